/*
 * Holds a detail screen's title, subtitle, details container and nested ad binding. All of them
 * are handed in ready-made, because the class has no lookup method of its own.
 */
package app.binding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DetailBinding {

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final CircularRevealLinearLayout detailsLayout;

    public final AdsBinding adsBinding;

    public DetailBinding(CircularRevealRelativeLayout rootView, MaterialTextView titleView, MaterialTextView subtitleView, CircularRevealLinearLayout detailsLayout, AdsBinding adsBinding) {
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailsLayout = detailsLayout;
        this.adsBinding = adsBinding;
    }
}
