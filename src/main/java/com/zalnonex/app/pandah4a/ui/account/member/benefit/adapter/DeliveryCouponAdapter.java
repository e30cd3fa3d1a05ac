package com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.RedPacketBenefitListBean;

/**
 * 会员权益页的运费券列表，title 为所在卡片的标题
 */
public class DeliveryCouponAdapter extends CouponAdapter {
    private final String title;

    public DeliveryCouponAdapter(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected void convertExtra(@Nullable BaseViewHolder holder, @Nullable RedPacketBenefitListBean bean) {
    }
}
