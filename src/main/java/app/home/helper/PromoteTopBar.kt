/*
 * Drives the promotion top area of the home screen from a remote bean and from scroll progress.
 * bind sets two flags from the bean, then sizes and loads the background image, applies text
 * colors, shows or hides the background container and resets the scroll state. isTopEnabled and
 * isCollapsedStyle only read those flags, so they reflect new data only after bind has run.
 * onScrollChanged then blends the search field backgrounds and its text color as progress moves
 * from 0 to 1.
 */
package app.home.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.ixrotix.panda.android.lib.tool.hasContent
import com.tmall.wireless.tangram.eventbus.BusSupport as HashType
import com.zalnonex.app.pandah4a.base.base.view.IView as ClickBinder
import app.resources3.DrawableIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import app.util3.StatusBarUtil
import transform.RoundedCornersTransform
import app.provider.ComponentLocator

/**
 * 推广活动顶部区域控制类
 */
class PromoteTopBar(context: Context, busSupport: HashType) :
    HomeTopBarBase(context, busSupport) {

    /**
     * Built on first access: a layer drawable with the white search icon below the black one, each
     * mutated so that alpha changes made on one layer do not reach other users of the same icon
     * resource.
     */
    private val searchBackground by lazy { context.createSearchBackground() }

    override val isTopEnabled: Boolean
        get() = hasTopBanner

    override val isCollapsedStyle: Boolean
        get() = bannerDisabled


    /**
     * The flags must be set before the helper calls below, because bindTopBackground and
     * applyTextColors read isTopEnabled and bannerDisabled.
     */
    fun bind(views: ClickBinder, bean: HomeRemoteBean?) {
        val topBg = bean?.indexModuleVo?.background
        val hotAreaList = bean?.venueVO?.hotAreaList
        // A venue with hot areas disables the banner. That alone enables the top area, even when
        // the background image URL is absent.
        bannerDisabled = CollectionUtils.isNotEmpty(hotAreaList)
        this.hasTopBanner = hasContent(topBg?.imgUrl) || bannerDisabled

        bindTopBackground(views, bean)
        createSearchIconBg(bean)

        applyTextColors(views, isTopEnabled)

        // The background container is visible only while the top area is enabled, so a bean with
        // no image URL and no hot areas hides it.
        ViewUtils.setViewsVisibleIf(isTopEnabled, views.getView<View>(ViewIds.fl_promote_top_bg))

        // 重置滚动状态
        scrollFraction = -1F
        // Starts at progress 0 when there is a top area; without one it jumps straight to 1, the
        // fully scrolled look.
        applyScrollProgress(views, if (isTopEnabled) 0F else 1F)
    }

    /**
     * Example of the expanded height at density 2 with a 48px status bar and a 300px grid item: 48
     * + 150 + 300 = 498px; the collapsed style uses the card image height instead.
     */
    private fun bindTopBackground(views: ClickBinder, bannerBean: HomeRemoteBean?) {
        val topBg = views.getView<ImageView>(ViewIds.iv_promote_top_bg)

        var height = 0
        val layoutParams = topBg.layoutParams as FrameLayout.LayoutParams
        if (isTopEnabled) {
            height = when {
                bannerDisabled -> HomeHelper.getCardImageHeight(topBg.context)
                else -> StatusBarUtil.getStatusBarHeight(topBg.context) + dpToPx(75F) +
                        HomeHelper.getGridItemWidth(topBg.context)
            }
        }
        // Height stays 0 when the top area is disabled, which collapses the image view; no new
        // image load is started in that case.
        layoutParams.height = height
        topBg.layoutParams = layoutParams

        if (isTopEnabled) {
            // The URL source follows the mode. bannerDisabled is set from hot areas alone, so the
            // venue backgroundImg used here may still be null.
            val bgUrl = when {
                bannerDisabled -> bannerBean?.venueVO?.backgroundImg
                else -> bannerBean?.indexModuleVo?.background?.imgUrl
            }

            val glideRequest = ComponentLocator.getInstance().forContext(topBg.context).load(bgUrl)
            if (bannerDisabled) {
                // Only the collapsed style rounds the bottom corners, by 24dp.
                val transformation = RoundedCornersTransform(
                    dpToPx(24F),
                    RoundedCornersTransform.CornerPosition.BOTTOM
                )
                glideRequest.transform(transformation)
            }
            glideRequest.into(views.getView(ViewIds.iv_promote_top_bg))
        }
    }

    /**
     * Color.parseColor throws on an unparseable string, and runCatching turns that into null. For
     * example, "#FF0000" gives a red rounded rectangle (18dp radius, 1.5dp white stroke), while
     * "abc" gives null.
     */
    override fun createBgDrawable(bgColor: String): GradientDrawable? {
        return kotlin.runCatching {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.parseColor(bgColor))
                setStroke(
                    dpToPx(1.5F), ContextCompat.getColor(context, ResourceIds.c_ffffff)
                )
                cornerRadius = dpToPx(18F).toFloat()
            }
        }.getOrNull()
    }

    override fun onScrollChanged(views: ClickBinder, progress: Float) {
        // When backgroundDrawable is null, the search text view keeps whatever background it
        // already had.
        backgroundDrawable?.let {
            applyLayerAlpha(it, progress)
            views.getView<TextView>(ViewIds.tv_search).background = it
        }
        applyLayerAlpha(bgLayerDrawable, progress)
        views.getView<ConstraintLayout>(ViewIds.cl_home_search_container).background = bgLayerDrawable

        val textColorFrom = ContextCompat.getColor(context, ResourceIds.c_ffffff)
        val textColorTo = ContextCompat.getColor(context, ResourceIds.theme_font)
        // Progress 0 gives pure white and 1 gives the theme font color; 0.5 blends each ARGB
        // channel halfway between the two.
        val textColor = ArgbEvaluatorCompat.getInstance().evaluate(
            progress, textColorFrom, textColorTo
        ).toInt()
        views.getView<TextView>(ViewIds.tv_search).setTextColor(textColor)
    }

    companion object {
        private fun Context.createSearchBackground(): LayerDrawable {
            val whiteIcon = ContextCompat.getDrawable(this, DrawableIds.ic_home_search_white)?.mutate()
            val blackIcon = ContextCompat.getDrawable(this, DrawableIds.ic_home_search_black)?.mutate()
            return LayerDrawable(arrayOf(whiteIcon, blackIcon))
        }
    }
}
