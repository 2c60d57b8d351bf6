// Stand-in for Play services' obfuscated registry result handler (q7.b_2).
package q7;

public interface b_2 {
    void a(a_2 result);
}
