/*
 * Passes every layout and nested-scroll callback of the app bar straight to AppBarLayout.Behavior,
 * so the app bar behaves exactly like the stock behavior.
 */
package com.zalnonex.app.pandah4a.ui.homepager.behavior;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class HomeAppbarLayoutBehavior extends AppBarLayout.Behavior {

    private int mTotalRange;
    private RelativeLayout mEtLayout;
    private int mMaxMargin;
    private boolean isInitParam;

    public HomeAppbarLayoutBehavior() {
        super();
    }

    /**
     * This two-argument constructor lets CoordinatorLayout create the behavior when a layout names
     * it in its layout_behavior attribute.
     */
    public HomeAppbarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl,
            int layoutDirection) {
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
            View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
}
