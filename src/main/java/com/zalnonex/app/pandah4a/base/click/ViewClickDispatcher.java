package com.zalnonex.app.pandah4a.base.click;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import app.resources3.ViewIds;

/**
 * The clicks that pages share, handed on from their onViewClick: the left button of the base title
 * bar goes back as the system back key does. Other views are left to the page.
 */
public final class ViewClickDispatcher {

    private ViewClickDispatcher() {
    }

    /**
     * Handles the shared click; returns whether the view was one of the shared ones.
     */
    public static boolean dispatch(@Nullable Activity activity, @Nullable View view) {
        if (activity == null || view == null || activity.isFinishing()) {
            return false;
        }
        if (view.getId() == ViewIds.m_base_fl_title_left) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Same as {@link #dispatch(Activity, View)}.
     */
    public static boolean dispatchClick(@Nullable Activity activity, @Nullable View view) {
        return dispatch(activity, view);
    }

    /**
     * Same as {@link #dispatch(Activity, View)}.
     */
    public static boolean onViewClick(@Nullable Activity activity, @Nullable View view) {
        return dispatch(activity, view);
    }
}
