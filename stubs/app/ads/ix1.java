// Stand-in for Google Mobile Ads' obfuscated (Tink-style) encryption primitive (app.ads.ix1).
package app.ads;

import java.security.GeneralSecurityException;

public interface ix1 {
    byte[] encrypt(byte[] data) throws GeneralSecurityException;
}
