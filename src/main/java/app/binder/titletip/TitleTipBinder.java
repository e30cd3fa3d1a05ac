/*
 * Binds a title tip row in a list by inflating a fixed layout and writing the model's tip value
 * into its one text view, with no other per-bind state.
 */
package app.binder.titletip;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.TitleTipBinderModel;

import org.jetbrains.annotations.NotNull;

/**
 * Binder：标题提示文字
 */
public class TitleTipBinder extends QuickItemBinder<TitleTipBinderModel> {

    @Override
    public int getLayoutId() {
        return app.resources3.LayoutIds.item_recycler_en_red_appliance_store_title_tip;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, TitleTipBinderModel binderModel) {
        baseViewHolder.setText(app.resources3.ViewIds.tv_red_appliance_store_title_value, binderModel.getTipValue());
    }
}
