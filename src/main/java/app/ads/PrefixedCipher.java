/*
 * Encrypts with the ix1 primitive held in entry.p. The output is the entry's a() prefix bytes
 * followed by the ciphertext.
 */
package app.ads;

import com.google.common.primitives.Bytes;

import java.security.GeneralSecurityException;

public final class PrefixedCipher implements ix1 {
    public final byte[] legacySuffix;
    public final hj0 entry;

    public PrefixedCipher(hj0 entry) {
        // A one-byte array holding 0, shared by every type-4 encryption.
        this.legacySuffix = new byte[]{0};
        this.entry = entry;
    }

    @Override
    public final byte[] encrypt(byte[] data) throws GeneralSecurityException {
        // Output prefix type 4 appends a zero byte to the input before it is processed.
        if (((kx1) this.entry.p).d == 4) {
            // For example, 5 input bytes become 6 bytes before encryption.
            return Bytes.concat(((kx1) this.entry.p).a(), ((ix1) ((kx1) this.entry.p).a).encrypt(Bytes.concat(data, this.legacySuffix)));
        }
        // For any other prefix type the input is encrypted unchanged, and the prefix is still
        // prepended.
        return Bytes.concat(((kx1) this.entry.p).a(), ((ix1) ((kx1) this.entry.p).a).encrypt(data));
    }
}
