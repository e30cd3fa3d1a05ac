package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 描述：大图预览页的图片：在 ZoomImageView 的缩放、拖动之上，每次显示区域变化时通知监听者，
 * 并按当前显示区域回答能否继续横向拖动（翻页容器据此决定是否接管横滑）。
 */
public class PreviewImageView extends ZoomImageView {

    /**
     * 显示区域（图片矩阵）变化的监听
     */
    public interface OnDisplayChangeListener {

        void onDisplayChange(PreviewImageView view);
    }

    private OnDisplayChangeListener onDisplayChangeListener;

    public PreviewImageView(@NonNull Context context) {
        super(context);
    }

    public PreviewImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDisplayChangeListener(@Nullable OnDisplayChangeListener listener) {
        onDisplayChangeListener = listener;
    }

    /**
     * ZoomImageView 的每次缩放、拖动、重置都经由这里把矩阵交给视图
     */
    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        if (onDisplayChangeListener != null) {
            onDisplayChangeListener.onDisplayChange(this);
        }
    }

    /**
     * direction < 0：图片左边还有未显示的部分；direction > 0：右边还有
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(rect);
        if (direction < 0) {
            return Math.round(rect.left) < 0;
        }
        return Math.round(rect.right) > getWidth();
    }
}
