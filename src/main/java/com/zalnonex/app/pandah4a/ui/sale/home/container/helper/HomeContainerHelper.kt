/*
 * Supports the home container screen: it maps bottom tabs to their views, animates tab icons,
 * builds and counts down the order-status tip, shows the supermarket tab badge at most once a day,
 * asks for a home list refresh when data is stale, and shows the take-self jump tip panel. The
 * order tip goes through three steps: getReplaceValue4OrderTip yields a countdown or a distance,
 * getOrderPopTipDesc puts it into the "{}" slot, and startOrderTipInfoCountDown feeds later ticks.
 * Only one order-tip timer can exist, because every call uses the same TimerManager key.
 * isShowJumpCalsaTecTipView records whether the jump tip panel was last shown or hidden.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import androidx.lifecycle.LifecycleOwner
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.ui.order.common.consts.OrderMapConst
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.BottomBarFragmentModel
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.OrderPopTipDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.helper.HomeMemoryParams
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import com.ixrotix.panda.android.lib.map.mapbox.utils.ToolTurf
import com.ixrotix.panda.android.lib.timer.TimerManager
import com.ixrotix.panda.android.lib.tool.ToolDate
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeContainerHelper {

    /**
     * Formats only the minutes and seconds of the instant, so 90 seconds becomes "01:30"; it is
     * created lazily on first use. The count down is a duration, so it is formatted without a local
     * zone offset.
     */
    private val orderTipDateFormat by lazy {
        SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    /**
     * Set to true or false by processJumpCalsaTecTipViews, and set back to false by
     * hiddenJumpCalsaTecTipViews.
     */
    var isShowJumpCalsaTecTipView = false

    /**
     * Keys are tab positions, each paired with a text view id and an icon view id. SparseArray
     * keeps its keys sorted, so putting 2 before 1 does not change the order: 0 home, 1
     * supermarket, 2 take-self, 3 order, 4 account.
     */
    fun createBottomBarData(): SparseArray<BottomBarFragmentModel> {
        return SparseArray<BottomBarFragmentModel>().apply {
            put(0, BottomBarFragmentModel(
                R.id.tv_home_container_nav_tab_home,
                R.id.iv_home_container_nav_tab_home))
            put(2, BottomBarFragmentModel(
                R.id.tv_home_container_nav_tab_take_self,
                R.id.iv_home_container_nav_tab_take_self))
            put(1, BottomBarFragmentModel(
                R.id.tv_home_container_nav_tab_super_market,
                R.id.iv_home_container_nav_tab_super_market))
            put(3, BottomBarFragmentModel(
                R.id.tv_home_container_nav_tab_order,
                R.id.iv_home_container_nav_tab_order))
            put(4, BottomBarFragmentModel(
                R.id.tv_home_container_nav_tab_account,
                R.id.iv_home_container_nav_tab_account))
        }
    }

    /**
     * 底部tab 添加显示隐藏动画
     *
     * @param vBottomTab     底部 tab view
     * @param visibility     显示或隐藏
     */
    fun showOrHiddenBottomBarIcon(vBottomTab: View, visibility: Int) {
        // Returns early when the view is already in the target state, so repeated calls do not
        // replay the animation.
        if (vBottomTab.visibility == visibility) {
            return
        }
        // Visibility changes before the animation starts, so a view being shown is already visible
        // while it grows from scale 0 to 1.
        vBottomTab.visibility = visibility
        val valuesArray = if (visibility == View.VISIBLE) {
            floatArrayOf(0F, 1F)
        } else {
            floatArrayOf(1F, 0F)
        }
        // Scales X and Y together over 500 ms with deceleration.
        AnimatorSet().apply {
            duration = 500L
            interpolator = DecelerateInterpolator()
            play(ObjectAnimator.ofFloat(vBottomTab, "scaleX", *valuesArray))
                .with(ObjectAnimator.ofFloat(vBottomTab, "scaleY", *valuesArray))
            start()
        }
    }

    /**
     * A countdown takes priority: a null or "0" countdown falls through to distance, which needs
     * at least two locations. The first two entries are the endpoints. metricUnitType 1 measures
     * in miles, any other value in kilometres, and the same value indexes the unit label. With
     * neither a countdown nor a distance, it returns an empty string.
     */
    fun getReplaceValue4OrderTip(orderPopTipBean: OrderPopTipDataBean): String {
        if (orderPopTipBean.leftCountDown != null && "0" != orderPopTipBean.leftCountDown) {
            return formatOrderTipDate(ToolNumber.toLong(orderPopTipBean.leftCountDown))
        } else if (ToolList.getSize(orderPopTipBean.locationList) >= 2) {
            // Rounds to one decimal place, so 3.456 becomes "3.5". Formatting uses the default
            // locale, so the decimal separator follows the device.
            val distance = String.format("%.1f",
                ToolTurf.getDistance(LngLatModel(
                    orderPopTipBean.locationList[0].longitude.toDouble(),
                    orderPopTipBean.locationList[0].latitude.toDouble()),
                    LngLatModel(orderPopTipBean.locationList[1].longitude.toDouble(),
                        orderPopTipBean.locationList[1].latitude.toDouble()),
                    if (1 == orderPopTipBean.metricUnitType) {
                        "miles"
                    } else {
                        "kilometers"
                    }))
            return distance + " " + OrderMapConst.DISTANCE_UNIT_VALUE[orderPopTipBean.metricUnitType]
        }
        return ""
    }

    /**
     * Takes seconds and multiplies by 1000 for Date. Zero or negative gives an empty string, and
     * 125 gives "02:05".
     */
    fun formatOrderTipDate(leftCountDown: Long): String {
        return if (leftCountDown <= 0L) {
            ""
        } else orderTipDateFormat.format(Date(leftCountDown * 1000))
    }

    /**
     * With an empty or null replacement the description comes back unchanged. Otherwise every "{}"
     * is replaced, and a null description stays null.
     */
    fun getOrderPopTipDesc(descValue: String?, replaceValue: String?): String? {
        return if (ToolText.isNullOrEmpty2(replaceValue)) {
            descValue
        } else descValue?.replace("{}", replaceValue!!)
    }

    /**
     * Any timer already under the shared key is removed first, so a restart never leaves two
     * countdowns ticking. A new timer starts only for a non-empty value other than "0", ticking
     * every 1000 ms.
     */
    fun startOrderTipInfoCountDown(startCountDown: String?,
                                   owner: LifecycleOwner,
                                   consumer: Consumer<Long>) {
        if (TimerManager.getInstance().containsKey(KEY_ORDER_TIP_COUNT_DOWN)) {
            TimerManager.getInstance().remove(KEY_ORDER_TIP_COUNT_DOWN)
        }
        if (ToolText.isNotEmpty2(startCountDown) && "0" != startCountDown) {
            val data = TimerManager.getInstance().start(
                KEY_ORDER_TIP_COUNT_DOWN,
                ToolNumber.toLong(startCountDown),
                1 * 1000)
            // The observer is tied to the owner's lifecycle. The consumer also receives the final
            // tick at zero or below, and the timer is removed after that.
            data.observe(owner) { aLong: Long ->
                consumer.accept(aLong)
                if (aLong <= 0) {
                    TimerManager.getInstance().remove(KEY_ORDER_TIP_COUNT_DOWN)
                }
            }
        }
    }

    /**
     * Lets the screen stop the countdown without starting a new one; it does nothing when no timer
     * exists.
     */
    fun removeOrderTipCountDown() {
        if (TimerManager.getInstance().containsKey(KEY_ORDER_TIP_COUNT_DOWN)) {
            TimerManager.getInstance().remove(KEY_ORDER_TIP_COUNT_DOWN)
        }
    }

    /**
     * Slides the tip sideways by animating its rightMargin over 200 ms. moveDis is width minus 34
     * dp, so a hidden tip aligned to the right keeps 34 dp on screen. Example: width 300 px at
     * density 3 gives moveDis 198, and hiding moves the margin from 36 to -198.
     */
    fun startOrderTipAnim4ShowAndHidden(vOrderTipInfo: View?, isHidden: Boolean) {
        val viewParams = if (vOrderTipInfo?.layoutParams is FrameLayout.LayoutParams) {
            vOrderTipInfo.layoutParams as FrameLayout.LayoutParams
        } else {
            null
        }
        val moveDis = (vOrderTipInfo?.width ?: 0) - ToolSize.dp2px(34F)
        val moveAnim = if (isHidden) {
            ValueAnimator.ofInt(ToolSize.dp2px(12F), -moveDis)
        } else {
            ValueAnimator.ofInt(-moveDis, ToolSize.dp2px(12F))
        }
        moveAnim.duration = 200
        moveAnim.addUpdateListener { animation: ValueAnimator ->
            viewParams?.rightMargin = animation.animatedValue as Int
            vOrderTipInfo?.layoutParams = viewParams
        }
        moveAnim.start()
    }

    /**
     * Stays hidden if the badge was already shown today. Otherwise it shows only when the city's
     * market is open and a tab icon URL is configured. Showing it loads the icon and saves the
     * current time, so later calls the same day hide it again.
     */
    fun processSuperMarketTip(isOpen: Boolean, ivTipView: ImageView) {
        val isShowTip = if (ToolDate.isSameDay(System.currentTimeMillis(),
                UserConfig.getInstance().showMarketTipTime)) {
            false
        } else ToolText.isNotEmpty2(PropertiesConfig.getProperties()?.marketTabIcon) && isOpen
        ToolView.toggle(isShowTip, ivTipView)
        if (isShowTip) {
            ImageLoader.getIns()
                .with(ivTipView)
                .load((PropertiesConfig.getProperties()?.marketTabIcon))
                .into(ivTipView)
            UserConfig.getInstance()
                .setShowMarketTipTime(System.currentTimeMillis())
                .apply()
        }
    }

    /**
     * Does nothing until a list fetch time has been recorded, and nothing when the configured
     * interval is missing or 0.
     */
    fun refreshHomeData4LongTime() {
        if (HomeMemoryParams.responseHomeStoreListDataTime == 0L) {
            // 尚未记录列表获取时间，不处理
            return
        }
        val homeAutoRefreshTimeInterval =
            PropertiesConfig.getProperties()?.homeAutoRefreshTimeInterval
        if (homeAutoRefreshTimeInterval == null || homeAutoRefreshTimeInterval == 0) {
            return
        }
        val intervalTime = System.currentTimeMillis() - HomeMemoryParams.responseHomeStoreListDataTime
        // The interval is in minutes and is compared against elapsed seconds. With an interval of
        // 30, 1,900,000 ms elapsed is 1900 s, which is at least 1800, so a refresh event is
        // posted. The stored fetch time is not reset here.
        if (intervalTime / 1000 >= homeAutoRefreshTimeInterval * 60) {
            // 距离上次获取列表时间间隔超过设置的时间，触发列表刷新
            GlobalLiveDataManager.getInstance()
                .with<Boolean>("event_key_refresh_home_data")
                .postValue(true)
        }
    }

    /**
     * 处理自取跳转提示 view
     */
    fun processJumpCalsaTecTipViews(containerActivity: HomeContainerActivity,
                                    isShow: Boolean,
                                    clickRunnable: Runnable? = null) {
        // The flag is set before the early return, so hiding through this path also records false.
        isShowJumpCalsaTecTipView = isShow
        ToolView.toggle(isShow, containerActivity.views.findView(R.id.g_jump_take_self_tip))
        if (!isShow) {
            return
        }

        val flTipContainer = containerActivity.views.findView<FrameLayout>(R.id.fl_jump_take_self_tip)
        val isCityOpen = HomeMemoryParams.isCityOpen
        // Clears the container so repeated calls replace the inflated tip instead of stacking
        // another one.
        flTipContainer.removeAllViews()
        resetJumpCalsaTecTipParams(isCityOpen, flTipContainer)
        // In an open city the data-less variant appears with a close button. In a closed city the
        // city-closed variant appears, whose button runs clickRunnable.
        if (isCityOpen) {
            showJumpCalsaTecTip4DataLess(flTipContainer, containerActivity)
        } else {
            showJumpCalsaTecTip4CityClosed(flTipContainer, containerActivity, clickRunnable)
        }
        // Giving the container a click listener makes it clickable, so taps on its blank area are
        // consumed instead of reaching views behind it.
        flTipContainer.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 隐藏自取跳转 view
     */
    fun hiddenJumpCalsaTecTipViews(containerActivity: HomeContainerActivity) {
        // Only hides the group; the inflated content stays in the container until the next show
        // clears it.
        isShowJumpCalsaTecTipView = false
        ToolView.toggle(false, containerActivity.views.findView(R.id.g_jump_take_self_tip))
    }

    private fun showJumpCalsaTecTip4CityClosed(flTipContainer: FrameLayout,
                                               containerActivity: HomeContainerActivity,
                                               clickRunnable: Runnable?) {
        flTipContainer.addView(LayoutInflater.from(containerActivity.activityCtx).inflate(
            R.layout.layout_home_jump_take_self_tip_city_closed,
            flTipContainer,
            false))
        // Searches the container that was just cleared and refilled, so it finds the button of
        // this inflated layout.
        flTipContainer.findViewById<TextView>(R.id.tv_jump_take_self).setOnClickListener {
            clickRunnable?.run()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showJumpCalsaTecTip4DataLess(flTipContainer: FrameLayout,
                                             containerActivity: HomeContainerActivity) {
        val vTipView = LayoutInflater.from(containerActivity.activityCtx).inflate(
            R.layout.layout_home_jump_take_self_tip_data_less,
            flTipContainer,
            false)
        // Chinese text uses 12 sp at 164 dp width; other languages use 11 sp at 229 dp.
        val isChinese = LanguageManager.getInstance().isAppChineseLanguage()
        vTipView.findViewById<TextView>(R.id.tv_jump_take_self_tip)
            .setTextSize(if (isChinese) 12F else 11F)
        val layoutParams = FrameLayout.LayoutParams(
            ToolSize.dp2px(if (isChinese) 164F else 229F),
            ViewGroup.LayoutParams.WRAP_CONTENT)
        flTipContainer.addView(vTipView, layoutParams)
        // Closing goes through hiddenJumpCalsaTecTipViews, so the flag resets as well as the
        // visibility.
        flTipContainer.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            hiddenJumpCalsaTecTipViews(containerActivity)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun resetJumpCalsaTecTipParams(isCityOpen: Boolean,
                                           flTipContainer: FrameLayout) {
        // The cast requires the container's parent to be a ConstraintLayout.
        val params = flTipContainer.layoutParams as ConstraintLayout.LayoutParams
        // Open city: the panel wraps its content from the arrow image's start, shifted 10 dp left.
        // endToEnd is unset so the panel is not stretched. Closed city: it spans the nav tab
        // container with 16 dp on each side.
        if (isCityOpen) {
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.startToStart = R.id.iv_jump_take_self_tip_down
            params.marginStart = -ToolSize.dp2px(10F)
            params.marginEnd = 0
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
        } else {
            params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            params.startToStart = R.id.cl_home_nav_tab_container
            params.endToEnd = R.id.cl_home_nav_tab_container
            params.marginEnd = ToolSize.dp2px(16F)
            params.marginStart = ToolSize.dp2px(16F)
        }
        // Reassigning the params makes the changed constraints apply.
        flTipContainer.layoutParams = params
    }

    companion object {
        /**
         * The one key shared by starting, stopping and self-removal of the order tip timer.
         */
        private const val KEY_ORDER_TIP_COUNT_DOWN = "order_tip_count_down"
    }
}
