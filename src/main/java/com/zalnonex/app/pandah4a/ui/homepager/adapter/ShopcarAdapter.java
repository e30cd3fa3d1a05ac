/*
 * Lists ShopCarData entries through BaseListRvAdapter, which takes the list in the constructor and
 * inflates each row from the layout returned by getItemResId.
 */
package com.zalnonex.app.pandah4a.ui.homepager.adapter;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.ui.homepager.model.ShopCarData;

import java.util.List;

public class ShopcarAdapter extends BaseListRvAdapter<ShopCarData> {

    public ShopcarAdapter(List<ShopCarData> list) {
        super(list);
    }

    @Override
    public int getItemResId() {
        return R.layout.item_shopcar_list;
    }

    @Override
    public void bindBodyData(AutoViewHolder holder, int pos, ShopCarData data) {

    }
}
