/*
 * Drives the shop page's AppBarLayout so that overscrolling at the top pulls the content container
 * down instead of stopping. On the first usable layout it looks up the shop views and derives the
 * collapsible heights from the activity row and the tab's top margin, keeping them in static
 * fields shared by every instance. Upward pre-scroll first undoes any pull before the bar moves,
 * while unconsumed downward scroll with the bar fully expanded moves the container down and fades
 * in the full activity panel. When the gesture stops, the container animates back to 0 or to the
 * collapsible height. Dragging the bar directly is disabled and flings are not handled here.
 */
package com.zalnonex.app.pandah4a.ui.store.behavior;

import android.content.Context;
import androidx.annotation.NonNull;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Records whether the latest pre-scroll moved upward (dy > 0).
     */
    private boolean isPositive;
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;

    /**
     * 可折叠的高度
     */
    public static int cutExpHeight = -1;
    /**
     * cutMaxHeight is cutExpHeight plus the tab's top margin, so it equals the activity row
     * height; e.g. a row of 200 px and a margin of 20 give cutExpHeight 180 and cutMaxHeight 200.
     * Both stay -1 until onLayoutChild measures them.
     */
    private static int cutMaxHeight = -1;
    /**
     * Views found in onLayoutChild; each callback returns early while scroll_container is still
     * null.
     */
    private View scroll_container, layoutAct, layoutAct_context, layoutTab, layoutAct_All, layout_shopCar;
    private Context mContext;
    private boolean fromFling;

    private void log(String tag, String msg) {
        LogUtils.logFormat(this, tag, msg);
    }

    public AppBarLayoutBehavior() {
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Returning false from canDrag stops the user from dragging the bar itself, so it moves
        // only through nested scrolling.
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        boolean superLayout = super.onLayoutChild(parent, abl, layoutDirection);
        // Lookup and measuring run after super has laid out the children, and repeat while the
        // height is not yet positive (e.g. the activity row still measures 0) or the container has
        // not been found.
        if (cutExpHeight <= 0 || scroll_container == null) {
            scroll_container = parent.findViewById(R.id.shop_layout_container);
            layoutAct = parent.findViewById(R.id.shop_layout_act);
            layoutTab = parent.findViewById(R.id.shop_layout_tab);
            layoutAct_All = parent.findViewById(R.id.shop_layout_bg_act);
            layoutAct_context = parent.findViewById(R.id.store_notice_autoLL);
            layout_shopCar = parent.findViewById(R.id.shop_framelayout);

            // Assumes the tab row sits in an AutoLinearLayout; other layout params would fail this
            // cast.
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) layoutTab.getLayoutParams();
            float itemMargin = lp.topMargin;
            cutExpHeight = (int) (layoutAct.getHeight() - itemMargin);
            cutMaxHeight = (int) (itemMargin + cutExpHeight);
        }

        return superLayout;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Returning false without calling super leaves flings to the scrolling child, so the bar
        // does not snap on a fling.
        return false;
    }


    /**
     * called before child view is scrolling.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        if (scroll_container == null) {
            log("onNestedPreScroll", "is null");
            return;
        }

        isPositive = dy > 0;
        float translationY = scroll_container.getTranslationY();

        // Scrolling up while the container is pulled down and the bar fully expanded (top 0) first
        // reduces the pull and consumes all of dy. For example, a translation of 50 with dy 30
        // becomes 20, and with dy 80 it is clamped to 0.
        if (dy > 0 && translationY > 0 && child.getTop() == 0) {
            translationY = translationY - dy;
            if (translationY < 0) {
                translationY = 0;
            }
            scroll_container.setTranslationY(translationY);
            consumed[1] = dy;
            return;
        }

        //default
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
    }


    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (scroll_container == null) {
            log("onNestedScroll", "is null");
            return;
        }

        // Only the pull-down case is handled here: the child consumed nothing, there is
        // upward-overscroll (negative dyUnconsumed), and the bar is fully expanded. Everything
        // else gets the default scrolling.
        if (dyConsumed != 0 || dyUnconsumed >= 0 || child.getTop() != 0) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            return;
        }

        // 顶部下拉：未消费的滑动距离用于下移容器
        float translationY = scroll_container.getTranslationY();
        // dyUnconsumed is negative here, so subtracting it moves the container further down; e.g.
        // translation 40 and dyUnconsumed -15 give 55.
        float target_Y = translationY - dyUnconsumed;
        if (target_Y > 0) {

            layoutAct.setVisibility(View.GONE);
            layoutAct_All.setVisibility(View.VISIBLE);
            float alpha;
            // Alpha grows with the pull and caps at 1; with cutMaxHeight 200 a pull of 50 gives
            // 0.25.
            if (target_Y >= cutMaxHeight) {
                alpha = 1f;
            } else {
                alpha = target_Y / cutMaxHeight;
            }
            layoutAct_All.setAlpha(alpha);
        }
        scroll_container.setTranslationY(target_Y);

        // Once the pull passes the notice height plus cutMaxHeight, the container and the cart
        // layout are hidden.
        if (target_Y > layoutAct_context.getHeight() + cutMaxHeight) {
            scroll_container.setVisibility(View.INVISIBLE);
            layout_shopCar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View targetView) {
        super.onStopNestedScroll(coordinatorLayout, abl, targetView);

        if (scroll_container == null) {
            log("onStopNestedScroll", "is null");
            return;
        }
        float translate_Y = scroll_container.getTranslationY();
        if (translate_Y <= 0) {
            return;
        }

        int target = 0;
        // A pull at or beyond cutExpHeight settles at cutExpHeight; a shorter pull springs back to
        // 0. fromFling is cleared after each stop.
        if (!fromFling && translate_Y >= cutExpHeight) {
            target = cutExpHeight;
        }
        fromFling = false;

        //还原
        if (translate_Y < (layoutAct_context.getHeight() + cutMaxHeight)) {
            // Below the hide threshold, the normal activity row, container and cart come back;
            // past it they stay as onNestedScroll left them.
            layoutAct.setVisibility(View.VISIBLE);
            layoutAct_All.setVisibility(View.GONE);

            scroll_container.setVisibility(View.VISIBLE);
            layout_shopCar.setVisibility(View.VISIBLE);
        }
        // Animates over 100 ms from the current translation to the chosen target.
        ViewAnimator
                .animate(scroll_container)
                .translationY(translate_Y, target)
                .duration(100)
                .start();
    }
}
