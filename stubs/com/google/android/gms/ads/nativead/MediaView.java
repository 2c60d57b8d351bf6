// Stand-in for Google Mobile Ads' native MediaView: a plain view the native ad's media goes in.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the real view shows the content.
     */
    public void setMediaContent(i4.l_2 mediaContent) {
    }
}
