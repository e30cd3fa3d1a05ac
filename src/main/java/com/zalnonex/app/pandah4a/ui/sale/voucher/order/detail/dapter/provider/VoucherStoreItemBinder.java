/*
 * Binds a takeaway shop row on the voucher order detail page, showing only the shop name and
 * leaving rows without shop info unbound.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherShopBinderModel;

public class VoucherStoreItemBinder extends QuickItemBinder<VoucherShopBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_voucher_detail_takeaway_shop;
    }

    @Override
    public void convert(BaseViewHolder holder, VoucherShopBinderModel voucherShopBinderModel) {
        // With no shop info the row is left as it is, so a recycled holder keeps its earlier text.
        if (voucherShopBinderModel.getShopInfoBean() == null) {
            return;
        }
        // The name comes from the model's getVoucherShopName, not from the shop info bean checked
        // above.
        holder.setText(R.id.tv_item_voucher_detail_takeaway_shop_name, voucherShopBinderModel.getVoucherShopName());
    }
}
