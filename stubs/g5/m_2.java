// Stand-in for Google Mobile Ads' obfuscated Preconditions (g5.m_2): i is checkNotNull.
package g5;

public final class m_2 {
    private m_2() {
    }

    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
