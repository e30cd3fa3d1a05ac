/*
 * Draws its image as a filled circle with an optional stroked ring around it. Each image is turned
 * into a Bitmap, wrapped in a clamped BitmapShader whose matrix scales and centers it the way
 * CENTER_CROP does inside the border, and onDraw fills one circle with that shader and strokes a
 * second circle for the ring. The shader and radii are recomputed whenever the image, the border
 * width or the view size changes. Setter calls made while the superclass constructor is still
 * running are deferred through pendingSetup and replayed at the end of the constructor.
 */
package com.zalnonex.app.pandah4a.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalnonex.app.pandah4a.R;

public class CircleImageView extends AppCompatImageView {

    private static final ScaleType defaultScaleType = ScaleType.CENTER_CROP;
    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    /**
     * No initializer, so a bitmap stored by the setters while the superclass constructor runs is
     * kept rather than reset.
     */
    private Bitmap bitmap;
    private BitmapShader shader;

    private final RectF imageRect = new RectF();
    private final RectF viewRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor = Color.WHITE;
    private int borderWidth = 0;

    private int bitmapHeight;
    private int bitmapWidth;
    private float circleRadius;
    private float borderRadius;

    private boolean initialized;
    private boolean pendingSetup;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super call is needed because the overridden setScaleType only validates its argument
        // and never passes it on.
        super.setScaleType(defaultScaleType);

        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.CircleImageView, defStyleAttr, 0);

        // Index 1 holds the border width (default 0, no visible ring) and index 0 the color
        // (default white).
        borderWidth = array.getDimensionPixelSize(1, 0);
        borderColor = array.getColor(0, Color.WHITE);
        array.recycle();

        // From here on, updateShaderAndBorder runs directly; any call it received earlier only set
        // pendingSetup, and that pending work is done now.
        initialized = true;
        if (pendingSetup) {
            updateShaderAndBorder();
            pendingSetup = false;
        }
    }

    private Bitmap toBitmap(Drawable drawable) {

        if (drawable == null) {
            return null;
        }

        // A BitmapDrawable's own bitmap is used as is. A ColorDrawable has no intrinsic size, so
        // it is drawn into a 1x1 bitmap that the clamped shader stretches. Other drawables with no
        // size make createBitmap throw, and that case returns null.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, bitmapConfig);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), bitmapConfig);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
    }

    private void updateShaderAndBorder() {
        if (!initialized) {
            pendingSetup = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(
                bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0, 0, getWidth(), getHeight());
        // The stroke is centered on its path, so shrinking the radius by half the border keeps the
        // ring inside the view; for 100x100 with a 4px border the radius is 48 and the stroke
        // spans 46–50.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0f,
                (viewRect.width() - borderWidth) / 2.0f);

        // The image area is inset by the full border width on each side; in the same example it
        // runs from 4 to 96, giving circleRadius 46, which meets the ring's inner edge.
        imageRect.set(borderWidth, borderWidth,
                viewRect.width() - borderWidth,
                viewRect.height() - borderWidth);
        circleRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);

        updateShaderMatrix();
        invalidate();
    }

    private void updateShaderMatrix() {

        // Resetting to identity keeps scale and translation from piling up over repeated updates.
        this.shaderMatrix.set(null);

        float scale;
        float dx = 0;
        float dy = 0;

        // Compares aspect ratios by cross-multiplying instead of dividing. For a 200x100 bitmap in
        // a 92x92 area, 200·92 > 92·100, so scale = 0.92 and dx = (92 - 184) / 2 = -46, which
        // crops the sides equally.
        if (bitmapWidth * imageRect.height() >
                imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        this.shaderMatrix.setScale(scale, scale);
        // The offset is rounded to whole pixels, then shifted by borderWidth because imageRect
        // starts at that inset rather than at 0.
        this.shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth,
                (int) (dy + 0.5f) + borderWidth);

        this.shader.setLocalMatrix(this.shaderMatrix);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Always reports CENTER_CROP, matching the only scale type setScaleType accepts.
     */
    @Override
    public ScaleType getScaleType() {
        return defaultScaleType;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no drawable neither the image nor the ring is drawn.
        if (getDrawable() == null) {
            return;
        }

        // Both circles share the view center, computed with integer division.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, imagePaint);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radii and matrix come from getWidth and getHeight, so they must be rebuilt whenever
        // the size changes.
        updateShaderAndBorder();
    }

    public void setBorderColor(int borderColor) {
        // A color change touches only the paint; the geometry stays the same, so no setup pass is
        // needed.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        updateShaderAndBorder();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        updateShaderAndBorder();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.bitmap = toBitmap(drawable);
        updateShaderAndBorder();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        this.bitmap = toBitmap(getDrawable());
        updateShaderAndBorder();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other type throws; CENTER_CROP is accepted without further effect.
        if (scaleType != defaultScaleType) {
            throw new IllegalArgumentException(
                    String.format("ScaleType %s not supported.", scaleType));
        }
    }
}
