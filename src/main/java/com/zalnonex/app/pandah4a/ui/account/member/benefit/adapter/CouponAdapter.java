package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.RedPacketBenefitListBean;

import app.advert.PriceFormatter;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

/**
 * 会员权益页的优惠券列表：面额（折扣券为折扣）、名称、门槛与已使用状态，各券种的其余内容由 convertExtra 补充
 */
public abstract class CouponAdapter extends BaseQuickAdapter<RedPacketBenefitListBean, BaseViewHolder> {

    public CouponAdapter() {
        this(LayoutIds.item_recycler_member_coupon);
    }

    public CouponAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RedPacketBenefitListBean item) {
        holder.setText(ViewIds.tv_coupon_price, getPriceText(item, item.getCurrency()));
        holder.setText(ViewIds.tv_coupon_name, item.getRedPacketName());
        holder.setText(ViewIds.tv_coupon_threshold, item.getThresholdDesc());
        // A used coupon shows the used icon instead of the "to use" button.
        holder.setGone(ViewIds.iv_coupon_used, item.getIsUsed() != 1);
        holder.setGone(ViewIds.tv_coupon_to_use, item.getIsUsed() == 1);
        convertExtra(holder, item);
    }

    /**
     * 折扣券（redPacketType 12）为折扣率，其余为货币符号加面额
     */
    protected CharSequence getPriceText(RedPacketBenefitListBean item, String currency) {
        if (item.getRedPacketType() == 12) {
            return item.getDiscountRate();
        }
        return PriceFormatter.concatPriceText(currency, item.getRedPacketPrice());
    }

    protected abstract void convertExtra(@Nullable BaseViewHolder holder, @Nullable RedPacketBenefitListBean bean);
}
