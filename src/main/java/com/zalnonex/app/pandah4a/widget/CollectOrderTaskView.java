/*
 * Draws a horizontal task bar split into ten equal segments, a gradient progress stroke that
 * animates up to the completed order count, one arrowed label per configured task stacked above
 * the bar, and the numbers 1 to 10 below it. Attributes are read once in the constructor, and
 * onMeasure picks the height from the task list size. onSizeChanged derives the bar position,
 * segment width and dot effect, then starts the animation, and each animation frame rebuilds the
 * progress path and gradient and invalidates. The two Paint objects are shared by every drawing
 * step, so each step sets the color, shader, effect and alignment it needs.
 */
package com.zalnonex.app.pandah4a.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectOrderConfigListBean;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import java.util.List;

import app.resources3.ResourceIds;
import app.resources3.StyleableIds;

public class CollectOrderTaskView extends View {

    // ==================== 成员变量 ====================

    /**
     * 最大任务数量
     */
    private final int maxCount = 10;
    /**
     * 标签左右内边距
     */
    private final int labelPadding = DimenUtilsKt.dpToPx(7);
    /**
     * 标签上下内边距
     */
    private final int verticalPadding = DimenUtilsKt.dpToPx(4);
    /**
     * 小箭头高度
     */
    private final int arrowSize = DimenUtilsKt.dpToPx(4);
    /**
     * x轴标签与任务条之间的距离
     */
    private final int labelSpacing = DimenUtilsKt.dpToPx(4);

    /**
     * 任务条颜色
     */
    private int taskBarColor;

    /**
     * 任务条完成状态的渐变色开始颜色
     */
    private int taskBarFinishStartColor;

    /**
     * 任务条完成状态的渐变色结束颜色
     */
    private int taskBarFinishEndColor;

    /**
     * 任务条宽度
     */
    private float barStrokeWidth;

    /**
     * 标签连接线宽度
     */
    private float markLineWidth;

    /**
     * 虚线点颜色
     */
    private int progressRoundColor;

    /**
     * 虚线线颜色
     */
    private int progressDashColor;

    /**
     * 已完成任务标签背景颜色
     */
    private int roundColor;

    /**
     * 已经完成的任务上方标签颜色
     */
    private int aboveFinishTextColor;

    /**
     * 未完成任务上方标签颜色
     */
    private int aboveUnFinishTextColor;

    /**
     * x轴标签颜色
     */
    private int belowTextColor;

    /**
     * 虚线点半径
     */
    private float taskBarRoundRadius;

    /**
     * 上方标签文字大小
     */
    private float aboveTextSize;

    /**
     * x轴标签文字大小
     */
    private int belowTextSize;

    /**
     * 画笔
     */
    private Paint progressPaint;

    /**
     * 画笔
     */
    private Paint textPaint;

    /**
     * 任务条中心y坐标
     */
    private float taskBarY;

    /**
     * 当前任务条计算后y轴距离
     */
    private float taskBarTop;

    /**
     * 每一段长度
     */
    private float segmentWidth;

    /**
     * 回退一半所需要偏移距离
     */
    private float dashOffset;

    /**
     * 虚线Effect
     */
    private PathDashPathEffect dashEffect;

    /**
     * 虚线点轨迹
     */
    private Path dashShapePath;

    /**
     * 任务条轨迹
     */
    private Path trackPath;

    /**
     * 动画进度
     */
    private float animatedProgress;

    /**
     * 进度动画
     */
    private ValueAnimator progressAnimator;

    /**
     * 进度渐变色
     */
    private Shader progressShader;

    /**
     * 进度轨迹
     */
    private Path progressPath;

    /**
     * 标签背景轨迹
     */
    private Path taskBarPath;

    /**
     * 标签箭头
     */
    private Path arrowPath;

    /**
     * 已完成任务数量
     */
    private int orderQuantity;

    /**
     * 任务数据
     */
    private List<CollectOrderConfigListBean> configList;

    /**
     * 视图宽度
     */
    private int viewWidth;

    /**
     * 视图高度
     */
    private int viewHeight;

    /**
     * 文字测量边界容器
     */
    private Rect textBounds;

    // ==================== 构造方法 ====================

    public CollectOrderTaskView(Context context) {
        this(context, null);
    }

