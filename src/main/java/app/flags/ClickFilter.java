/*
 * Tells whether a click repeats the previous click on the same view within a time window. One
 * shared record of the last accepted click serves all views.
 */
package app.flags;

import android.view.View;

import androidx.annotation.NonNull;

import app.resources3.ViewIds;

/**
 * Detects repeated clicks on the same view within a short interval.
 */
public class ClickFilter {

    private long lastClickTime;
    private int lastViewId;


    public static ClickFilter getInstance() {
        return ClickFilterHolder.getInstance();
    }

    private void recordClick(int id) {
        lastViewId = id;
        lastClickTime = System.currentTimeMillis();
    }

    public boolean isFastClick(@NonNull View view) {
        // Uses a 350 ms window unless the view's tag overrides it.
        return isFastClickWithin(view, 350);
    }

    /**
     * A click on another view, or one more than the interval after the last accepted click, is
     * recorded and returns false. A repeat returns true without updating the record, so the window
     * runs from the accepted click: accepted at 1000 ms, a repeat at 1200 ms gives true and one at
     * 1400 ms gives false.
     */
    public boolean isFastClickWithin(@NonNull View view, int within) {
        if (view.getId() != lastViewId) {
            recordClick(view.getId());
            return false;
        }

        // A view may override the interval through its tag
        Object tag = view.getTag(ViewIds.m_base_click_max_interval);
        int maxInterval = tag instanceof Integer ? (int) tag : within;

        if (System.currentTimeMillis() - lastClickTime > maxInterval) {
            recordClick(view.getId());
            return false;
        }
        return true;
    }

    private static class ClickFilterHolder {

        private static ClickFilter INSTANCE = new ClickFilter();

        static ClickFilter getInstance() {
            return INSTANCE;
        }
    }

    private ClickFilter() {
    }
}
