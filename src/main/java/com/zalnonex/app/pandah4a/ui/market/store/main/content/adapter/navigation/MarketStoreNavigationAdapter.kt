/*
 * Binds each navigation entry as a cell whose width comes from the constructor, showing an image
 * loaded from navImageUrl and the entry name. convert uses one shortcut placeholder for both the
 * loading and the failed state. It then builds an SPM item value from spmPageIndex, a fixed module
 * label and the holder's binding position, and binds it to the cell. The exposure callback fills
 * the tracking map through buildTrackParams when the tracker calls it.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.navigation

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.MarketStoreNavigationBean
import exposure.ExposureTracker
import app.provider.ComponentLocator
import app.order.dialog.OrderCheckoutManager
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils

class MarketStoreNavigationAdapter(
    dataList: MutableList<MarketStoreNavigationBean>,
    private val spmPageIndex: Int,
    private val itemWidth: Int
) :
    BaseQuickAdapter<MarketStoreNavigationBean, BaseViewHolder>(LayoutIds.item_recycler_market_fresh_navigation, dataList) {

    override fun convert(holder: BaseViewHolder, data: MarketStoreNavigationBean) {
        // The width is set again on every bind, so recycled cells keep the caller's width whatever
        // the layout declares. This needs layoutParams to be already set on the inflated item
        // view.
        holder.itemView.layoutParams.width = itemWidth
        ComponentLocator.getInstance()
            .forContext(context)
            .load(data.navImageUrl)
            .placeholder(DrawableIds.ic_market_store_shortcut_placeholder)
            .error(DrawableIds.ic_market_store_shortcut_placeholder)
            .into(holder.getView<ImageView>(ViewIds.iv_fresh_navigation))
        holder.setText(ViewIds.tv_fresh_navigation, data.navName)

        // The module string is the page index, then "@&", then the label. For example,
        // spmPageIndex 2 gives "2@&" followed by the label.
        val value = SpmParams("超市店铺首页")
            .setModule(spmPageIndex.toString() + "@&" + "金刚区")
            .setItemIndex(holder.bindingAdapterPosition)
        val spm = SpmUtils.createSpmItemValue(value)
        SpmUtils.bindSpm(spm, holder.itemView)
        // The lambda runs when the tracker reports exposure, not at bind time.
        ExposureTracker.bindExposure(
            holder.itemView, holder.bindingAdapterPosition
        ) { args: MutableMap<String, Any> ->
            buildTrackParams("金刚区", spm, args)
        }
    }

    /**
     * Writes three keys into the tracker's map. shop_id is read from the checkout manager each
     * time the callback runs.
     */
    private fun buildTrackParams(moduleName: String, spm: String, it: MutableMap<String, Any>) {
        it["shop_id"] = OrderCheckoutManager.getInstance().shopId
        it["module_name"] = moduleName
        it["item_spm"] = spm
    }

}
