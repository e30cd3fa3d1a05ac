/*
 * Base for the home screen's top bar that turns the list's scroll position into a progress value
 * and restyles the bar from it. Callers drive onScrolled with the app bar offset and
 * updateTopBgMargin with the list's layout manager. applyScrollProgress then blends the app bar
 * color, sets the status-bar icon mode, and posts color and refresh events on the Tangram bus. It
 * also fades or recolors the title icons before passing the progress to the subclass through
 * onScrollChanged. Subclasses set hasTopBanner and bannerDisabled, which these steps read, and
 * createSearchIconBg builds the layered search background from the remote bean.
 */
package app.home.helper

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.advert.AppStartupHelper
import com.zalnonex.app.pandah4a.base.base.view.IView as ClickBinder
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.util3.StatusBarUtil
import app.util3.setAlphaAll
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import com.tmall.wireless.tangram.eventbus.BusSupport
import com.tmall.wireless.tangram.eventbus.Event

abstract class HomeTopBarBase(
    val context: Context,
    private val busSupport: BusSupport
) {
    /**
     * Built on first access from two mutated drawables, so changing a layer's alpha affects only
     * this instance and not other users of the same resource.
     */
    protected val bgLayerDrawable: LayerDrawable by lazy {
        val search1 = ContextCompat.getDrawable(context, DrawableIds.bg_rect_ffffff_radius_18)
            ?.mutate()
        val search2 = ContextCompat.getDrawable(context, DrawableIds.bg_home_search_container_revision)
            ?.mutate()
        LayerDrawable(arrayOf(search1, search2))
    }

    /**
     * Assigned by createSearchIconBg; layer 0 is the banner-colored or fallback background and
     * layer 1 the fixed one.
     */
    protected var backgroundDrawable: LayerDrawable? = null
    protected var hasTopBanner = false
    protected var bannerDisabled = false
    /**
     * Starts at -1, outside the reachable progress range, so the first applyScrollProgress call
     * always passes its equality guard.
     */
    protected var scrollFraction = -1F

    /**
     * The map carries the refresh key only when isRefresh is true, and the event's type and source
     * are both the banner view name.
     */
    private fun createTopBannerEvent(isRefresh: Boolean): Event {
        val map = ArrayMap<String, String>()
        if (isRefresh) {
            map[KEY_TOP_BANNER_REFRESH] = REFRESH
        }
        return BusSupport.obtainEvent("TopAutoBannerTangramView",
                "TopAutoBannerTangramView", map, null)
    }

    /**
     * The color always travels as the decimal string of the ARGB int; an opaque color's int is
     * negative, so its string starts with a minus sign.
     */
    private fun createTopRadiusSpaceEvent(bgColor: Int, isRefresh: Boolean = false): Event {
        val map = ArrayMap<String, String>()
        if (isRefresh) {
            map[KEY_TOP_BANNER_REFRESH] = REFRESH
        }
        map[COLOR_VALUE] = bgColor.toString()
        return BusSupport.obtainEvent("TopRadiusSpaceTangramView",
                "TopRadiusSpaceTangramView", map, null)
    }

    /**
     * Subclasses decide whether the bar reacts at all and which style it uses, get the final
     * progress in onScrollChanged, and build a gradient from a color string in createBgDrawable.
     */
    abstract val isTopEnabled: Boolean
    abstract val isCollapsedStyle: Boolean

    abstract fun onScrollChanged(views: ClickBinder, progress: Float)

    abstract fun createBgDrawable(iconColor: String): GradientDrawable?

    fun onScrolled(views: ClickBinder, appbarMargin: Int, topMargin: Int) {
        // A disabled bar returns before any view is looked up or changed.
        if (!isTopEnabled) {
            return
        }

        if (hasTopBanner && !bannerDisabled) {
            // With an active banner the progress is binary: any nonzero offset makes the bar fully
            // opaque at once.
            val alpha = if (topMargin == 0) 0f else 1f
            applyScrollProgress(views, alpha)
        } else {
            // Otherwise progress is proportional; for example topMargin -60 with appbarMargin 120
            // gives 0.5.
            val alpha = Math.abs(topMargin).toFloat() / appbarMargin
            applyScrollProgress(views, alpha)
        }

        val flTopBg = views.findView<View>(ViewIds.fl_promote_top_bg)
        val layoutParams = flTopBg.layoutParams as CoordinatorLayout.LayoutParams
        // The margin is kept when the offset equals the full range, so a fully collapsed bar
        // leaves the background at its previous position; the params are reassigned either way.
        if (layoutParams.topMargin != topMargin && Math.abs(topMargin) != appbarMargin) {
            layoutParams.topMargin = topMargin
        }
        flTopBg.layoutParams = layoutParams
    }

    protected fun applyScrollProgress(views: ClickBinder, progress: Float) {
        // Repeated calls with the same progress skip all restyling and events.
        if (scrollFraction == progress) {
            return
        }

        scrollFraction = progress

        // The status-bar icon flag is true when there is no banner or past the halfway point, and
        // false only with a banner at progress 0.5 or less.
        if (!hasTopBanner || progress > 0.5f) {
            StatusBarUtil.setActivityLightStatusBarIcons(context as Activity, true)
        } else {
            StatusBarUtil.setActivityLightStatusBarIcons(context as Activity, false)
        }

        // Blends the two color resources by progress: 0 gives the first, 1 the second, and values
        // between mix each ARGB channel.
        val evaluator = ArgbEvaluatorCompat.getInstance()
        val currentColor = evaluator.evaluate(
                progress,
                ContextCompat.getColor(context, ResourceIds.c_00000000),
                ContextCompat.getColor(context, ResourceIds.c_ffffff)
        )
        val appb = views.findView<AppBarLayout>(ViewIds.abl_home_title_container)
        appb.setBackgroundColor(currentColor)
        busSupport.post(createTopRadiusSpaceEvent(currentColor))
        // The banner is asked to refresh only when it is shown, enabled and the bar is at exactly
        // 0.
        busSupport.post(createTopBannerEvent(hasTopBanner && !bannerDisabled && progress == 0f))

        // The collapsed style fades the message icon and location text to 1 - progress; the other
        // style tints the status-bar view and uses the white icon set only at exactly 0.
        if (isCollapsedStyle) {
            setAlphaAll(1 - progress, views.findView(ViewIds.iv_home_message),
                    views.findView(ViewIds.tv_home_location))
        } else {
            views.findView<View>(ViewIds.v_home_status_bar).setBackgroundColor(currentColor)
            applyTextColors(views, progress == 0f)
        }

        onScrollChanged(views, progress)
    }

    /**
     * With a banner, the color comes from venueVO when the banner is disabled and from
     * indexModuleVo's background otherwise; a null or empty color, or no banner, falls back to a
     * fresh copy of fbg.
     */
    protected fun createSearchIconBg(
        bean: HomeRemoteBean?,
        fbg: Int = DrawableIds.bg_rect_ffdb00_radius_18
    ) {
        val fbgd = ContextCompat.getDrawable(context, fbg)?.mutate()
        val proTopBg = if (hasTopBanner) {
            val color = if (bannerDisabled) bean?.venueVO?.backgroundColor
            else bean?.indexModuleVo?.background?.iconColor
            if (color.hasContent()) createBgDrawable(color!!) else null
        } else null

        backgroundDrawable = LayerDrawable(arrayOf(
                proTopBg ?: ContextCompat.getDrawable(context, fbg)?.mutate(),
                fbgd
        ))
    }

    /**
     * Cross-fades the two layers: alpha 0.25 gives layer 1 a value of 63 and layer 0 a value of
     * 191, since each product is truncated.
     */
    protected fun applyLayerAlpha(setLayerDrawable: LayerDrawable, alpha: Float) {
        setLayerDrawable.getDrawable(1).alpha = (alpha * 0xFF).toInt()
        setLayerDrawable.getDrawable(0).alpha = ((1 - alpha) * 0xFF).toInt()
    }

    /**
     * The background is hidden whenever item 0 is not the first visible item, and shown otherwise.
     */
    fun updateTopBgMargin(views: ClickBinder, layoutManager: LinearLayoutManager) {
        if (!isTopEnabled) {
            return
        }

        val flPromoteTopBg = views.findView<FrameLayout>(ViewIds.fl_promote_top_bg)
        if (layoutManager.findFirstVisibleItemPosition() != 0) {
            ViewUtils.setViewsVisibleIf(false, flPromoteTopBg)
            return
        }

        ViewUtils.setViewsVisibleIf(true, flPromoteTopBg)

        // If item 0 has no laid-out view the background stays visible with its margin unchanged.
        val findViewByPosition = layoutManager.findViewByPosition(0) ?: return
        val itemViewTop = findViewByPosition.top
        val layoutParams = flPromoteTopBg.layoutParams as CoordinatorLayout.LayoutParams
        if (itemViewTop != 0) {
            val appb = views.findView<AppBarLayout>(ViewIds.abl_home_title_container)
            // Places the background relative to the first item; with scroll range 200 and item top
            // -50 the margin becomes -250. An item top of 0 keeps the existing margin.
            layoutParams.topMargin = -1 * appb.totalScrollRange + itemViewTop
        }
        flPromoteTopBg.layoutParams = layoutParams
    }

    /**
     * True only with a banner and progress exactly 0, so any partial scroll counts as not
     * transparent.
     */
    fun isTransparentAtTop(): Boolean {
        return hasTopBanner && scrollFraction == 0f
    }

    fun hideMessageTip(views: ClickBinder) {
        AppStartupHelper.updateRedDotVisibility(views.findView<View>(ViewIds.v_message_tip))
    }

    /**
     * Switches the location text color, its start icon and end arrow, and the message icon between
     * the white and dark variants together.
     */
    protected fun applyTextColors(views: ClickBinder, isWhite: Boolean) {
        val tvHomeLocation = views.findView<TextView>(ViewIds.tv_home_location)
        tvHomeLocation.setTextColor(ContextCompat.getColor(tvHomeLocation.context,
                if (isWhite) ResourceIds.c_ffffff else ResourceIds.theme_font))
        tvHomeLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(if (isWhite)
            DrawableIds.ic_home_location_white else DrawableIds.ic_home_location_black, 0,
                if (isWhite) DrawableIds.ic_arrow_down_ffffff_12_two
                else DrawableIds.ic_arrow_down_1a1a1a_12_two, 0)
        val ivHomeMessage = views.findView<ImageView>(ViewIds.iv_home_message)
        ivHomeMessage.setImageResource(if (isWhite)
            DrawableIds.ic_title_message_white else DrawableIds.ic_title_message_black)
    }

    /**
     * scrollFraction is left unchanged here, so a later applyScrollProgress with the same progress
     * returns early and does not reapply colors.
     */
    fun resetStatusBar(views: ClickBinder) {
        StatusBarUtil.setActivityLightStatusBarIcons(context as Activity, false)
        val transparentColor = ContextCompat.getColor(context, ResourceIds.c_00000000)
        views.findView<View>(ViewIds.v_home_status_bar).setBackgroundColor(transparentColor)
        views.findView<AppBarLayout>(ViewIds.abl_home_title_container).setBackgroundColor(transparentColor)
    }
}

/**
 * Keys and value read by the banner and radius-space views from the posted event maps.
 */
private const val KEY_TOP_BANNER_REFRESH = "refresh_top_banner_bg"
private const val REFRESH = "isRefresh"
private const val COLOR_VALUE = "color_value"
