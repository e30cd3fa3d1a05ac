/*
 * Supports the home container screen with a bottom tip, an order count down, order tip text,
 * bottom-bar tab models, tab and tip animations, a language consistency check and a timed home
 * refresh. The tip is rebuilt on each show as either a data-less variant with a close icon or a
 * closed-city variant with a switch action, picked by BannerShowTracker.isEnabled. The count down
 * is one timer under the key "order_tip_count_down", shared by startCountDown and cancelCountDown;
 * its ticks reach callers through a Consumer, and createCountDownText and fillPlaceholder turn
 * them into text. The two flags tipShowing and englishMode are the only state kept between calls.
 */
package app.home.tip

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
import app.config2.PropertiesConfig
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import app.flags.LanguageManager
import app.flags.LiveDataCache
import app.home.helper.BannerShowTracker
import app.provider.ComponentLocator
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.ui.units.DistanceUnit
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.BottomBarFragmentModel
import com.zalnonex.app.pandah4a.ui.sale.home.container.entity.OrderPopTipDataBean
import com.zalnonex.app.pandah4a.ui.sale.home.main.HomeFragment
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.EnHomeFragment
import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DateUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import countdown.CountDownManager
import directions.DistanceCalculator
import com.zalnonex.app.pandah4a.base.manager.LanguageManager as BaseLanguageManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class HomeCalsaTecTip {

    /**
     * Records the last showTip or hideTip request; it is not read back from the view's visibility.
     */
    private var tipShowing = false
    /**
     * Compared with the translate preference in checkLanguage, which also overwrites it when the
     * two differ.
     */
    private var englishMode = false

    private val timeFormat: SimpleDateFormat by lazy {
        // The count down is a duration, so it is formatted without a local zone offset
        SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    fun setEnglishMode(englishMode: Boolean) {
        this.englishMode = englishMode
    }

    fun isTipShowing() = tipShowing

    /**
     * The visibility group is always updated, but the container is only rebuilt when showing;
     * hiding leaves the old tip views inside it.
     */
    fun showTip(containerActivity: HomeContainerActivity, show: Boolean, onSwitchToTakeOut: Runnable?) {
        tipShowing = show
        ViewUtils.setViewsVisibleIf(show, containerActivity.views.getView(ViewIds.g_jump_take_self_tip))
        if (!show) return

        val container = containerActivity.views.getView(ViewIds.fl_jump_take_self_tip) as FrameLayout
        val isDataLessShowing = BannerShowTracker.isEnabled
        // Clearing first keeps repeated show calls from stacking several tip views in the same
        // container.
        container.removeAllViews()
        layoutTipParams(isDataLessShowing, container)
        if (isDataLessShowing) {
            addLessDataTip(container, containerActivity)
        } else {
            addCityClosedTip(container, containerActivity, onSwitchToTakeOut)
        }
        // The container click only reports a tracking event; the real actions sit on the inner
        // views.
        container.setOnClickListener { v -> tipClick(v) }
    }

    fun hideTip(containerActivity: HomeContainerActivity) {
        tipShowing = false
        ViewUtils.setViewsVisibleIf(false, containerActivity.views.getView(ViewIds.g_jump_take_self_tip))
    }

    /**
     * Starts a fresh timer on each call, ticking once per second, and passes every remaining value
     * to the consumer.
     */
    fun startCountDown(
        leftCountDownSec: String?,
        owner: LifecycleOwner,
        consumer: Consumer<Long>
    ) {
        // The old timer is cancelled before the empty check, so a null, empty or "0" value still
        // stops a running count down and starts nothing.
        if (CountDownManager.getInstance().isRunning("order_tip_count_down")) {
            CountDownManager.getInstance().cancel("order_tip_count_down")
        }
        if (!StringUtils.hasContent(leftCountDownSec) || "0" == leftCountDownSec) return
        CountDownManager.getInstance()
            .countDown("order_tip_count_down", NumberUtils.toLong(leftCountDownSec), 1000)
            .observe(owner) { leftCountDown ->
                consumer.accept(leftCountDown)
                // The consumer sees the final zero or negative value first, then the timer is
                // cancelled.
                if (leftCountDown <= 0) {
                    CountDownManager.getInstance().cancel("order_tip_count_down")
                }
            }
    }

    fun cancelCountDown() {
        if (CountDownManager.getInstance().isRunning("order_tip_count_down")) {
            CountDownManager.getInstance().cancel("order_tip_count_down")
        }
    }

    /**
     * A non-"0" count down wins over distance; otherwise the first two locations give a distance,
     * extra locations are ignored, and fewer than two give an empty string. For example
     * leftCountDown "90" returns "01:30".
     */
    fun buildTipText(orderPopTipBean: OrderPopTipDataBean): String {
        if (orderPopTipBean.leftCountDown != null && "0" != orderPopTipBean.leftCountDown) {
            return createCountDownText(NumberUtils.toLong(orderPopTipBean.leftCountDown))
        }
        if (CollectionUtils.size(orderPopTipBean.locationList) >= 2) {
            val locationList = orderPopTipBean.locationList
            // Type 1 measures in miles and any other value in kilometers; the label shown comes
            // from DistanceUnit.unitMap for the same type. A result of 3.456 prints as "3.5" in
            // the default locale.
            val unit = if (1 == orderPopTipBean.metricUnitType) "miles" else "kilometers"
            val distanceResult = DistanceCalculator.calculateDistance(
                LngLatModel(locationList[0].longitude.toDouble(), locationList[0].latitude.toDouble()),
                LngLatModel(locationList[1].longitude.toDouble(), locationList[1].latitude.toDouble()),
                unit
            )
            return String.format("%.1f", distanceResult) +
                    " " + DistanceUnit.unitMap[orderPopTipBean.metricUnitType]
        }
        return ""
    }

    /**
     * Shows the icon at most once per calendar day: only when the stored tip time is not today, a
     * tab icon URL is configured and the market tab exists.
     */
    fun showMarketTabIcon(hasMarketTab: Boolean, ivTipView: ImageView) {
        val isToday = DateUtils.isSameDay(
            System.currentTimeMillis(),
            AppPreferences.getInstance().superMarketTipTime
        )
        val showIcon = !isToday &&
                StringUtils.hasContent(PropertiesConfig.getProperties()?.marketTabIcon) &&
                hasMarketTab
        ViewUtils.setViewsVisibleIf(showIcon, ivTipView)
        if (showIcon) {
            ComponentLocator.getInstance().forView(ivTipView)
                .load(PropertiesConfig.getProperties()?.marketTabIcon)
                .into(ivTipView)
            // The time is saved only when the icon is shown, so a later call on the same day hides
            // it.
            AppPreferences.getInstance().setSuperMarketTipTime(System.currentTimeMillis()).apply()
        }
    }

    /**
     * Keys are tab positions; SparseArray keeps them sorted by key whatever the insertion order,
     * and keys 2, 5 and 6 reuse the same take-self views.
     */
    fun createBottomBarModels(): SparseArray<BottomBarFragmentModel> {
        val models = SparseArray<BottomBarFragmentModel>()
        models.put(
            0, BottomBarFragmentModel(
                ViewIds.tv_home_container_nav_tab_home,
                ViewIds.iv_home_container_nav_tab_home
            )
        )
        models.put(
            2, BottomBarFragmentModel(
                ViewIds.tv_home_container_nav_tab_take_self,
                ViewIds.iv_home_container_nav_tab_take_self
            )
        )
        models.put(
            1, BottomBarFragmentModel(
                ViewIds.tv_home_container_nav_tab_super_market,
                ViewIds.iv_home_container_nav_tab_super_market
            )
        )
        models.put(
            3, BottomBarFragmentModel(
                ViewIds.tv_home_container_nav_tab_order,
                ViewIds.iv_home_container_nav_tab_order
            )
        )
        models.put(
            4, BottomBarFragmentModel(
                ViewIds.tv_home_container_nav_tab_account,
                ViewIds.iv_home_container_nav_tab_account
            )
        )
        models.put(
            5, BottomBarFragmentModel(
                ViewIds.tv_home_container_nav_tab_take_self,
                ViewIds.iv_home_container_nav_tab_take_self
            )
        )
        models.put(
            6, BottomBarFragmentModel(
                ViewIds.tv_home_container_nav_tab_take_self,
                ViewIds.iv_home_container_nav_tab_take_self
            )
        )
        return models
    }

    fun animateBottomTab(vBottomTab: View, visibility: Int) {
        // The early return skips a repeated animation when the tab already has the requested
        // visibility.
        if (vBottomTab.visibility == visibility) return
        vBottomTab.visibility = visibility
        // Showing scales from 0 to 1 and any other visibility scales from 1 to 0, on both axes
        // together over 500 ms.
        val isForward = visibility == View.VISIBLE
        val start = if (isForward) floatArrayOf(0f, 1f) else floatArrayOf(1f, 0f)
        val scaleX = ObjectAnimator.ofFloat(vBottomTab, "scaleX", *start)
        val scaleY = ObjectAnimator.ofFloat(vBottomTab, "scaleY", *start)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 500
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.play(scaleX).with(scaleY)
        animatorSet.start()
    }

    /**
     * Animates the right margin between 12dp and minus (width − 34dp). For a 200 px wide view at
     * density 2, showing runs from 24 px to −132 px, so only 68 px of it stays inside the right
     * edge.
     */
    fun slideTip(view: View?, isShow: Boolean) {
        val params = view?.layoutParams as? FrameLayout.LayoutParams
        // A null view gives width 0 and null params, so the updates change nothing.
        val viewWidth = view?.width ?: 0
        val offset = viewWidth - DisplayUtils.dpToPx(34f)
        val start = if (isShow) DisplayUtils.dpToPx(12f) else -offset
        val end = if (isShow) -offset else DisplayUtils.dpToPx(12f)
        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = 200
        animator.addUpdateListener {
            params?.rightMargin = animator.animatedValue as Int
            view?.layoutParams = params
        }
        animator.start()
    }

    /**
     * Only runs the check when the locale is not Chinese and the stored mode differs from the
     * preference; the stored mode is then updated to match.
     */
    fun checkLanguage(bottomBarModelSa: SparseArray<BottomBarFragmentModel>): Boolean {
        if (!LanguageManager.getInstance().isAppLocaleChinese() &&
            englishMode != AppPreferences.getInstance().isUsI18nTranslateEnabled
        ) {
            englishMode = AppPreferences.getInstance().isUsI18nTranslateEnabled
            val model = bottomBarModelSa[0]
            // Tab 0's fragment must agree with the mode: English mode expects EnHomeFragment and
            // the other mode expects HomeFragment. A mismatch restarts the container and returns
            // false.
            val isMismatch = englishMode && model.contentFragment is HomeFragment ||
                    !englishMode && model.contentFragment is EnHomeFragment
            if (isMismatch) {
                ActivityStack.getInstance().restartActivity(HomeContainerActivity::class.java)
                return false
            }
        }
        return true
    }

    /** Posts a home refresh once the configured interval (in minutes) has passed. */
    fun refreshHomeIfStale() {
        val tracker = BannerShowTracker
        val lastShownTime = tracker.lastShownTime
        // A last-shown time of zero, a missing properties object or a zero interval skips the
        // refresh.
        if (lastShownTime == 0L) return
        val autoRefreshTime = PropertiesConfig.getProperties()?.homeAutoRefreshTimeInterval ?: return
        if (autoRefreshTime == 0) return
        // The gap is in seconds and the interval in minutes, so an interval of 5 requires 300 s; a
        // gap of 301 s posts true on the refresh event.
        val timeGap = (System.currentTimeMillis() - tracker.lastShownTime) / 1000
        val reachTime = autoRefreshTime * 60
        if (timeGap >= reachTime) {
            LiveDataCache.getInstance().getLiveData<Boolean>("event_key_refresh_home_data").postValue(true)
        }
    }

    /**
     * The data-less tip wraps its content, starts 10dp before the arrow view and drops its end
     * constraint. The other tip stretches between both edges of the nav container with 16dp
     * margins.
     */
    private fun layoutTipParams(isDataLessShowing: Boolean, container: FrameLayout) {
        val params = container.layoutParams as ConstraintLayout.LayoutParams
        if (isDataLessShowing) {
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.startToStart = ViewIds.iv_jump_take_self_tip_down
            params.marginStart = -DisplayUtils.dpToPx(10f)
            params.marginEnd = 0
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
        } else {
            params.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
            params.endToEnd = ViewIds.cl_home_nav_tab_container
            params.startToStart = ViewIds.cl_home_nav_tab_container
            params.marginEnd = DisplayUtils.dpToPx(16f)
            params.marginStart = DisplayUtils.dpToPx(16f)
        }
        container.layoutParams = params
    }

    private fun addCityClosedTip(
        container: FrameLayout,
        activity: HomeContainerActivity,
        onSwitchToTakeOut: Runnable?
    ) {
        val closedTipView = LayoutIds.layout_home_jump_take_self_tip_city_closed
        // Inflated without attaching so addView can place it with the container's own layout
        // params.
        container.addView(
            LayoutInflater.from(activity.activityCtx)
                .inflate(closedTipView, container, false)
        )
        (container.findViewById<TextView>(ViewIds.tv_jump_take_self)
                ).setOnClickListener { v ->
            onSwitchToTakeOut?.run()
            tipClick(v)
        }
    }

    private fun addLessDataTip(container: FrameLayout, activity: HomeContainerActivity) {
        val lessDataTipView = LayoutIds.layout_home_jump_take_self_tip_data_less
        val tipView = LayoutInflater.from(activity.activityCtx)
            .inflate(lessDataTipView, container, false)
        // A hidden language switch also selects the narrower 164dp layout with 12sp text.
        val isChinese = LanguageManager.getInstance().isAppLocaleChinese() ||
                !BaseLanguageManager.getInstance().isShowChangeLanguageView
        tipView.findViewById<TextView>(ViewIds.tv_jump_take_self_tip)
            .textSize = if (isChinese) 12f else 11f
        val params = FrameLayout.LayoutParams(
            if (isChinese) DisplayUtils.dpToPx(164f) else DisplayUtils.dpToPx(229f),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.addView(tipView, params)
        // The close icon hides the whole tip group through hideTip, which also resets tipShowing.
        container.findViewById<ImageView>(ViewIds.iv_close)
            .setOnClickListener { v ->
                hideTip(activity)
                tipClick(v)
            }
    }

    /**
     * Only forwards the view to the analytics SDK's click tracking.
     */
    @SensorsDataInstrumented
    private fun tipClick(v: View) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Seconds become a UTC date and are printed as mm:ss, e.g. 125 gives "02:05". Hours are
     * dropped, so 3700 gives "01:40"; zero or negative values give an empty string.
     */
    fun createCountDownText(leftCountDown: Long): String {
        return if (leftCountDown > 0) {
            timeFormat.format(Date(leftCountDown * 1000))
        } else ""
    }

    /**
     * Replaces every "{}" in the title with the count down, e.g. "Ends in {}" with "01:30" gives
     * "Ends in 01:30". A null or empty count down returns the title unchanged, and a null title
     * stays null.
     */
    fun fillPlaceholder(title: String?, countDown: String?): String? {
        return if (StringUtils.isNullOrEmpty(countDown)) title else title?.replace("{}", countDown!!)
    }

    companion object

}
