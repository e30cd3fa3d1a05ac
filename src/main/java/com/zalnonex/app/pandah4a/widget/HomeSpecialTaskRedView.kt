/*
 * Draws a task reward red packet as a ConstraintLayout, with its children inflated from a layout
 * once at construction. bindTaskDetail is the only public entry, and each call sets the value
 * text, bottom tip, background image and member-card icon from the task award. awardType decides
 * between a member-card icon and a numeric value. awardStatus 1 is treated as locked, which
 * changes the background, the text color and whether the tip shows. Child views are looked up by
 * id on every bind rather than cached.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderSubTaskDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardBean
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.OrderTaskAwardMemberBean
import com.zalnonex.app.pandah4a.ui.other.business.BusinessPrice
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R

/**
 * 首页特殊任务红包视图
 **/
class HomeSpecialTaskRedView : ConstraintLayout {

    /**
     * All constructors chain into the four-argument one, so initViews runs once whichever
     * constructor is used.
     */
    constructor (context: Context) : this(context, null)
    constructor (context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews()
    }

    private fun findTextView(resId: Int): TextView {
        return findViewById(resId)
    }

    /**
     * 初始化界面
     */
    private fun initViews() {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // later findViewById calls can find them.
        inflate(context, R.layout.layout_home_special_task_red, this)
    }

    /**
     *  绑定数据
     *
     *  @param currency 货币符号
     */
    fun bindTaskDetail(currency: String, taskDetailBean: OrderSubTaskDetailBean) {
        bindRedValue(currency, taskDetailBean)
        // The tip text is set even when the tip is hidden, so only visibility depends on the lock
        // state.
        val isUnlocked = taskDetailBean.taskAward.awardStatus != 1
        ViewUtils.setVisible(isUnlocked, findTextView(R.id.tv_bottom_tip))
        findTextView(R.id.tv_bottom_tip).text = taskDetailBean.taskAward.awardText
        val isMemberCard = taskDetailBean.taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER
        bindRedBackground(taskDetailBean)
        // A member-card award shows the icon and hides the value text; every other award does the
        // reverse.
        ViewUtils.setVisible(isMemberCard, findViewById(R.id.iv_member_red_type))
        ViewUtils.setVisible(!isMemberCard, findViewById(R.id.tv_red_value))
        if (isMemberCard) {
            val memberCard = taskDetailBean.taskAward.memberCard
            // A null memberCard or any non-week card type falls back to the month icon.
            val resId = if (memberCard != null && memberCard.memberCardType == OrderTaskAwardMemberBean.CARD_TYPE_WEEK) {
                R.drawable.ic_special_task_member_week
            } else {
                R.drawable.ic_special_task_member_month
            }
            findViewById<ImageView>(R.id.iv_member_red_type).setImageResource(resId)
        }
    }

    /**
     * 绑定红包背景图
     */
    private fun bindRedBackground(bean: OrderSubTaskDetailBean) {
        val isMemberCard = bean.taskAward.awardType == OrderTaskAwardBean.AWARD_TYPE_MEMBER
        val isLocked = bean.taskAward.awardStatus == 1
        // Member type and lock state pick one of four backgrounds; for example, a normal unlocked
        // award gets the normal unlocked image.
        val resId = if (isMemberCard && isLocked) {
            R.drawable.bg_special_task_member_red_locked
        } else if (isMemberCard) {
            R.drawable.bg_special_task_member_red_unlocked
        } else if (isLocked) {
            R.drawable.bg_special_task_normal_red_locked
        } else {
            R.drawable.bg_special_task_normal_red_unlocked
        }
        findViewById<ImageView>(R.id.iv_red).setImageResource(resId)
        // The value text color depends only on the lock state, not on the award type.
        val colorId = if (isLocked) R.color.c_ffefd4 else R.color.c_f73b3b
        ViewUtils.setTextColor(context, colorId, findTextView(R.id.tv_red_value))
    }

    /**
     * 绑定奖励值
     */
    private fun bindRedValue(currency: String, bean: OrderSubTaskDetailBean) {
        val isCoupon = bean.taskAward.redPacketTypeId == 12
        var bigSize = if (isCoupon) 18 else 14
        var smallSize = 12
        val valueView = findTextView(R.id.tv_red_value)
        // A coupon pairs discountAward with the localized discount text, and any other award pairs
        // the currency with the parsed award price.
        var value: String = if (isCoupon) bean.taskAward.discountAward else currency
        val unit = if (isCoupon) {
            valueView.context.getString(R.string.coupon_discount)
        } else BusinessPrice.parsePrice(bean.taskAward.award)
        // For example, a value of length 2 and a unit of length 3 sum to 5, so a non-coupon,
        // non-member award drops bigSize to 10 and keeps smallSize at 12. Otherwise a coupon uses
        // 18 and 14, and other awards use 14 and 18.
        val isExceedLimit = value.length + unit.length >= 5
        if (!isCoupon && bean.taskAward.awardType != OrderTaskAwardBean.AWARD_TYPE_MEMBER && isExceedLimit) {
            bigSize = 10
        } else {
            smallSize = if (isCoupon) 14 else 18
        }
        valueView.text = BusinessPrice.processPriceShow(value, unit, bigSize, smallSize)
    }
}
