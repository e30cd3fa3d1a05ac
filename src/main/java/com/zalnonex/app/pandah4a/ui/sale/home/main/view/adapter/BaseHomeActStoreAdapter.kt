/*
 * Abstract store-card adapter for a home activity module. Each row shows shop name, rounded logo,
 * score, delivery fee with an optional delivery time, and a promotion label whose text each
 * subclass supplies through getLabelValue. It then registers position-based exposure tracking.
 * themeType picks the module name used both in the shared spmParams and in every exposure event,
 * while themeTitle is only forwarded to tracking.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.widget.ImageView
import android.widget.TextView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import com.ixrotix.panda.android.lib.tool.setViewsVisibleIf
import exposure.ExposureTracker
import app.resources3.IntegerRes
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.util3.loadPlaceholder

abstract class BaseHomeActStoreAdapter<T : RecommendStoreBean>(
    val themeType: Int,
    val themeTitle: String,
) : BaseQuickAdapter<T, BaseViewHolder>(LayoutIds.item_recycler_home_act_store) {

    /**
     * One instance serves all rows; each exposure callback overwrites its location before
     * formatting it.
     */
    private val spmParams = SpmParams("首页")
        .setModuleName(getThemeModuleName())
        .setThemeType(themeType)

    private fun getThemeModuleName(): String {
        // Types 1, 2, 4 and 5 map to fixed names; any other type, including 3, gives an empty
        // module name.
        return when (themeType) {
            1 -> "大额满减"
            2 -> "运费减免"
            4 -> "通用频道"
            5 -> "专题卡片"
            else -> ""
        }
    }

    private fun showDeliveryAndTime(textView: TextView, bean: RecommendStoreBean) {
        var text = context.getString(
            StringIds.reduction_content_delivery_fee,
            PriceFormatter.formatPrice(bean.currency, bean.sendMoney)
        )
        // The time part is appended only for a positive predictDeliveryTime; a preset
        // predictDeliveryTimeStr alone is ignored. Example: 30 with an empty string formats "30"
        // through store_delivery_time, and point_append joins that after the fee text.
        if (bean.predictDeliveryTime > 0) {
            val predictTime = if (isNullOrEmpty(bean.predictDeliveryTimeStr)) {
                context.getString(StringIds.store_delivery_time, bean.predictDeliveryTime.toString())
            } else {
                bean.predictDeliveryTimeStr
            }
            text = context.getString(StringIds.point_append, text, predictTime)
        }
        textView.text = text
    }

    abstract fun getLabelValue(item: T): String?
    private fun showPromoteLabelView(holder: BaseViewHolder, bean: T) {
        val value = getLabelValue(bean)
        val promoteView = holder.getView<TextView>(ViewIds.tv_store_promote)
        // A null or empty label hides the view, but the text is still assigned either way.
        setViewsVisibleIf(hasContent(value), promoteView)
        promoteView.text = value
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        holder.setText(ViewIds.tv_store_name, item.shopName)

        // The logo corner radius comes from the same integer resource the product adapter uses in
        // revision style.
        val roundRadius = context.resources.getInteger(IntegerRes.home_store_list_logo_radius)
        loadPlaceholder(
            context,
            holder.getView<ImageView>(ViewIds.iv_store_icon),
            item.shopImg,
            AppStartupHelper.getPlaceholderRes(2),
            roundRadius
        )

        setViewsVisibleIf(hasContent(item.praiseAverage), holder.getView(ViewIds.tv_store_score))
        holder.setText(ViewIds.tv_store_score, item.praiseAverage)

        showDeliveryAndTime(holder.getView(ViewIds.tv_store_delivery), item)
        showPromoteLabelView(holder, item)

        // Keyed by adapter position. The position is read again inside the callback to set the spm
        // location, so the event carries the holder's position at the moment it fires.
        ExposureTracker.trackPositionExposure(
            this, holder.itemView, holder.bindingAdapterPosition
        ) {
            it.put("module_name", getThemeModuleName())
            it.put("item_spm", SpmUtils.formatSpm(spmParams.setLocation(holder.bindingAdapterPosition)))
            it.put("merchants_name", item.shopName)
            it.put("merchant_id", item.shopId)
            it.put("theme_type", themeType)
            it.put("theme_title", themeTitle)
            AppStartupHelper.putLocationIntoParams(it)
        }
    }
}
