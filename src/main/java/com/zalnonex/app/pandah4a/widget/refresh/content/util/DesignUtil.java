/*
 * Connects a refresh layout to a CoordinatorLayout content view. Nested scrolling is turned off,
 * and every AppBarLayout child reports its offset to the listener, which then switches refresh and
 * load-more. Content that is not a CoordinatorLayout is left untouched.
 */
package com.zalnonex.app.pandah4a.widget.refresh.content.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.listener.CoordinatorLayoutListener;

/**
 * Material Design Widget
 */
public class DesignUtil {

    /**
     * 检查CoordinatorLayout布局
     *
     * @param content  内容
     * @param kernel   RefreshKernel
     * @param listener LayoutListener
     */
    public static void checkCoordinatorLayout(View content, RefreshKernel kernel, CoordinatorLayoutListener listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                // Turned off only for CoordinatorLayout content; from here the offsets reported
                // below drive the two enable flags.
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                //CoordinatorLayout
                ViewGroup coordinator = (ViewGroup) content;
                //遍历所有子控件
                for (int i = coordinator.getChildCount() - 1; i >= 0; i--) {
                    View view = coordinator.getChildAt(i);
                    //寻找AppBarLayout
                    if (view instanceof AppBarLayout) {
                        ((AppBarLayout) view).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                            // An offset of 0 means fully expanded. With a 300 px scroll range,
                            // offset 0 gives refresh true and load-more false, offset -300 gives
                            // refresh false and load-more true, and -150 disables both.
                            boolean enableRefresh = verticalOffset >= 0;
                            boolean enableLoadMore = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
                            listener.onCoordinatorUpdate(enableRefresh, enableLoadMore);
                        });
                    }
                }
            }
        } catch (Throwable e) {
            // Failures while scanning children or registering listeners are printed and swallowed;
            // exceptions thrown later inside the offset callback fall outside this try.
            e.printStackTrace();
        }
    }
}
