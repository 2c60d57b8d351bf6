// Stand-in for Google Mobile Ads' obfuscated component creator (app.ads.cp0).
package app.ads;

public interface cp0 {
    np0 create();
}
