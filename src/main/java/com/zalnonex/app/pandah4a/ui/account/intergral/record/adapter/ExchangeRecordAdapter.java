/*
 * Binds each exchange record to one list row: a divider above every row but the first, the product
 * image loaded through the component locator, the product name, the exchanged count, the total
 * points spent and the exchange time.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.record.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.intergral.record.entity.ExchangeRecordBean;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import app.resources3.LayoutIds;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import org.jetbrains.annotations.NotNull;

import app.provider.ComponentLocator;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordBean, BaseViewHolder> {

    public ExchangeRecordAdapter() {
        super(LayoutIds.item_exchange_record);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ExchangeRecordBean item) {

        // Position 0 hides the divider, so no line appears above the first item.
        holder.setVisible(ViewIds.v_exchange_record_divide, holder.getAbsoluteAdapterPosition() != 0);

        ComponentLocator.getInstance().forContext(getContext()).load(item.getProductImg())
                .into((ImageView) holder.getView(ViewIds.iv_exchange_record));

        holder.setText(ViewIds.tv_exchange_record_title, item.getProductName());
        String buyType = getContext().getString(StringIds.integral_exchange_num) + item.getProductCount();
        holder.setText(ViewIds.tv_exchange_record_count, buyType);
        // The total is unit points times count, e.g. 200 points for 3 items shows 600 after the
        // label.
        String incomePrice = getContext().getString(StringIds.integral_consume) + item.getIntegralPrice() * item.getProductCount();
        holder.setText(ViewIds.tv_exchange_record_price, incomePrice);
        String time = getContext().getString(StringIds.integral_exchange_time);
        // With no creation time the row shows only the label.
        if (StringUtils.isNotEmpty(item.getCreateTimeStr())) {
            time = time + item.getCreateTimeStr();
        }
        holder.setText(ViewIds.tv_exchange_record_time, time);
    }

}
