// Stand-in for an obfuscated FLAC metadata reader (x.d_2): i reads a seek-table block (type byte,
// 24-bit length, 18-byte points), leaving out placeholder points.
package x;

import app.ads.h1_2;
import app.ads.i0_2;

import java.util.Arrays;

public final class d_2 {
    public static h1_2 i(i0_2 packet) {
        packet.i(1);
        int points = packet.readUnsignedInt24() / 18;
        long[] sampleNumbers = new long[points];
        int kept = 0;
        for (int n = 0; n < points; n++) {
            long sampleNumber = packet.readLong();
            packet.readLong();
            packet.i(2);
            if (sampleNumber != -1L) {
                sampleNumbers[kept++] = sampleNumber;
            }
        }
        return new h1_2(Arrays.copyOf(sampleNumbers, kept));
    }
}
