package com.zalnonex.app.pandah4a.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that lays its children out in rows, wrapping to the next row when a child doesn't fit
 * (the labels of the search history, hot words and order remarks). Rows are aligned by grivate
 * (0 right, 1 left, 2 centre), the children spaced by horizontal_Space; with a max line
 * count the children past it are not shown.
 */
public class WarpLinearLayout extends ViewGroup {

    public static final int GRAVITY_RIGHT = 0;
    public static final int GRAVITY_LEFT = 1;
    public static final int GRAVITY_CENTER = 2;

    private int grivate = GRAVITY_LEFT;
    private int horizontalSpace;
    /** 0: no limit. */
    private int maxLine;

    private final List<List<View>> lines = new ArrayList<>();

    public WarpLinearLayout(Context context) {
        this(context, null);
    }

    public WarpLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WarpLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGrivate(int grivate) {
        this.grivate = grivate;
        requestLayout();
    }

    public void setHorizontal_Space(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
        requestLayout();
    }

    public void seMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        lines.clear();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int maxLineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int needed = line.isEmpty() ? childWidth : lineWidth + horizontalSpace + childWidth;
            if (!line.isEmpty() && needed > available) {
                lines.add(line);
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                line = new ArrayList<>();
                lineWidth = childWidth;
            } else {
                lineWidth = needed;
            }
            line.add(child);
        }
        if (!line.isEmpty()) {
            lines.add(line);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }
        if (maxLine > 0 && lines.size() > maxLine) {
            lines.subList(maxLine, lines.size()).clear();
        }

        int height = 0;
        for (int i = 0; i < lines.size(); i++) {
            height += lineHeight(lines.get(i));
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(maxLineWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private static int lineHeight(List<View> line) {
        int height = 0;
        for (View view : line) {
            height = Math.max(height, view.getMeasuredHeight());
        }
        return height;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children not placed in a line (past the max line count) are laid out empty.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int contentWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (List<View> line : lines) {
            int lineWidth = 0;
            for (View view : line) {
                lineWidth += view.getMeasuredWidth();
            }
            lineWidth += horizontalSpace * (line.size() - 1);
            int left;
            if (grivate == GRAVITY_RIGHT) {
                left = getPaddingLeft() + contentWidth - lineWidth;
            } else if (grivate == GRAVITY_CENTER) {
                left = getPaddingLeft() + (contentWidth - lineWidth) / 2;
            } else {
                left = getPaddingLeft();
            }
            int height = lineHeight(line);
            for (View view : line) {
                int childTop = top + (height - view.getMeasuredHeight()) / 2;
                view.layout(left, childTop, left + view.getMeasuredWidth(), childTop + view.getMeasuredHeight());
                left += view.getMeasuredWidth() + horizontalSpace;
            }
            top += height;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
