/*
 * Binds the stall chips. The selected row gets a white rounded background, darker text and
 * medium-weight font. Other rows get a transparent background, lighter text and regular font.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.product.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.product.entity.StoreMenuShowModel;
import com.hungrypanda.waimai.R;

import java.util.List;

public class StoreProductStallAdapter extends BaseQuickAdapter<StoreMenuShowModel, BaseViewHolder> {

    public StoreProductStallAdapter(List<StoreMenuShowModel> data) {
        super(R.layout.item_recycler_store_product_stall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreMenuShowModel item) {
        TextView textView = helper.getView(R.id.tv_item_store_product_stall_name);

        textView.setText(item.getMenuName());
        // Every attribute is set in both branches, so a recycled view from a selected row never
        // keeps its selected look.
        textView.setBackgroundResource(item.isSel() ? R.drawable.bg_rect_ffffff_radius_4 : R.color.translate);
        textView.setTextColor(ContextCompat.getColor(getContext(), item.isSel() ? R.color.c_2d2e30 : R.color.c_9a9d9f));
        textView.setTypeface(item.isSel() ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.create("sans-serif", Typeface.NORMAL));
    }

}
