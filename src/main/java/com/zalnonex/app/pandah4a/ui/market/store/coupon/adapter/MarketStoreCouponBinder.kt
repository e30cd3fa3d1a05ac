/*
 * Binds one StoreRedPacketBean into a row of a quick-adapter list. convert hands the bean to a
 * fixed series of small methods, each setting one part of the row: name, swell tip, collected
 * stamp, action button, corner label, threshold, price, tip line, icon, background and price
 * color. They share four private predicates (isRedReceived, isMemberRed, canSwellRed,
 * isBuyMemberRed), and isRedReceived also reads the mutable isMember flag. Each part's visibility
 * or content is set on every bind, because recycled rows would otherwise keep an earlier bean's
 * state.
 */
package com.zalnonex.app.pandah4a.ui.market.store.coupon.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketBean
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class MarketStoreCouponBinder : QuickItemBinder<StoreRedPacketBean>() {


    override fun getLayoutId(): Int {
        return R.layout.item_recycler_store_red_list
    }

    /**
     * Read by isRedReceived during convert, so it must be set before rows bind; rows already on
     * screen keep their old state until they are bound again.
     */
    var isMember: Boolean = false

    override fun convert(holder: BaseViewHolder, redPacketBean: StoreRedPacketBean) {

        holder.setText(R.id.tv_name, redPacketBean.redPacketName)

        showSwellTipView(holder.getView(R.id.tv_swell_tip), redPacketBean)

        showCollectedStatusView(holder.getView(R.id.iv_collected), redPacketBean)

        showReceiveBtnView(holder, redPacketBean)

        showRedLabel(holder.getView(R.id.iv_red_label), redPacketBean)

        showThreshold(holder, redPacketBean)

        showPriceView(holder, redPacketBean)

        processTip2View(holder, redPacketBean)

        processIconView(holder, redPacketBean)

        processBgView(holder, redPacketBean)

        processValueColorView(holder, redPacketBean)

    }

    /**
     * Shown only when canSwellRed holds; the text is always built, even when hidden.
     */
    private fun showSwellTipView(tvSwellTip: TextView, redPacketBean: StoreRedPacketBean) {

        ToolView.toggle(canSwellRed(redPacketBean), tvSwellTip)

        // type 12 is a discount-rate red packet
        val maxSwellValue = if (redPacketBean.redPacketTypeId == 12) {
            // For type 12 the highlighted value is the formatted minDiscountRate; any other type
            // shows maxRedPacketPrice with its currency.
            context.getString(
                R.string.discount,
                BusinessPrice.deleteEndZero(redPacketBean.minDiscountRate)
            )
        } else {
            BusinessPrice.parseMoneyWithCurrency(redPacketBean.currency, redPacketBean.maxRedPacketPrice)
        }

        val stContent =
            context.getString(R.string.union_swell_max_value_tip, maxSwellValue)

        val builder = SpannableStringBuilder(stContent)
        // Colors the first occurrence of the value inside the formatted sentence, so only the
        // value stands out in red, not the surrounding tip text.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.c_f73b3b)),
            stContent.indexOf(maxSwellValue),
            stContent.indexOf(maxSwellValue) + maxSwellValue.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvSwellTip.text = builder
    }

    private fun showCollectedStatusView(ivCollected: ImageView, redPacketBean: StoreRedPacketBean) {

        val isSwelled = redPacketBean.redPacketScopeType == 2

        // && binds tighter than ||, so this reads (received and isExpand == 0) or scope type 2. A
        // scope-type-2 packet always shows the stamp, using the swelled image.
        ToolView.toggle(isRedReceived(redPacketBean) &&
                redPacketBean.isExpand == 0 || isSwelled, ivCollected)

        ivCollected.setImageResource(if (isSwelled) {
            R.drawable.ic_store_red_list_swelled_tip
        } else {
            R.drawable.ic_store_red_list_received
        })
    }

    private fun showReceiveBtnView(holder: BaseViewHolder, redPacketBean: StoreRedPacketBean) {
        val canSwell = canSwellRed(redPacketBean)
        // The button stays visible for unclaimed packets, and also for claimed ones that can still
        // swell or are isBuyMemberRed.
        holder.setVisible(
            R.id.tv_received,
            !isRedReceived(redPacketBean) || canSwell || isBuyMemberRed(redPacketBean)
        )

        val tvReceived = holder.getView<TextView>(R.id.tv_received)

        // Text priority is swell, then buy-member, then received. A packet that is both swellable
        // and isBuyMemberRed shows the swell text.
        tvReceived.setText(
            when {
                canSwell ->
                    R.string.union_swell_btn_value
                isBuyMemberRed(redPacketBean) ->
                    R.string.open_vip_value
                else ->
                    R.string.received
            }
        )

        // The background checks isMemberRed before canSwellRed. A member packet that can swell
        // gets swell text on the member-styled button.
        val bgAndColor = createReceiveBtnBgAndColorAndValue(redPacketBean)
        tvReceived.setBackgroundResource(bgAndColor.first)
        tvReceived.setTextColor(ContextCompat.getColor(tvReceived.context, bgAndColor.second))

        val ivSwellTip = holder.getView<ImageView>(R.id.iv_swell_tip)
        ToolView.toggle(canSwell, ivSwellTip)
        ivSwellTip.setImageResource(if (isMemberRed(redPacketBean)) {
            R.drawable.ic_store_detail_member_red_swell_tip
        } else {
            R.drawable.ic_store_detail_red_swell_tip
        })
    }

    /**
     * Returns (background drawable, text color resource), in that order.
     */
    private fun createReceiveBtnBgAndColorAndValue(redPacketBean: StoreRedPacketBean):
            Pair<Int, Int> {
        return when {
            isMemberRed(redPacketBean) -> {
                Pair(R.drawable.bg_gradient_22100a_to_4d3e29_radius_24, R.color.c_ffeecf)
            }

            canSwellRed(redPacketBean) -> {
                Pair(R.drawable.bg_union_item_red_swell_btn, R.color.c_ffffff)
            }

            else -> {
                Pair(R.drawable.bg_rect_theme_button_radius_24, R.color.theme_font)
            }
        }
    }

    private fun showRedLabel(ivLabel: ImageView, redPacket: StoreRedPacketBean) {

        // Branch order matters. The member check for label 3 must come before the plain label 3
        // branch, or member packets would get the promote label. Example: showLabel 3 with
        // packetBenefitType 2 gives the member divine label. Any value other than 2, 3 or 4 gives
        // 0.
        val labelRes = when {
            redPacket.showLabel == 2 -> {
                R.drawable.ic_union_red_label
            }

            redPacket.showLabel == 3 && (isMemberRed(redPacket) ||
                    isBuyMemberRed(redPacket)) -> {
                R.drawable.ic_store_member_divine_label
            }

            redPacket.showLabel == 3 -> {
                R.drawable.ic_store_promote_divine_red_label
            }

            redPacket.showLabel == 4 -> {
                R.drawable.ic_save_money_red_label
            }

            else -> {
                0
            }
        }

        ToolView.toggle(labelRes > 0, ivLabel)

        // The return inside let exits showRedLabel, so setImageResource never runs with 0. The
        // image view is already hidden by the toggle above.
        labelRes.let {
            if (it <= 0) {
                return
            }

            ivLabel.setImageResource(it)
        }
    }

    private fun showThreshold(viewHolder: BaseViewHolder, redPacket: StoreRedPacketBean) {

        viewHolder.let {

            // A thresholdPrice above 0 gives the have_threshold text with the formatted amount; 0
            // or below gives no_threshold.
            val thresholdValue = if (redPacket.thresholdPrice > 0) {
                context.getString(
                    R.string.have_threshold,
                    BusinessPrice.parseMoneyWithCurrency(redPacket.currency, redPacket.thresholdPrice.toDouble())
                )
            } else {
                context.getString(R.string.no_threshold)
            }.let {

                // Once received, timeContent is appended after a full-width comma.
                if (isRedReceived(redPacket)) {
                    it + "，" + redPacket.timeContent
                } else {
                    it
                }
            }

            it.setText(R.id.tv_threshold, thresholdValue)
        }
    }

    private fun showPriceView(viewHolder: BaseViewHolder, redPacket: StoreRedPacketBean) {

        // Reset on every bind so the base size is the same for all rows. The spans below shrink
        // only their own part to 12sp.
        viewHolder.getView<TextView>(R.id.tv_price).textSize = 30f

        viewHolder.let {

            val priceValue = SpannableStringBuilder().apply {

                if (redPacket.redPacketTypeId == 12) {
                    append(
                        context.getString(
                            R.string.discount, BusinessPrice.deleteEndZero(redPacket.discountRate)
                        )
                    )

                    // Only the last character of the formatted discount is shrunk to 12sp; the
                    // number keeps the 30f size.
                    setSpan(
                        AbsoluteSizeSpan(12, true),
                        length - 1,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                } else {
                    // The currency symbol is added with its own 12sp span, and the amount after it
                    // stays at the base size.
                    append(
                        redPacket.currency,
                        AbsoluteSizeSpan(12, true),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    append(BusinessPrice.deleteEndZero(redPacket.redPacketPrice))
                }

            }

            it.setText(R.id.tv_price, priceValue)

        }
    }

    private fun processTip2View(viewHolder: BaseViewHolder, redPacket: StoreRedPacketBean) {

        viewHolder.let {
            val tipValue = StringBuilder().apply {

                // Joins subsidyContent and the discount-limit sentence with a full-width comma.
                // The comma is added only when text already precedes it.
                if (ToolText.isNotEmpty2(redPacket.subsidyContent)) {
                    append(redPacket.subsidyContent)
                }

                if (redPacket.discountLimit > 0) {
                    if (length > 0) {
                        append("，")
                    }

                    append(
                        context.getString(
                            R.string.store_red_discount_explain,
                            BusinessPrice.parseMoneyWithCurrency(redPacket.currency, redPacket.discountLimit)
                        )
                    )
                }
            }

            // The tip view is gone when neither piece applies, so an empty row line takes no
            // space.
            it.setGone(R.id.tv_red_tip, tipValue.isEmpty())
            it.setText(R.id.tv_red_tip, tipValue)
        }
    }

    private fun processIconView(viewHolder: BaseViewHolder, redPacket: StoreRedPacketBean) {
        // Member packets take the member icon before the type-10 check.
        val iconRes = when {
            isMemberRed(redPacket) || isBuyMemberRed(redPacket) ->
                R.drawable.ic_store_red_member

            redPacket.redPacketTypeId == 10 ->
                R.drawable.ic_my_red_packet_list_delivery_icon

            else ->
                R.drawable.ic_red_list_store_default_icon
        }

        viewHolder.setImageResource(R.id.iv_icon, iconRes)
    }

    private fun processBgView(viewHolder: BaseViewHolder, redPacket: StoreRedPacketBean) {

        val bgRes = if (isMemberRed(redPacket) || isBuyMemberRed(redPacket)) {
            R.drawable.bg_gradient_fff7e8_fff2da_radius_12
        } else {
            R.drawable.bg_rect_ffffff_radius_12
        }

        viewHolder.itemView.setBackgroundResource(bgRes)
    }

    private fun processValueColorView(viewHolder: BaseViewHolder, redPacket: StoreRedPacketBean) {

        val colorRes = if (isMemberRed(redPacket) || isBuyMemberRed(redPacket)) {
            R.color.c_5e3e13
        } else {
            R.color.c_f73b3b
        }

        ToolView.setTextColor(context, colorRes, viewHolder.getView<TextView>(R.id.tv_price))
    }

    /**
     * A member packet counts as received only when collected and the user isMember. Example:
     * isCollected 1, packetBenefitType 3, isMember false gives false, so the button stays visible.
     */
    private fun isRedReceived(redPacket: StoreRedPacketBean): Boolean {
        return if (isMemberRed(redPacket)) {
            redPacket.isCollected == 1 && isMember
        } else {
            redPacket.isCollected == 1
        }
    }

    private fun isMemberRed(redPacket: StoreRedPacketBean): Boolean {
        return redPacket.packetBenefitType == 2 || redPacket.packetBenefitType == 3
    }

    /**
     * All three conditions must hold: label 3, scope type 1 and isExpand 1.
     */
    private fun canSwellRed(redPacket: StoreRedPacketBean): Boolean {
        return redPacket.showLabel == 3 &&
                redPacket.redPacketScopeType == 1 &&
                redPacket.isExpand == 1
    }

    private fun isBuyMemberRed(redPacket: StoreRedPacketBean): Boolean {
        return redPacket.showType == 3
    }

}
