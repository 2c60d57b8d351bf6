/*
 * Ties an AutoScroller to the pager's window attachment: attaching schedules scrolling again only
 * for a scroller already started, and detaching always calls stopScrolling.
 */
package pager;

import android.view.View;

import com.apps.roblox.girlskins.slider.AutoScroller;

/**
 * Scrolls only while the pager is attached to a window.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final AutoScroller scroller;

    public AttachStateListener(AutoScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // A scroller that was never started stays still after attaching.
        if (scroller.started) {
            AutoScroller.scheduleScroll(scroller);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Stopping here keeps a scroll from staying scheduled while the pager is off screen.
        scroller.stopScrolling();
    }
}
