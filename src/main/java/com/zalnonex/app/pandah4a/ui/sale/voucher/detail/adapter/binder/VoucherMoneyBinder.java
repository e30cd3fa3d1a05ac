package com.zalnonex.app.pandah4a.ui.sale.voucher.detail.adapter.binder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.model.VoucherMoneyBinderModel;

import org.jetbrains.annotations.NotNull;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.voucher.VoucherBinderBase;

/**
 * 代金券ItemBinder: the money voucher header of the voucher detail page, the basic voucher info
 * plus the voucher name and its use-time tip.
 */
public class VoucherMoneyBinder extends VoucherBinderBase<VoucherMoneyBinderModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_voucher_detail_money_group_buy;
    }

    @Override
    public void bindContent(@NotNull BaseViewHolder helper, VoucherMoneyBinderModel data) {
        helper.setText(ViewIds.tv_item_voucher_detail_money_name, data.getVoucherName());
        helper.setText(ViewIds.tv_item_voucher_detail_money_time_tip, data.getTimeTipStr());
    }
}
