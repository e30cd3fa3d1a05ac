/*
 * Binds each NewcomerRedBean into a fixed row layout. Each row gets a price or discount text and a
 * threshold text, and exposure tracking is registered on the row view. One SpmParams is built in
 * the constructor from the type argument and reused in every exposure callback, which adds the
 * row's position before building the spm string.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import android.widget.TextView
import app.advert.AppStartupHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedBean
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import exposure.ExposureTracker

/**
 * @description 新人中通
 */
class HomeNewcomerBannerAdapter(redPackets: MutableList<NewcomerRedBean>, type: Int) : BaseQuickAdapter<NewcomerRedBean, BaseViewHolder>(LayoutIds.item_recycler_home_newcommer_red, redPackets) {
    /**
     * The module part comes from combining the constructor's type with a fixed label through
     * AppStartupHelper.combineTypeAndValue. Only withPosition is applied later, per row.
     */
    private val spmParams: SpmParams = SpmParams("首页").withModule(AppStartupHelper.combineTypeAndValue(type, "新人中通"))

    /**
     * 获取门槛值
     */
    private fun getThresholdValue(value: Int): String {
        // A positive threshold is formatted with parsePrice into the have_threshold text. Zero or
        // a negative value falls back to the no_threshold text.
        return if (value > 0) {
            context.getString(
                StringIds.have_threshold,
                PriceFormatter.parsePrice(value)
            )
        } else {
            context.getString(StringIds.no_threshold)
        }
    }

    private fun showPriceView(view: TextView, item: NewcomerRedBean) {
        // Type id 12 shows the discount rate with a percent and the discount flag, with the number
        // at 22 and the flag at 14. Every other type shows the currency at 14 and the amount at
        // 22, so the larger size always falls on the numeric part.
        if (item.redPacketTypeId == 12) {
            view.text = PriceFormatter.buildSimplePriceSpan(
                DiscountTextFormatter.formatNumberWithPercent(item.discountRate),
                context.getString(StringIds.shop_car_discount_flag),
                22,
                14
            )
        } else {
            view.text = PriceFormatter.buildSimplePriceSpan(
                item.currency,
                PriceFormatter.parsePrice(item.redPacketPricePenny),
                14,
                22
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: NewcomerRedBean) {
        showPriceView(holder.getView(ViewIds.tv_red_price), item)
        holder.setText(ViewIds.tv_red_threshold, getThresholdValue(item.thresholdPrice))
        ExposureTracker.bindAdapterExposure(
            this@HomeNewcomerBannerAdapter, holder.itemView, item
        ) { params ->
            params.put("module_name", "新人中通")
            // holder.bindingAdapterPosition is read when the callback runs, not when convert runs,
            // so the spm carries the row's position at exposure time.
            params.put("item_spm", SpmUtils.buildSpm(spmParams.withPosition(holder.bindingAdapterPosition)))
            AppStartupHelper.putLocationIntoParams(params)
        }
    }
}
