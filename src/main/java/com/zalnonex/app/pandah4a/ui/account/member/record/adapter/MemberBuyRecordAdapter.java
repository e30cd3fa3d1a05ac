/*
 * Binds member purchase records to list rows with BaseQuickAdapter. For each record, convert picks
 * the row background from its position, fills the name, the purchase time and the formatted price,
 * and shows the refund group only when the record's flag is 1. Taps on the refund text and the
 * arrow are sent to the adapter's child-click listener.
 */
package com.zalnonex.app.pandah4a.ui.account.member.record.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.member.record.entity.BuyRecordBean;
import com.ixrotix.panda.android.lib.tool.ViewUtils;

import app.advert.PriceFormatter;

import app.resources3.ResourceIds;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

/**
 * 会员购买记录适配器
 */
public class MemberBuyRecordAdapter extends BaseQuickAdapter<BuyRecordBean, BaseViewHolder> {

    public MemberBuyRecordAdapter() {
        // The layout id given to the base class is inflated once for each row view.
        super(LayoutIds.item_recycler_member_buy_record);
        // Registers these two views so their taps reach the item-child click listener instead of
        // the row's item click.
        addChildClickViewIds(ViewIds.tv_refund, ViewIds.iv_arrow);
    }

    /**
     * Runs each time a row is bound; getItemPosition looks the item up in the current data to find
     * where it sits.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, BuyRecordBean item) {
        // 背景根据位置设置
        if (getItemPosition(item) == 0) {
            // The first row takes the top background; in a one-item list position 0 also matches
            // here first, so that row never gets the bottom background.
            helper.setBackgroundResource(ViewIds.cl_item_root, DrawableIds.bg_member_buy_item_top);
        } else if (getItemPosition(item) == getData().size() - 1) {
            helper.setBackgroundResource(ViewIds.cl_item_root, DrawableIds.bg_member_buy_item_bottom);
        } else {
            // Rows between the first and the last get a plain color resource instead of a shaped
            // drawable.
            helper.setBackgroundResource(ViewIds.cl_item_root, ResourceIds.c_ffffff);
        }

        // 会员名称 & 时间 & 价格
        helper.setText(ViewIds.tv_name, item.getRecordDesc());
        helper.setText(ViewIds.tv_time, getContext().getString(StringIds.open_member_record_time, item.getBuyTime()));
        // The integer buyAmount is formatted by formatCentsInt, and the result is combined with
        // the record's currency into a styled price span.
        helper.setText(ViewIds.tv_price, PriceFormatter.buildSimplePriceSpan(item.getCurrency(), PriceFormatter.formatCentsInt(item.getBuyAmount()), 12, 16));

        // 退款入口 1:展示，其他:不展示
        ViewUtils.setViewsVisibilityByFlag(item.getShowRefund() == 1, helper.getView(ViewIds.g_refund));
    }
}
