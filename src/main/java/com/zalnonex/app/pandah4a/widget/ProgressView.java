/*
 * Draws an animated gauge on a 270-degree arc with its gap at the bottom. The gauge has a track, a
 * sweep-gradient progress arc over it, a short head arc at the progress end and a thin radial line
 * pointing at that end. setCurrentCount turns a count into a target angle against maxCount and
 * animates currentAngle towards it. Each animation frame calls invalidate, and onDraw rebuilds the
 * gradient and all geometry from currentAngle and currentCount. The paints are built once in the
 * constructors, and computeTickPoints turns an angle into the two ends of the radial line.
 */
package com.zalnonex.app.pandah4a.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.common.utils.PriceStringUtil;
import com.ixrotix.panda.android.lib.tool.IdConverter;
import com.hungrypanda.waimai.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;

public class ProgressView extends View {

    /** 轨道画笔宽度 */
    private static final float strokeWidth = AutoUtils.getPercentWidthSize(12);

    static {
        // 结果未使用
        AutoUtils.getPercentWidthSize(1);
    }

    /** 起点画笔宽度 */
    private static final float dotWidth = AutoUtils.getPercentWidthSize(2);

    /**
     * Inset of the arc's bounding square on every side; 6 design units is half the 12-unit stroke,
     * so the outer half of the stroke stays inside the view.
     */
    private int padding = AutoUtils.getPercentWidthSize(6);

    private Paint progressPaint;
    Paint headPaint;
    private Paint trackPaint, dotPaint;

    /**
     * Negative, and computeTickPoints multiplies it by a negated direction, so the inner end of
     * the radial line lands on the same ray as the outer end, this far from the centre.
     */
    private static final float indicatorOffset = AutoUtils.getPercentWidthSize(-72);

    /**
     * Sweep of the progress arc in degrees; only the animator writes it.
     */
    private float currentAngle = 0;
    /**
     * Count at which the arc is full, also passed to drawArc as the track's sweep in degrees.
     */
    private float maxCount = 270f;
    private float currentCount = 0;
    /**
     * Canvas angles run clockwise from 3 o'clock, so 135 is the lower-left end of the gauge.
     */
    private float startAngle = 135;
    private float previousAngle = 270f;
    private int animationDuration = 1000;

    private ValueAnimator animator;
    private DecimalFormat format = new DecimalFormat("0.0");

    /**
     * Colours for the progress gradient, start colour first; the field initialiser runs after
     * super(), so getResources() is available here.
     */
    private int[] gradientColors = new int[]{getResources().getColor(R.color.color_progress_start), getResources().getColor(R.color.color_progress_end)};
    /**
     * Same length as gradientColors; onDraw fills both stops on every frame.
     */
    private float[] gradientPositions = new float[gradientColors.length];

    public ProgressView(Context context) {
        super(context);
        initHeadPaint();
        initProgressPaint();
        initTrackPaint();
        initDotPaint();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeadPaint();
        initProgressPaint();
        initTrackPaint();
        initDotPaint();
    }

    /**
     * 计算直线起点错点坐标
     *
     * @param angle         角度
     * @param radiusOuter   外圆半径
     * @return 直线起点错点坐标（X，Y，X1，Y1）
     */
    private float[] computeTickPoints(float angle, float radiusOuter) {
        // The angle runs clockwise from 12 o'clock around the translated origin, and every
        // quadrant branch works out to an outer point (sin a·R, −cos a·R) with the inner point on
        // that ray. For example, 90 gives an outer point of (R, 0), straight right. An angle above
        // 360 matches no branch and leaves all four values at zero.
        float[] linePoints = new float[4];

        if (angle <=90){
            //x1 y1
            linePoints[0] = -(float) Math.sin(angle*Math.PI/180) * indicatorOffset;
            linePoints[1] = (float) Math.cos(angle*Math.PI/180) * indicatorOffset;

            //x2 y2
            linePoints[2] = (float) Math.sin(angle*Math.PI/180) * radiusOuter;
            linePoints[3] = -(float) Math.cos(angle*Math.PI/180) * radiusOuter;
        }else if (angle <= 180){
            angle-=90;
            //x1 y1
            linePoints[0] = -(float) Math.cos(angle*Math.PI/180) * indicatorOffset;
            linePoints[1] = -(float) Math.sin(angle*Math.PI/180) * indicatorOffset;

            //x2 y2
            linePoints[2] = (float) Math.cos(angle*Math.PI/180) * radiusOuter;
            linePoints[3] = (float) Math.sin(angle*Math.PI/180) * radiusOuter;
        }else if (angle <= 270){
            angle-=180;
            //x1 y1
            linePoints[0] = (float) Math.sin(angle*Math.PI/180) * indicatorOffset;
            linePoints[1] = -(float) Math.cos(angle*Math.PI/180) * indicatorOffset;

            //x2 y2
            linePoints[2] = -(float) Math.sin(angle*Math.PI/180) * radiusOuter;
            linePoints[3] = (float) Math.cos(angle*Math.PI/180) * radiusOuter;
        }else if (angle <= 360){
            angle-=270;
            //x1 y1
            linePoints[0] = (float) Math.cos(angle*Math.PI/180) * indicatorOffset;
            linePoints[1] = (float) Math.sin(angle*Math.PI/180) * indicatorOffset;

            //x2 y2
            linePoints[2] = -(float) Math.cos(angle*Math.PI/180) * radiusOuter;
            linePoints[3] = -(float) Math.sin(angle*Math.PI/180) * radiusOuter;
        }

        return linePoints;
    }

