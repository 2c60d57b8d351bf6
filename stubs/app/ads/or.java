// Stand-in for Google Mobile Ads' obfuscated flag (app.ads.or): value starts at the default; a test
// may set it.
package app.ads;

public final class or<T> {
    public volatile T value;

    public or(T defaultValue) {
        this.value = defaultValue;
    }
}
