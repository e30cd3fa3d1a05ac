/*
 * Shows order progress entries as a simple list, binding each item's status text and its creation
 * time string into the item_op row layout.
 */
package com.zalnonex.app.pandah4a.ui.dialog.adapter;

import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.model.order.details.OrderProgressItem;
import com.hungrypanda.waimai.R;

import java.util.List;

public class OrderProgressListDialogRvAdapter extends BaseListRvAdapter<OrderProgressItem> {
    public OrderProgressListDialogRvAdapter(List<OrderProgressItem> dataArray) {
        super(dataArray);
    }

    @Override
    public void convert(AutoViewHolder holder, int position, OrderProgressItem data) {
        // Both values come straight from the item, so any formatting of status or time must
        // already be done in OrderProgressItem.
        holder.text(R.id.item_tv_content, data.getOrderStatusValue());
        holder.text(R.id.item_tv_time, data.getCreateTimeStr());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_op;
    }
}
