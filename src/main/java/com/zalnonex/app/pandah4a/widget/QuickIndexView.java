package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：列表右侧的字母快速索引条。字母自上而下均分高度绘制，手指按下或滑过某个字母时回调该字母（同一字母只回调一次）。
 */
public class QuickIndexView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<String> indexList = new ArrayList<>();

    private int touchIndex = -1;

    @Nullable
    private OnIndexChangeListener onIndexChangeListener;

    public QuickIndexView(Context context) {
        this(context, null);
    }

    public QuickIndexView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * 设置索引字母
     */
    public void setData(@Nullable List<String> data) {
        indexList.clear();
        if (data != null) {
            indexList.addAll(data);
        }
        touchIndex = -1;
        invalidate();
    }

    public void setOnIndexChangeListener(@Nullable OnIndexChangeListener onIndexChangeListener) {
        this.onIndexChangeListener = onIndexChangeListener;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (indexList.isEmpty()) {
            return;
        }
        float cellHeight = getCellHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2F;
        for (int i = 0; i < indexList.size(); i++) {
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2F;
            canvas.drawText(indexList.get(i), x, centerY - (fm.ascent + fm.descent) / 2F, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - getPaddingTop()) / getCellHeight());
                if (index >= 0 && index < indexList.size() && index != touchIndex) {
                    touchIndex = index;
                    if (onIndexChangeListener != null) {
                        onIndexChangeListener.onIndexChange(indexList.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float getCellHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return indexList.isEmpty() ? height : (float) height / indexList.size();
    }

    public interface OnIndexChangeListener {

        /**
         * 选中的索引字母
         */
        void onIndexChange(String index);
    }
}
