// Stand-in for an obfuscated FLAC stream metadata (app.ads.zk2): parses the 34-byte stream-info
// block at an offset; c gives the format, e a copy carrying a seek table.
package app.ads;

import java.util.Collections;

public final class zk2 {
    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final h1_2 seekTable;

    public zk2(byte[] data, int offset) {
        this((int) bits(data, offset, 0, 16), (int) bits(data, offset, 16, 16),
                (int) bits(data, offset, 32, 24), (int) bits(data, offset, 56, 24),
                (int) bits(data, offset, 80, 20), (int) bits(data, offset, 100, 3) + 1,
                (int) bits(data, offset, 103, 5) + 1, bits(data, offset, 108, 36), null);
    }

    private zk2(int minBlockSizeSamples, int maxBlockSizeSamples, int minFrameSize, int maxFrameSize, int sampleRate,
                int channels, int bitsPerSample, long totalSamples, h1_2 seekTable) {
        this.minBlockSizeSamples = minBlockSizeSamples;
        this.maxBlockSizeSamples = maxBlockSizeSamples;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
    }

    /** Reads count bits, most significant first, starting bitStart bits after offset. */
    private static long bits(byte[] data, int offset, int bitStart, int count) {
        long value = 0;
        for (int bit = bitStart; bit < bitStart + count; bit++) {
            value = (value << 1) | ((data[offset + bit / 8] >> (7 - bit % 8)) & 1);
        }
        return value;
    }

    /**
     * The metadata argument is ignored here, so the format carries none; the real class adds it to
     * the format.
     */
    public s_2 c(byte[] streamMarkerAndInfoBlock, Object metadata) {
        int maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
        return new s_2("audio/flac", sampleRate, channels, maxInputSize, Collections.singletonList(streamMarkerAndInfoBlock));
    }

    public zk2 e(h1_2 seekTable) {
        return new zk2(minBlockSizeSamples, maxBlockSizeSamples, minFrameSize, maxFrameSize, sampleRate, channels,
                bitsPerSample, totalSamples, seekTable);
    }
}
