// Stand-in for Play services' obfuscated task completion listener (a6.d_2).
package a6;

public interface d_2 {
    void a(h_2 task);
}
