// Stand-in for an obfuscated media format (app.ads.s_2): the sample rate a FLAC stream-info block gives.
package app.ads;

import java.util.List;

public final class s_2 {
    public final int sampleRate;

    public s_2(String sampleMimeType, int sampleRate, int channelCount, int maxInputSize, List<byte[]> initializationData) {
        this.sampleRate = sampleRate;
    }
}
