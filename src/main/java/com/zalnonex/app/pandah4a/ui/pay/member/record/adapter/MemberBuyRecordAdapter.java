/*
 * Binds each purchase record to one row of item_recycler_member_buy_record.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.advert.PriceFormatter;
import com.zalnonex.app.pandah4a.ui.pay.member.record.entity.BuyRecordBean;
import com.hungrypanda.waimai.R;

public class MemberBuyRecordAdapter extends BaseQuickAdapter<BuyRecordBean, BaseViewHolder> {

    public MemberBuyRecordAdapter() {
        super(R.layout.item_recycler_member_buy_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyRecordBean item) {

        // Shows the description, the purchase time inserted into the open_member_record_time
        // string, the currency text as given, and the int amount formatted by
        // PriceFormatter.formatPrice. No field is converted or checked here.
        helper.setText(R.id.tv_name, item.getRecordDesc());
        helper.setText(R.id.tv_time, getContext().getString(R.string.open_member_record_time, item.getBuyTime()));
        helper.setText(R.id.tv_currency, item.getCurrency());
        helper.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getBuyAmount()));

    }
}
