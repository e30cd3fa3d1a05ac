package com.zalnonex.app.pandah4a.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：线性列表每一项四周的间距（px）。
 */
public class LinearLayoutMarginDecoration extends RecyclerView.ItemDecoration {

    private final int left;

    private final int top;

    private final int right;

    private final int bottom;

    public LinearLayoutMarginDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
