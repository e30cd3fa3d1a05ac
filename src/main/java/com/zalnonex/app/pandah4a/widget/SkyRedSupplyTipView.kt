/*
 * Shows a red-packet card as a top tip. The layout is inflated and a three-second hide is
 * scheduled when the view is built. bind then fills name, description, value, threshold and label
 * from a ThemeRedBean, picks the use button or the tip text by useType, and posts an event when
 * the coupon was auto-received. The use button reports a click, closes the view and opens the
 * bean's jump URL if there is one.
 */
package com.zalnonex.app.pandah4a.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import app.flags.ActivityStack
import com.zalnonex.app.pandah4a.base.manager.KeyValueManager as EventBus
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils as JumpUtils
import app.advert.PriceFormatter as BusinessStringUtils
import app.advert.DiscountTextFormatter
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.theme.entity.ThemeRedBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.hungrypanda.waimai.R
import scheduler.TaskScheduler as TimerManager

class SkyRedSupplyTipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0,
) : BaseTopTipView(context, attrs, defStyleAttr, defStyleRes) {

    init {
        initViews()
    }

    private fun initViews() {
        ViewGroup.inflate(context, R.layout.layout_sky_red_supply_tip, this)
        // The timer starts when the view is built, not when bind is called, and hiddenRunnable
        // comes from BaseTopTipView.
        TimerManager.getInstance().postDelayed(3000L, hiddenRunnable)
        // 消费浮层自身的点击事件
        setOnClickListener { }
    }

    /**
     * The event is tracked through the top MVVM activity's analy, so if either is null nothing is
     * reported.
     */
    private fun reportElementClick(content: String) {
        ActivityStack.getInstance().topMvvmActivity?.analy
            ?.trackEvent("panda_module_reissue_click", "element_click", content)
    }

    override fun onClosing() {
        reportElementClick("上划关闭")
    }

    private fun bindPrice(dataBean: ThemeRedBean) {
        // Type 12 shows the formatted discount rate plus the discount flag. The two branches pass
        // the number and the unit text in opposite order, and their size arguments in opposite
        // order too.
        findViewById<TextView>(R.id.tv_value).text = when {
            dataBean.redPacketType == RED_COUPON_TYPE_DISCOUNT -> BusinessStringUtils.processPriceShow(
                DiscountTextFormatter.formatDiscountRate(dataBean.discountRate),
                context.getString(R.string.shop_car_discount_flag), 24, 14
            )
            else -> BusinessStringUtils.processPriceShow(
                dataBean.currency, BusinessStringUtils.parsePrice(dataBean.redPacketPrice), 14, 24
            )
        }
    }

    private fun bindThreshold(dataBean: ThemeRedBean) {
        val price = BusinessStringUtils.parsePrice(dataBean.thresholdPrice)
        // A threshold of 0 or below shows no_threshold; a positive one is parsed into
        // have_threshold.
        val threshold = if (dataBean.thresholdPrice > 0) context.getString(
            R.string.have_threshold, price
        ) else context.getString(R.string.no_threshold)
        findViewById<TextView>(R.id.tv_threshold).text = threshold
    }

    fun bind(dataBean: ThemeRedBean, useType: Int) {
        findViewById<TextView>(R.id.tv_name).text = dataBean.redPacketName
        findViewById<TextView>(R.id.tv_desc).text = dataBean.redPacketDesc
        bindPrice(dataBean)
        bindThreshold(dataBean)
        ViewUtils.setVisible(dataBean.showLabel == RED_SHOW_LABEL_UNION, findViewById(R.id.iv_union_label))
        // Exactly one of tv_use and tv_use_tip is visible: useType 1 shows the button, and any
        // other value shows the tip.
        val collected = useType == RED_COLLECT_TYPE_COLLECTED
        ViewUtils.setVisible(collected, findViewById(R.id.tv_use))
        ViewUtils.setVisible(!collected, findViewById(R.id.tv_use_tip))
        // This if has no braces, so only the postValue call depends on useType 2.
        if (useType == RED_COLLECT_TYPE_AUTO_RECEIVED)
        // 通知已自动领取新人优惠券
            EventBus.getInstance().getChannel(
                "event_auto_received_newcomer_coupon",
                Int::class.java,
            ).postValue(1)
        // The listener is replaced on every bind, so the latest bean's jump URL is used.
        findViewById<TextView>(R.id.tv_use).setOnClickListener {
            // 埋点页面元素点击（立即使用）
            reportElementClick("立即使用")
            // 关闭红包浮层
            closeTipView()
            // The view has already closed at this point, even when there is no URL to open.
            if (StringUtils.isNotEmpty(dataBean.jumpUrl)) {
                JumpUtils.callTopPage(dataBean.jumpUrl)
            }
        }
    }

    companion object {
        private const val RED_COUPON_TYPE_DISCOUNT = 12
        private const val RED_SHOW_LABEL_UNION = 2
        private const val RED_COLLECT_TYPE_COLLECTED = 1
        private const val RED_COLLECT_TYPE_AUTO_RECEIVED = 2
    }

}
