package com.zalnonex.app.pandah4a.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;

import app.util3.StatusBarUtil;

/**
 * The status bar of the pages: transparent with the page drawn behind it, dark or light text, and
 * views sized or padded by its height (over StatusBarUtil).
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * Makes the status bar transparent, the page drawn behind it.
     */
    public static void setTransparent(Activity activity) {
        StatusBarUtil.setTransparentStatusBar(activity.getWindow(), Color.WHITE, 0f);
    }

    /** Same as {@link #setTransparent(Activity)}. */
    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    /** Same as {@link #setTransparent(Activity)}. */
    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    /** Same as {@link #setTransparent(Activity)}. */
    public static void setTranslucentStatus(Activity activity) {
        setTransparent(activity);
    }

    /** Same as {@link #setTransparent(Activity)}. */
    public static void setImmersive(Activity activity) {
        setTransparent(activity);
    }

    /** Same as {@link #setTransparent(Activity)}. */
    public static void initImmersion(Activity activity) {
        setTransparent(activity);
    }

    /**
     * Dark status bar text (for a light page top) or light text.
     */
    public static void setStatusBarTextDark(Activity activity, boolean dark) {
        setLightMode(activity.getWindow(), dark);
    }

    /** Dark status bar text. */
    public static void setStatusBarTextDark(Activity activity) {
        setStatusBarTextDark(activity, true);
    }

    /** Dark status bar text. */
    public static void setLightMode(Activity activity) {
        setStatusBarTextDark(activity, true);
    }

    /** Dark status bar text. */
    public static void setDarkFont(Activity activity) {
        setStatusBarTextDark(activity, true);
    }

    /** Dark status bar text when dark is true, light text otherwise. */
    public static void setDarkMode(Activity activity, boolean dark) {
        setStatusBarTextDark(activity, dark);
    }

    /**
     * Light status bar (dark text) when lightMode is true, dark status bar (light text) otherwise.
     */
    public static void setLightMode(@Nullable Window window, boolean lightMode) {
        if (window == null) {
            return;
        }
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(lightMode);
    }

    /** Same as {@link #setLightMode(Window, boolean)}. */
    public static void setLightStatusBar(@Nullable Window window, boolean lightMode) {
        setLightMode(window, lightMode);
    }

    /**
     * Sets the view's height to the status bar's (the placeholder view at the page top).
     */
    public static void setStatusBarHeight(@Nullable View view) {
        StatusBarUtil.setStatusBarPadding(view);
    }

    /** Same as {@link #setStatusBarHeight(View)}. */
    public static void setStatusBarViewHeight(@Nullable View view) {
        setStatusBarHeight(view);
    }

    /** Same as {@link #setStatusBarHeight(View)}. */
    public static void fitStatusBar(@Nullable View view) {
        setStatusBarHeight(view);
    }

    /** Same as {@link #setStatusBarHeight(View)}. */
    public static void fitStatusBarHeight(@Nullable View view) {
        setStatusBarHeight(view);
    }

    /**
     * Adds the status bar's height to the view's top padding (a title bar drawn under the status bar).
     */
    public static void addStatusBarPadding(Activity activity, @Nullable View view) {
        if (view == null) {
            return;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Adds a view of the status bar's height above the page content.
     */
    public static void addStatusBarView(Activity activity) {
        StatusBarUtil.addStatusBarPlaceholder(activity);
    }
}
