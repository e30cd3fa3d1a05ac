/*
 * Fills one row of the group-buy voucher order detail list with order facts taken from a
 * VoucherOrderDetailInfoBinderModel: order number, phone, create and pay times, item count and
 * several money lines. The adapter inflates the layout from getLayoutId and then calls convert for
 * each bound model. Two rows depend on the data: pay time is hidden when it is empty or null, and
 * tax is hidden when it is zero or less. isPayed picks both the shown amount and its label, so the
 * two always agree.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider.group;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailInfoBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolText;

public class GroupConsumerOrderInfoItemBinder extends QuickItemBinder<VoucherOrderDetailInfoBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_group_voucher_order_detail_order_info;
    }

    @Override
    public void convert(BaseViewHolder holder, VoucherOrderDetailInfoBinderModel data) {
        holder.setText(R.id.tv_item_voucher_order_detail_info_sn, data.getOrderSn());
        holder.setText(R.id.tv_item_phone, data.getMobile());
        holder.setText(R.id.tv_create_time, data.getOrderTimeStr());
        holder.setText(R.id.tv_pay_time, data.getPayTimeStr());
        holder.setGone(R.id.fl_pay_time, ToolText.isEmptyOrNull(data.getPayTimeStr()));
        holder.setText(R.id.tv_goods_count, String.valueOf(data.getEntityNum()));
        // This line joins the currency and the amount string directly, while the tax and pay lines
        // format an int through BusinessPrice.
        holder.setText(R.id.tv_goods_price, String.format("%s%s", data.getCurrency(), data.getGoodsAmount()));
        holder.setText(R.id.tv_max, BusinessPrice.parseMoneyWithCurrency(data.getCurrency(), data.getTotalTaxAmount()));
        // The tax row collapses when totalTaxAmount is 0 or negative, so a zero tax shows no row
        // rather than a zero price.
        holder.setGone(R.id.fl_group_max, data.getTotalTaxAmount() <= 0);
        holder.setText(R.id.tv_origin_pay, String.format("%s%s", data.getCurrency(), data.getOrderAmount()));
        // Example: orderStatus 3 counts as paid, so payAmount is shown; orderStatus 1 or 2 shows
        // pendingPayAmount instead.
        holder.setText(R.id.tv_pay_price, BusinessPrice.parseMoneyWithCurrency(data.getCurrency(), isPayed(data) ? data.getPayAmount() : data.getPendingPayAmount()));
        holder.setText(R.id.tv_group_wait_pay, isPayed(data) ? R.string.group_real_pay : R.string.group_wait_pay);
    }

    /**
     * 是否已支付
     *
     * @param data 数据
     * @return 已支付
     */
    private boolean isPayed(VoucherOrderDetailInfoBinderModel data) {
        // Only statuses 1 and 2 count as unpaid; every other value, including 0, is treated as
        // paid.
        return data.getOrderStatus() != 1 && data.getOrderStatus() != 2;
    }
}
