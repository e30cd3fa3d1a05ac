package com.zalnonex.app.pandah4a.base.tool;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * 描述：沉浸式状态栏工具：状态栏高度、状态栏图标深浅色、透明状态栏，以及给标题栏让出状态栏的高度。
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 状态栏高度（px），取不到时为 24dp
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 状态栏图标使用深色（用于浅色背景）
     */
    public static void darkMode(Activity activity) {
        darkMode(activity, true);
    }

    /**
     * @param dark true 深色图标（浅色背景），false 浅色图标（深色背景）
     */
    public static void darkMode(Activity activity, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }

    /**
     * 透明状态栏，内容延伸到状态栏下方
     */
    public static void immersive(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 把占位视图的高度设为状态栏高度
     */
    public static void initStatusBar(View statusBarView) {
        if (statusBarView == null) {
            return;
        }
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        if (params != null) {
            params.height = getStatusBarHeight(statusBarView.getContext());
            statusBarView.setLayoutParams(params);
        }
    }

    /**
     * 视图上边距增加状态栏高度
     */
    public static void setMargin(Context context, View view) {
        if (context == null || view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += getStatusBarHeight(context);
        view.setLayoutParams(params);
    }

    /**
     * 视图上内边距增加状态栏高度（固定高度的视图同时加高）
     */
    public static void setPadding(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        int statusBarHeight = getStatusBarHeight(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
