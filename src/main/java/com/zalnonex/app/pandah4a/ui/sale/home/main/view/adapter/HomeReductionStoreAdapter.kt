/*
 * Supplies the label text for reduction-store items shown by BaseHomeActStoreAdapter, chosen by
 * the inherited themeType. Theme 1 formats the first entry of largeRedPacketList, theme 2 formats
 * the shipping discount, and any other theme yields an empty string.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.view.adapter

import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.StringIds
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActRedBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActStoreBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DoubleUtils

/**
 * @description 首页-满减、包邮间的adapter
 */
class HomeReductionStoreAdapter(type: Int, themeTitle: String) : BaseHomeActStoreAdapter<ReductionActStoreBean>(type, themeTitle) {
    /**
     * 组装满减大折扣活动展示文案
     *
     * @param selectBean 展示的满减大折扣活动
     */
    private fun createDiscountItemValue(selectBean: ReductionActRedBean): String {
        // The four branches are checked in order. A zero threshold with type 12 gives the
        // no-threshold rate text. A zero threshold with any other type gives the amount-only text.
        // A positive threshold with type 12 gives threshold plus rate. Everything else, including
        // a negative threshold, gives threshold plus amount. For example, threshold 0 with type 3
        // formats only redPacketPrice through formatCents.
        return if (DoubleUtils.isEqual(selectBean.thresholdPrice.toDouble(), 0.0) && selectBean.type == 12) {
            context.getString(
                StringIds.home_big_discount_value_discount_no_threshold,
                DiscountTextFormatter.formatNumberWithPercent(selectBean.discountRate)
            )
        } else if (DoubleUtils.isEqual(selectBean.thresholdPrice.toDouble(), 0.0)) {
            context.getString(StringIds.home_big_discount_value_no_threshold, PriceFormatter.formatCents(selectBean.redPacketPrice))
        } else if (DoubleUtils.isGreaterThan(selectBean.thresholdPrice.toDouble(), 0.0) && selectBean.type == 12) {
            context.getString(
                StringIds.home_big_discount_value_discount,
                PriceFormatter.formatCents(selectBean.thresholdPrice),
                DiscountTextFormatter.formatNumberWithPercent(selectBean.discountRate)
            )
        } else {
            context.getString(StringIds.store_detail_full_discount, PriceFormatter.formatCents(selectBean.thresholdPrice), PriceFormatter.formatCents(selectBean.redPacketPrice))
        }
    }

    /**
     * 获取标签数据
     *
     * @param item 数据对象
     */
    override fun getLabelValue(item: ReductionActStoreBean): String {
        var name = ""
        when (themeType) {
            1 -> {
                // Returning early on an empty list keeps get(0) from being reached, since get(0)
                // would throw on an empty list.
                if (CollectionUtils.isEmpty(item.largeRedPacketList)) {
                    return name
                }
                name = createDiscountItemValue(item.largeRedPacketList.get(0))
            }
            2 -> {
                name = context.getString(StringIds.home_shipping_fee_value_discount, PriceFormatter.formatCents(item.shippingDiscount))
            }
            else -> {}
        }
        return name
    }
}
