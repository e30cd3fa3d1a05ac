/*
 * Supplies the static title row shown above the shop list; convert binds no data, so everything
 * displayed comes from the item_recycler_shop_list_title_view layout itself.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.adapter.provider;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessModel;

/**
 * <p>
 * 描述：支付成功页-店铺列表标题模块
 * </p>
 */

public class PaySuccessSecondDescItemBinder extends QuickItemBinder<PaySuccessModel> {

    @Override
    public int getLayoutId() {
        return R.layout.item_recycler_shop_list_title_view;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PaySuccessModel paySuccessModel) {

    }
}
