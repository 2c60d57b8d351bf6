// Stand-in for an obfuscated FLAC frame helper (androidx.activity.o) bundled in Google Mobile Ads:
// j gives a frame's sample count from its block-size key, reading the stored size for keys 6 and 7.
package androidx.activity;

import app.ads.i0_2;

public final class o {
    private o() {
    }

    public static int j(i0_2 packet, int blockSizeKey) {
        if (blockSizeKey == 1) {
            return 192;
        }
        if (blockSizeKey >= 2 && blockSizeKey <= 5) {
            return 576 << (blockSizeKey - 2);
        }
        if (blockSizeKey == 6) {
            return packet.readUnsignedByte() + 1;
        }
        if (blockSizeKey == 7) {
            return packet.readUnsignedShort() + 1;
        }
        if (blockSizeKey >= 8 && blockSizeKey <= 15) {
            return 256 << (blockSizeKey - 8);
        }
        return -1;
    }
}
