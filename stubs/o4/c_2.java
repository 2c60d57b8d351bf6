// Stand-in for Google Mobile Ads' obfuscated OnInitializationCompleteListener (o4.c_2).
package o4;

public interface c_2 {
    void a();
}
