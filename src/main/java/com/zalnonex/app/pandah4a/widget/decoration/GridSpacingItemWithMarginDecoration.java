package com.zalnonex.app.pandah4a.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：网格列表的间距（px）：行与行之间 verticalSpacing，列与列之间 horizontalSpacing，列表左右两侧各留 margin。
 * Items that span several columns (GridLayoutManager's span size lookup) are handled by their span index and size.
 */
public class GridSpacingItemWithMarginDecoration extends RecyclerView.ItemDecoration {

    private final int verticalSpacing;

    private final int horizontalSpacing;

    private final int margin;

    public GridSpacingItemWithMarginDecoration(int verticalSpacing, int horizontalSpacing, int margin) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int row = position;
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = Math.max(lp.getSpanIndex(), 0);
            spanSize = Math.max(lp.getSpanSize(), 1);
            row = ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        }
        // The row width less both margins and the gaps is shared equally, so each column keeps the same width.
        int total = margin * 2 + horizontalSpacing * (spanCount - 1);
        int lastColumn = spanIndex + spanSize - 1;
        outRect.left = margin + spanIndex * horizontalSpacing - spanIndex * total / spanCount;
        outRect.right = (lastColumn + 1) * total / spanCount - margin - lastColumn * horizontalSpacing;
        outRect.top = row > 0 ? verticalSpacing : 0;
    }
}
