/*
 * Clips its drawing to a shape with square top corners whose bottom edge is a quadratic curve.
 * Both sides stop arcHeight above the bottom, and the curve bends down toward the full height at
 * the center.
 */
package com.zalnonex.app.pandah4a.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.zalnonex.app.pandah4a.R;

/**
 * Image view whose bottom edge is clipped to a downward arc.
 */
public class ArcImageView extends AppCompatImageView {

    private int arcHeight;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcImageView);
        // Reads index 0 of the ArcImageView styleable; with the default of 0 the endpoints and the
        // control point all sit at the bottom, so the edge is flat and nothing is clipped.
        arcHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight() - arcHeight);
        // For a 200x100 view with arcHeight 20, the sides end at y = 80 and the control point is
        // (100, 100), so the curve's lowest point is y = (80 + 2·100 + 80) / 4 = 90.
        path.quadTo(getWidth() / 2, getHeight(), getWidth(), getHeight() - arcHeight);
        path.lineTo(getWidth(), 0);
        path.close();
        // The clip must be applied before super.onDraw so the image is painted only inside the
        // path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
