// Stand-in for Play Billing's internal precondition helper.
package checks;

public final class Checks {

    private Checks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
