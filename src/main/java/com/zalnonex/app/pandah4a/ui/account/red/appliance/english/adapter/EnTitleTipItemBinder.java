/*
 * Binds a TitleTipBinderModel into the English red-packet store title-tip layout; that layout must
 * contain the same tv_red_appliance_store_title_value view id.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.english.adapter;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.TitleTipBinderModel;

/**
 * @Description 渲染提示
 */
public class EnTitleTipItemBinder extends QuickItemBinder<TitleTipBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_en_red_appliance_store_title_tip;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, TitleTipBinderModel titleTipBinderModel) {
        // The int tip value goes through the string-resource setText overload, so it has to be a
        // valid string resource id.
        viewHolder.setText(R.id.tv_red_appliance_store_title_value, titleTipBinderModel.getTipValue());
    }
}
