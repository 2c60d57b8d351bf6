// Stand-in for an obfuscated marker type (androidx.activity.result.e_2) that picks one
// constructor of MediationAdListener; it carries nothing.
package androidx.activity.result;

public final class e_2 {
}
