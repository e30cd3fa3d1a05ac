/*
 * Binds the voucher package summary row: package original and sale prices, voucher count,
 * per-voucher value, validity tip, item count and a refund label. Prices are formed by putting the
 * currency directly before the amount.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider;

import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.model.VoucherOrderDetailBasicBinderModel;
import com.ixrotix.panda.android.lib.tool.ToolSize;

public class VoucherBasicItemBinder extends QuickItemBinder<VoucherOrderDetailBasicBinderModel> {
    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_voucher_order_detail_binder;
    }

    /**
     * Only the row at adapter position 0 gets an 8dp top margin, and the others are reset to 0 for
     * recycling.
     */
    @Override
    public void convert(BaseViewHolder helper, VoucherOrderDetailBasicBinderModel item) {
        (((ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams()))
                .topMargin = helper.getAbsoluteAdapterPosition() == 0 ? ToolSize.dp2px(8) : 0;

        // "%s%s" joins currency and amount with no space, so "£" and "20" give "£20".
        helper.setText(R.id.tv_voucher_price, String.format("%s%s", item.getCurrency(), item.getCouponPackageOriginalPrice()));
        helper.setText(R.id.tv_voucher_num, getContext().getString(R.string.voucher_num_tip, item.getPerVoucherNum()));
        // The single voucher value is the currency joined to getOriginalPrice, passed as one
        // argument to takeaway_voucher_value.
        helper.setText(R.id.tv_voucher_single_price, getContext().getString(R.string.takeaway_voucher_value,
                item.getCurrency() + item.getOriginalPrice()));

        // This is the package sale price, while the price above is the package original price.
        helper.setText(R.id.tv_goods_price, String.format("%s%s", item.getCurrency(), item.getCouponPackagePrice()));
        helper.setText(R.id.tv_valid_time, item.getTimeTip());
        helper.setText(R.id.tv_goods_count, getContext().getString(R.string.voucher_order_detail_count, item.getEntityNum()));
        // As in the other order rows, the refund label is hidden only when isReturnOrder is 0.
        helper.setGone(R.id.tv_item_voucher_order_detail_info_refund, item.getIsReturnOrder() == 0);
    }

}
