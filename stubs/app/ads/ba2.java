// Stand-in for Google Mobile Ads' obfuscated provider interface (app.ads.ba2): hands out a T.
package app.ads;

public interface ba2<T> {
    T get();
}
