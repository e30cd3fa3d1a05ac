/*
 * Drives how the home header looks as the page scrolls. The list and app bar scroll callbacks move
 * a promotion background frame and turn scroll progress into an alpha from 0 to 1.
 * changeViews4Alpha applies that alpha to the status bar mode, an interpolated app bar colour, bus
 * events for the Tangram banner and radius-space views, and the location and message icons, then
 * hands the search box to the subclass. Subclasses set isNeedShowPromoteBg and isMarkingPromote,
 * which choose between an all-or-nothing full-screen promotion and proportional fading.
 * changedAlpha holds the last applied alpha so repeated callbacks with the same value do nothing.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.collection.ArrayMap
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.view.IView
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.base.tool.setViewsAlpha
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.tangram.eventbus.BusSupport
import com.tmall.wireless.tangram.eventbus.Event
import kotlin.math.abs

abstract class BaseHeaderModuleHelper(val context: Context, val busSupport: BusSupport) {

    /**
     * Lazily stacks a rounded rect layer under the revision container layer; both are mutated, so
     * changing their alpha does not touch other users of the same resources.
     */
    protected val searchBgDrawable by lazy {
        val searchIconBg =
            ContextCompat.getDrawable(context, R.drawable.bg_rect_ffffff_radius_18)?.mutate()
        val homeSearchRevision =
            ContextCompat.getDrawable(context, R.drawable.bg_home_search_container_revision)
                ?.mutate()
        LayerDrawable(arrayOf(searchIconBg, homeSearchRevision))
    }

    /**
     * 是否需要展示运营活动背景
     */
    protected var isNeedShowPromoteBg = false

    /**
     * 是否是营销活动
     */
    protected var isMarkingPromote = false
    private var isBgShowIng = false

    /**
     * 搜索背景
     */
    protected var searchIconBgDrawable: LayerDrawable? = null

    /**
     * 当前发生变化后的透明度，用于避免重复刷新
     */
    protected var changedAlpha = -1f

    /**
     * Subclasses return false to make both scroll handlers return at once.
     */
    open fun isPromoteBgScroll(): Boolean {
        return true;
    }

    /**
     * True only while a promotion background is wanted and the last applied alpha is exactly 0,
     * meaning the header is fully transparent.
     */
    fun isBgShowIng(): Boolean {
        return isNeedShowPromoteBg && changedAlpha == 0f
    }

    /**
     * 重置掉所有变化
     */
    fun resetHeaderViews(views: IView) {
        // Requires context to be an Activity. The status bar and app bar are cleared to the
        // c_00000000 colour and the status bar mode is set to false. changedAlpha is reset so the
        // next alpha is applied again.
        changedAlpha = -1f
        StatusBarUtil.darkMode(context as Activity, false)
        val transparentBg = ContextCompat.getColor(context, R.color.c_00000000)
        views.findView<View>(R.id.v_home_status_bar).setBackgroundColor(transparentBg)
        views.findView<AppBarLayout>(R.id.abl_home_title_container).setBackgroundColor(
            transparentBg
        )
    }

    /**
     * 处理消息未读视图
     */
    fun processMsgUnReadTipView(views: IView) {
        BusinessCommon.showMessageNumTip(views.findView(R.id.v_message_tip))
    }

    /**
     * 当发生滑动后的 promoteBg 的处理逻辑
     */
    fun processPromoteBgByScroll(views: IView, layoutManager: LinearLayoutManager) {
        // Once the first list item scrolls out of view the frame is hidden but its margin stays as
        // it was. While item 0 is visible, the frame's top margin is made to follow it.
        if (!isPromoteBgScroll()) return

        val flPromoteTopBg = views.findView<FrameLayout>(R.id.fl_promote_top_bg)
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        // 如果没有展示 tangram 的第一个 cell 变化
        if (firstVisiblePosition != 0) {
            // 当不展示 topBg 背景就不展示但是不去改变透明度
            ToolView.toggle(false, flPromoteTopBg)
            return
        }
        // 如果展示 tangram 的第一个 cell 变化
        ToolView.toggle(true, flPromoteTopBg)

        // The view for position 0 can still be null right after the frame is toggled, so the
        // method stops there without changing anything.
        val it = layoutManager.findViewByPosition(0)
        it ?: return
        val top = it.top
        val layoutParams = flPromoteTopBg.layoutParams as CoordinatorLayout.LayoutParams
        // Example: with totalScrollRange 120 and item top -40, the margin becomes -160. When top
        // is 0 the margin is left as it is, but the params are still reassigned.
        if (top != 0) {
            val totalScrollRange =
                views.findView<AppBarLayout>(R.id.abl_home_title_container).totalScrollRange
            layoutParams.topMargin = -totalScrollRange + top
        }
        flPromoteTopBg.layoutParams = layoutParams
    }

    /**
     * 当首页顶部的 AppbarLayout 发生变化后的 PromoteBg 的处理逻辑
     */
    fun changedPromoteBgByAppbar(views: IView, totalScrollRange: Int, verticalOffset: Int) {
        if (!isPromoteBgScroll()) return
        // A full-screen promotion (not marketing) gives a binary alpha: 0 only when the app bar is
        // fully expanded, otherwise 1. Any other case is proportional; for example, offset -60 of
        // range 120 gives 0.5.
        if (isNeedShowPromoteBg && !isMarkingPromote) {
            // 如果是 promoteBg 满屏变化高度
            val changedAlpha = if (verticalOffset == 0) 0f else 1f
            changeViews4Alpha(views, changedAlpha)
        } else {
            val changedAlpha = abs(verticalOffset).toFloat() / totalScrollRange
            changeViews4Alpha(views, changedAlpha)
        }

        val flPromoteTopView = views.findView<View>(R.id.fl_promote_top_bg)
        val layoutParams = flPromoteTopView.layoutParams as CoordinatorLayout.LayoutParams
        // The margin follows the app bar offset, except when the bar is fully collapsed (|offset|
        // == range). In that case the previous margin is kept.
        if (layoutParams.topMargin != verticalOffset && abs(verticalOffset) != totalScrollRange) {
            layoutParams.topMargin = verticalOffset
        }
        flPromoteTopView.layoutParams = layoutParams
    }

    protected fun changeViews4Alpha(views: IView, showPromoteAlpha: Float = 1f) {
        // Exact float equality with the last applied alpha skips every step below, including the
        // bus posts.
        if (changedAlpha == showPromoteAlpha) {
            return
        }

        changedAlpha = showPromoteAlpha
        // With a promotion background, dark mode switches on only above 0.5 alpha; without one,
        // dark mode is always passed as true.
        val darkMode = if (isNeedShowPromoteBg) {
            // 展示活动背景时，透明度大于一半才切换深色模式
            showPromoteAlpha > 0.5f
        } else {
            // 正常逻辑
            true
        }
        StatusBarUtil.darkMode(context as Activity, darkMode)

        // Interpolates ARGB from c_00000000 at alpha 0 to c_ffffff at alpha 1. The same colour
        // goes to the app bar and the radius-space event, and in the else branch to the status bar
        // view.
        val colorValue = ArgbEvaluatorCompat.getInstance().evaluate(
            showPromoteAlpha,
            ContextCompat.getColor(context, R.color.c_00000000),
            ContextCompat.getColor(context, R.color.c_ffffff)
        )

        views.findView<AppBarLayout>(R.id.abl_home_title_container)
            .setBackgroundColor(colorValue)

        busSupport.post(createChangedTopRadiusSpaceBg(colorValue))
        // The banner is told to refresh its background only for a full-screen promotion at alpha
        // exactly 0; every other case posts an event without the refresh flag.
        if (isNeedShowPromoteBg && !isMarkingPromote) {
            busSupport.post(createChangedTopBannerBg(showPromoteAlpha == 0f))
        } else {
            busSupport.post(createChangedTopBannerBg(false))
        }

        // 是否需要改变 subView alpha
        if (isNeedChangedLocationAlpha()) {
            // Location and message fade out as the header fills: alpha 0.25 gives them 0.75.
            setViewsAlpha(
                1 - showPromoteAlpha,
                views.findView(R.id.iv_home_message), views.findView(R.id.tv_home_location)
            )
        } else {
            views.findView<View>(R.id.v_home_status_bar).setBackgroundColor(colorValue)
            // Icons and location text switch to their white variants only when the header is fully
            // transparent.
            resetViews4PromoteBg(views, showPromoteAlpha == 0f)
        }

        processSearchViewsDrawable(views, showPromoteAlpha)
    }

    /**
     * 处理搜索框的 Drawable 样式，不同的背景显示的
     */
    abstract fun processSearchViewsDrawable(views: IView, showPromoteAlpha: Float)

    /**
     * 是否需要改变 定位/消息 的透明度
     */
    abstract fun isNeedChangedLocationAlpha(): Boolean

    /**
     * 重置消息和定位字体颜色等状态
     */
    protected fun resetViews4PromoteBg(views: IView, hasPromoteBg: Boolean) {
        // Picks white text and white icons over a promotion background, and theme font colour with
        // black icons otherwise.
        val tvHomeLocation = views.findView<TextView>(R.id.tv_home_location)
        tvHomeLocation.setTextColor(
            ContextCompat.getColor(
                tvHomeLocation.context,
                if (hasPromoteBg) R.color.c_ffffff else R.color.theme_font
            )
        )
        tvHomeLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (hasPromoteBg) R.drawable.ic_home_location_white else R.drawable.ic_home_location_black,
            0,
            if (hasPromoteBg) {
                R.drawable.ic_arrow_down_ffffff_12_two
            } else R.drawable.ic_arrow_down_1a1a1a_12_two, 0
        )

        val homeMessageImg = views.findView<ImageView>(R.id.iv_home_message)
        homeMessageImg.setImageResource(
            if (hasPromoteBg) {
                R.drawable.ic_title_message_white
            } else {
                R.drawable.ic_title_message_black
            }
        )
    }

    /**
     * 处理构建 promote 顶部背景
     */
    abstract fun processPromoteBg(views: IView, homeBean: HomeRemoteBean?)

    /**
     * Cross-fades a drawable with at least two layers: layer 1 fades in and layer 0 fades out.
     * Alpha 0.5 gives 127 to each, because 127.5 is truncated.
     */
    protected fun resetDrawableAlpha(setLayerDrawable: LayerDrawable, showPromoteAlpha: Float) {
        setLayerDrawable.getDrawable(1).alpha = (showPromoteAlpha * 255).toInt()
        setLayerDrawable.getDrawable(0).alpha = ((1 - showPromoteAlpha) * 255).toInt()
    }

    protected fun createSearchIconBg(homeBean: HomeRemoteBean?, @DrawableRes defaultDrawableRes: Int = R.drawable.bg_rect_ffdb00_radius_18) {
        // 首页模块数据
        val background = homeBean?.indexModuleVo?.background

        // 促销活动的颜色
        val searchIconBg =
            if (isNeedShowPromoteBg) {
                // A marketing promotion takes the venue background colour; otherwise the module's
                // icon colour is used. A gradient is built only when ToolText.isNotEmpty2 accepts
                // the string.
                val promoteBgColor =
                    if (isMarkingPromote) {
                        homeBean?.venueVO?.backgroundColor
                    } else {
                        background?.iconColor
                    }
                if (ToolText.isNotEmpty2(promoteBgColor)) {
                    createSearchBg4PromoteBg(promoteBgColor!!)
                } else {
                    null
                }
            } else {
                null
            }
        // Layer 0 is the promotion gradient or a separate mutated copy of the default, and layer 1
        // is the default. Each layer is its own instance, so setting alpha on one does not change
        // the other. The result replaces searchIconBgDrawable for subclasses to use.
        val bgDrawable = ContextCompat.getDrawable(context, defaultDrawableRes)?.mutate()
        val changedDrawableBg = searchIconBg ?: ContextCompat.getDrawable(context, defaultDrawableRes)?.mutate()
       searchIconBgDrawable = LayerDrawable(arrayOf(changedDrawableBg ?: searchIconBg, bgDrawable))
    }

    /**
     * 构建促销背景下的 searchDrawable
     */
    abstract fun createSearchBg4PromoteBg(bgColor: String): GradientDrawable?

    private fun createChangedTopBannerBg(isChanged: Boolean): Event {
        // The args map stays empty unless isChanged, so the banner receives an event either way
        // but sees refresh_top_banner_bg only on a change. The view name fills both of the first
        // two obtainEvent arguments.
        val argsMap = ArrayMap<String, String>()
        if (isChanged) {
            argsMap["refresh_top_banner_bg"] = "isRefresh"

        }
        return BusSupport.obtainEvent(
            "TopAutoBannerTangramView",
            "TopAutoBannerTangramView",
            argsMap,
            null
        )
    }

    private fun createChangedTopRadiusSpaceBg(
        colorValue: Int,
        hasPromoteBg: Boolean = false
    ): Event {
        val argsMap = ArrayMap<String, String>()
        if (hasPromoteBg) {
            argsMap["refresh_top_banner_bg"] = "isRefresh"
        }
        // The colour is sent as a signed decimal ARGB string; opaque white 0xFFFFFFFF, for
        // example, becomes "-1".
        argsMap["color_value"] = colorValue.toString()
        return BusSupport.obtainEvent(
            "TopRadiusSpaceTangramView",
            "TopRadiusSpaceTangramView",
            argsMap,
            null
        )
    }
}
