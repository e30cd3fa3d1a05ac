/*
 * Draws a countdown as three boxes holding hours, minutes and seconds, separated by two colons, on
 * top of whatever the TextView itself draws. init reads styled attributes into four paints and the
 * box sizes, then recomputeLayout turns padding, box width and spacing into the x offset of each
 * box and colon. onDraw splits the stored time into padded strings and drawTimeBlocks paints each
 * group translated to its offset. setTime stores a new value and requests a redraw; measurement
 * adds padding to a minimum content size of 80 by 17 dp.
 */
package com.zalnonex.app.pandah4a.ui.fresh.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.ixrotix.panda.android.lib.tool.DensityUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.resources3.StyleableIds;

public class SimpleCountDownTextView extends AppCompatTextView {

    /**
     * Parts below this get a leading zero; it is static and not final, so it is shared by every
     * instance.
     */
    private static int digitPadLimit = 10;
    /**
     * 格式化为HH:mm:ss格式
     */
    private volatile long time = 0;
    private Paint textPaint;
    private Paint rectBorderPaint;
    private Paint colonPaint;
    private Paint rectBackgroundPaint;
    /**
     * Content size before padding; onMeasure never reports less than these.
     */
    private float minWidth;
    private float minHeight;
    private int viewWidth;
    private int viewHeight;
    private float textBaselineY;
    private float colonBaselineY;
    /**
     * Padding copied by recomputeLayout; contentLeft and contentTop place the first box, and all
     * four are added to the measured size.
     */
    private float contentLeft;
    private float contentTop;
    private float contentRight;
    private float contentBottom;
    private float rectWidth;
    private float rectHeight;
    private float rectSpacing;
    private float rectRadius;
    /**
     * One box at the origin, shared by all three groups; each group is drawn after translating the
     * canvas.
     */
    private RectF rectF;
    private float secondGroupX;
    private float thirdGroupX;
    private float firstColonX;
    private float secondColonX;
    /**
     * False when no border stroke attribute is given, in which case rectBorderPaint stays null.
     */
    private boolean hasBorder = false;

    public SimpleCountDownTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public SimpleCountDownTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Pads each part returned by DateUtils.splitHoursMinutesSeconds: parts 1, 5 and 12 give "01",
     * "05" and "12", and values of 100 or more stay as they are.
     */
    private List<String> formatDigits(long time) {
        return Arrays.stream(DateUtils.splitHoursMinutesSeconds(time))
                .mapToObj(digit -> {
                    if (digit < digitPadLimit) {
                        return "0" + digit;
                    }
                    return String.valueOf(digit);
                })
                .collect(Collectors.toList());
    }

    private void setHasBorder(float rectBorderPaintStroke) {
        // Float.MIN_VALUE is the default passed to getDimension, so only an absent attribute
        // yields no border; an explicit 0 still counts as a border.
        hasBorder = rectBorderPaintStroke != Float.MIN_VALUE;
    }

    public float getRectHeight() {
        return rectHeight;
    }

    public float getRectSpacing() {
        return rectSpacing;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<String> time = formatDigits(this.time);
        // Draws nothing extra unless the split yields at least three parts; any parts beyond three
        // are ignored.
        if (time.size() >= 3) {
            drawTimeBlocks(canvas, time.get(0), time.get(1), time.get(2));
        }
    }

    /**
     * 绘制时间块
     *
     * @param canvas  画布
     * @param hours   小时
     * @param minutes 分钟
     * @param seconds 秒
     */
    private void drawTimeBlocks(@NonNull Canvas canvas, @NonNull String hours, @NonNull String minutes, @NonNull String seconds) {
        // 小时区域
        canvas.save();
        // The save and restore around each group undo its translate, so every offset is measured
        // from the view's left edge rather than added up.
        canvas.translate(contentLeft, contentTop);
        canvas.drawRoundRect(rectF, rectRadius, rectRadius, rectBackgroundPaint);
        // The border is drawn over the fill and is skipped when rectBorderPaint is null.
        drawRectOrRounded(canvas, rectF, rectRadius, rectBorderPaint);
        // textPaint is center-aligned, so an x at the box center centers the digits horizontally.
        canvas.drawText(hours, rectF.centerX(), textBaselineY, textPaint);
        canvas.restore();

        // 第一个冒号
        canvas.save();
        canvas.translate(firstColonX, contentTop);
        // The colon offsets already sit in the middle of the gap, so the center-aligned colon is
        // drawn at x 0.
        canvas.drawText(":", 0, colonBaselineY, colonPaint);
        canvas.restore();

        // 分钟区域
        canvas.save();
        canvas.translate(secondGroupX, contentTop);
        canvas.drawRoundRect(rectF, rectRadius, rectRadius, rectBackgroundPaint);
        drawRectOrRounded(canvas, rectF, rectRadius, rectBorderPaint);
        canvas.drawText(minutes, rectF.centerX(), textBaselineY, textPaint);
        canvas.restore();

        // 第二个冒号
        canvas.save();
        canvas.translate(secondColonX, contentTop);
        canvas.drawText(":", 0, colonBaselineY, colonPaint);
        canvas.restore();

        // 秒钟区域
        canvas.save();
        canvas.translate(thirdGroupX, contentTop);
        canvas.drawRoundRect(rectF, rectRadius, rectRadius, rectBackgroundPaint);
        drawRectOrRounded(canvas, rectF, rectRadius, rectBorderPaint);
        canvas.drawText(seconds, rectF.centerX(), textBaselineY, textPaint);
        canvas.restore();
    }

