/*
 * Adapter for the points screen: the top item shows the balance from MyIntegral, and each body
 * item shows one record's title, its formatted time and its points amount. Each section uses a
 * fixed layout.
 */
package com.zalnonex.app.pandah4a.ui.find.adapter;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.zalnonex.app.pandah4a.model.integral.MyIntegral;

import java.util.List;

public class MyIntegralRvAdapter extends BaseHasTopListRvAdapter<MyIntegral, MyIntegral.Item> {

    public MyIntegralRvAdapter(MyIntegral topData, List<MyIntegral.Item> list) {
        super(topData, list);
    }

    @Override
    public int getTopItemResId() {
        return R.layout.item_my_integral_top;
    }

    @Override
    public int getBodyItemResId() {
        return R.layout.item_my_integral_body;
    }

    @Override
    public void bindTopData(AutoViewHolder holder, int position, MyIntegral data) {
        holder.text(R.id.item_tv_integral, data.getIntegralBalanceStr());
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int position, MyIntegral.Item data) {
        String time = NumberUtils.getTimeStrYMD(data.getTime(), data.getTimeStr());
        holder.text(R.id.item_tv_title, data.getTitle());
        holder.text(R.id.item_tv_time, time);
        holder.text(R.id.item_tv_integral_count, data.getIntegralStr());
        // position is an index among body items, so the divider shows on every record except the
        // last; with 3 records, indexes 0 and 1 show it and index 2 hides it.
        holder.visibility(R.id.item_view_line, !(position == getBodyItemCount() - 1));
    }

}
