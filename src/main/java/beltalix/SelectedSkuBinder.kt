/*
 * Binds one selected spec group row: the group name and the name of the spec value chosen in it
 * are set into the two text views of the selected-SKU item layout.
 */
package beltalix

import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel

class SelectedSkuBinder : QuickItemBinder<SkuGroupModel>() {

    override fun getLayoutId(): Int = LayoutIds.item_recycler_selected_sku

    /**
     * Reads both texts through data.skuBean and data.selectedSpecValue, so both must be set on the
     * model.
     */
    override fun convert(holder: BaseViewHolder, data: SkuGroupModel) {
        holder.setText(ViewIds.tv_group_name, data.skuBean.specGroupName)
        holder.setText(ViewIds.tv_selected_sku_name, data.selectedSpecValue.specValueName)
    }
}
