package app.binding;

import com.apps.roblox.girlskins.textUtils.Typewriter;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * Wraps the typewriter text view. The root layout is not kept.
 */
public final class TypewriterBinding {

    public final Typewriter typewriter;

    public TypewriterBinding(CircularRevealLinearLayout rootView, Typewriter typewriter) {
        this.typewriter = typewriter;
    }
}
