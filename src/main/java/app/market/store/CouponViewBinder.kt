/*
 * Binds one store coupon row from a single filtered list: only red packets whose crowd is 3 and
 * redPacketTypeId is 4 are kept. That list drives the amount, the title and the collected state.
 * The amount is the currency at half size followed by the decimal sum of the kept packets' prices,
 * and the title depends on how many packets remain.
 */
package app.market.store

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import java.math.BigDecimal

/**
 * 店铺优惠券组件
 *
 */
internal class CouponViewBinder() : QuickItemBinder<StoreRedPacketListBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_market_store_group_coupon
    }

    override fun convert(holder: BaseViewHolder, data: StoreRedPacketListBean) {

        // Null when redPacketList is null and possibly empty after filtering; every use below
        // accepts both.
        val payloadRedPacketBeanList =
            data.redPacketList?.filter { it.crowd == 3 && it.redPacketTypeId == 4 }

        holder.setText(
            ViewIds.tv_coupon_amount,
            buildAmountText(data.currency, payloadRedPacketBeanList)
        )

        // True when nothing passed the filter or no packet has isCollected == 0; e.g. isCollected
        // values [1, 1] give true, [1, 0] give false.
        val isAllCollected = payloadRedPacketBeanList.isNullOrEmpty() ||
                !payloadRedPacketBeanList.any { it.isCollected == 0 }

        // The received icon shows only when everything is collected, and the action text below
        // switches on the same flag.
        holder.setGone(
            ViewIds.iv_received_icon,
            !isAllCollected
        )
        holder.setText(
            ViewIds.tv_coupon_action,
            if (!isAllCollected) {
                StringIds.get_it_right_now
            } else {
                StringIds.market_coupon_all_received
            }
        )
        holder.setText(ViewIds.tv_coupon_name, getCouponTitle(payloadRedPacketBeanList))
    }

    private fun getCouponTitle(redPacketBeanList: List<StoreRedPacketBean>?): String? {
        // Two or more packets get the generic dialog title; one or none fall to the threshold
        // text.
        return if (CollectionUtils.getSize(redPacketBeanList) > 1) {
            context.getString(StringIds.market_store_coupon_dialog_title)
        } else {
            val redPacketBean = redPacketBeanList?.firstOrNull()
            // A missing packet or a thresholdPrice that is null or at most 0 shows the
            // no-threshold text, so an empty list also ends here.
            if ((redPacketBean?.thresholdPrice ?: 0) <= 0) {
                context.getString(StringIds.no_threshold)
            } else {
                redPacketBean?.thresholdPriceContent
            }
        }
    }

    private fun buildAmountText(
        currency: String,
        payloadRedPacketBeanList: List<StoreRedPacketBean>?
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // The exclusive span keeps the half-size style on the currency only, so the digits
        // appended next stay full size.
        spannableStringBuilder.append(
            currency, RelativeSizeSpan(
                0.5f
            ),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each price goes double to string to BigDecimal before summing, so the digits are added
        // as decimals; e.g. "10" and "10" give 20.0, stripTrailingZeros gives 2E+1, and
        // toPlainString prints "20". A null list prints "0".
        spannableStringBuilder.append(
            (payloadRedPacketBeanList?.fold(BigDecimal.valueOf(0)) { acc: BigDecimal, next: StoreRedPacketBean ->
                acc.add(
                    BigDecimal(NumberUtils.parseDouble(next.redPacketPrice).toString())
                )
            } ?: BigDecimal(0)
                    ).stripTrailingZeros().toPlainString()
        )
        return spannableStringBuilder
    }
}
