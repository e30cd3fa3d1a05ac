/*
 * Binds one red-packet card. Constructor values are fixed for the binder and compared against each
 * item it binds. convert sets name, range, period, background and dimming, then fills threshold
 * text, button state, value and exposure through private helpers. Status 50 marks a used-up card
 * and 10 a not-started one; type 12 cards show a discount instead of an amount.
 */
package redpacket

import android.widget.TextView
import app.advert.PriceFormatter
import exposure.ExposureTracker
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

/**
 * 单个红包卡片
 * [ignoreUseRule] 为 true 时使用按钮始终可用
 *
 * [selectedSn] 与 [highlightSn] 同时命中时，优先使用高亮背景。
 */
class RedItemBinder(
    private val ignoreUseRule: Boolean,
    private val selectedSn: String?,
    private val highlightSn: String?,
    private val couponTaskInfo: String?,
) : QuickItemBinder<RedItemBean>() {

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_red_list_content
    }

    override fun convert(holder: BaseViewHolder, data: RedItemBean) {
        holder.setText(ViewIds.tv_item_en_red_list_name, data.redPacketName)
        // The type tip shows only for type ids 10 and 11.
        holder.setGone(ViewIds.tv_item_en_red_list_type_tip, !isCashType(data))
        holder.setGone(ViewIds.tv_item_en_red_list_use_range, data.shopLimitDescEn.isNullOrEmpty())
        holder.setText(ViewIds.tv_item_en_red_list_use_range, data.shopLimitDescEn)
        holder.setText(ViewIds.tv_item_en_red_list_valid_period, data.timeContent)
        holder.itemView.setBackgroundResource(
            when {
                // Highlight is tested first, so a card matching both highlightSn and selectedSn
                // gets the highlight background, and it applies only when highlightSn has content.
                data.userCdKeyId == highlightSn && StringUtils.hasContent(highlightSn) -> DrawableIds.bg_red_list_urge_type_en
                selectedSn == data.redUseSn -> DrawableIds.bg_en_red_item_sel
                else -> DrawableIds.bg_rect_ffffff_radius_10
            }
        )
        // 已用完的红包弱化显示
        holder.itemView.alpha = if (isUsedUp(data)) 0.55f else 1f
        bindThreshold(holder, data)
        bindUseButton(holder, data)
        bindValue(holder, data)
        bindCouponTask(holder)
    }

    private fun bindThreshold(holder: BaseViewHolder, bean: RedItemBean) {
        // A threshold of 0 uses the any-order-amount string; otherwise the formatted threshold
        // price fills the minimum-fee string.
        val baseText = if (bean.thresholdPrice == 0L) {
            context.getString(StringIds.en_any_order_amount)
        } else {
            context.getString(
                StringIds.en_red_list_delivery_min_fee,
                PriceFormatter.formatPriceText(bean.thresholdPriceStr)
            )
        }
        // For type 12 with a positive discountLimit, the maximum-discount clause is appended after
        // a comma.
        val thresholdText = if (bean.redPacketTypeId == 12 && bean.discountLimit > 0) {
            "$baseText, ${context.getString(StringIds.en_red_discount_max, PriceFormatter.concatPriceTextInt(bean.currency, bean.discountLimit))}"
        } else {
            baseText
        }
        holder.setText(ViewIds.tv_item_en_red_list_threshold, thresholdText)
    }

    private fun bindUseButton(holder: BaseViewHolder, bean: RedItemBean) {
        val btn = holder.getView<TextView>(ViewIds.tv_item_en_red_list_use_btn)
        val detailBtn = holder.getView<TextView>(ViewIds.tv_item_en_red_list_detail_btn)
        // Used-up cards hide both buttons and skip the enable and style logic.
        if (isUsedUp(bean)) {
            ViewUtils.setViewsVisibleIf(false, btn, detailBtn)
            return
        }
        ViewUtils.setViewsVisibleIf(true, btn, detailBtn)
        // Without ignoreUseRule, the button is enabled only with a dp url, a status other than 10,
        // and redPacketUseType 1.
        val enable = ignoreUseRule ||
                (StringUtils.hasContent(bean.redPacketDpUrl) && !isNotStarted(bean) && isRestrictedUse(bean))
        btn.isEnabled = enable
        btn.setBackgroundResource(
            when {
                // The selected card keeps the bordered style and unselect text even when disabled.
                bean.redUseSn == selectedSn -> DrawableIds.bg_border_e6e7ec_radius_14
                !enable -> DrawableIds.bg_rect_cccccc_radius_14
                else -> DrawableIds.bg_rect_theme_button_radius_14
            }
        )
        btn.setText(if (bean.redUseSn == selectedSn) StringIds.en_unselect else StringIds.en_use)
    }

    private fun bindValue(holder: BaseViewHolder, bean: RedItemBean) {
        val value = if (bean.redPacketTypeId == 12) {
            // Example: discountRate "8.5" gives 100 - round(85.0) = 15 as the shown value.
            val discount = 100 - NumberUtils.roundToInt(NumberUtils.parseDouble(bean.discountRate) * 10)
            context.getString(StringIds.en_discount_value, discount)
        } else {
            PriceFormatter.formatPriceText(bean.redPacketPrice)
        }
        holder.setText(ViewIds.tv_item_en_red_list_value, value)
    }

    private fun bindCouponTask(holder: BaseViewHolder) {
        // Exposure is reported only for the card at adapter position 1, and only when
        // couponTaskInfo has content.
        if (holder.bindingAdapterPosition == 1 && StringUtils.hasContent(couponTaskInfo)) {
            ExposureTracker.exposure(holder.itemView, holder.bindingAdapterPosition) {
                it.put("coupon_task_info", couponTaskInfo)
            }
        }
    }

    private fun isCashType(bean: RedItemBean): Boolean {
        return bean.redPacketTypeId == 10 || bean.redPacketTypeId == 11
    }

    private fun isUsedUp(bean: RedItemBean): Boolean = bean.status == 50

    private fun isNotStarted(bean: RedItemBean): Boolean = bean.status == 10

    private fun isRestrictedUse(bean: RedItemBean): Boolean = bean.redPacketUseType == 1
}
