/*
 * Draws a row of stars whose filled part shows a progress value on a 0..maxProgress scale, and can
 * let the user set it by tapping or dragging. Attributes read at construction fix star size, gap,
 * count and the two star images. The fill image becomes a clamped shader, so drawing a rectangle
 * paints that star cut off where the rectangle ends. onDraw lays the empty stars first and then
 * overlays filled rectangles for the progress. Touch input turns the x position into a progress
 * that goes through setCurProgress, which caps it and redraws.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.resources3.StyleableIds;

public class StarBar extends View {

    /**
     * 星星之间的间隔像素
     */
    private int   starDistance = 0;

    /**
     * 总数
     */
    private int   starCount    = 5;

    /**
     * 当前位置
     */
    private float curProgress  = 0;

    /**
     * 最大评分
     */
    private float maxProgress  = 100;

    /**
     * 空星
     */
    private Drawable emptyDrawable;

    /**
     * 实心星
     */
    private Bitmap fillBitmap;

    /**
     * 星星大小
     */
    private int    starSize;

    /**
     * Anti-aliased paint whose shader is the filled-star bitmap, so each drawRect in onDraw paints
     * a piece of that image; it has no shader when no fill image is set.
     */
    private Paint paint;

    /**
     * true:拖动或者点击也有反应，false：相反
     */
    private boolean allowOnTouch;

    /**
     * 星星数量变化监听
     */
    public interface OnStarChangeListener {

    }

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Rasterises a star image to a starSize by starSize bitmap. starSize must already be read,
     * which is why initAttributes reads the size before the fill drawable; null input gives null,
     * and then onDraw draws nothing.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap mBitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mBitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(mCanvas);
        return mBitmap;
    }

    private void init(Context context, AttributeSet attrs) {
        // Being clickable, the default View touch handling also consumes gestures when touch
        // rating is off.
        setClickable(true);
        initAttributes(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        if (fillBitmap != null) {
            BitmapShader mBitmapShader = new BitmapShader(fillBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(mBitmapShader);
        }
    }

    /**
     * Dimensions are truncated to whole pixels; starSize falls back to 20 pixels and the initial
     * progress is read as an integer.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, StyleableIds.RatingBar);
        starDistance = (int) mTypedArray.getDimension(StyleableIds.RatingBar_starDistance, 0);
        starSize = (int) mTypedArray.getDimension(StyleableIds.RatingBar_starSize, 20);
        starCount = mTypedArray.getInteger(StyleableIds.RatingBar_starCount, 5);
        emptyDrawable = mTypedArray.getDrawable(StyleableIds.RatingBar_starEmpty);
        fillBitmap = drawableToBitmap(mTypedArray.getDrawable(StyleableIds.RatingBar_starFill));
        curProgress = mTypedArray.getInt(StyleableIds.RatingBar_curProgress, 0);
        maxProgress = mTypedArray.getFloat(StyleableIds.RatingBar_maxProgress, 100);
        allowOnTouch = mTypedArray.getBoolean(StyleableIds.RatingBar_isAllowOnTouch, false);
        mTypedArray.recycle();
    }

    private boolean handleTouch(MotionEvent event) {
        int x = (int) event.getX();
        // x is clamped to [0, measured width] so the percent below stays within 0..1.
        x = x < 0 ? 0 : x;
        x = x > getMeasuredWidth() ? getMeasuredWidth() : x;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The local curProgress and starCount shadow the fields; only setCurProgress
                // writes the result back.
                float percent = x * 1.0f / (getMeasuredWidth() * 1.0f);
                float score = (maxProgress / starCount * 1.0f);
                int curProgress = (int) (percent * maxProgress);
                float starCountf = (curProgress / score);
                float starCount;
                if (curProgress % score != 0) {
                    starCount = starCountf + 1;
                } else {
                    starCount = starCountf;
                }
                setCurProgress(starCount * score);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * 获取当前等级
     *
     * @return 当前等级
     */
    public float getCurProgress() {
        return curProgress;
    }

    /**
     * 获取当前星星数量
     *
     * @return 当前星星数量
     */
    public float getStarCount() {
        float starts = 0;
        // unit is the progress worth one star, e.g. 100 / 5 = 20; the result is then capped at
        // starCount.
        float unit = maxProgress / starCount;
        float a = curProgress / unit;
        if (curProgress % unit != 0) {
            starts = a + 1;
        } else {
            starts = a;
        }
        if (starts > starCount) {
            starts = starCount;
        }
        return starts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fillBitmap == null || emptyDrawable == null) {
            return;
        }

        for (int i = 0; i < starCount; i++) {
            emptyDrawable.setBounds((starDistance + starSize) * i, 0, (starDistance + starSize) * i + starSize,
                    starSize);
            emptyDrawable.draw(canvas);
        }

        // Progress above maxProgress counts as full, and any fraction of a star snaps to a half:
        // 73 of 100 over 5 stars gives 3.65, drawn as 3.5.
        float progress = curProgress > maxProgress ? maxProgress : curProgress;
        float starCount = progress / (maxProgress / this.starCount);
        starCount = starCount % 1 != 0 ? (int) starCount + 0.5f : starCount;

        // The shader is anchored at the canvas origin, so each filled star is drawn at 0 after
        // translating by one star plus gap, which keeps the image aligned with its star. For 3.5,
        // the first star is drawn at the origin, the loop runs for i = 1 and 2, and a last
        // rectangle half a star wide follows.
        if (starCount > 1) { // 大于一个星的
            canvas.drawRect(0, 0, starSize, starSize, paint);
            float f = starCount - (int) starCount;
            if (f == 0) {
                for (int i = 1; i < starCount; i++) {
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
            } else {
                for (int i = 1; i < starCount - 1; i++) {
                    canvas.translate(starDistance + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, paint);
                }
                canvas.translate(starDistance + starSize, 0);
                canvas.drawRect(0, 0, Math.round(f * 10f) * 1.0f / 10.0f * starSize, starSize, paint);
            }
        } else {
            // At most one star: the width scales directly, so 0.5 fills half of the first star and
            // 0 draws nothing.
            canvas.drawRect(0, 0, starSize * starCount, starSize, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure spec is ignored; e.g. 5 stars of 20 px with 4 px gaps give 5*20 +
        // 4*4 = 116 by 20.
        setMeasuredDimension(starSize * starCount + starDistance * (starCount - 1), starSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!allowOnTouch) {
            return super.onTouchEvent(event);
        }
        return handleTouch(event);
    }

    /**
     * 设置当前进度
     */
    public void setCurProgress(float curProgress) {
        this.curProgress = curProgress;
        // Only the upper bound is enforced here.
        if (curProgress > maxProgress) {
            this.curProgress = maxProgress;
        }
        invalidate();
    }

    /***
     * 设置当前星星数量
     */
    public void setCurStarCount(int startCount) {
        // Counts above starCount are capped and the progress is truncated to an integer, e.g. 3 of
        // 5 stars at a maximum of 100 gives 60.
        int tempStartCount = startCount > starCount ? starCount : startCount;
        float curProgress = tempStartCount * maxProgress * 1.0f / starCount;
        setCurProgress((int) curProgress);
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
    }

}
