// Stand-in for Google Mobile Ads' obfuscated MediaContent (i4.l_2); the project calls none of its
// members.
package i4;

public interface l_2 {
}
