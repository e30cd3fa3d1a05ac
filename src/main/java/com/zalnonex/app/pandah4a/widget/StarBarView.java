/*
 * Shows a rating as a line of whole solid star bitmaps followed by hollow ones, laid out
 * horizontally or vertically, and can let a tap set the rating. Star size, spacing, count, rating,
 * images, orientation and read-only mode come from XML attributes, and both images are rasterised
 * once to the configured star size. Measuring fits all stars plus padding unless the parent fixes
 * the size, swapping the axes for vertical layout. A tap computes a rating from the touch position
 * and routes it through setStarRating, which notifies the listener and redraws.
 */
package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.resources3.StyleableIds;

public class StarBarView extends View {

    /**
     * 每颗星的宽度
     */
    private int starWidth;

    /**
     * 每颗星的高度
     */
    private int starHeight;

    /**
     * 星星的间隔
     */
    private int spaceWidth;

    /**
     * 设置星星的总数
     */
    private int starMaxNumber;

    /**
     * 当前星星的数量
     */
    private float starRating;

    /**
     * 实心星星
     */
    private Bitmap solidBitmap;

    /**
     * 空心星星
     */
    private Bitmap hollowBitmap;

    /**
     * 控件的样式(线性，竖直)0横向，1竖向
     */
    private int orientation;

    /**
     * 是否是一个指示标志
     */
    private boolean indicator;

    /**
     * Plain paint used only to draw the prepared star bitmaps.
     */
    private Paint paint = new Paint();

    /**
     * 监听器
     */
    private OnStarChangeListener listener;

    public interface OnStarChangeListener {
        /**
         * Receives the new rating truncated to an int each time setStarRating runs, taps included.
         */
        void onRatingChanged(int currentStarGrade);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Width and height are read before the images because drawableToBitmap sizes its bitmaps
        // from them.
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.StarBarView, defStyleAttr, 0);
        spaceWidth = array.getDimensionPixelSize(StyleableIds.StarBarView_space_width, 0);
        starWidth = array.getDimensionPixelSize(StyleableIds.StarBarView_star_width, 0);
        starHeight = array.getDimensionPixelSize(StyleableIds.StarBarView_star_height, 0);
        starMaxNumber = array.getInt(StyleableIds.StarBarView_star_max, 0);
        starRating = array.getFloat(StyleableIds.StarBarView_star_rating, 0);
        solidBitmap = drawableToBitmap(array.getDrawable(StyleableIds.StarBarView_star_solid));
        hollowBitmap = drawableToBitmap(array.getDrawable(StyleableIds.StarBarView_star_hollow));
        orientation = array.getInt(StyleableIds.StarBarView_star_orientation, 0);
        indicator = array.getBoolean(StyleableIds.StarBarView_star_isIndicator, false);
        array.recycle();
    }


    /**
     * Bitmap.createBitmap rejects non-positive sizes, so star width and height must be set
     * whenever an image is given; null input yields null, and then onDraw draws nothing.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        Bitmap bitmap = Bitmap.createBitmap(starWidth, starHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starWidth, starHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 用于测量宽高
     */
    private int measureWidth(int measureSpec) {
        int result = 0;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            // Length along the star axis counts one gap per star, including after the last: 5
            // stars of 20 px with 4 px gaps give 120 plus padding. AT_MOST then caps it at the
            // offered size.
            result = (spaceWidth + starWidth) * starMaxNumber + getPaddingLeft() + getPaddingRight();
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            result = size; //(星星高度 + 上下Padding)
        } else {
            result = (starHeight + getPaddingTop() + getPaddingBottom());
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    /**
     * 获取最大星星数
     */
    public int getStarMaxNumber() {
        return starMaxNumber;
    }

    /**
     * 获取当前星星数
     */
    public int getStarRating() {
        // Truncated, matching what onDraw shows.
        return (int) starRating;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (hollowBitmap == null || solidBitmap == null) {
            return;
        }

        float offset = 0; //间隔值
        // The fractional part is dropped, so a rating of 3.7 shows 3 solid stars.
        int starRating = (int) (this.starRating);

        //画实心星星
        if (orientation == 0) { //横向
            for (int i = 1; i <= starRating; i++) {
                canvas.drawBitmap(solidBitmap, offset, 0, paint);
                // offset carries on into the hollow loops below, so hollow stars start right after
                // the last solid one.
                offset = offset + spaceWidth + solidBitmap.getWidth();
            }
        } else {
            for (int i = 1; i <= starRating; i++) {
                canvas.drawBitmap(solidBitmap, 0, offset, paint);
                offset = offset + spaceWidth + solidBitmap.getHeight();
            }
        }

        //画空心星星
        int hollowNumber = starMaxNumber - starRating;
        // If the rating exceeds the maximum, hollowNumber is negative and no hollow star is drawn.
        if (orientation == 0) { //横向
            for (int i = 1; i <= hollowNumber; i++) {
                canvas.drawBitmap(hollowBitmap, offset, 0, paint);
                offset = offset + spaceWidth + hollowBitmap.getWidth();
            }
        } else {
            for (int i = 1; i <= hollowNumber; i++) {
                canvas.drawBitmap(hollowBitmap, 0, offset, paint);
                offset = offset + spaceWidth + hollowBitmap.getHeight();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For vertical layout the two helpers are swapped, so the star-axis length goes to the
        // height and the cross size to the width.
        if (orientation == 0) { //横向
            setMeasuredDimension(measureWidth(widthMeasureSpec),
                    measureHeight(heightMeasureSpec));
        } else {
            setMeasuredDimension(measureHeight(widthMeasureSpec),
                    measureWidth(heightMeasureSpec));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the initial press counts, and indicator mode ignores it.
        if (!indicator && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (orientation == 0) { //横向
                float maxWid = starMaxNumber * (starWidth + spaceWidth);
                if (event.getX() <= maxWid) {
                    // Each slot is one star plus its gap: 20 px stars with 4 px gaps at x = 50
                    // give 50 / 24 + 1, about 3.08, shown as 3 stars.
                    setStarRating((event.getX() / (starWidth + spaceWidth) + 1));
                }
            } else {
                float maxWid = starMaxNumber * (starHeight + spaceWidth);
                if (event.getY() <= maxWid) {
                    setStarRating((event.getY() / (starHeight + spaceWidth) + 1));
                }
            }
        }

        // Default handling still runs after the rating is set.
        return super.onTouchEvent(event);
    }

    public void setIsIndicator(boolean isIntdicator) {
        // true makes the view ignore taps for rating.
        this.indicator = isIntdicator;
    }

    /**
     * 设置监听器
     */
    public void setOnStarChangeListener(OnStarChangeListener lis) {
        listener = lis;
    }

    /**
     * 设置星星的最大值
     */
    public void setStarMaxNumber(int num) {
        starMaxNumber = num;
        invalidate();
    }

    /**
     * 动态设置当前星星数
     */
    public void setStarRating(float num) {
        // There is no range check: the value is stored as given and the listener receives its
        // whole part.
        starRating = num;
        if (listener != null) {
            listener.onRatingChanged((int) (num));
        }
        invalidate();
    }

}
