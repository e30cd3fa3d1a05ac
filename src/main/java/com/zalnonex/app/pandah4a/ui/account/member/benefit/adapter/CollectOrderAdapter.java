package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectRedPacketBenefitListBean;

import app.advert.PriceFormatter;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

/**
 * 会员权益页的集单红包列表：币种、面额、名称、说明与领取状态。
 * tv_coupon_status is the clickable status: status 0 receives, status 1 uses, status 2 is used
 * (the used icon shows instead of the status).
 */
public class CollectOrderAdapter extends BaseQuickAdapter<CollectRedPacketBenefitListBean, BaseViewHolder> {

    public CollectOrderAdapter() {
        super(LayoutIds.item_recycler_member_collect_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectRedPacketBenefitListBean item) {
        holder.setText(ViewIds.tv_coupon_currency, item.getCurrency());
        holder.setText(ViewIds.tv_collect_order_coupon_price, PriceFormatter.formatCentsInt(item.getRedPacketPrice()));
        holder.setText(ViewIds.tv_coupon_name, item.getThresholdDesc());
        holder.setText(ViewIds.tv_coupon_desc, item.getRedPacketContent());
        int status = item.getRedPacketStatus();
        holder.setText(ViewIds.tv_coupon_status, getContext().getString(status == 0 ? StringIds.receive : StringIds.to_use));
        // Both views are set on every bind, so a recycled holder never keeps the last item's state.
        holder.setGone(ViewIds.iv_coupon_used, status != 2);
        holder.setGone(ViewIds.tv_coupon_status, status == 2);
    }
}
