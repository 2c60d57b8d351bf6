/*
 * A FrameLayout that only passes its context to the superclass; setMediaContent and
 * setImageScaleType accept their arguments but neither store nor apply them.
 */
package app.ads.parcel;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public final class PublisherAdView extends FrameLayout {
    public PublisherAdView(@RecentlyNonNull Context context) {
        super(context);
    }

    public void setMediaContent(@RecentlyNonNull i4.l_2 mediaContent) {
    }

    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
    }
}
