/*
 * Spaces a horizontal store-category list by setting only left and right item offsets. The first
 * item and the trailing edge of the last item get a wider margin than the gaps between items.
 */
package com.zalnonex.app.pandah4a.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotix.panda.android.lib.tool.DensityUtil;

/**
 * 首页店铺分类 item decoration
 *
 */
public class HomeStoreCategoryDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? DensityUtil.dp2px(10f) : DensityUtil.dp2px(8f);
        // For example, with 5 items, item 0 gets 10dp left, items 1 to 4 get 8dp left, and item 4
        // also gets 10dp right. Without an adapter, no right offset is set.
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = DensityUtil.dp2px(10f);
        }
    }
}
