/*
 * Binds each points record to its row layout: the title, the time, and the points value prefixed
 * with "-" when spent and "+" otherwise. It also hides the divider on the final row.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.intergral.mine.entity.IntegralDetailsBean;

import app.resources3.ViewIds;
import app.resources3.LayoutIds;

import org.jetbrains.annotations.NotNull;

public class MyIntegralAdapter extends BaseQuickAdapter<IntegralDetailsBean, BaseViewHolder> {

    public MyIntegralAdapter() {
        super(LayoutIds.item_my_integral);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, IntegralDetailsBean item) {
        helper.setText(ViewIds.tv_integral_title, item.getTitle());
        helper.setText(ViewIds.tv_integral_time, item.getTimeStr());
        helper.setText(ViewIds.tv_integral_count, (item.isUse() ? "-" : "+") + item.getIntegral());

        // Both the absolute position and getItemCount include the header row. For example, a
        // header plus 3 records gives a count of 4, and the last record sits at position 3.
        boolean isLast = helper.getAbsoluteAdapterPosition() == getItemCount() - 1;
        helper.setGone(ViewIds.v_divider_vertical, isLast);
    }

}
