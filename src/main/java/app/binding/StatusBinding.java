/*
 * Holds a status screen's message text and nested ad binding, both supplied by the caller; the
 * root is accepted but not kept.
 */
package app.binding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class StatusBinding {

    public final MaterialTextView messageText;

    public final AdsBinding adsBinding;

    public StatusBinding(CircularRevealFrameLayout rootView, MaterialTextView messageText, AdsBinding adsBinding) {
        this.messageText = messageText;
        this.adsBinding = adsBinding;
    }
}
