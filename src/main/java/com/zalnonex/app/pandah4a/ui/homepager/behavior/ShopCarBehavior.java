/*
 * A CoordinatorLayout behavior that slides a floating action button off to the right while content
 * is scrolled down, and back in when it is scrolled up. onStartNestedScroll accepts vertical
 * scrolls, so onNestedScroll gets called for them. onNestedScroll picks hide or show from the sign
 * of dyConsumed. Both animations set and clear isAnimate from their listeners, so no second
 * animation starts while one is running. The class also holds a RecyclerView scroll listener,
 * which getListener hands out.
 */
package com.zalnonex.app.pandah4a.ui.homepager.behavior;

import android.animation.Animator;
import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public class ShopCarBehavior extends FloatingActionButton.Behavior {
    /**
     * Shared by all instances; it eases both the hide slide and the show slide.
     */
    private static final android.view.animation.Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * True from an animation's start until its end. While it is set, onNestedScroll starts neither
     * hide nor show.
     */
    private boolean isAnimate;

    public ShopCarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        Log.d("onNestedScroll", "on");

        // Consumed downward movement hides the button and upward movement slides it back.
        // isAnimate keeps a running hide from being restarted on every scroll event.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            if (!isAnimate) {
                hide(child);
            }

        } else if (dyConsumed < 0 && child.getVisibility() == View.VISIBLE) {
            if (!isAnimate) {
                show(child);
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild,
            View target, int axes) {
        // The comparison is exact: a pure vertical scroll is always accepted, and any other axes
        // value is left to the default behavior. Returning false would mean onNestedScroll is
        // never called for that scroll.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child,
                directTargetChild, target, axes);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target) {
        Log.d("onStopScroll", "finsh");
        super.onStopNestedScroll(coordinatorLayout, child, target);
    }

    private void hide(View view) {
        // Moves the button right by its own width, so its left edge ends where its right edge was;
        // a 56-pixel-wide button ends 56 pixels to the right. Visibility stays VISIBLE, which is
        // why the visibility check in onNestedScroll still lets show run afterwards.
        ViewPropertyAnimator animator = view.animate().translationX(view.getWidth())
                .setInterpolator(INTERPOLATOR).setDuration(300);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                      isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                Log.d("onAnimationCancel", "hidecancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();

    }

    private void show(final View view) {
        // Returns the button to translation 0, which is its laid-out position.
        ViewPropertyAnimator animator = view.animate().translationX(0).setInterpolator(INTERPOLATOR)
                .setDuration(300);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Forces the view visible when the slide starts, so the slide is seen even if the
                // view had been hidden.
                view.setVisibility(View.VISIBLE);
                isAnimate = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimate = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

                Log.d("onAnimationCancel", "showcancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    private RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            }
        }
    };

    /**
     * Returns the same listener instance on every call.
     */
    public RecyclerView.OnScrollListener getListener() {
        return listener;
    }
}
