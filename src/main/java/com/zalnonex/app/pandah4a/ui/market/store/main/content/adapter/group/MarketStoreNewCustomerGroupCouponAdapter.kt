/*
 * Shows each coupon of the new-customer group as a row in a fixed layout, with the amount, the
 * threshold text, a collected badge and a validity line. The constructor copies the list into a
 * new mutable list for the base adapter, so later changes to the caller's list do not reach the
 * adapter. The currency passed in is used both as the amount prefix and inside the threshold price
 * text.
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.adapter.group

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.compose.runtime.internal.StabilityInferred
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.advert.PriceFormatter
import java.math.BigDecimal

/**
 * @desc :新用户优惠专享分组优惠券适配器
 *
 */
@StabilityInferred(parameters = 0)
class MarketStoreNewCustomerGroupCouponAdapter(
    private val redPacketList: List<StoreRedPacketBean>,
    private val currency: String?,
) : BaseQuickAdapter<StoreRedPacketBean, BaseViewHolder>(
    LayoutIds.item_recycler_market_store_new_customer_group_coupon,
    redPacketList.toMutableList()
) {
    override fun convert(helper: BaseViewHolder, item: StoreRedPacketBean) {
        //优惠券价格
        val couponPriceSpanStr = SpannableStringBuilder()
        // The currency is prepended at half the relative size only when it has content. Otherwise
        // the amount stands alone.
        if (StringUtils.hasContent(currency)) {
            couponPriceSpanStr.append(
                currency, RelativeSizeSpan(0.5f), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The converted amount is parsed into a BigDecimal from its string form so that trailing
        // zeros can be stripped. For example, 5.50 becomes 5.5. The value 10.0 strips to 1E+1,
        // which toPlainString turns back into 10.
        couponPriceSpanStr.append(BigDecimal(NumberUtils.toYuan(item.redPacketPrice).toString()).stripTrailingZeros().toPlainString())
        helper.setText(ViewIds.tv_coupon_price, couponPriceSpanStr)
        //优惠券使用门槛
        helper.setText(
            ViewIds.tv_coupon_name, if (item.thresholdPrice > 0) {
                context.getString(
                    StringIds.have_threshold,
                    PriceFormatter.concatPriceText(currency, item.thresholdPrice)
                )
            } else {
                context.getString(StringIds.no_threshold)
            }
        )
        // The collected badge is visible only when isCollected is exactly 1; any other value hides
        // it.
        helper.setGone(
            ViewIds.iv_coupon_got, item.isCollected != 1
        )
        //是否有效期文案
        helper.setText(
            ViewIds.tv_coupon_valid_times,
            if (StringUtils.isNullOrEmpty(item.expireTimeContent)) item.redPacketName else item.expireTimeContent
        )
        // This follows the same test as the text above. The fallback name is drawn in one colour
        // resource and the expiry text in the other.
        helper.setTextColorRes(
            ViewIds.tv_coupon_valid_times,
            if (StringUtils.isNullOrEmpty(item.expireTimeContent)) ResourceIds.c_999da0 else ResourceIds.c_f73b3b
        )

    }

}