    /**
     * 绘制矩形或圆角矩形（根据圆角半径选择）
     *
     * @param canvas 画布
     * @param rectF  绘制区域
     * @param radius 圆角半径
     * @param paint  画笔
     */
    private void drawRectOrRounded(@NonNull Canvas canvas, @NonNull RectF rectF, float radius, @Nullable Paint paint) {
        if (paint == null) {
            return;
        }

        // A positive radius draws a rounded outline, while zero or less draws square corners; the
        // cap is set on the paint on every call.
        if (radius > 0) {
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        } else {
            paint.setStrokeCap(Paint.Cap.SQUARE);
            canvas.drawRect(rectF, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 保存最新测量的宽高
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 获取宽度模式和高度模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // 计算宽度
        float desiredWidth;
        // Only EXACTLY takes this branch: an exact 100px width with a minWidth of 160px gives 160,
        // and 8px padding on each side then makes 176.
        if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.UNSPECIFIED) {
            // 精确模式：使用实际测量的宽度
            desiredWidth = Math.max(viewWidth, minWidth);
        } else {
            // wrap_content 或未指定模式：使用最小宽度
            desiredWidth = minWidth;
        }

        // 计算高度
        float desiredHeight;
        if (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.UNSPECIFIED) {
            // 精确模式：使用实际测量的高度
            desiredHeight = Math.max(viewHeight, minHeight);
        } else {
            // wrap_content 或未指定模式：使用最小高度
            desiredHeight = minHeight;
        }

        // Padding comes from the last recomputeLayout, not from fresh getPadding calls, so a
        // padding change counts only after recomputeLayout runs again.
        setMeasuredDimension((int) (desiredWidth + (contentLeft + contentRight)), (int) (desiredHeight + (contentTop + contentBottom)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Refreshes padding and offsets for the new size, then redraws.
        recomputeLayout();
        invalidate();
    }

    private void initRectBackgroundPaint(@NonNull TypedArray typedArray) {
        // 矩形背景填充画笔
        rectBackgroundPaint = new Paint();
        rectBackgroundPaint.setAntiAlias(true);
        rectBackgroundPaint.setColor(typedArray.getColor(StyleableIds.count_down_text_view_countDownColonBackgroundColor, Color.BLACK));
        rectBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // A 0.01dp stroke with FILL_AND_STROKE keeps the filled box almost exactly at rectF's
        // bounds.
        rectBackgroundPaint.setStrokeWidth(DensityUtils.dpToPxWithContext(getContext(), 0.01f));
        rectBackgroundPaint.setTextAlign(Paint.Align.CENTER);
        rectBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initColonPaint(@NonNull TypedArray typedArray) {
        colonPaint = new Paint();
        colonPaint.setAntiAlias(true);
        colonPaint.setColor(typedArray.getColor(StyleableIds.count_down_text_view_countDownColonColor, Color.BLACK));
        colonPaint.setTextSize(typedArray.getDimension(StyleableIds.count_down_text_view_countDownColonSize, DensityUtils.dpToPxWithContext(getContext(), 12)));
        colonPaint.setStrokeWidth(typedArray.getDimension(StyleableIds.count_down_text_view_countDownColonStroke, DensityUtils.dpToPxWithContext(getContext(), 0.66f)));
        colonPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        colonPaint.setTextAlign(Paint.Align.CENTER);
        colonPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initRectBorderPaint(@NonNull TypedArray typedArray) {
        final float rectBorderPaintStroke = typedArray.getDimension(StyleableIds.count_down_text_view_countDownColonRectBorderStroke, Float.MIN_VALUE);
        setHasBorder(rectBorderPaintStroke);

        if (!hasBorder) {
            return;
        }

        // 矩形边框画笔
        rectBorderPaint = new Paint();
        rectBorderPaint.setAntiAlias(true);
        rectBorderPaint.setColor(typedArray.getColor(StyleableIds.count_down_text_view_countDownColonRectBorderStrokeColor, Color.BLACK));
        // The stroke straddles rectF's edge, so half of it falls outside the box.
        rectBorderPaint.setStrokeWidth(rectBorderPaintStroke);
        rectBorderPaint.setStyle(Paint.Style.STROKE);
        rectBorderPaint.setTextAlign(Paint.Align.CENTER);
        rectBorderPaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    private void initTextPaint(@NonNull TypedArray typedArray) {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(typedArray.getColor(StyleableIds.count_down_text_view_countDownColor, Color.WHITE));
        textPaint.setTextSize(typedArray.getDimension(StyleableIds.count_down_text_view_countDownSize, DensityUtils.dpToPxWithContext(getContext(), 12)));
        textPaint.setStrokeWidth(typedArray.getDimension(StyleableIds.count_down_text_view_countDownStroke, DensityUtils.dpToPxWithContext(getContext(), 0.77f)));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 更新内容区域
     */
    private void recomputeLayout() {
        contentLeft = getPaddingLeft();
        contentTop = getPaddingTop();
        contentRight = getPaddingRight();
        contentBottom = getPaddingBottom();

        // 计算绘制区域
        secondGroupX = rectWidth + rectSpacing + contentLeft;
        // Each group starts one box plus one gap after the previous one: with rectWidth 40,
        // rectSpacing 20 and left padding 4, the boxes start at 4, 64 and 124 and the colons at 54
        // and 114.
        thirdGroupX = rectWidth * 2 + rectSpacing * 2 + contentLeft;
        firstColonX = secondGroupX - rectSpacing / 2f;
        secondColonX = thirdGroupX - rectSpacing / 2f;
        rectF = new RectF(0, 0, rectWidth, rectHeight);
    }

    private void init(Context context, AttributeSet attrs) {
        minWidth = DensityUtils.dpToPxWithContext(getContext(), 80);
        minHeight = DensityUtils.dpToPxWithContext(getContext(), 17);
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.count_down_text_view);

        initTextPaint(typedArray);
        initColonPaint(typedArray);
        initRectBorderPaint(typedArray);
        initRectBackgroundPaint(typedArray);

        // 矩形尺寸
        rectWidth = typedArray.getDimension(StyleableIds.count_down_text_view_countDownRectWidth, DensityUtils.dpToPxWithContext(getContext(), 20));
        rectHeight = typedArray.getDimension(StyleableIds.count_down_text_view_countDownRectHeight, DensityUtils.dpToPxWithContext(getContext(), 17));

        // 间距
        rectSpacing = typedArray.getDimension(StyleableIds.count_down_text_view_countDownRectSpacing, DensityUtils.dpToPxWithContext(getContext(), 10));

        // Must run before the baseline below, which reads rectF's bounds.
        recomputeLayout();

        // 文字垂直居中偏移计算
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Places the baseline so the font box is centered in the rectangle: for a 34px box with
        // metrics top -30 and bottom 8, (34 - 8 + 30) / 2 gives 28. It is computed only here, so
        // later setRectHeight calls keep this baseline.
        textBaselineY = (rectF.bottom + rectF.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2f;
        // Colons sit at 37/40 of the digit baseline, slightly higher, so 28 becomes 25.9.
        colonBaselineY = textBaselineY / 40 * 37;

        // 圆角风格
        rectRadius = typedArray.getDimension(StyleableIds.count_down_text_view_countDownRectRadius, DensityUtils.dpToPxWithContext(getContext(), 2.66f));

        // 回收属性
        typedArray.recycle();
    }

    /**
     * 设置矩形的时间值（代表时分秒）
     *
     * @param time 时间值
     */
    public void setTime(long time) {
        // time is volatile and postInvalidate queues the redraw on the UI thread, so setTime can
        // be called from a timer thread.
        this.time = time;
        // 请求重新绘制视图
        postInvalidate();
    }

    public void setRectHeight(float rectHeight) {
        // Takes dp and converts it to pixels; offsets are rebuilt, but nothing is invalidated or
        // remeasured, so the change shows on the next redraw, for example after the next setTime.
        this.rectHeight = DensityUtils.dpToPxWithContext(getContext(), rectHeight);
        recomputeLayout();
    }

    public void setRectSpacing(float rectSpacing) {
        this.rectSpacing = DensityUtils.dpToPxWithContext(getContext(), rectSpacing);
        recomputeLayout();
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = DensityUtils.dpToPxWithContext(getContext(), rectWidth);
        recomputeLayout();
    }
}
