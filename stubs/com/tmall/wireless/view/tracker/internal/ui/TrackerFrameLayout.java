// Stand-in for ViewTracker (no published artifact): TrackerFrameLayout, a frame around a page that watches the views
// the page tagged with exposure data (View.setExposureData: tag -9001 holds the params, -9002 the unique tag). A tagged
// view that is at least half on screen starts its exposure; when it leaves the screen, or the frame leaves the window,
// the exposure is committed through TrackerManager's IDataCommit with the page's common data (tag -9003).
package com.tmall.wireless.view.tracker.internal.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tmall.wireless.view.tracker.api.IDataCommit;
import com.tmall.wireless.view.tracker.api.TrackerManager;
import com.tmall.wireless.view.tracker.internal.globals.GlobalsContext;
import com.tmall.wireless.view.tracker.internal.ui.model.ExposureModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TrackerFrameLayout extends FrameLayout {

    private static final int TAG_EXPOSURE_PARAMS = -9001;
    private static final int TAG_EXPOSURE_VIEW = -9002;
    private static final int TAG_PAGE_COMMON = -9003;

    private final Map<String, ExposureModel> showing = new HashMap<>();
    private final Rect rect = new Rect();
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::checkExposure;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::checkExposure;

    public TrackerFrameLayout(@NonNull Context context) {
        super(context);
    }

    public TrackerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        commitAll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            commitAll();
        }
    }

    /** Starts the exposures of tagged views now on screen and ends those that left it. */
    public void checkExposure() {
        Set<String> seen = new HashSet<>();
        collect(this, seen);
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, ExposureModel>> it = showing.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ExposureModel> entry = it.next();
            if (!seen.contains(entry.getKey())) {
                ExposureModel model = entry.getValue();
                model.endTime = now;
                commit(model);
                it.remove();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void collect(View view, Set<String> seen) {
        if (view.getVisibility() != VISIBLE) {
            return;
        }
        Object tag = view.getTag(TAG_EXPOSURE_VIEW);
        Object params = view.getTag(TAG_EXPOSURE_PARAMS);
        if (tag instanceof String && params instanceof Map && isMostlyShown(view)) {
            String viewTag = (String) tag;
            seen.add(viewTag);
            if (!showing.containsKey(viewTag)) {
                ExposureModel model = new ExposureModel();
                model.viewTag = viewTag;
                model.beginTime = System.currentTimeMillis();
                model.segment = new HashMap<>((Map<String, Object>) params);
                Object common = findPageCommon(view);
                model.commonParams = common instanceof Map ? new HashMap<>((Map<String, Object>) common) : null;
                showing.put(viewTag, model);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), seen);
            }
        }
    }

    private boolean isMostlyShown(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long visible = (long) rect.width() * rect.height();
        long total = (long) view.getWidth() * view.getHeight();
        return visible * 2 >= total;
    }

    @Nullable
    private Object findPageCommon(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object common = v.getTag(TAG_PAGE_COMMON);
            if (common != null) {
                return common;
            }
        }
        return getRootView() != null ? getRootView().getTag(TAG_PAGE_COMMON) : null;
    }

    private void commitAll() {
        long now = System.currentTimeMillis();
        for (ExposureModel model : showing.values()) {
            model.endTime = now;
            commit(model);
        }
        showing.clear();
    }

    private void commit(ExposureModel model) {
        long duration = model.endTime - model.beginTime;
        if (duration < GlobalsContext.minTimeThreshold) {
            return;
        }
        if (duration > GlobalsContext.maxTimeThreshold) {
            duration = GlobalsContext.maxTimeThreshold;
        }
        IDataCommit commit = TrackerManager.getInstance().getTrackerCommit();
        if (commit != null) {
            commit.commitExposureEvent(TrackerManager.getInstance().getCommonInfoMap(), model, duration);
        }
    }
}
