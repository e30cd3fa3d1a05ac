// Stand-in for Skeleton (com.ethanhua:skeleton, not served): the shimmer of a placeholder view, a light band at the
// builder's angle and colour sweeping across it for the builder's duration, repeated.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class ShimmerSupport extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final int color;
    private final int angle;
    private final ValueAnimator animator;
    private float progress;

    ShimmerSupport(int color, int angle, int duration) {
        this.color = color;
        this.angle = angle;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    static void attach(View view, int color, int angle, int duration) {
        ShimmerSupport shimmer = new ShimmerSupport(color, angle, duration);
        view.setForeground(shimmer);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                shimmer.animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                shimmer.animator.cancel();
            }
        });
        if (view.isAttachedToWindow()) {
            shimmer.animator.start();
        }
    }

    @Override
    protected void onBoundsChange(@NonNull Rect bounds) {
        int width = Math.max(bounds.width(), 1);
        paint.setShader(new LinearGradient(0, 0, width / 3f, 0,
                new int[]{0x00FFFFFF, color, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        float offset = -bounds.width() / 3f + progress * (bounds.width() * 4f / 3f);
        matrix.reset();
        matrix.setRotate(angle, 0, bounds.height() / 2f);
        matrix.postTranslate(offset, 0);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
