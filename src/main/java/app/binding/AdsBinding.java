/*
 * Wraps an inflated ad container and looks up its two required frame children. It fails fast with
 * the missing child's full resource name when either lookup returns null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.apps.roblox.girlskins.R;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;

import app.viewutil.ViewBinder;

public final class AdsBinding {

    public final FrameLayout adsLayout;

    public final CircularRevealRelativeLayout rootLayout;

    public final FrameLayout nativeClickedLayout;

    public AdsBinding(FrameLayout adsLayout, CircularRevealRelativeLayout rootLayout, FrameLayout nativeClickedLayout) {
        this.adsLayout = adsLayout;
        this.rootLayout = rootLayout;
        this.nativeClickedLayout = nativeClickedLayout;
    }

    /**
     * The root view itself is cast to the circular-reveal relative layout, so a root of any other
     * type throws ClassCastException rather than the missing-view error.
     */
    public static AdsBinding bind(View rootView) {
        int id = R.id.adsLayout;
        FrameLayout adsLayout = (FrameLayout) ViewBinder.findChildViewById(rootView, R.id.adsLayout);
        if (adsLayout != null) {
            CircularRevealRelativeLayout rootLayout = (CircularRevealRelativeLayout) rootView;
            FrameLayout nativeClickedLayout = (FrameLayout) ViewBinder.findChildViewById(rootView, R.id.nativeClicked);
            if (nativeClickedLayout != null) {
                return new AdsBinding(adsLayout, rootLayout, nativeClickedLayout);
            }

            // This line is reached only when the ads frame was found but the clicked frame was
            // not. The error then names the second ID; if the first lookup failed, id still holds
            // the ads frame ID.
            id = R.id.nativeClicked;
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
