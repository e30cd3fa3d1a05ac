/*
 * Binds each saved search entry into a row that shows its address name, with the divider hidden
 * under the last row.
 */
package com.zalnonex.app.pandah4a.ui.account.address.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.LocationAddressBean;
import com.hungrypanda.waimai.R;

import java.util.List;

/**
 * 搜索收货地址空数据页面适配器
 */
public class AddressSearchEmptyRvAdapter extends BaseQuickAdapter<LocationAddressBean, BaseViewHolder> {

    public AddressSearchEmptyRvAdapter(int layoutId, List<LocationAddressBean> data) {
        super(R.layout.item_address_search_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocationAddressBean item) {
        // The divider hides only when the holder's position equals itemCount minus one, so with
        // three items position 2 hides it and positions 0 and 1 show it.
        holder.setVisible(R.id.v_line, !(getItemCount() - 1 == holder.getAdapterPosition()));
        holder.setText(R.id.item_tv_title, item.getAddressName());
    }
}
