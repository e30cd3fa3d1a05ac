/*
 * Binds a shop item in a multi-type list by writing only the model's shop name into the layout's
 * name view. Nothing else in the item layout is set here.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.adapter.provider;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.model.VoucherTakeawayShopBinderModel;

public class TakeOutOnlineShopItemBinder extends QuickItemBinder<VoucherTakeawayShopBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_voucher_detail_takeaway_shop_online;
    }

    @Override
    public void convert(BaseViewHolder holder, VoucherTakeawayShopBinderModel binderModel) {
        holder.setText(R.id.tv_item_voucher_detail_takeaway_shop_name, binderModel.getShopName());
    }
}
