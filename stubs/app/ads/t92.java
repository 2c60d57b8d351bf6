// Stand-in for Google Mobile Ads' obfuscated factory interface (app.ads.t92): builds its object on
// each get().
package app.ads;

public interface t92 {
    Object get();
}
