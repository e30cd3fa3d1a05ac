/*
 * Binds the title row above the voucher list on the pay-success page, using a fixed layout.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.provider;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.VoucherTitleModel;

/**
 * 支付成功页，抢购卡标题
 */
public class PaySuccessVoucherTitleItemBinder extends QuickItemBinder<VoucherTitleModel> {
    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_shop_coupons_title;
    }

    /**
     * Left empty, so the title row shows only what its layout holds and no field of the model is
     * read.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, VoucherTitleModel voucherTitleModel) {

    }
}
