/*
 * Renders a task reward red-packet card that inflates its own layout once in the constructor, then
 * is filled through bindTask. bindTask builds the price text from the bean's taskAward, picks the
 * background image and price colour, and then shows either the price or a member-card badge.
 * Region checks through LocationCache change the price margins and the badge image. Child views
 * are looked up by id on each access, which works because inflation already happened in init.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.ResourceIds as ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderSubTaskDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardMemberBean
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import location.LocationCache

/**
 * 首页特殊任务红包视图(改版)
 */
class HomeSpecialTaskRedRevisionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Resolved with findViewById on every read instead of being cached, so it returns the inflated
     * tv_price only after initViews has run.
     */
    private val priceView: TextView
        get() = findViewById(ViewIds.tv_price)

    init {
        // Inflation has to happen here, since every other method looks up children of the inflated
        // layout.
        initViews()
    }

    /**
     * Chooses one of four drawables from two flags, member award or not and awardStatus equal to 1
     * or not; e.g. a member award with status 0 falls to bg_home_task_member_received_red.
     */
    private fun updateBackground(taskDetailBean: OrderSubTaskDetailBean) {
        val isMember = taskDetailBean.taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER
        val isRedStatus = taskDetailBean.taskAward.awardStatus == 1
        val redId = when {
            isMember && isRedStatus -> DrawableIds.bg_home_task_member_red
            isMember -> DrawableIds.bg_home_task_member_received_red
            isRedStatus -> DrawableIds.bg_home_task_normal_red
            else -> DrawableIds.bg_home_task_normal_recvied_red
        }
        findViewById<ImageView>(ViewIds.iv_red).setImageResource(redId)
        // The price colour follows the same status flag: ColorIds.c_ffffff for status 1,
        // ColorIds.c_f73b3b for anything else.
        ViewUtils.setTextColors(
            context,
            if (isRedStatus) ColorIds.c_ffffff else ColorIds.c_f73b3b,
            priceView
        )
    }

    /**
     * The span has two parts: a coupon shows the formatted discount plus the coupon_discount
     * string, anything else shows the currency symbol plus the formatted award amount.
     */
    private fun bindPriceText(currencySymbol: String, taskDetailBean: OrderSubTaskDetailBean) {
        val taskAwardBean = taskDetailBean.taskAward
        // 红包类型 12 为折扣券
        val isCoupon = taskAwardBean.redPacketTypeId == 12

        var priceText = if (isCoupon) {
            DiscountTextFormatter.formatNumberWithPercent(taskAwardBean.discountAward)
        } else {
            currencySymbol
        }

        val unit = if (isCoupon) {
            priceView.context.getString(StringIds.coupon_discount)
        } else {
            PriceFormatter.formatPriceText(taskAwardBean.award.toString())
        }

        // These two values are only passed to buildSimplePriceSpan, and their defaults differ
        // between coupon and cash awards.
        var leftSp = if (isCoupon) 8 else 12
        var topMargin = if (isCoupon) 12 else 8
        val priceLength = priceText.length + unit.length
        // Both parts count, e.g. a one-character symbol plus a four-character amount gives 5,
        // already too long.
        val isTooLong = priceLength >= 5
        // Only long cash awards that are not member awards are shrunk, with a 4dp view margin and
        // span values 8 and 9.
        if (!isCoupon
            && taskDetailBean.taskAward.awardType != OrderTaskAwardBean.AWARD_TYPE_MEMBER
            && isTooLong
        ) {
            // The cast relies on this child sitting in this ConstraintLayout; reassigning the
            // params applies the new margin.
            val layoutParams = priceView.layoutParams as LayoutParams
            layoutParams.topMargin = DensityUtils.dpToPx(4f)
            priceView.layoutParams = layoutParams
            topMargin = 8
            leftSp = 9
        }
        // Coupons in the special region get the same 4dp view margin and span top margin 8,
        // keeping leftSp at 8.
        if (isCoupon && LocationCache.isSpecialRegion()) {
            val layoutParams = priceView.layoutParams as LayoutParams
            layoutParams.topMargin = DensityUtils.dpToPx(4f)
            priceView.layoutParams = layoutParams
            topMargin = 8
            leftSp = 8
        }

        priceView.text = PriceFormatter.buildSimplePriceSpan(
            priceText,
            unit,
            topMargin,
            leftSp,
        )
    }

    private fun initViews() {
        inflate(context, LayoutIds.layout_home_special_task_red_revision, this)
    }

    /**
     * 显示/隐藏 蒙层
     */
    fun setMaskVisible(isVisible: Boolean) {
        ViewUtils.setViewsVisibleIf(isVisible, findViewById(ViewIds.v_mask))
    }

    /**
     * 绑定任务
     */
    fun bindTask(currencySymbol: String, taskDetailBean: OrderSubTaskDetailBean) {
        // Price text is built before updateBackground, which then recolours priceView by status.
        bindPriceText(currencySymbol, taskDetailBean)
        updateBackground(taskDetailBean)

        val isMember = taskDetailBean.taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER
        ViewUtils.setViewsVisibleIf(isMember, findViewById(ViewIds.iv_member_red_type))
        // Member awards hide the price text and show the badge instead, though the text built
        // above stays set.
        ViewUtils.setViewsVisibleIf(!isMember, priceView)
        if (isMember) {
            val memberCard = taskDetailBean.taskAward.memberCard
            // Weekly art only when memberCard is non-null and of CARD_TYPE_WEEK; a null card or
            // any other type gets the monthly art.
            val memberType = if (memberCard != null && memberCard.memberCardType == OrderTaskAwardMemberBean.CARD_TYPE_WEEK) {
                DrawableIds.ic_special_task_member_week_revision
            } else {
                DrawableIds.ic_special_task_member_month_revision
            }

            // In the special region one generic label replaces the week/month choice.
            val drawable = if (LocationCache.isSpecialRegion()) {
                DrawableIds.ic_special_task_member_label
            } else {
                memberType
            }

            findViewById<ImageView>(ViewIds.iv_member_red_type).setImageResource(drawable)
        }
    }
}
