/*
 * Plays an add-to-cart effect: a copy of a start image is added to a container at the image's
 * position, flown along a parabola to a target view and removed, and the target then pulses in
 * scale. Each overload takes a different container type and runs the same steps: turn window
 * coordinates into container-relative ones, place the copy with margins, compute a horizontal step
 * and a vertical acceleration, and drive a ValueAnimator whose evaluator yields translation
 * offsets. The LinearLayout overload corrects the translation for where the layout really puts the
 * copy, and the RelativeLayout overload sets no scale type.
 */
package com.zalnonex.app.pandah4a.common.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class AddCartAnimationUtils {
    /**
     * Flies a copy of startView's drawable from startView to endView inside the CoordinatorLayout
     * rl. MOVESPEED is both the number of time units the path is split into and, times 100, the
     * duration in ms; it must not be zero, because it divides ints. Both views should already be
     * laid out, since their sizes and window positions feed every step.
     */
    public static void AddToCart(final ImageView startView, final View endView, final Context context, final CoordinatorLayout rl, final int MOVESPEED) {
        {
            final ImageView flyView = new ImageView(context);
            // Sized like startView; before startView is measured both sizes are 0 and the copy has
            // no visible area.
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(startView.getWidth(), startView.getHeight());
            flyView.setImageDrawable(startView.getDrawable());
            flyView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            //通过获取ContainerView距离屏幕左上角的座标，作为偏移量
            int temp[]= new int[] { 0, 0};
            // The window positions of startView and endView are reduced by this offset, so startX,
            // startY, endX and endY are relative to rl's top-left corner.
            rl.getLocationInWindow(temp);
            final int offset_x = temp[0];
            final int offset_y = temp[1];

            int location[] = new int[2];
            startView.getLocationInWindow(location);
            final int startX = location[0] - offset_x;
            final int startY = location[1] - offset_y;
            // Padding is subtracted because the layout adds rl's padding to the margin; padding
            // plus margin then puts the copy's left and top edges at startX and startY, where
            // translation (0, 0) begins.
            layoutParams.leftMargin = startX-rl.getPaddingLeft();
            layoutParams.topMargin = startY-rl.getPaddingTop();
            rl.addView(flyView, layoutParams);


            location= new int[2];
            endView.getLocationInWindow(location);
            final int endX = location[0] - offset_x;
            final int endY = location[1] - offset_y;
            // Horizontal distance per time unit, aiming the copy's center at endView's center. The
            // arithmetic is all int, so the quotient is truncated toward zero before it becomes
            // float, and a MOVESPEED of 0 throws ArithmeticException here. Example: startX 100,
            // start width 40, endX 300, end width 60, MOVESPEED 10 gives (300-100+30-20)/10 = 21.
            final float xV = (endX-startX+endView.getWidth()/2-startView.getWidth()/2)/MOVESPEED;
            // The whole vertical distance between the top edges, not a per-unit step like xV.
            final float yV = ((float)(endY-startY));
            final float acceleration;//加速度
            // The acceleration makes y start moving up at speed |xV| and still land at yV after
            // MOVESPEED units: from y(t) = a*t*t/2 - |xV|*t and y(M) = yV follows a = 2*(yV +
            // M*|xV|)/(M*M). The two branches differ only in the sign used to get |xV|. Example:
            // yV 200 (startY 800, endY 1000), xV 21, M 10 gives yTemp 410 and a 8.2.
            if(xV>0) {
                final float yTemp = yV+MOVESPEED*xV;
                acceleration = (yTemp/MOVESPEED)/MOVESPEED*2;
            }
            else {
                final float yTemp = yV-MOVESPEED*xV;
                acceleration = (yTemp/MOVESPEED)/MOVESPEED*2;
            }
            ValueAnimator valueAnimator = new ValueAnimator();
            // Duration in ms is MOVESPEED*100, so 10 units last 1000 ms; the scale pulse at the
            // end uses the same length.
            valueAnimator.setDuration(MOVESPEED*100);
            // Only one value is given; the evaluator below ignores startValue and endValue and
            // builds each point from the fraction alone.
            valueAnimator.setObjectValues(new PointF(0, 0));
            valueAnimator.setEvaluator(new TypeEvaluator<PointF>() {
                @Override
                public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                    // With t = MOVESPEED*fraction, x = xV*t and y = a*t*t/2 - |xV|*t give offsets
                    // from the start point, and negative y is upward. Continuing the example,
                    // fraction 0.5 yields (105, -2.5), just above the start height, and fraction 1
                    // yields (210, 200), the target.
                    PointF point = new PointF();
                    point.x= xV*fraction*MOVESPEED;
                    if(xV>0)
                        point.y=acceleration*(MOVESPEED*fraction)*(MOVESPEED*fraction)/2-xV*fraction*MOVESPEED;
                    else
                        point.y=acceleration*(MOVESPEED*fraction)*(MOVESPEED*fraction)/2+xV*fraction*MOVESPEED;
                    return point;
                }
            });
            // The listeners are attached right after start(); updates and the end event arrive on
            // later animation frames, and onAnimationStart is empty.
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    PointF point = (PointF)animation.getAnimatedValue();
                    // Translation is added to the layout position set by the margins, so the
                    // visible position is the start point plus the evaluated offset.
                    flyView.setTranslationX(point.x);
                    flyView.setTranslationY(point.y);

                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Animator.cancel() also calls onAnimationEnd, so the copy is removed from rl
                    // even when the flight is cancelled.
                    rl.removeView(flyView);
                    ObjectAnimator scaleX =new ObjectAnimator();
                    // endView is pulsed from 80% to full size on both axes together, with an
                    // accelerating curve.
                    scaleX = ObjectAnimator.ofFloat(endView, "scaleX", new float[]{.8f, 1.0f});
                    ObjectAnimator scaleY =new ObjectAnimator();
                    scaleY = ObjectAnimator.ofFloat(endView, "scaleY", new float[]{.8f, 1.0f});
                    scaleX.setInterpolator(new AccelerateInterpolator());
                    scaleY.setInterpolator(new AccelerateInterpolator());
                    AnimatorSet set=new AnimatorSet();
                    set.play(scaleX).with(scaleY);
                    set.setDuration(MOVESPEED*100);
                    set.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    }
    /**
     * Same flight as the CoordinatorLayout overload, with rl a LinearLayout. The copy is appended
     * as a LinearLayout child, so its laid-out position also depends on the children already in rl
     * and on rl's orientation and gravity; the margins alone do not put it at the start point.
     */
    public static void AddToCart(final ImageView startView, final View endView, final Context context, final LinearLayout rl, final int MOVESPEED) {
        {
            final ImageView flyView = new ImageView(context);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(startView.getWidth(), startView.getHeight());
            flyView.setImageDrawable(startView.getDrawable());
            flyView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            //通过获取ContainerView距离屏幕左上角的座标，作为偏移量
            int temp[]= new int[] { 0, 0};
            rl.getLocationInWindow(temp);
            final int offset_x = temp[0];
            final int offset_y = temp[1];

            int location[] = new int[2];
            startView.getLocationInWindow(location);
            final int startX = location[0] - offset_x;
            final int startY = location[1] - offset_y;
            layoutParams.leftMargin = startX-rl.getPaddingLeft();
            layoutParams.topMargin = startY-rl.getPaddingTop();
            rl.addView(flyView, layoutParams);


            location= new int[2];
            endView.getLocationInWindow(location);
            final int endX = location[0] - offset_x;
            final int endY = location[1] - offset_y;
            final float xV = (endX-startX+endView.getWidth()/2-startView.getWidth()/2)/MOVESPEED;
            final float yV = ((float)(endY-startY));
            final float acceleration;//加速度
            if(xV>0) {
                final float yTemp = yV+MOVESPEED*xV;
                acceleration = (yTemp/MOVESPEED)/MOVESPEED*2;
            }
            else {
                final float yTemp = yV-MOVESPEED*xV;
                acceleration = (yTemp/MOVESPEED)/MOVESPEED*2;
            }
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setDuration(MOVESPEED*100);
            valueAnimator.setObjectValues(new PointF(0, 0));
            valueAnimator.setEvaluator(new TypeEvaluator<PointF>() {
                @Override
                public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                    PointF point = new PointF();
                    point.x= xV*fraction*MOVESPEED;
                    if(xV>0)
                        point.y=acceleration*(MOVESPEED*fraction)*(MOVESPEED*fraction)/2-xV*fraction*MOVESPEED;
                    else
                        point.y=acceleration*(MOVESPEED*fraction)*(MOVESPEED*fraction)/2+xV*fraction*MOVESPEED;
                    return point;
                }
            });
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // getLeft() and getTop() are read on every frame, so the visible left is
                    // getLeft() + translationX = startX + point.x wherever the layout placed the
                    // copy, and likewise for the top.
                    PointF point = (PointF)animation.getAnimatedValue();
                    // LinearLayout may place the fly view after existing children, so the gap
                    // between its laid-out position and the start point is added back.
                    flyView.setTranslationX(point.x + startX - flyView.getLeft());
                    flyView.setTranslationY(point.y + startY - flyView.getTop());

                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    rl.removeView(flyView);
                    ObjectAnimator scaleX =new ObjectAnimator();
                    scaleX = ObjectAnimator.ofFloat(endView, "scaleX", new float[]{.8f, 1.0f});
                    ObjectAnimator scaleY =new ObjectAnimator();
                    scaleY = ObjectAnimator.ofFloat(endView, "scaleY", new float[]{.8f, 1.0f});
                    scaleX.setInterpolator(new AccelerateInterpolator());
                    scaleY.setInterpolator(new AccelerateInterpolator());
                    AnimatorSet set=new AnimatorSet();
                    set.play(scaleX).with(scaleY);
                    set.setDuration(MOVESPEED*100);
                    set.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    }
    /**
     * Same flight inside a RelativeLayout, where a child without rules sits at padding plus
     * margin, so plain translation works as in the CoordinatorLayout overload. No scale type is
     * set, so the copy keeps the ImageView default FIT_CENTER instead of CENTER_INSIDE.
     */
    public static void AddToCart(final ImageView startView, final View endView, final Context context, final RelativeLayout rl, final int MOVESPEED) {
        {
            final ImageView flyView = new ImageView(context);
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(startView.getWidth(), startView.getHeight());
            flyView.setImageDrawable(startView.getDrawable());

            //通过获取ContainerView距离屏幕左上角的座标，作为偏移量
            int temp[]= new int[] { 0, 0};
            rl.getLocationInWindow(temp);
            final int offset_x = temp[0];
            final int offset_y = temp[1];

            int location[] = new int[2];
            startView.getLocationInWindow(location);
            final int startX = location[0] - offset_x;
            final int startY = location[1] - offset_y;
            layoutParams.leftMargin = startX-rl.getPaddingLeft();
            layoutParams.topMargin = startY-rl.getPaddingTop();
            rl.addView(flyView, layoutParams);


            location= new int[2];
            endView.getLocationInWindow(location);
            final int endX = location[0] - offset_x;
            final int endY = location[1] - offset_y;
            final float xV = (endX-startX+endView.getWidth()/2-startView.getWidth()/2)/MOVESPEED;
            final float yV = ((float)(endY-startY));
            final float acceleration;//加速度
            if(xV>0) {
                final float yTemp = yV+MOVESPEED*xV;
                acceleration = (yTemp/MOVESPEED)/MOVESPEED*2;
            }
            else {
                // When the target lies left of the start, xV is negative and this branch negates
                // it: xV -21, yV 200, M 10 gives yTemp 410 and again a 8.2, so leftward flights
                // arc upward just like rightward ones.
                final float yTemp = yV-MOVESPEED*xV;
                acceleration = (yTemp/MOVESPEED)/MOVESPEED*2;
            }
            ValueAnimator valueAnimator = new ValueAnimator();
            valueAnimator.setDuration(MOVESPEED*100);
            valueAnimator.setObjectValues(new PointF(0, 0));
            valueAnimator.setEvaluator(new TypeEvaluator<PointF>() {
                @Override
                public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                    PointF point = new PointF();
                    point.x= xV*fraction*MOVESPEED;
                    if(xV>0)
                        point.y=acceleration*(MOVESPEED*fraction)*(MOVESPEED*fraction)/2-xV*fraction*MOVESPEED;
                    else
                        point.y=acceleration*(MOVESPEED*fraction)*(MOVESPEED*fraction)/2+xV*fraction*MOVESPEED;
                    return point;
                }
            });
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    PointF point = (PointF)animation.getAnimatedValue();
                    flyView.setTranslationX(point.x);
                    flyView.setTranslationY(point.y);

                }
            });
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    rl.removeView(flyView);
                    ObjectAnimator scaleX =new ObjectAnimator();
                    scaleX = ObjectAnimator.ofFloat(endView, "scaleX", new float[]{.8f, 1.0f});
                    ObjectAnimator scaleY =new ObjectAnimator();
                    scaleY = ObjectAnimator.ofFloat(endView, "scaleY", new float[]{.8f, 1.0f});
                    scaleX.setInterpolator(new AccelerateInterpolator());
                    scaleY.setInterpolator(new AccelerateInterpolator());
                    AnimatorSet set=new AnimatorSet();
                    set.play(scaleX).with(scaleY);
                    set.setDuration(MOVESPEED*100);
                    set.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

        }
    }
}
