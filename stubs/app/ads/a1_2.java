// Stand-in for an obfuscated FLAC-in-Ogg seeker (app.ads.a1_2), built from its metadata and seek table: q the
// position of the first audio frame, -1 until known.
package app.ads;

public final class a1_2 {
    public long q = -1;

    public a1_2(zk2 metadata, h1_2 seekTable) {
    }
}
