package com.apps.roblox.girlskins.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A pager that loops: with more than one page, a copy of the last page stands before the first and
 * a copy of the first after the last, and settling on a copy jumps to the page it copies.
 */
public class LoopingViewPager extends ViewPager {
    public final Map<OnPageChangeListener, OnPageChangeListener> listenerWrappers = new HashMap<>();
    public PagerAdapter realAdapter;

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the constructor, so every landing on a copy page is resolved once the
        // scroll comes to rest.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    settleOnCopy();
                }
            }
        });
    }

    public int getRealCount() {
        // A null adapter counts as zero pages.
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    /**
     * Maps a pager position to the position in the real adapter.
     */
    public int toRealPosition(int position) {
        int count = getRealCount();
        // With zero pages or one page there are no copy pages, so positions pass through
        // unchanged.
        if (count <= 1) {
            return position;
        }
        // Adding count keeps position 0 from going negative. With 3 pages, pager positions 0 to 4
        // map to 2, 0, 1, 2, 0.
        return (position - 1 + count) % count;
    }

    /**
     * Moves off a copy page to the page it copies, without animation.
     */
    public void settleOnCopy() {
        int count = getRealCount();
        // Copy pages exist only when count > 1, at position 0 and at position count + 1.
        if (count > 1 && (getCurrentItem() == 0 || getCurrentItem() == count + 1)) {
            // With 3 pages, position 0 moves to item 3 and position 4 moves to item 1. No
            // animation is used, so the jump is not seen.
            setCurrentItem(toRealPosition(getCurrentItem()) + 1, false);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // This must be set before super.setAdapter, because LoopAdapter reads its count through
        // realAdapter.
        realAdapter = adapter;
        super.setAdapter(adapter == null ? null : new LoopAdapter());
        if (getRealCount() > 1) {
            // Starts on item 1, the first real page, rather than on the copy at position 0.
            setCurrentItem(1, false);
        }
    }

    final class LoopAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int count = getRealCount();
            // Three real pages give five pager positions.
            return count > 1 ? count + 2 : count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return realAdapter.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return realAdapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            realAdapter.destroyItem(container, toRealPosition(position), object);
        }
    }
}
