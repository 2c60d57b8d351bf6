// Stand-in for an obfuscated media format (app.ads.s_2): what a FLAC stream-info block describes.
package app.ads;

import java.util.List;

public final class s_2 {
    public final String sampleMimeType;
    public final int sampleRate;
    public final int channelCount;
    public final int maxInputSize;
    public final List<byte[]> initializationData;

    public s_2(String sampleMimeType, int sampleRate, int channelCount, int maxInputSize, List<byte[]> initializationData) {
        this.sampleMimeType = sampleMimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.maxInputSize = maxInputSize;
        this.initializationData = initializationData;
    }
}
