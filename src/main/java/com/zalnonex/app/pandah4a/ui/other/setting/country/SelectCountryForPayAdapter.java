/*
 * Binds a list of plain strings to recycler rows, each row showing its string unchanged in the
 * country name text view.
 */
package com.zalnonex.app.pandah4a.ui.other.setting.country;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hungrypanda.waimai.R;

import org.jetbrains.annotations.NotNull;

public class SelectCountryForPayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Every row inflates this same layout, so there is only one view type.
     */
    public SelectCountryForPayAdapter() {
        super(R.layout.item_recycler_select_country_for_pay);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String bean) {
        holder.setText(R.id.tv_country_name, bean);
    }
}
