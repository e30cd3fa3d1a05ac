/*
 * TextView that draws a stroked copy of its text first, then lets the normal TextView drawing
 * paint the filled text on top, giving an outline. Width and color come from the
 * NaverMapOutlinedTextView styleable at construction, and setOutlineColor can change the color
 * later. onDraw borrows TextView's own paint for the stroke pass and resets its style and stroke
 * width before super.onDraw uses it.
 */
package com.naver.maps.map.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatTextView;

import com.zalnonex.app.pandah4a.R;

/**
 * outline을 지원하는 TextView<br>
 * outline의 width와 color는 xml로 설정한다.
 */
class OutlinedTextView extends AppCompatTextView {

    /**
     * Zero, the default, turns the outline off. It is only ever set from XML attributes.
     */
    @Px
    private int outlineWidth = 0;

    /**
     * Color.TRANSPARENT, which is also 0, turns the outline off as well.
     */
    @ColorInt
    private int outlineColor = 0;

    public OutlinedTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs, 0);
    }

    public OutlinedTextView(@NonNull Context context,
                            @Nullable AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Picks the x start of the stroked text from the horizontal gravity bits. Gravity values with
     * no matching case, such as no horizontal gravity or FILL_HORIZONTAL, fall back to the start
     * padding.
     */
    @SuppressLint("RtlHardcoded")
    private float computeTextX(float textWidth) {
        int gravity = getGravity();
        float textX;

        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                textX = getPaddingStart();
                break;
            case Gravity.CENTER_HORIZONTAL:
                // Centering ignores padding. For example, a width of 200 and a text width of 80
                // give an x of 60.
                textX = (getWidth() - textWidth) / 2;
                break;
            case Gravity.RIGHT:
                textX = getWidth() - getPaddingEnd() - textWidth;
                break;
            default:
                textX = getPaddingStart();
                break;
        }
        return textX;
    }

    private void readAttributes(@Nullable AttributeSet attrs,
                                int defStyleAttr) {
        // Without attrs both fields keep their zero defaults, so no outline is drawn.
        if (attrs == null) {
            return;
        }
        // A defStyleRes of 0 means only the defStyleAttr theme attribute supplies defaults beyond
        // the XML.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NaverMapOutlinedTextView, defStyleAttr, 0);
        try {
            outlineWidth = a.getDimensionPixelSize(R.styleable.NaverMapOutlinedTextView_navermap_outlineWidth, 0);
            outlineColor = a.getColor(R.styleable.NaverMapOutlinedTextView_navermap_outlineColor, Color.TRANSPARENT);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }
    }

    public void setOutlineColor(@ColorInt int color) {
        outlineColor = color;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // The stroke pass is skipped when the width is zero or the color is transparent;
        // super.onDraw runs either way.
        if (outlineWidth != 0 && outlineColor != Color.TRANSPARENT) {
            final CharSequence text = getText();

            if (text != null) {
                Paint paint = getPaint();
                float textWidth = paint.measureText(text, 0, text.length());
                float textX = computeTextX(textWidth);
                float textY = getBaseline();
                // getBaseline gives -1 before a layout exists. The fallback puts the baseline at
                // the top padding minus metrics.top, which is negative; for example, padding 4 and
                // top -20 give 24.
                if (textY <= 0) {
                    Paint.FontMetrics metrics = paint.getFontMetrics();
                    textY = getPaddingTop() - metrics.top;
                }

                // getPaint is the same paint super.onDraw draws with, so style and stroke width
                // are put back to FILL and 0 after the stroke.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(outlineWidth);
                paint.setColor(outlineColor);

                // The whole text is drawn as a single run at one position.
                canvas.drawText(text, 0, text.length(), textX, textY, paint);

                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0f);
            }
        }

        super.onDraw(canvas);
    }
}
