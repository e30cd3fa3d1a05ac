/*
 * Binds each search result row, showing the place name as the title and the detailed address as
 * the content, using the single item layout given to the base adapter.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.point.search.entity.AddressItemBean;
import com.hungrypanda.waimai.R;

public class AddressSearchAdapter extends BaseQuickAdapter<AddressItemBean, BaseViewHolder> {
    public AddressSearchAdapter() {
        super(R.layout.item_recycler_fix_point_address_search);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressItemBean item) {
        baseViewHolder.setText(R.id.tv_title, item.getAddressName());
        baseViewHolder.setText(R.id.tv_content, item.getAddressSpecific());
    }
}
