/*
 * Adds an 8dp bottom gap under chosen rows of a store product list, based on each row's data model
 * rather than its view. Product rows and add-recommend rows get the gap only when their product is
 * flagged last in its menu. Rows of any other model type always get the gap.
 */
package com.zalnonex.app.pandah4a.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter.StoreProductAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreAddRecommendShowModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel;
import com.ixrotix.panda.android.lib.tool.DensityUtil;

/**
 * 店铺商品内容 item decoration
 *
 */
public class StoreProductContentDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position, so no offset is set.
        if (position < 0) {
            return;
        }
        // Only a StoreProductAdapter's data list is read. The size check keeps get(position) in
        // range when the data and the views are briefly out of step.
        if (!(parent.getAdapter() instanceof StoreProductAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (StoreProductAdapter) parent.getAdapter();
        if (adapter.getData().size() <= position) {
            return;
        }

        Object model = adapter.getData().get(position);
        if (model instanceof StoreProductShowModel) {
            StoreProductShowModel storeProductShowModel = (StoreProductShowModel) model;
            // A last product that shows an add-recommend row gets no gap itself. The gap goes
            // under that add-recommend row instead, through the branch below.
            if (storeProductShowModel.isLast4Menu() && !storeProductShowModel.isShowAddRecommend()) {
                outRect.bottom = DensityUtil.dp2px(8f);
            }
        } else if (model instanceof StoreAddRecommendShowModel) {
            StoreAddRecommendShowModel storeAddRecommendShowModel = (StoreAddRecommendShowModel) model;
            if (storeAddRecommendShowModel.getAddProductShowModel().isLast4Menu()) {
                outRect.bottom = DensityUtil.dp2px(8f);
            }
        } else {
            // Any other row type, such as a header, is always followed by the gap.
            outRect.bottom = DensityUtil.dp2px(8f);
        }
    }
}
