/*
 * Supplies the tracking hooks for the newer store card, while StoreCardItemBinder does the layout
 * and binding. The card gets an SPM value whose location is its adapter position. Each product row
 * gets an SPM value whose location is the store index and whose rotation is the product's
 * position, so a product is identified by both values. Card exposures delegate the store fields to
 * BusinessStoreList.fillCommonExposureParams.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerNewMainSearchGoodsBinding
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.business.BusinessStoreList
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.StoreCardItemBinder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import exposure.trackExposure
import io.reactivex.functions.BiConsumer

class CategoryStoreItemBinderNew(
    private val spmParams: SpmParams,
    private val moduleName: String?,
    private val categoryName: String?
) : StoreCardItemBinder<RecommendStoreBinderModel>() {

    /**
     * Builds a fresh SpmParams from page name, module and tab, with the card position as location,
     * then tags the view and registers its exposure.
     */
    override fun sendViewTracker(
        holder: BaseViewHolder, data: RecommendStoreBinderModel
    ) {
        val storeBean = data.storeBean
        // 设置位置 用于埋点的itemSpmValue
        val itemSpmParams = SpmParams(spmParams.pageName)
        itemSpmParams.module = spmParams.module
        itemSpmParams.tab = spmParams.tab
        itemSpmParams.location = holder.bindingAdapterPosition

        val spmValue = ToolSpm.createSpmItemValue(itemSpmParams)
        ToolSpm.setSpmValue2View(spmValue, holder.itemView)
        // 埋点
        holder.itemView.trackExposure(holder.bindingAdapterPosition) { it.run {
            put("module_name", moduleName)
            put("location", holder.bindingAdapterPosition)
            put("category_name", categoryName)
            put("item_spm", spmValue)

            // storeBean!! throws when the model has no store bean.
            BusinessStoreList.fillCommonExposureParams(context, this, storeBean!!)
        } }
    }

    override fun createProductViewTrackerFun(storeIndex: Int): BiConsumer<BaseQuickViewBindingAdapter.BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, ProductBean> {
        // The returned consumer captures storeIndex and builds a new SpmParams for each product
        // row it is called with.
        return BiConsumer { holder, product ->
            val scrollItemSpmParams =
                SpmParams((spmParams.pageName) ?: "")
            scrollItemSpmParams.module = spmParams.module
            scrollItemSpmParams.tab = spmParams.tab
            scrollItemSpmParams.location = storeIndex
            // For store index 2 and the first product, this gives location 2 and rotation 0.
            scrollItemSpmParams.rotation = holder.bindingAdapterPosition

            val spmScrollValue = ToolSpm.createSpmItemValue(scrollItemSpmParams)
            ToolSpm.setSpmValue2View(spmScrollValue, holder.itemView)
            // Unlike the card exposure, this one is registered without a position key.
            holder.itemView.trackExposure { it.run {
                put("shop_id", product.shopId)
                // Here location is the product's position within the strip, not the store's index,
                // which is only in item_spm.
                put("location", holder.bindingAdapterPosition)
                put("item_id", product.productId)
                put("item_spm", spmScrollValue)
                BusinessCommon.setLocation2ViewTracker(this)
            } }
        }
    }
}
