// Stand-in for an obfuscated pair of seek points (app.ads.el2): the points around a seek time.
package app.ads;

public final class el2 {
    public final hl2 first;
    public final hl2 second;

    public el2(hl2 first, hl2 second) {
        this.first = first;
        this.second = second;
    }
}
