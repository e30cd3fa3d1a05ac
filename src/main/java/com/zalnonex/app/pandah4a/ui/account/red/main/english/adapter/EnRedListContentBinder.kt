/*
 * Binds a single red packet card in the English red packet list from a RedItemBean. convert fills
 * in the name, usage range and validity text first, then picks the card background and fades
 * expired cards. It then calls helpers in turn for the threshold line, the bottom buttons and the
 * value text. The constructor values isFromOrder, selRedUseSn and urgeUserCdKeyId are fixed for
 * the binder and decide which card counts as selected or urged and whether the use button is
 * always enabled.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.english.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

/**
 * @desc : 外卖红包 - 正常红包
 */
class EnRedListContentBinder(
    private val isFromOrder: Boolean,
    private val selRedUseSn: String?,
    private val urgeUserCdKeyId: String? = null
) : QuickItemBinder<RedItemBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_recycler_en_red_list_content
    }

    override fun convert(holder: BaseViewHolder, data: RedItemBean) {
        // 名称
        holder.setText(R.id.tv_item_en_red_list_name, data.redPacketName)
        // 名称前面红标
        holder.setGone(R.id.tv_item_en_red_list_type_tip, !isDeliveryRed(data))
        // 使用范围
        holder.setGone(R.id.tv_item_en_red_list_use_range, data.shopLimitDescEn.isNullOrEmpty())
        // The text is set even when the view is gone, so a null or empty description only hides
        // the row.
        holder.setText(R.id.tv_item_en_red_list_use_range, data.shopLimitDescEn)
        // 有效期
        holder.setText(R.id.tv_item_en_red_list_valid_period, data.timeContent)
        // item背景
        holder.itemView.setBackgroundResource(
            when {
                // The urged check comes first and wins over the selected check, and it needs a
                // non-empty urgeUserCdKeyId, so with the null default no card gets the urge
                // background.
                data.userCdKeyId == urgeUserCdKeyId && ToolText.isNotEmpty2(urgeUserCdKeyId) -> R.drawable.bg_red_list_urge_type_en // 催促推送的红包
                selRedUseSn == data.redUseSn -> R.drawable.bg_en_red_item_sel
                else -> R.drawable.bg_rect_ffffff_radius_10
            }
        )
        // 过期，失效
        holder.itemView.alpha = if (isExpiredStatus(data)) 0.55F else 1.0F
        // 门槛
        initThresholdView(holder, data)
        // 底部使用、详情按钮
        initBottomBtnView(holder, data)
        // 红包价值
        showPrice(holder, data)
    }

    private fun showPrice(viewHolder: BaseViewHolder, redBean: RedItemBean) {
        // 类型 12 为折扣红包
        val showValue: String = if (redBean.redPacketTypeId == 12) {
            // The argument is 100 minus ten times discountRate. For example, a discountRate of 8
            // becomes 80, so 20 is passed to the format string.
            context.getString(
                R.string.en_discount_value,
                100 - ToolNumber.toInt(ToolNumber.toDouble(redBean.discountRate) * 10)
            )
        } else {
            // Every other type shows redPacketPrice with its trailing zeros removed.
            BusinessPrice.deleteEndZero(redBean.redPacketPrice)
        }
        viewHolder.setText(R.id.tv_item_en_red_list_value, showValue)
    }

    @SuppressLint("SetTextI18n")
    private fun initThresholdView(viewHolder: BaseViewHolder, redBean: RedItemBean) {
        val thresholdValueStr: String
        // A threshold of exactly 0 means there is no minimum, so no price is formatted for it.
        if (redBean.thresholdPrice == 0L) {
            thresholdValueStr = context.getString(R.string.en_any_order_amount)
        } else {
            thresholdValueStr = context.getString(
                R.string.en_red_list_delivery_min_fee,
                BusinessPrice.deleteEndZero(redBean.thresholdPriceStr)
            )
        }
        // 折扣红包限额
        val discountLimitStr = if (redBean.redPacketTypeId == 12 && redBean.discountLimit > 0) {
            ", " + context.getString(
                R.string.en_red_discount_max,
                BusinessPrice.parseMoneyWithCurrency(redBean.currency, redBean.discountLimit)
            )
        } else ""

        // The discount cap is joined with a leading comma only for type 12 with a positive
        // discountLimit, otherwise the threshold text stands alone.
        viewHolder.setText(
            R.id.tv_item_en_red_list_threshold,
            "$thresholdValueStr${discountLimitStr}"
        )
    }

    /**
     * 更新使用、详情按钮
     */
    private fun initBottomBtnView(viewHolder: BaseViewHolder, redBean: RedItemBean) {
        val tvUseBtn: TextView = viewHolder.getView(R.id.tv_item_en_red_list_use_btn)
        val tvDetailBtn: TextView = viewHolder.getView(R.id.tv_item_en_red_list_detail_btn)
        // Expired cards hide both buttons and return early, so enabled state, background and text
        // are left as they were on that view.
        val showExpiredUi = isExpiredStatus(redBean)

        // 已过期
        if (showExpiredUi) {
            ToolView.toggle(
                false,
                tvUseBtn, tvDetailBtn
            )
            return
        }

        // Both buttons must be shown again here because a holder reused from an expired card still
        // has them hidden.
        ToolView.toggle(
            true,
            tvUseBtn, tvDetailBtn
        )
        // 使用按钮
        val useBtnEnabled = if (isFromOrder) {
            // When opened from an order the button is always enabled. Otherwise it needs a
            // non-empty redPacketDpUrl, a status other than 10 and redPacketUseType 1.
            true
        } else {
            ToolText.isNotEmpty2(redBean.redPacketDpUrl) && !isUnusedTimeStatus(redBean) && isUseBtnAvailable(redBean)
        }
        tvUseBtn.isEnabled = useBtnEnabled
        tvUseBtn.setBackgroundResource(
            when {
                // The selected card's border style comes before the disabled grey, so a selected
                // packet looks selected even when disabled.
                redBean.redUseSn == selRedUseSn -> R.drawable.bg_border_e6e7ec_radius_14
                !useBtnEnabled -> R.drawable.bg_rect_cccccc_radius_14
                else -> R.drawable.bg_rect_theme_button_radius_14
            }
        )
        // Pressing the button on the card that matches selRedUseSn shows unselect, and every other
        // card shows use.
        tvUseBtn.setText(
            if (redBean.redUseSn == selRedUseSn) {
                R.string.en_unselect
            } else {
                R.string.en_use
            }
        )
    }

    // 是否是外卖红包
    @Suppress("SameParameterValue")
    private fun isDeliveryRed(redBean: RedItemBean): Boolean {
        // Types 10 and 11 count, and the result controls the red tag shown before the name.
        return redBean.redPacketTypeId == 10 || redBean.redPacketTypeId == 11
    }

    private fun isExpiredStatus(redBean: RedItemBean): Boolean {
        return redBean.status == 50
    }

    private fun isUnusedTimeStatus(redBean: RedItemBean): Boolean {
        return redBean.status == 10
    }

    private fun isUseBtnAvailable(redBean: RedItemBean): Boolean {
        return redBean.redPacketUseType == 1
    }

}
