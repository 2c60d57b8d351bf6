// Stand-in for Google Mobile Ads' obfuscated owner-bound listener (x4.z_2), built with its target and kind.
package x4;

public final class z_2 {
    public z_2(Object target, int kind) {
    }
}
