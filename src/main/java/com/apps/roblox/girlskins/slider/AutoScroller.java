/*
 * Advances a LoopingViewPager on a timer and ties that timer to a lifecycle. The constructor
 * registers a page listener, wrapped with a position mapper and recorded in the pager's
 * listenerWrappers map, then an attach-state listener, and then this object as a lifecycle
 * observer. Scrolling is driven by posting scrollTask to the handler after intervalMillis.
 * scheduleScroll and onResume remove any pending post before adding one, so repeated calls do not
 * stack posts, and onPause and stopScrolling remove it.
 */
package com.apps.roblox.girlskins.slider;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import pager.AttachStateListener;
import pager.LoopingPositionMapper;
import pager.PageChangeListenerWrapper;
import pager.ScrollPageListener;
import pager.ScrollTask;


public final class AutoScroller implements LifecycleObserver {
    public final LoopingViewPager viewPager;
    /**
     * Delay before each posted scrollTask runs; 3000 ms by default.
     */
    public long intervalMillis;
    /**
     * When false, scheduleScroll and onResume do nothing.
     */
    public boolean enabled;
    public boolean started;
    public final Handler handler;
    public int scrollIndex;
    public final ScrollTask scrollTask;

    public AutoScroller(LoopingViewPager viewPager, Lifecycle lifecycle) {
        this.viewPager = viewPager;
        this.intervalMillis = 3000L;
        this.enabled = true;
        this.started = true;
        // Handler() binds to the calling thread's Looper, so the constructor must run on a thread
        // that has one, normally the main thread.
        this.handler = new Handler();
        this.scrollTask = new ScrollTask(this);
        // Register a page change listener on the pager
        ScrollPageListener pageListener = new ScrollPageListener(this);
        PageChangeListenerWrapper wrapper = new PageChangeListenerWrapper(pageListener, new LoopingPositionMapper(viewPager));
        viewPager.listenerWrappers.put(pageListener, wrapper);
        viewPager.addOnPageChangeListener(wrapper);
        viewPager.addOnAttachStateChangeListener(new AttachStateListener(this));
        // A null lifecycle is accepted; scrolling is then not paused and resumed automatically.
        if (lifecycle != null) {
            lifecycle.addObserver(this);
        }

    }

    public static final void scheduleScroll(AutoScroller scroller) {
        if (scroller.enabled) {
            scroller.stopScrolling();
            scroller.handler.postDelayed(scroller.scrollTask, scroller.intervalMillis);
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private final void onResume() {
        if (this.enabled) {
            this.stopScrolling();
            this.handler.postDelayed(this.scrollTask, this.intervalMillis);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private final void onPause() {
        this.stopScrolling();
    }

    public final void stopScrolling() {
        this.handler.removeCallbacks(this.scrollTask);
    }
}
