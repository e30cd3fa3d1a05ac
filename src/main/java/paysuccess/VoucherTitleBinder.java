/*
 * Shows a fixed heading above the voucher list. convert is empty, so the layout supplies all the
 * content and the model's fields are never read.
 */
package paysuccess;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.VoucherTitleModel;

import org.jetbrains.annotations.NotNull;

import app.resources3.LayoutIds;

public class VoucherTitleBinder extends QuickItemBinder<VoucherTitleModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_shop_coupons_title;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, VoucherTitleModel item) {
    }

}
