/*
 * A top tip bubble with two forms: a member reissue popup, or a red packet card with price,
 * threshold, label and an optional countdown. Binding a red packet stores it in currentRedBean so
 * analytics clicks can report its popupType. Both forms close the view on a button tap before
 * navigating, and the view also hides itself five seconds after creation. The countdown uses a
 * shared CountDownManager entry under one fixed key, which is removed when the count reaches zero
 * or the view is removed from its parent.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.manager.supply.entity.ReissueMemberPopupBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtilsKt
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.ActivityStack
import app.flags.LiveDataCache
import app.flags.LoginManager
import countdown.CountDownManager
import login.LoginHelper
import app.advert.PriceFormatter
import app.advert.DiscountTextFormatter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.StringIds
import app.resources3.ViewIds
import scheduler.TaskScheduler

/**
 * 天降红包气泡view
 */
class ThemeRedSupplyTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BaseTopTipView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Stays null when only bindMemberPopup is used, so pop_type is reported as null in that case.
     */
    private var currentRedBean: ThemeRedBean? = null

    companion object {}

    init {
        initViews()
    }

    /**
     * 展示会员补发气泡
     */
    fun bindMemberPopup(popupBean: ReissueMemberPopupBean) {
        findViewById<View>(ViewIds.v_container_bg).setBackgroundResource(DrawableIds.bg_rect_fafff6e4_radius_20)
        // The second call below overrides this one for tv_member_btn and hides the button when
        // memberDesc has no content.
        ViewUtils.setViewsVisibleIf(true, findViewById(ViewIds.g_member), findViewById(ViewIds.tv_member_btn))
        ViewUtils.setViewsVisibleIf(StringUtilsKt.hasContent(popupBean.memberDesc), findViewById<View>(ViewIds.tv_member_btn))
        findViewById<TextView>(ViewIds.tv_member_btn).text = popupBean.memberDesc
        findViewById<TextView>(ViewIds.tv_tip_value).setText(StringIds.sky_member_supply_tip)
        findViewById<TextView>(ViewIds.tv_member_btn).setOnClickListener {
            trackClick("立即使用")
            closeTipView()
            if (StringUtilsKt.hasContent(popupBean.memberJumpUrl)) {
                WebProtocolUtils.callTopPage(popupBean.memberJumpUrl)
            }
        }
    }

    /**
     * actionType 1 is treated as manual claiming and 2 as automatic; any other value, for a
     * logged-in user, hides the use button and shows the tip text.
     */
    fun bindRedBean(redBean: ThemeRedBean, actionType: Int) {
        this.currentRedBean = redBean
        // 普通名称
        findViewById<TextView>(ViewIds.tv_name).text = redBean.redPacketName
        // 名称描述
        bindDesc(redBean)
        // 价格
        bindPrice(redBean)
        // 金额使用规则
        bindThreshold(redBean)
        // 标签类型
        bindLabel(redBean)

        // 手动领取或未登录时展示立即使用按钮
        // 自动下载红包 需要增加登录判断
        val ifUseVisible = actionType == 1 || !LoginManager.getInstance().isLoggedIn()
        // Exactly one of tv_use and tv_use_tip is shown, since they get opposite flags.
        ViewUtils.setViewsVisibleIf(ifUseVisible, findViewById(ViewIds.tv_use))
        ViewUtils.setViewsVisibleIf(!ifUseVisible, findViewById(ViewIds.tv_use_tip))
        ViewUtils.setViewsVisibleIf(redBean.redPacketRange == 1, findViewById(ViewIds.tv_common_use_tip))
        // popupType 1 and 2 pick dedicated tip strings; every other value, including 0, falls back
        // to the generic supply tip.
        findViewById<TextView>(ViewIds.tv_tip_value).setText(
            when (redBean.popupType) {
                1 -> StringIds.newcomer_red_tip
                2 -> StringIds.sky_red_supply_urge_to_use
                else -> StringIds.sky_red_supply_tip
            }
        )
        // 自动领取且已登录时发送新人券领取事件
        if (actionType == 2 && LoginManager.getInstance().isLoggedIn()) {
            // Posts 1 to the shared LiveData key each time an auto-claimed packet is bound for a
            // logged-in user.
            LiveDataCache.getInstance().getLiveData<Int>("event_auto_received_newcomer_coupon").postValue(1)
        }

        // The listener captures this redBean, so rebinding replaces it. Logged-in users follow
        // jumpUrl only when it has content, and logged-out users go to login instead.
        findViewById<TextView>(ViewIds.tv_use).setOnClickListener {
            trackClick("立即使用")
            closeTipView()
            if (LoginManager.getInstance().isLoggedIn()) {
                // 直接跳转
                if (StringUtilsKt.hasContent(redBean.jumpUrl)) {
                    WebProtocolUtils.callTopPage(redBean.jumpUrl)
                }
            } else {
                //跳转登陆
                LoginHelper.redirectToLogin()
            }
        }
    }

    private fun bindLabel(redBean: ThemeRedBean) {
        val ivLabel: ImageView = findViewById(ViewIds.iv_red_label)
        val redPacketLabel = redBean.redPacketLabel

        // Labels 1, 2 and 3 map to drawables; any other value leaves 0, which hides the image.
        @DrawableRes var resId = 0
        if (redPacketLabel == 1) {
            resId = DrawableIds.ic_red_newcomer_label
        } else if (redPacketLabel == 2) {
            resId = DrawableIds.ic_union_red_label
        } else if (redPacketLabel == 3) {
            resId = DrawableIds.ic_divine_red_label
        }

        ViewUtils.setViewsVisibleIf(resId != 0, ivLabel)
        if (resId != 0) {
            ivLabel.setImageResource(resId)
        }
    }

    private fun bindDesc(redBean: ThemeRedBean) {
        val tvDesc = findViewById<TextView>(ViewIds.tv_desc)
        // A countDown of zero or less shows the static description; a positive one turns the text
        // red and lets the countdown fill it in.
        if (redBean.countDown <= 0) {
            tvDesc.text = redBean.redPacketDesc
        } else {
            tvDesc.setTextColor(ContextCompat.getColor(tvDesc.context, ResourceIds.c_f73b3b))
            startCountDown(redBean.countDown)
        }
    }

    private fun bindThreshold(redBean: ThemeRedBean) {
        val formattedThreshold = PriceFormatter.parsePrice(redBean.thresholdPrice)
        // Only a positive threshold gives the formatted "have threshold" text; zero or negative
        // shows the no-threshold string.
        val thresholdText = if (redBean.thresholdPrice > 0) {
            context.getString(StringIds.have_threshold, formattedThreshold)
        } else {
            context.getString(StringIds.no_threshold)
        }
        findViewById<TextView>(ViewIds.tv_threshold).text = thresholdText
    }

    private fun bindPrice(redBean: ThemeRedBean) {
        // Type 12 shows a percentage discount followed by the discount flag, with the size pair
        // passed as 24, 14; other types show currency and amount with 14, 24.
        findViewById<TextView>(ViewIds.tv_value).text = if (redBean.redPacketType == 12) {
            PriceFormatter.processPriceShow(
                DiscountTextFormatter.formatNumberWithPercent(redBean.discountRate),
                context.getString(StringIds.shop_car_discount_flag),
                24,
                14
            )
        } else {
            PriceFormatter.processPriceShow(
                redBean.currency,
                PriceFormatter.parsePrice(redBean.redPacketPrice),
                14, 24
            )
        }
    }

    /**
     * 倒计时
     */
    private fun startCountDown(countDown: Long) {
        // Uses the same fixed key as updateCountDown and removeFromParent, so only one such
        // countdown exists at a time.
        val liveData = CountDownManager.getInstance()
            .getCountDownLiveData("THEME_RED_SUPPLY_COUNT_TIME", countDown)
        liveData.observeForever { countDownTime ->
            updateCountDown(this, countDownTime)
        }
    }

    private fun updateCountDown(view: ThemeRedSupplyTipView, countDownTime: Long) {
        if (countDownTime > 0) {
            // countDownTime is in milliseconds. For 3725450, 3725 seconds are split for display
            // and (450)/100 = 4 gives the extra digit.
            val timeArray = DateUtils.splitHoursMinutesSeconds(countDownTime / 1000)
            val millisecondText = NumberUtils.toTwoDigits((countDownTime % 1000) / 100)
            view.findViewById<TextView>(ViewIds.tv_desc).text = view.context.getString(
                StringIds.validity_period, "${view.createTimeValue(timeArray)}:$millisecondText"
            )
        } else {
            // At zero or below the text is left as last shown and the shared countdown entry is
            // discarded.
            CountDownManager.getInstance().removeCountDown("THEME_RED_SUPPLY_COUNT_TIME")
        }
    }

    private fun createTimeValue(timeArray: IntArray): String {
        fun getValue(time: Int): String {
            return if (time >= 10) time.toString() else "0$time"
        }
        // Each of the three entries is zero-padded below 10, so 7 becomes "07" and 12 stays "12".
        return getValue(timeArray[0]) + ":" + getValue(timeArray[1]) + ":" + getValue(timeArray[2])
    }

    private fun initViews() {
        inflate(context, LayoutIds.layout_sky_red_supply_tip, this)
        // Schedules the inherited hiddenRunnable so the bubble hides after 5000 ms without user
        // action.
        TaskScheduler.getInstance().postDelayed(5000L, hiddenRunnable)

        // An empty listener makes the bubble clickable, so taps on it are consumed rather than
        // passed to views behind it.
        setOnClickListener { }
    }

    override fun onClosing() {
        trackClick("上划关闭")
    }

    override fun removeFromParent() {
        super.removeFromParent()
        // Stops the shared countdown so it does not keep running after the bubble is gone.
        CountDownManager.getInstance().removeCountDown("THEME_RED_SUPPLY_COUNT_TIME")
    }

    private fun trackClick(value: String) {
        // Reports only when the top activity and its analytics object are present; otherwise the
        // click goes unrecorded.
        ActivityStack.getInstance().topMvvmActivity?.analy?.reportSegment("panda_module_reissue_click") { map ->
            map.put("element_click", value).put("pop_type", currentRedBean?.popupType)
        }
    }
}
