/*
 * Scrolls its single line of text horizontally in a loop. Measuring with an unconstrained width
 * lets the view be as wide as its full text. Once attached, a first animation slides the text from
 * its place until it leaves on the left. When that ends, an endless animation starts that enters
 * from the parent's right edge and leaves on the left. Both run at roughly 50 px per second, and
 * detaching cancels whichever animation is active.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;

/**
 *
 * @description:  跑马灯效果的{@link android.widget.TextView},继承自{@link AppCompatTextView}
 */

public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is passed as UNSPECIFIED so the parent's width never clips or ellipsizes the
        // text. The height keeps the parent's constraint.
        super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted so it runs after layout, when getMeasuredWidth and getX hold real values.
        post(this::startFirstAnimation);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
    }

    private void startFirstAnimation() {
        float startX = 0;
        // Moving by the view's width plus its x offset carries its right edge past the parent's
        // left edge.
        float endX = -(getMeasuredWidth() + getX());

        // The cast applies to the distance, and the following division is integer, so the duration
        // comes in whole seconds. For example, a 320 px distance gives 320 / 50 = 6, which is 6000
        // ms. Any distance under 50 px gives a duration of 0.
        int duration = (int) (Math.abs(endX) + startX) / 50 * 1000;  // 根据距离算时间，50px/s
        TranslateAnimation animation = new TranslateAnimation(startX, endX, 0, 0);
        animation.setDuration(duration);
        animation.setRepeatCount(0);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hands over to the endless loop once the first pass has finished.
                startLoopAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(animation);
    }

    private void startLoopAnimation() {
        // Requires the parent to be a ViewGroup. Starting at the parent's measured width places
        // the text just beyond its right edge.
        float startX = ((ViewGroup) getParent()).getMeasuredWidth();
        float endX = -(getMeasuredWidth() + getX());

        int duration = (int) (Math.abs(endX) + startX) / 50 * 1000;  // 根据距离算时间，50px/s
        TranslateAnimation animation = new TranslateAnimation(startX, endX, 0, 0);
        animation.setDuration(duration);
        // fillBefore applies the start position before each run begins, so the text does not flash
        // at its laid-out place.
        animation.setFillBefore(true);
        // -1 is Animation.INFINITE, so this loop runs until the view is detached.
        animation.setRepeatCount(-1);
        animation.setInterpolator(new LinearInterpolator());
        startAnimation(animation);
    }

}
