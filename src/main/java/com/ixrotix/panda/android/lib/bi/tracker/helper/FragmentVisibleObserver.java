/*
 * Turns resume, pause and user-visibility changes into single onVisible and onInVisible callbacks.
 * Visible fires only while the fragment is both resumed and visible to the user. The two
 * called-flags make each callback fire once until the other one has fired.
 */
package com.ixrotix.panda.android.lib.bi.tracker.helper;

/**
 * fragment是否展示状态的观察者
 */
public class FragmentVisibleObserver {
    /**
     * 当前 resume 后是否展示，如 ViewPager 中 Fragment 可能会渐渐出现
     */
    private boolean isVisibleToUser;
    private boolean isResumed = false;
    private volatile boolean isCalledVisible = false;
    private volatile boolean isCalledInvisible = false;
    private IVisibleCallback visibleListener;

    public void onResume() {
        isResumed = true;
        // For example, setVisibleChanged(true) before resume dispatches nothing; the following
        // onResume then fires onVisible.
        if (isVisibleToUser) {
            dispatchVisible();
        }
    }

    public void onPause() {
        if (isVisibleToUser) {
            dispatchInvisible();
        }

        isResumed = false;
    }

    public void setVisibleChanged(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        if (isResumed) {
            if (this.isVisibleToUser) {
                dispatchVisible();
            } else {
                // Becoming invisible while resumed fires onInVisible; a change reported while
                // paused is only recorded.
                dispatchInvisible();
            }
        }
    }

    private void dispatchVisible() {
        if (!isCalledVisible) {
            isCalledVisible = true;
            isCalledInvisible = false;

            if (visibleListener != null) {
                visibleListener.onVisible();
            }
        }
    }

    private void dispatchInvisible() {
        if (!isCalledInvisible) {
            isCalledInvisible = true;
            isCalledVisible = false;

            if (visibleListener != null) {
                visibleListener.onInVisible();
            }
        }
    }

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    public void setCallback(IVisibleCallback callback) {
        this.visibleListener = callback;
    }

    public interface IVisibleCallback {
        void onVisible();

        /**
         * Has an empty default, so callers may implement onVisible alone.
         */
        default void onInVisible() {

        }
    }
}
