/*
 * Binds a SKU group row by showing the group's spec name and filling the row's nested RecyclerView
 * with an EnSkuItemAdapter built from the whole group model.
 */
package app.sku

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.binder.EnSkuItemAdapter
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel
import app.resources3.LayoutIds
import app.resources3.ViewIds

class EnSkuGroupBinder : QuickItemBinder<SkuGroupModel>() {
    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_sku_group
    }

    override fun convert(holder: BaseViewHolder, data: SkuGroupModel) {
        holder.setText(ViewIds.tv_sku_group_name, data.skuBean.specGroupName)

        holder.getView<RecyclerView>(ViewIds.rv_sku_group).apply {
            // A new sub-adapter is made on every bind, so a recycled row never keeps the items of
            // the group it showed before.
            val subAdapter = EnSkuItemAdapter(data)
            // Item clicks are forwarded to the binder's parent adapter listener
            subAdapter.setOnItemClickListener(this@EnSkuGroupBinder.adapter.onItemClickListener)
            adapter = subAdapter
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
