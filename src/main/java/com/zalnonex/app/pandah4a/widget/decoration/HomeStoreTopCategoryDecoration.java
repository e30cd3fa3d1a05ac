/*
 * Gives every item in a horizontal category list an equal 12dp left offset. Only the last item
 * also gets a 12dp right offset, so the row ends with the same margin it starts with.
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
public class HomeStoreTopCategoryDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = DensityUtil.dp2px(12f);
        // Without an adapter, the last item gets no right offset. With 3 items, only item 2 gets
        // the right margin.
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = DensityUtil.dp2px(12f);
        }
    }
}
