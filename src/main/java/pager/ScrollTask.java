package pager;

import com.apps.roblox.girlskins.slider.AutoScroller;

/**
 * Moves the pager on by one page and waits for the next turn.
 */
public final class ScrollTask implements Runnable {
    public final AutoScroller scroller;

    public ScrollTask(AutoScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void run() {
        // Leave any copy page first, so that +1 never goes past count + 1. With 3 pages, item 4
        // settles to 1 and then moves to 2.
        scroller.viewPager.settleOnCopy();
        scroller.viewPager.setCurrentItem(scroller.viewPager.getCurrentItem() + 1, true);
        AutoScroller.scheduleScroll(scroller);
    }
}
