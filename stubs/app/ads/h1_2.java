// Stand-in for an obfuscated stream-reader setup holder (app.ads.h1_2): o the format, p the seeker.
// The reader also types the FLAC seek table with it: the sampleNumbers of its points.
package app.ads;

public final class h1_2 {
    public Object o;
    public Object p;
    public final long[] sampleNumbers;

    public h1_2() {
        this(new long[0]);
    }

    public h1_2(long[] sampleNumbers) {
        this.sampleNumbers = sampleNumbers;
    }
}
