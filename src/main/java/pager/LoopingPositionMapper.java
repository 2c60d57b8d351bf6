package pager;

import com.apps.roblox.girlskins.slider.LoopingViewPager;

/**
 * Turns a looping pager's positions into positions of its real adapter.
 */
public final class LoopingPositionMapper {
    public final LoopingViewPager viewPager;

    public LoopingPositionMapper(LoopingViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public int map(int position) {
        // Asks the pager on every call, so the current page count is always used.
        return viewPager.toRealPosition(position);
    }
}
