/*
 * Configures the status bar for edge-to-edge windows. The window stops fitting system windows, the
 * bar gets a colour blended with an alpha, and the content keeps only a bottom margin for the
 * navigation bar. Top spacing is handled separately, either by a white placeholder view plus top
 * margin or by sizing a view to the status bar height. statusBarColor and statusBarAlpha hold the
 * defaults read by the setDefault methods.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.FloatRange;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.resources3.ViewIds;
import app.resources3.ResourceIds;

public class StatusBarUtil {
    /**
     * These are shared defaults for setDefaultWindowStatusBar and setDefaultActivityStatusBar, so
     * assign them first. Left at 0, they blend to a fully transparent bar (see
     * blendStatusBarColor).
     */
    public static int statusBarColor;
    public static float statusBarAlpha;


    /**
     * 设置状态栏占位
     *
     * @param activity 视图
     */
    public static void addStatusBarPlaceholder(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) decorView;
            View child = new View(activity);
            child.setId(ViewIds.m_base_status_bar);
            ViewUtils.setBackgroundColorRes(child, ResourceIds.m_base_c_ffffff);
            // The placeholder is as tall as the status bar and goes at index 0 of the decor view,
            // and the content's top margin grows by the same height. Each call adds another view
            // and adds the height to the margin again, so run it once per activity.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            // 设置顶部间距
            View content = parent.findViewById(android.R.id.content);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + getStatusBarHeight(activity), layoutParams.rightMargin, layoutParams.bottomMargin);
            }
            parent.addView(child, 0, params);
        }
    }

    public static void setDefaultWindowStatusBar(Activity activity) {
        setWindowStatusBarColor(activity.getWindow(), statusBarColor, statusBarAlpha);
    }


    /**
     * 设置是否是亮色状态栏(即高亮模式)
     *
     * @param lightMode 设置状态栏亮模式， true为亮模式 状态栏字体变深，反之为暗模式
     */
    public static void setActivityLightStatusBarIcons(Activity activity, boolean lightMode) {
        setLightStatusBarIcons(activity.getWindow(), lightMode);
    }

    public static void setWindowStatusBarColor(Window window, int color, @FloatRange(from = 0f, to = 1f) float alpha) {
        setTransparentStatusBar(window, color, alpha);
        // Unlike setActivityStatusBarColor, this also forces the light-status-bar appearance,
        // meaning dark icons, whatever the colour is.
        setLightStatusBarIcons(window, true);
    }

    /**
     * 设置是否是亮色状态栏(即高亮模式)
     *
     * @param lightMode 设置状态栏亮模式， true为亮模式 状态栏字体变深，反之为暗模式
     */
    private static void setLightStatusBarIcons(Window window, boolean lightMode) {
        if (window == null) return;
        WindowInsetsControllerCompat controllerCompat = WindowCompat.getInsetsController(window, window.getDecorView());
        // 是否是亮色状态栏
        controllerCompat.setAppearanceLightStatusBars(lightMode);
    }


    public static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension. If it is not found, 24dp is used
        // instead, which is 72 px at density 3.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        } else {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, Resources.getSystem().getDisplayMetrics());
        }
    }


    public static void setDefaultActivityStatusBar(Activity activity) {
        setActivityStatusBarColor(activity, statusBarColor, statusBarAlpha);
    }


    public static void setActivityStatusBarColor(Activity activity, int color,
                                                 @FloatRange(from = 0f, to = 1f) float alpha) {
        setTransparentStatusBar(activity.getWindow(), color, alpha);
    }


    public static void setTransparentStatusBar(Window window, int color, @FloatRange(from = 0f, to = 1f) float alpha) {
        if (window == null) {
            return;
        }
        // With decor fitting off, content is laid out under the status and navigation bars. The
        // listener sets only the bottom margin, to the navigation bar inset, and leaves the top
        // under the status bar. It returns CONSUMED, so children receive no insets.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(blendStatusBarColor(color, alpha));
        View content = window.getDecorView().findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (v, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, systemInsets.bottom);
            v.setLayoutParams(p);

            return WindowInsetsCompat.CONSUMED;
        });
    }


    /**
     * 将视图高度设置为状态栏高度
     */
    public static void setStatusBarPadding(View view) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The view must already have layout params; its height, not its padding, becomes the
            // status bar height.
            layoutParams.height = getStatusBarHeight(view.getContext());
            view.setLayoutParams(layoutParams);
        }
    }

    public static int blendStatusBarColor(int color, @FloatRange(from = 0f, to = 1f) float alpha) {
        // 颜色的透明度位为 0 时按 255 处理，再乘以 alpha
        int a = ((color & 0xff000000) == 0 ? 255 : (color >>> 24));
        a = (int) (a * alpha);
        return (color & 0xffffff) | (a << 24);
    }
}
