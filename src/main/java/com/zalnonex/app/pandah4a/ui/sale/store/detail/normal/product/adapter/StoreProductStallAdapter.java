/*
 * Binds a store's stalls as a row of name chips. The selected stall's chip gets one rounded
 * drawable and the others get another. Selection is shown only through the background, since the
 * text colour is never changed here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商家首页的档口adapter
 */
public class StoreProductStallAdapter extends BaseQuickAdapter<StoreMenuShowModel, BaseViewHolder> {


    /**
     * Instantiates a new Store product stall adapter.
     *
     * @param data the data
     */
    public StoreProductStallAdapter(@Nullable List<StoreMenuShowModel> data) {
        super(LayoutIds.item_recycler_store_product_stall, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, StoreMenuShowModel item) {
        TextView tvStallName = holder.getView(ViewIds.tv_item_store_product_stall_name);
        tvStallName.setText(item.getMenuName());
        // Every bind sets the background from isSel, so a recycled chip never keeps another
        // stall's selection state.
        tvStallName.setBackgroundResource(item.isSel() ? DrawableIds.bg_rect_theme_button_radius_40 : DrawableIds.bg_rect_f7f7f7_radius_40);
    }


}
