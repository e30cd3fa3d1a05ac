/*
 * Binds the order info row: goods amount, order amount, phone number, order time and order number.
 * Amounts and the phone number all use the show_price_normal format with two arguments. The phone
 * title and value are hidden together according to the voucher type given at construction.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailInfoBinderModel;

public class ConsumerOrderInfoItemBinder extends QuickItemBinder<VoucherOrderDetailInfoBinderModel> {

    /**
     * Fixed when the binder is created, so every row this binder handles uses the same phone rule.
     */
    private int voucherType;

    public ConsumerOrderInfoItemBinder(int voucherType) {
        this.voucherType = voucherType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_voucher_order_detail_order_info;
    }

    @Override
    public void convert(BaseViewHolder holder, VoucherOrderDetailInfoBinderModel data) {
        // Currency and amount fill the two placeholders of show_price_normal; the same is done for
        // the order amount below.
        holder.setText(R.id.tv_item_voucher_order_detail_info_goods_price, getContext().getString(R.string.show_price_normal, data.getCurrency(), data.getGoodsAmount()));
        holder.setText(R.id.tv_item_voucher_order_detail_info_order_price, getContext().getString(R.string.show_price_normal, data.getCurrency(), data.getOrderAmount()));
        // voucher type 3 orders do not show the phone number
        boolean isHidePhone = voucherType == 3;
        if (!isHidePhone) {
            // show_price_normal is reused here to join the calling code and the mobile number.
            holder.setText(R.id.tv_item_voucher_order_detail_info_mobile, getContext().getString(R.string.show_price_normal, data.getCallingCode(), data.getMobile()));
        }
        // The title and value share one flag, so they are always shown or hidden together.
        holder.setGone(R.id.tv_item_voucher_order_detail_info_mobile_title, isHidePhone);
        holder.setGone(R.id.tv_item_voucher_order_detail_info_mobile, isHidePhone);
        holder.setText(R.id.tv_item_voucher_order_detail_info_time, data.getOrderTimeStr());
        holder.setText(R.id.tv_item_voucher_order_detail_info_sn, data.getOrderSn());
    }

}
