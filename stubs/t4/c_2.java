// Stand-in for Google Mobile Ads' obfuscated mediation load-failure listener (t4.c_2).
package t4;

public interface c_2 {
    void f(app.aderror.AdError adError);
}
