package com.zalnonex.app.pandah4a.widget.flex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 描述：限制最大行数的 FlexboxLayout。测量后记录是否有子视图因行数限制没有排下（{@link #getHasMoreLine()}），
 * 最大行数小于等于 0 时不限制。
 */
public class MaxLineFlexboxLayout extends FlexboxLayout {

    /**
     * 最近一次测量时是否有子视图超出最大行数
     */
    private boolean hasMoreLine;

    public MaxLineFlexboxLayout(@NonNull Context context) {
        super(context);
    }

    public MaxLineFlexboxLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxLineFlexboxLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setMaxLine(int maxLine) {
        super.setMaxLine(maxLine <= 0 ? NOT_SET : maxLine);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        hasMoreLine = countLaidOutItems() < countVisibleChildren();
    }

    /**
     * 按给定宽度（px）重新测量，之后 {@link #getHasMoreLine()} 为该宽度下的结果
     */
    public void remeasureWidth(int width) {
        measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    /**
     * 同 {@link #remeasureWidth(int)}
     */
    public void measureMaxLine(int width) {
        remeasureWidth(width);
    }

    /**
     * 是否有子视图因最大行数没有显示
     */
    public boolean getHasMoreLine() {
        return hasMoreLine;
    }

    private int countLaidOutItems() {
        int count = 0;
        for (FlexLine flexLine : getFlexLines()) {
            count += flexLine.getItemCountNotGone();
        }
        return count;
    }

    private int countVisibleChildren() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != View.GONE) {
                count++;
            }
        }
        return count;
    }
}
