/*
 * Binds one SKU option row: it shows the spec value name, marks the check icon selected from the
 * model, and applies the model's enabled flag to the name, the icon and the whole row, so an
 * unavailable option is drawn and handled as disabled.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.binder;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.entity.SkuItemModel;

/**
 * @program: pandah4a_android
 * @description: sku item binder
 */

public class EnSkuItemBinder extends QuickItemBinder<SkuItemModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_en_product_detail_sku;
    }

    @Override
    public void convert(BaseViewHolder holder, SkuItemModel skuItemModel) {
        // A null model leaves the row unchanged.
        if (skuItemModel == null) {
            return;
        }
        holder.setText(R.id.tv_sku_name, skuItemModel.getSpecValueBean().getSpecValueName());
        holder.getView(R.id.iv_sku_selected).setSelected(skuItemModel.isSelected());
        holder.setEnabled(R.id.tv_sku_name, skuItemModel.isEnable());
        holder.setEnabled(R.id.iv_sku_selected, skuItemModel.isEnable());
        holder.itemView.setEnabled(skuItemModel.isEnable());
    }

}
