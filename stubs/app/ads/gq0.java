// Stand-in for Google Mobile Ads' obfuscated request source interface (app.ads.gq0).
package app.ads;

public interface gq0 {
    hw1 createRequest();
}
