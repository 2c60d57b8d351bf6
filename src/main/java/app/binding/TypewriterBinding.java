/*
 * Inflates the splash layout and pairs its root with the required typewriter view, failing when
 * that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;

import com.apps.roblox.girlskins.R;
import com.apps.roblox.girlskins.textUtils.Typewriter;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

import app.viewutil.ViewBinder;

/**
 * Wraps the splash screen's root layout and its typewriter text view.
 */
public final class TypewriterBinding {

    public final CircularRevealLinearLayout root;

    public final Typewriter typewriter;

    public TypewriterBinding(CircularRevealLinearLayout rootView, Typewriter typewriter) {
        this.root = rootView;
        this.typewriter = typewriter;
    }

    public static TypewriterBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout parameters are not resolved against any container,
        // and the cast requires the layout root to be a circular-reveal linear layout.
        CircularRevealLinearLayout root = (CircularRevealLinearLayout) inflater.inflate(R.layout.activity_splash, null, false);
        return new TypewriterBinding(root, ViewBinder.requireChildView(root, R.id.typewriter));
    }
}