    public CollectOrderTaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * readAttributes must run first, because the progress paint's stroke width and the dot
     * circle's radius come from the values it reads.
     */
    public CollectOrderTaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs, defStyleAttr);
        initProgressPaint();
        initTextPaint();
        initDashShape();
        initPaths();
    }

    // ==================== 初始化方法 ====================

    /**
     * 初始化各种Path路径，用于绘制进度和轨迹
     */
    private void initPaths() {
        taskBarPath = new Path();
        arrowPath = new Path();
        progressPath = new Path();
    }

    /**
     * 初始化轨迹Path，从距离左侧strokeWidth的位置画一条直线到距离右侧strokeWidth的位置
     */
    private void initTrackPath() {
        // The track is inset by the stroke width at both ends so the round caps stay inside the
        // view; for width 1016 and stroke 8 it runs from x 8 to 1008, 1000 px long.
        trackPath = new Path();
        trackPath.moveTo(barStrokeWidth, taskBarY);
        trackPath.lineTo(viewWidth - barStrokeWidth, taskBarY);
    }

    /**
     * 初始化虚线点Path（圆形）
     */
    private void initDashShape() {
        dashShapePath = new Path();
        // The circle is centred on the origin so the path effect stamps each circle centred on the
        // track.
        dashShapePath.addCircle(0, 0, taskBarRoundRadius, Path.Direction.CW);
    }

    /**
     * 初始化进度画笔
     */
    private void initProgressPaint() {
        progressPaint = new Paint();
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(barStrokeWidth);
        progressPaint.setAntiAlias(true);
    }

    /**
     * 初始化文字画笔
     */
    private void initTextPaint() {
        textPaint = new Paint();
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 读取自定义属性
     */
    private void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Defaults are raw pixel values, not dp. progressDashColor and roundColor both come from
        // the taskBarRoundColor attribute. The TypedArray is recycled at the end and must not be
        // read after that.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.CollectOrderTaskView, defStyleAttr, 0);
        barStrokeWidth = typedArray.getDimension(StyleableIds.CollectOrderTaskView_taskBarWith, 8);
        taskBarColor = typedArray.getColor(StyleableIds.CollectOrderTaskView_taskBarColor, ContextCompat.getColor(getContext(), com.google.android.material.R.color.design_default_color_on_primary));
        progressDashColor = typedArray.getColor(StyleableIds.CollectOrderTaskView_taskBarRoundColor, Color.RED);
        roundColor = typedArray.getColor(StyleableIds.CollectOrderTaskView_taskBarRoundColor, Color.RED);
        aboveFinishTextColor = typedArray.getColor(StyleableIds.CollectOrderTaskView_aboveFinishTextColor, Color.RED);
        aboveUnFinishTextColor = typedArray.getColor(StyleableIds.CollectOrderTaskView_aboveUnFinishTextColor, Color.RED);
        belowTextColor = typedArray.getColor(StyleableIds.CollectOrderTaskView_belowTextColor, Color.RED);
        taskBarRoundRadius = typedArray.getDimension(StyleableIds.CollectOrderTaskView_taskBarRoundRadius, 2.5f);
        aboveTextSize = typedArray.getDimensionPixelSize(StyleableIds.CollectOrderTaskView_aboveTextSize, 12);
        belowTextSize = typedArray.getDimensionPixelSize(StyleableIds.CollectOrderTaskView_belowTextSize, 12);
        markLineWidth = typedArray.getDimensionPixelSize(StyleableIds.CollectOrderTaskView_markLineWidth, 12);
        progressRoundColor = typedArray.getColor(StyleableIds.CollectOrderTaskView_progressRoundColor, Color.WHITE);
        taskBarFinishStartColor = typedArray.getColor(StyleableIds.CollectOrderTaskView_taskBarFinishStartColor, ContextCompat.getColor(getContext(), ResourceIds.c_ff3e3e));
        taskBarFinishEndColor = typedArray.getColor(StyleableIds.CollectOrderTaskView_taskBarFinishEndColor, ContextCompat.getColor(getContext(), ResourceIds.c_ff6c3e));
        typedArray.recycle();
    }

    // ==================== 绘制方法 ====================

    @Override
    protected void onDraw(Canvas canvas) {
        // The draw order sets the stacking: dots go over the track, the progress stroke over both,
        // then labels and numbers on top.
        super.onDraw(canvas);

        // 绘制任务条轨迹
        drawTrack(canvas);
        // 绘制进度条
        drawProgress(canvas);
        // 绘制任务标签
        drawTaskLabels(canvas);
        // 绘制x轴标签
        drawBelowNumbers(canvas);
    }

    /**
     * 绘制任务条轨迹
     */
    private void drawTrack(Canvas canvas) {
        // 绘制实线任务条
        progressPaint.setShader(null);
        // The shader is cleared first because a set shader overrides the paint color, which would
        // paint the track with the progress gradient.
        progressPaint.setColor(taskBarColor);
        canvas.drawPath(trackPath, progressPaint);

        // 绘制虚线点（用Path Effect）
        progressPaint.setPathEffect(dashEffect);
        // Strokes the same track again with the circle-stamping effect, giving one circle per
        // segment width.
        progressPaint.setColor(progressDashColor);
        canvas.drawPath(trackPath, progressPaint);

        // 清除Path Effect，避免影响后续绘制
        progressPaint.setPathEffect(null);
    }

    /**
     * 绘制任务条进度
     */
    private void drawProgress(Canvas canvas) {
        // The gradient spans only the animated length, so both end colors show however far the
        // progress has run.
        progressPaint.setShader(progressShader);
        canvas.drawPath(progressPath, progressPaint);
        progressPaint.setShader(null);

        // Dots are redrawn over the progress stroke in progressRoundColor so they stay visible on
        // the gradient; the color is set after the shader is cleared.
        progressPaint.setPathEffect(dashEffect);
        progressPaint.setColor(progressRoundColor);
        canvas.drawPath(progressPath, progressPaint);
        progressPaint.setPathEffect(null);
    }

    /**
     * 绘制任务标签
     */
    private void drawTaskLabels(Canvas canvas) {
        textPaint.setTextSize(aboveTextSize);
        // Labels are drawn in list order, and the list index decides how high each label is
        // stacked. A null or empty list draws none.
        if (!CollectionUtils.isEmpty(configList)) {
            for (int i = 0; i < configList.size(); i++) {
                CollectOrderConfigListBean item = configList.get(i);
                drawTask(canvas, item.getCollectNum(), item.getRedPacketSimpleDesc(), i);
            }
        }
    }

    /**
     * 绘制任务条上面描述文字
     */
    private void drawTask(Canvas canvas, int currentQuantity, String text, int index) {
        // x is the centre of segment collectNum. With a 100 px segment, stroke 8 and offset 50,
        // collectNum 3 gives 258.
        float x = calculateX(currentQuantity);

        // Unfinished tasks are drawn at once. Finished ones appear only when the animated progress
        // reaches their x, so their labels show up as the bar grows past them.
        if (currentQuantity > orderQuantity || !(animatedProgress < x)) {
            // Fills the shared textBounds, which buildTaskPath reads next, so measuring must come
            // first. textBounds exists only after onSizeChanged.
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();
            // Alignment is reset to centre each time because drawLabelText may have switched the
            // paint to right alignment for an earlier label.
            textPaint.setTextAlign(Paint.Align.CENTER);

            // Each index lifts the label by one label height plus the arrow; for example, index 2
            // sits 2*(arrowSize+textHeight+2*verticalPadding) px above index 0.
            int labelY = index * (arrowSize + textHeight + verticalPadding * 2);
            buildTaskPath(currentQuantity, labelY);

            // The marker is drawn before the mark line so that the line, which sets no color of
            // its own, uses the marker's fill color.
            drawRoundMarker(canvas, currentQuantity);
            drawMarkLine(canvas, x, labelY);
            drawLabelText(canvas, currentQuantity, text, x, textWidth, textHeight);
        }
    }

    /**
     * 绘制标签背景
     */
    private void drawRoundMarker(Canvas canvas, int currentQuantity) {
        // A task counts as finished when its collectNum is at most orderQuantity.
        textPaint.setColor(currentQuantity <= orderQuantity ? roundColor : taskBarColor);
        canvas.drawPath(taskBarPath, textPaint);
    }

    /**
     * 绘制标签文字
     */
    private void drawLabelText(Canvas canvas, int currentQuantity, String text, float x, int textWidth, int textHeight) {
        textPaint.setColor(currentQuantity <= orderQuantity ? aboveFinishTextColor : aboveUnFinishTextColor);
        // The label rectangle spans textHeight+2*verticalPadding above taskBarTop. Subtracting the
        // font's centre offset puts the text's vertical centre at the rectangle's centre, and the
        // text is then lifted by half a dp.
        float textY = taskBarTop - (textHeight + verticalPadding * 2) / 2.0f - textCenterOffset(textPaint) - DimenUtilsKt.dpToPx(0.5f);

        float textRight = x + textWidth / 2 + labelPadding;
        // If a centred label would pass the track's right end, the text is right-aligned at that
        // end instead, matching the shifted rectangle from buildTaskPath.
        if (textRight > viewWidth - barStrokeWidth) {
            x = viewWidth - barStrokeWidth;
            textPaint.setTextAlign(Paint.Align.RIGHT);
        }

        canvas.drawText(text, x, textY, textPaint);
    }

    /**
     * 绘制标签线
     */
    private void drawMarkLine(Canvas canvas, float x, int y) {
        textPaint.setStrokeWidth(markLineWidth);
        // The arrow tip of the index 0 label already touches the bar. Only stacked labels get a
        // vertical line from their arrow tip down to the bar's top edge.
        if (y != 0) {
            canvas.drawLine(x, taskBarTop + arrowSize, x, taskBarY - barStrokeWidth / 2.0f, textPaint);
        }
    }

    /**
     * 绘制下方的数字（1-10）
     */
    private void drawBelowNumbers(Canvas canvas) {
        textPaint.setTextSize(belowTextSize);
        textPaint.setColor(belowTextColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Numbers sit at the same calculateX points as the labels, with their baseline
        // labelSpacing plus the text size below the bar's centre line.
        for (int i = 1; i <= maxCount; i++) {
            float x = calculateX(i);
            float y = taskBarY + labelSpacing + belowTextSize;
            canvas.drawText(i + "", x, y, textPaint);
        }
    }

    // ==================== 工具方法 ====================

    /**
     * 计算当前下标在任务条中的x坐标
     */
    private float calculateX(int index) {
        // Returns the middle of segment index, counting from 1. Index 1 gives barStrokeWidth +
        // segmentWidth/2, and index 10 gives the track end minus half a segment.
        return segmentWidth * index + barStrokeWidth - dashOffset;
    }

    /**
     * 获取文字上下中间的偏移（为了居中绘制）
     */
    private float textCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Averages top and bottom, which is normally negative because top lies above the baseline.
        // Subtracting it from a centre y gives the baseline that centres the glyphs.
        return (fontMetrics.top + fontMetrics.bottom) / 2.0f;
    }

    /**
     * 构建任务条路径（包括箭头）
     */
    private void buildTaskPath(int currentQuantity, int labelY) {
        taskBarPath.reset();
        arrowPath.reset();

        int textWidth = textBounds.width();
        int textHeight = textBounds.height();

        float centerX = calculateX(currentQuantity);
        // In the normal case the pill is textWidth+2*labelPadding wide and centred on the task
        // point; for example, text 60 and padding 14 at x 958 spans 914 to 1002.
        float roundCenterLeft = centerX - (textWidth / 2 + labelPadding);
        float roundCenterRight = roundCenterLeft + textWidth + labelPadding * 2;

        // When the pill would pass the track end, its right side is pinned labelPadding beyond
        // that end and its left side moves out. For the last point this left edge equals the
        // right-aligned text's left edge minus labelPadding.
        if (centerX + textWidth / 2 + labelPadding > viewWidth - barStrokeWidth) {
            roundCenterLeft = centerX - (textWidth + labelPadding - segmentWidth / 2);
            roundCenterRight = viewWidth - barStrokeWidth + labelPadding;
        }

        // taskBarTop is the pill's bottom edge, arrowSize above the bar's top edge plus labelY for
        // stacked labels. The pill extends textHeight+2*verticalPadding upward from it, with
        // corner radius textHeight.
        taskBarTop = taskBarY - labelY - arrowSize - barStrokeWidth / 2.0f;
        float roundCenterTop = taskBarTop - verticalPadding * 2;
        float roundCenterBottom = roundCenterTop - textHeight;

        taskBarPath.addRoundRect(roundCenterLeft, roundCenterBottom, roundCenterRight, taskBarTop, textHeight, textHeight, Path.Direction.CW);

        // 构建小箭头路径
        arrowPath.moveTo(centerX - arrowSize, taskBarTop);
        // The triangle's tip uses centerX, so it points at the task even when the pill was shifted
        // left.
        arrowPath.lineTo(centerX, taskBarY - labelY - barStrokeWidth / 2.0f);
        arrowPath.lineTo(centerX + arrowSize, taskBarTop);

        taskBarPath.addPath(arrowPath);
    }

    /**
     * 更新进度路径和颜色
     */
    private void updateProgressShader(float progressEndX) {
        // Called once per animation frame. The gradient is recreated with the new end so its
        // colors stretch over the current length.
        progressPath.moveTo(barStrokeWidth, taskBarY);
        progressPath.lineTo(progressEndX, taskBarY);
        progressShader = new LinearGradient(barStrokeWidth, taskBarY, progressEndX, taskBarY,
                taskBarFinishStartColor, taskBarFinishEndColor, Shader.TileMode.CLAMP);
    }

    /**
     * 更新进度条（动画）
     */
    private void updateProgress(ValueAnimator animation) {
        // The animated value is an x coordinate, running from barStrokeWidth up to the target set
        // in startAnimation.
        animatedProgress = (float) animation.getAnimatedValue();
        updateProgressShader(animatedProgress);
        invalidate();
    }

    // ==================== 事件监听 ====================

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec unchanged. For an AT_MOST or UNSPECIFIED height, the needed
        // height is the stroke, one label row per task, then the arrow, spacing and number text.
        // For example, stroke 8, two tasks at 12+8+16, arrow 8, spacing 8 and numbers 36 give 132.
        // That height is used if it is smaller than the spec size or the spec size is 0; otherwise
        // the spec size is kept.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        viewWidth = widthSpecSize;
        viewHeight = heightSpecSize;

        // 高度不固定时根据任务数量计算高度
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            int taskCount = CollectionUtils.isEmpty(configList) ? 0 : configList.size();
            int calculatedHeight = (int) (barStrokeWidth + taskCount * (aboveTextSize + arrowSize + verticalPadding * 2) + arrowSize + labelSpacing + belowTextSize);
            viewHeight = calculatedHeight < heightSpecSize || heightSpecSize == 0 ? calculatedHeight : viewHeight;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Uses viewHeight from onMeasure to place the bar's centre line above the spacing and the
        // number row.
        taskBarY = viewHeight - barStrokeWidth - labelSpacing - belowTextSize;
        initTrackPath();

        // 计算每一小段的长度
        PathMeasure pathMeasure = new PathMeasure(trackPath, false);
        // The track length is split into maxCount equal segments. dashOffset is half a segment,
        // which puts the task points at segment centres.
        segmentWidth = pathMeasure.getLength() / (maxCount * 1.0f);
        dashOffset = segmentWidth / 2.0f;
        dashEffect = new PathDashPathEffect(dashShapePath, segmentWidth, dashOffset, PathDashPathEffect.Style.TRANSLATE);

        textBounds = new Rect();

        // The progress animation starts only from here, so orderQuantity has to be set before the
        // view gets its size.
        startAnimation();
    }

    // ==================== 公共API ====================

    /**
     * 启动进度条动画
     */
    private void startAnimation() {
        if (orderQuantity == 0) {
            return;
        }
        // The target ends one pixel past the last finished point so the final frame reaches that
        // label's x; for example, 3 finished with segment 100 and stroke 8 gives 259. With all ten
        // done, the target is the track end instead.
        float targetProgress = segmentWidth * orderQuantity + barStrokeWidth - dashOffset + 1;
        if (orderQuantity == maxCount) {
            targetProgress = segmentWidth * orderQuantity + barStrokeWidth;
        }
        // A running animation is cancelled before a new one starts so that two animators don't
        // write the progress at once.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(barStrokeWidth, targetProgress).setDuration(800);
        progressAnimator = valueAnimator;
        valueAnimator.addUpdateListener(this::updateProgress);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.start();
    }

    /**
     * 设置完成的任务条数量
     */
    public void setOrderQuantity(int orderQuantity) {
        // 设置超过最大值10以上本质没有变化。
        this.orderQuantity = Math.min(orderQuantity, maxCount);
    }

    /**
     * 设置任务数据
     */
    public void setCollectOrderConfigList(List<CollectOrderConfigListBean> collectOrderConfigList) {
        this.configList = collectOrderConfigList;
        // A new list can change the height computed in onMeasure, so layout is requested.
        requestLayout();
    }
}
