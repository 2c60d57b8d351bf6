// Stand-in for an obfuscated seek point (app.ads.hl2): its byte position.
package app.ads;

public final class hl2 {
    public final long position;

    public hl2(long timeUs, long position) {
        this.position = position;
    }
}
