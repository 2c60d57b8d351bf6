/*
 * Groups a header's content container with its nested ad and toolbar bindings, all supplied by the
 * caller.
 */
package app.binding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class HeaderBinding {

    public final AdsBinding adsBinding;

    public final CircularRevealLinearLayout contentLayout;

    public final ToolbarBinding toolbar;

    public HeaderBinding(CircularRevealLinearLayout rootView, AdsBinding adsBinding, CircularRevealLinearLayout contentLayout, ToolbarBinding toolbar) {
        this.adsBinding = adsBinding;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
