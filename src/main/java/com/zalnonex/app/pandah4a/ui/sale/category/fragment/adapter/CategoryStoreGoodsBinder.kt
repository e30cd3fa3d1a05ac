/*
 * Binds a store card with a row of goods on top of HomeStoreCardBinder and adds tracking at two
 * levels. bindExtra tags each store row with a tracking value built from its position and a module
 * name derived from the store, then registers store exposure. getGoodsListener returns a callback
 * that does the same for each goods cell, using a value that carries both the store row position
 * and the cell position, and registers a goods exposure event.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.base.widget.adapter.BaseQuickViewBindingAdapter
import com.zalnonex.app.pandah4a.databinding.ItemRecyclerNewMainSearchGoodsBinding
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBinderModel
import exposure.trackExposure as doOnExpose
import exposure.trackExposure as doOnViewExpose
import app.function2.ThrowingBiConsumer
import app.home.helper.HomeHelper
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.store.binder.HomeStoreCardBinder
import app.store.label.StoreLabels
import app.advert.AppStartupHelper
import app.advert.PrivacyTextHelper

class CategoryStoreGoodsBinder(private val spmParams: SpmParams, private val moduleName: String?, private val categoryName: String?) : HomeStoreCardBinder<RecommendStoreBinderModel>() {

    override fun bindExtra(helper: BaseViewHolder, item: RecommendStoreBinderModel) {
        val storeBean = item.storeBean
        val itemSpmParams = SpmParams(spmParams.getPageName())
        // A null module name becomes an empty string before HomeHelper.buildModuleName combines it
        // with the store. storeBean must be non-null here.
        val currentModuleName = spmParams.getModuleName()?.toString() ?: ""
        itemSpmParams.setModuleName(HomeHelper.buildModuleName(currentModuleName, storeBean!!))
        itemSpmParams.setExtra(spmParams.getExtra())
        itemSpmParams.setPosition(helper.bindingAdapterPosition)
        val itemSpmParamsString = SpmUtils.createSpmItemValue(itemSpmParams)
        SpmUtils.bindSpmItemValue(itemSpmParamsString, helper.itemView)
        helper.itemView.doOnExpose(helper.bindingAdapterPosition) {
            it["module_name"] = moduleName
            it["location"] = helper.bindingAdapterPosition
            it["category_name"] = categoryName
            it["item_spm"] = itemSpmParamsString
            PrivacyTextHelper.addVisibleTag(it)
            StoreLabels.helper.fillTrackParams(context, it, storeBean!!)
        }

    }

    /**
     * currentPosition is the store row's position, captured when the listener is created. It
     * becomes the position, and the cell's own adapter position becomes the sub-position. For
     * example, store row 3 with goods cell 1 gives position 3 and sub-position 1.
     */
    override fun getGoodsListener(
        currentPosition: Int
    ): ThrowingBiConsumer<BaseQuickViewBindingAdapter.BaseViewBindingHolder<ItemRecyclerNewMainSearchGoodsBinding>, ProductBean> {
        return ThrowingBiConsumer { halper, storeBean ->
            val itemSpmParams = SpmParams(spmParams.getPageName() ?: "")
            itemSpmParams.setModuleName(spmParams.getModuleName())
            itemSpmParams.setExtra(spmParams.getExtra())
            itemSpmParams.setPosition(currentPosition)
            itemSpmParams.setSubPosition(halper.bindingAdapterPosition)
            val itemSpmParamsString: String = SpmUtils.createSpmItemValue(itemSpmParams)

            SpmUtils.bindSpmItemValue(itemSpmParamsString, halper.itemView)
            halper.itemView.doOnViewExpose {
                it["shop_id"] = storeBean.shopId
                it["location"] = halper.bindingAdapterPosition
                it["item_id"] = storeBean.productId
                it["item_spm"] = itemSpmParamsString
                AppStartupHelper.putLocationIntoParams(it)
            }
        }

    }
}