    private void initHeadPaint() {
        headPaint = new Paint();
        headPaint.setColor(getResources().getColor(R.color.white));
        headPaint.setStyle(Paint.Style.STROKE);
        headPaint.setAntiAlias(true);
        headPaint.setStrokeWidth(strokeWidth);
        headPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initProgressPaint() {
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initTrackPaint() {
        trackPaint = new Paint();
        trackPaint.setColor(getResources().getColor(R.color.color_F2F4F5));
        trackPaint.setStrokeCap(Paint.Cap.SQUARE);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(strokeWidth);
        // This later ROUND call is the cap in effect; it replaces the SQUARE set above.
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initDotPaint() {
        dotPaint = new Paint();
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(dotWidth);
        dotPaint.setColor(ContextCompat.getColor(getContext(),R.color.color_progress_end));
    }

    private void animateAngle(float start, float stop, int duration) {
        // Cancelling first keeps a single animator writing currentAngle, so an older animation
        // cannot overwrite a newer one.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(start, stop);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The radius comes from the height and the oval is a square anchored at the top-left
        // padding, so the view is expected to be square.
        float radius = (getHeight() - padding * 2) / 2;
        final RectF oval = new RectF(padding, padding, padding + radius * 2, padding + radius * 2);

        gradientPositions[0] = 0;
        // The second colour stop is the capped count fraction of the 270-degree arc, taken as a
        // share of a full turn; for example, 135 of 270 gives 0.375.
        // SweepGradient reads positions as fractions of a full 360-degree turn.
        String formatStr = String.valueOf(PriceStringUtil.format(Double.valueOf(IdConverter.toDouble(Float.valueOf(Math.min(currentCount / maxCount, 1f) * 270f / 360f)))));
        gradientPositions[1] = IdConverter.parseFloat(formatStr);

        //渐变
        SweepGradient gradient = new SweepGradient(radius + padding, radius + padding, gradientColors, gradientPositions);
        Matrix matrix = new Matrix();
        // Rotating by 135 moves the gradient's zero position to the arc's start. The start colour
        // then begins where the arc begins and reaches the end colour at the progress end.
        matrix.setRotate(135, radius + padding, radius + padding);
        gradient.setLocalMatrix(matrix);
        progressPaint.setShader(gradient);

        // The track is drawn first so the progress arc paints over it.
        canvas.drawArc(oval, startAngle, maxCount, false, trackPaint);

        if (currentAngle > currentCount){
            headPaint.setStrokeCap(Paint.Cap.BUTT);
        }else {
            headPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        canvas.drawArc(oval, startAngle, currentAngle, false, progressPaint);

        // The head is a short square-capped arc drawn again with the gradient paint. The ROUND cap
        // is restored afterwards so the next frame's main arc keeps rounded ends.
        progressPaint.setStrokeCap(Paint.Cap.SQUARE);
        float headStartAngle = startAngle+currentAngle;
        // The sweep is chosen so that the arc length is 6 px at any radius. With radius 200, for
        // example, the sweep is 1080/628.3 ≈ 1.72°, and 1.72° × π/180 × 200 ≈ 6 px.
        float sweepAngle = (float) (1080/(radius*Math.PI));
        canvas.drawArc(oval, headStartAngle-sweepAngle, sweepAngle, false, progressPaint);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);


        // 中心坐标为0.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        // Adding 90 converts a canvas angle into the clockwise-from-top angle, so the start of 135
        // becomes 225, and sweepAngle puts the line just past the head. For example, currentAngle
        // 270 with a sweep of 1.72 gives 496.72, which wraps to 136.72, near lower right.
        float currentAngleVal = currentAngle+sweepAngle+225;
        float[] dotPoints;
        if (currentAngleVal<360){
            dotPoints = computeTickPoints(currentAngleVal, (getWidth() - padding * 2) / 2);
        }else {
            dotPoints = computeTickPoints(currentAngleVal-360, (getWidth() - padding * 2) / 2);
        }

        // The line runs from the outer point on the arc to the inner point.
        canvas.drawLine(dotPoints[2], dotPoints[3], dotPoints[0], dotPoints[1], dotPaint);
    }

    /**
     * For example, with maxCount 270, a count of 135 targets 135 degrees, and 400 is capped to a
     * fraction of 1 and so 270. The animation starts from the angle shown at that moment, so a
     * call during an animation continues smoothly.
     */
    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        float currentCountLen = (currentCount / maxCount);
        currentCountLen = currentCountLen>1? 1 :currentCountLen;
        float currentAngleVal =  currentCountLen * 270f;

        previousAngle = currentAngle;
        animateAngle(currentAngle, currentAngleVal, animationDuration);
    }
}
