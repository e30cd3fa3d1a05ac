/*
 * Shows a fixed heading row above the shop list. convert sets nothing, so the layout alone
 * supplies the content and the model's data is ignored.
 */
package paysuccess;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.model.PaySuccessModel;

import org.jetbrains.annotations.NotNull;

import app.resources3.LayoutIds;

public class ShopListTitleBinder extends QuickItemBinder<PaySuccessModel> {

    @Override
    public int getLayoutId() {
        return LayoutIds.item_recycler_shop_list_title_view;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PaySuccessModel item) {
    }
}
