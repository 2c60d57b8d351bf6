// Stand-in for an obfuscated Ogg stream reader base (app.ads.i1_2): the hooks a codec reader fills.
package app.ads;

public abstract class i1_2 {
    public abstract boolean readHeaders(i0_2 packet, long position, h1_2 setupData);

    public abstract long readSampleCount(i0_2 packet);

    /** The base keeps no header state of its own. */
    public void reset(boolean headerData) {
    }
}
