/*
 * Binds one SKU spec value row, showing its name, a selection marker and an enabled state that
 * covers the name, the marker and the whole row.
 */
package app.sku;

import com.chad.library.adapter.base.binder.QuickItemBinder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.entity.SkuItemModel;

import org.jetbrains.annotations.NotNull;

/**
 * Binder：商品Sku规格项
 */
public class SkuItemBinder extends QuickItemBinder<SkuItemModel> {

    @Override
    public int getLayoutId() {
        return app.resources3.LayoutIds.item_recycler_en_product_detail_sku;
    }

    @Override
    public void convert(
            @NotNull BaseViewHolder baseViewHolder, SkuItemModel binderModel) {

        // A null model returns early, so the recycled view keeps whatever it showed before.
        if (null == binderModel) {
            return;
        }

        baseViewHolder.setText(app.resources3.ViewIds.tv_sku_name, binderModel.getSpecValueBean().getSpecValueName());
        baseViewHolder.getView(app.resources3.ViewIds.iv_sku_selected).setSelected(binderModel.isSelected());

        baseViewHolder.setEnabled(app.resources3.ViewIds.tv_sku_name, binderModel.isEnable());
        baseViewHolder.setEnabled(app.resources3.ViewIds.iv_sku_selected, binderModel.isEnable());
        // Disabling the item view as well as its children keeps the row from reacting as a whole
        // when the spec is unavailable.
        baseViewHolder.itemView.setEnabled(binderModel.isEnable());
    }

}
