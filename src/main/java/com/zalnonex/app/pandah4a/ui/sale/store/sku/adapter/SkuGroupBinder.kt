/*
 * Binds one specification group in the SKU list. The row shows the group name taken from the
 * model's skuBean and hosts a nested RecyclerView of that group's tags.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model.SkuGroupModel

/**
 * @Description  sku的规格内标签组
 */
class SkuGroupBinder : QuickItemBinder<SkuGroupModel>() {
    override fun getLayoutId(): Int {
        return R.layout.item_recycler_sku_group
    }

    override fun convert(holder: BaseViewHolder, data: SkuGroupModel) {
        holder.setText(R.id.tv_sku_group_name, data.skuBean.getSpecGroupName())
        // A new SkuItemAdapter is built from the model on every bind, so the tags always reflect
        // the model passed in.
        val skuItemAdapter = SkuItemAdapter(data)
        // Clicks on nested tags go to the same listener that is set on the outer adapter.
        skuItemAdapter.setOnItemClickListener(adapter.onItemClickListener)
        holder.getView<RecyclerView>(R.id.rv_sku_group).apply {
            adapter = skuItemAdapter
            // FlexboxLayoutManager lets the tags wrap across lines.
            layoutManager = FlexboxLayoutManager(this@SkuGroupBinder.context)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
