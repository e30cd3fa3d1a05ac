/*
 * Shows points-exchange records one per row: product image, name, exchange time, points spent and
 * quantity. A tap on a row goes to an optional OnItemClickListener.
 */
package com.zalnonex.app.pandah4a.ui.mine.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.model.mine.ExchangeRecord;

import java.util.List;

public class ExchangeRecordRvAdapter extends BaseListRvAdapter<ExchangeRecord> {
    private OnItemClickListener onItemClickListener;

    public ExchangeRecordRvAdapter(List<ExchangeRecord> lsData) {
        super(lsData);
    }

    @Override
    public int getItemResId() {
        return R.layout.item_exchange_record;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, ExchangeRecord data) {
        // The time string is built by NumberUtils from both the numeric timestamp and its string
        // form, then prefixed with a label resource.
        String time = getString(R.string.兑换时间加标点) + NumberUtils.getTimeStrYMDHM(data.getCreateTime(), data.getCreateTimeStr());
        // The divider on the first body row is made invisible, not gone, so it still takes up its
        // space and every row keeps the same height.
        holder.visibilityInVisible(R.id.item_view_line, !isFirstBody(position));
        holder.sdvSmall(R.id.item_sdv_logo, data.getProductImg());
        holder.text(R.id.item_tv_title, data.getProductName());
        holder.text(R.id.item_tv_time, time);
        holder.text(R.id.item_tv_price, getString(R.string.消耗积分带标点)+ data.getProductPrice());
        holder.text(R.id.item_tv_count, getString(R.string.兑换数量带标点) + data.getCount());
        // The whole item view is the tap target; while no listener is set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(data);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClickItem(ExchangeRecord data);
    }
}
