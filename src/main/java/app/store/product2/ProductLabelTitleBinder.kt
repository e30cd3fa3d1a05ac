/*
 * Binds the label title row from a fixed layout; convert does nothing, so the row shows only what
 * that layout holds and ignores the model's contents.
 */
package app.store.product2

import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model.ProductLabelTitleBinderModel

@StabilityInferred(parameters = 1)
class ProductLabelTitleBinder : QuickItemBinder<ProductLabelTitleBinderModel>() {

    override fun getLayoutId(): Int = app.resources3.LayoutIds.item_recycler_product_detail_label_title

    override fun convert(holder: BaseViewHolder, data: ProductLabelTitleBinderModel) = Unit

}
