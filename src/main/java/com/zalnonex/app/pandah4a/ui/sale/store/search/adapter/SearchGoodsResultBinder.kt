/*
 * Renders a product row in store search results by reusing the store product binder. Before the
 * parent draws the row, it adjusts the product's SKU flag, and afterwards it sets the icon
 * border's start margin to 12dp. It also replaces the parent's exposure tracking. Tracking uses
 * the screen name, the module name and a position shifted for one module. These are attached to
 * the add-count control and to the row's exposure data, together with product, shop, pickup-tab
 * and search-word fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.search.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.store.business.BusinessStoreDetails
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.binder.StoreProductVBinder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreProductShowModel
import com.zalnonex.app.pandah4a.ui.market.widget.recycler.lifecycle.BaseLifecycleViewHolder
import com.zalnonex.app.pandah4a.widget.goods.GoodsCountControllerView
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import com.ixrotix.panda.android.lib.bi.tracker.spm.ToolSpm
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.tmall.wireless.view.tracker.setExposureData

class SearchGoodsResultBinder(
    baseView: IBaseView<*>,
    onCountChangedListener: GoodsCountControllerView.OnCountChangedListener,
) : StoreProductVBinder(baseView, onCountChangedListener) {

    override fun convert(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        data.productBean.apply {
            // When isHasSpec is 1, hasSku becomes 1; otherwise hasSku keeps its value. So goods
            // with specs are treated as having SKUs. This runs before super.convert so the
            // parent's rendering sees the updated flag.
            this.hasSku = if (this.isHasSpec == 1) {
                this.isHasSpec
            } else {
                this.hasSku
            }
        }

        super.convert(holder, data)
        // The margin is set after super.convert so it overrides any margin the parent applied.
        val vIconBorder = holder.getView<View>(R.id.v_icon_border)
        (vIconBorder.layoutParams as ConstraintLayout.LayoutParams).setMarginStart(
            ToolSize.dp2px(
                12f))
        // Reassigning layoutParams makes the view apply the changed margin; editing the object
        // alone does not trigger a new layout pass.
        vIconBorder.layoutParams = vIconBorder.layoutParams as ConstraintLayout.LayoutParams


    }

    override fun setItemExposureData(holder: BaseLifecycleViewHolder, data: StoreProductShowModel) {
        val spmParams = SpmParams(baseView.screenName)
        spmParams.module = "0@&" + data.moduleName
        // Items in the "similar goods" module are counted from the position after its header
        spmParams.location =
            holder.bindingAdapterPosition.takeIf { "相似商品" != data.moduleName }
                ?: (holder.bindingAdapterPosition - 1)
        // The spm value goes on the add-count control, so taps on it carry the same module and
        // location as the row's exposure.
        holder.getView<View>(R.id.num_item_store_product_content_add).apply {
            ToolSpm.setSpmValue2View(spmParams, this)
        }

        // Exposure is keyed by adapter position, and the lambda fills the event map sent when the
        // row becomes visible.
        holder.itemView.setExposureData(holder.bindingAdapterPosition) {
            it.put("module_name", data.moduleName)
            it.put("item_id", data.productBean.productId)
            it.put("shop_id", data.productBean.shopId)
            it.put("pickup_tab", BusinessStoreDetails.getPickUpTabValue4Event())
            it.put("search_word", data.searchWord)
            it.put("item_spm", ToolSpm.createSpmItemValue(spmParams))
            BusinessCommon.setLocation2ViewTracker(it)
        }
    }
}
