// Stand-in for Play services' obfuscated registry result (q7.a_2): no state of its own.
package q7;

public final class a_2 {
}
