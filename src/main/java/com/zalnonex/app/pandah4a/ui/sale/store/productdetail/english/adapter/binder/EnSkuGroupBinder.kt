/*
 * Renders one spec group row: its name and a nested list of that group's spec items.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english.adapter.binder

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel

/**
 * 英文商品详情界面规格选择分组 Model Binder
 *
 */
class EnSkuGroupBinder() : QuickItemBinder<SkuGroupModel>() {

    override fun getLayoutId(): Int = R.layout.item_recycler_en_sku_group

    override fun convert(holder: BaseViewHolder, data: SkuGroupModel) {
        holder.setText(R.id.tv_sku_group_name, data.skuBean.specGroupName)
        holder.getView<RecyclerView>(R.id.rv_sku_group).apply {
            // Built anew on each bind, so a recycled row never keeps the previous group's items.
            adapter = EnSkuItemAdapter(data).apply {
                // Read from the outer adapter at bind time, so nested taps reach its listener only
                // if that listener is set before binding.
                setOnItemClickListener(this@EnSkuGroupBinder.adapter.onItemClickListener)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
