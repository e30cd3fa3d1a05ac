/*
 * Reuses GroupRuleItemBinder's rule row for the voucher order detail page, then changes the title,
 * top margin and background after the parent has bound it.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.dapter.provider;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.provider.GroupRuleItemBinder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherRuleBinderModel;

public class VoucherRuleItemBinder extends GroupRuleItemBinder {
    public VoucherRuleItemBinder() {
        // Passes false to GroupRuleItemBinder.
        super(false);
    }

    @Override
    public void convert(BaseViewHolder helper, VoucherRuleBinderModel data) {
        super.convert(helper, data);
        // This runs after super.convert, so this title replaces any title the parent set.
        helper.setText(R.id.tv_item_voucher_detail_goods_tip, R.string.voucher_order_detail_tip_title);
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        // The margin is reset only when the params are MarginLayoutParams; setLayoutParams makes
        // the view apply the change.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = 0;
            helper.itemView.setLayoutParams(params);
        }
        // The white background is set on every bind.
        helper.itemView.setBackgroundResource(R.color.c_ffffff);

    }
}
