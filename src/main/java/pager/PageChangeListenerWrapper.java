/*
 * Wraps a page-change listener so it sees real adapter positions from a looping pager instead of
 * pager positions that include the copy pages.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

/**
 * Passes page changes on to a listener with the positions of the real adapter.
 */
public final class PageChangeListenerWrapper implements ViewPager.OnPageChangeListener {
    public final ViewPager.OnPageChangeListener listener;
    public final LoopingPositionMapper mapper;

    public PageChangeListenerWrapper(ViewPager.OnPageChangeListener listener, LoopingPositionMapper mapper) {
        this.listener = listener;
        this.mapper = mapper;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the position is mapped; offsets pass unchanged. With three real pages the pager has
        // positions 0 to 4, and toRealPosition gives (0 - 1 + 3) % 3 = 2 for the leading copy and
        // (4 - 1 + 3) % 3 = 0 for the trailing one.
        listener.onPageScrolled(mapper.map(position), positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        listener.onPageSelected(mapper.map(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The scroll state carries no position, so it passes through unmapped.
        listener.onPageScrollStateChanged(state);
    }
}
