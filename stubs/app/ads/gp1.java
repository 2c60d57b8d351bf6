// Stand-in for an obfuscated media util (app.ads.gp1): t clamps a value into [min, max]; o finds the
// last index whose entry is at most (inclusive) or below the value, never under 0.
package app.ads;

public final class gp1 {
    private gp1() {
    }

    public static long t(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int o(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(found, 0);
    }
}
