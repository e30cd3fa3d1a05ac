/*
 * Binds one red packet inside the horizontal list that the store adapter builds for multi-packet
 * rows, using the list passed at construction. Each item goes through the same price rules as the
 * store card's single layout: a percentage for type 12 with a discount rate, otherwise currency
 * and amount. Each item also gets a threshold line and a received mark for drawState 1.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActRedBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.advert.DiscountTextFormatter
import app.advert.PriceFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds

/**
 * 优惠活动商铺多个red列表内部 red 选项 adapter
 *
 */
class ReductionActStoreRedAdapter(redList: MutableList<ReductionActRedBean>) : BaseQuickAdapter<ReductionActRedBean, BaseViewHolder>(
    LayoutIds.item_recycler_reduction_act_store_red, redList
) {
    /**
     * Chooses the percentage layout only when type is 12 and discountRate has content.
     */
    private fun bindRed(holder: BaseViewHolder, bean: ReductionActRedBean) {
        if (bean.type == 12 && bean.discountRate.hasContent()) {
            bindDiscountRatePrice(holder, bean)
        } else {
            bindCurrencyPrice(holder, bean)
        }
    }

    /**
     * Clears the baseline constraint (-1) and sets layoutParams again so the change is laid out.
     * This undoes the alignment a recycled holder may carry from the currency path.
     */
    private fun bindDiscountRatePrice(holder: BaseViewHolder, bean: ReductionActRedBean) {
        holder.getView<TextView>(ViewIds.tv_price_value1).run {
            text = DiscountTextFormatter.formatNumberWithPercent(bean.discountRate)
            textSize = 24f
            (layoutParams as ConstraintLayout.LayoutParams).baselineToBaseline = -1
            layoutParams = layoutParams
        }
        holder.getView<TextView>(ViewIds.tv_price_value2).run {
            setText(StringIds.shop_car_discount_flag)
            textSize = 16f
        }
    }

    /**
     * Aligns the small currency symbol to the baseline of the larger formatted amount.
     */
    private fun bindCurrencyPrice(holder: BaseViewHolder, bean: ReductionActRedBean) {
        holder.getView<TextView>(ViewIds.tv_price_value1).run {
            text = bean.currency
            textSize = 16f
            (layoutParams as ConstraintLayout.LayoutParams).baselineToBaseline =
                ViewIds.tv_price_value2
            layoutParams = layoutParams
        }
        holder.getView<TextView>(ViewIds.tv_price_value2).run {
            text = PriceFormatter.formatCents(bean.redPacketPrice)
            textSize = 24f
        }
    }

    /**
     * A threshold equal to 0.0 shows the no-threshold text, otherwise the formatted threshold is
     * shown. Visibility of the received icon is set in both directions, so recycled holders do not
     * keep it.
     */
    override fun convert(holder: BaseViewHolder, item: ReductionActRedBean) {
        bindRed(holder, item)
        holder.setText(
            ViewIds.tv_threshold,
            if (DoubleUtils.isEqual(item.thresholdPrice, 0.0)) {
                context.getString(StringIds.no_threshold)
            } else {
                context.getString(
                    StringIds.have_threshold,
                    PriceFormatter.formatCents(item.thresholdPrice)
                )
            }
        )
        ViewUtils.setViewsVisibleIf(item.drawState == 1, holder.getView<View>(ViewIds.iv_received_icon))
    }
}
