/*
 * Binds a TitleTipBinderModel into the red-packet store title-tip layout for a multi-type list
 * adapter.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.adapter;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.TitleTipBinderModel;

/**
 * @Description 渲染提示
 */
public class TitleTipItemBinder extends QuickItemBinder<TitleTipBinderModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_red_appliance_store_title_tip;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, TitleTipBinderModel titleTipBinderModel) {
        // getTipValue is an int, so setText takes the string-resource overload; the value must be
        // a string resource id, not a number to display.
        viewHolder.setText(R.id.tv_red_appliance_store_title_value, titleTipBinderModel.getTipValue());
    }
}
