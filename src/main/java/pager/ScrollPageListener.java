/*
 * Feeds a pager's events to its AutoScroller: the selected page becomes scrollIndex, a drag calls
 * stopScrolling, and a return to idle schedules the next scroll.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

import com.apps.roblox.girlskins.slider.AutoScroller;

/**
 * Keeps the auto scroll still while the user drags the pager and restarts its wait afterwards.
 */
public final class ScrollPageListener implements ViewPager.OnPageChangeListener {
    public final AutoScroller scroller;

    public ScrollPageListener(AutoScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Recording every selection, including the user's own swipes, keeps the scroller counting
        // from the page actually shown.
        scroller.scrollIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            scroller.stopScrolling();
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // The settling state matches neither branch, so scheduling waits until the pager has
            // fully stopped.
            AutoScroller.scheduleScroll(scroller);
        }
    }
}
