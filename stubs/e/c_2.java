// Stand-in for an obfuscated byte helper (e.c_2) of Google Mobile Ads: E joins arrays in order.
package e;

public final class c_2 {
    private c_2() {
    }

    public static byte[] E(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] joined = new byte[length];
        int at = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, joined, at, part.length);
            at += part.length;
        }
        return joined;
    }
}
