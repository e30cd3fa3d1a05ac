/*
 * Builds the home search header on top of an optional promotional background image.
 * processPromoteBg runs first: it sets the promo flags through the inherited setters, sizes and
 * loads the background, and resets alpha. The other methods read those flags. During scrolling,
 * processSearchViewsDrawable takes a fraction from 0 to 1 and applies it to the icon and
 * background drawables. It also blends the search text colour from white at 0 to the theme font
 * colour at 1.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.view.IView
import com.zalnonex.app.pandah4a.base.tool.StatusBarUtil
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeRemoteBean
import com.ixrotix.panda.android.lib.image.loader.ImageLoader
import transform.RoundedCornersTransform as CornersTransformation
import com.ixrotix.panda.android.lib.tool.ToolList
import com.ixrotix.panda.android.lib.tool.ToolSize
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView
import com.tmall.wireless.tangram.eventbus.BusSupport

/**
 *  首页搜索头
 *
 */
class HeaderModuleHelper(context: Context, busSupport: BusSupport) : BaseHeaderModuleHelper(
    context, busSupport
) {
    /**
     * Both icons are mutated so that changing their alpha does not alter other drawables loaded
     * from the same resources. The white icon is the bottom layer and the black one is on top.
     */
    private val searchIconDrawable: LayerDrawable by lazy {
        // white icon
        val white = ContextCompat.getDrawable(context, R.drawable.ic_home_search_white)?.mutate()
        // black icon
        val black = ContextCompat.getDrawable(context, R.drawable.ic_home_search_black)?.mutate()
        LayerDrawable(arrayOf(white, black))
    }

    /**
     * The background scrolls only when a promo background is shown.
     */
    override fun isPromoteBgScroll(): Boolean {
        return isNeedShowPromoteBg
    }

    /**
     * 处理推广背景
     *
     * @param views IView
     * @param homeBean HomeRemoteBean?
     */
    override fun processPromoteBg(views: IView, homeBean: HomeRemoteBean?) {
        val moduleBean = homeBean?.indexModuleVo?.background
        // Venue mode is on exactly when the venue has at least one hot area.
        isMarkingPromote = ToolList.isNotEmpty2(homeBean?.venueVO?.hotAreaList)
        // The promo background shows if there is a module background image URL or if venue mode is
        // on.
        isNeedShowPromoteBg = ToolText.isNotEmpty2(moduleBean?.imgUrl) || isMarkingPromote

        // init bg view
        initPromoteBgView(views, homeBean)
        createSearchIconBg(homeBean)

        // init search bg
        resetViews4PromoteBg(views, isNeedShowPromoteBg)
        ToolView.toggle(isNeedShowPromoteBg, views.findView(R.id.fl_promote_top_bg))

        // init alpha
        changedAlpha = -1.0f
        // Starts at 0, the promo look, when the background is shown, and at 1, the plain look,
        // otherwise.
        changeViews4Alpha(views, if (isNeedShowPromoteBg) 0.0f else 1.0f)
    }

    /**
     * 滚动 搜索框图标色值和背景色值设置
     *
     * @param views
     */
    override fun processSearchViewsDrawable(views: IView, showPromoteAlpha: Float) {
        // 搜索icon
        val drawable = searchIconBgDrawable
        // With no icon drawable, the search text keeps its current background, but the container
        // background and the text colour are still updated.
        if (null != drawable) {
            resetDrawableAlpha(drawable, showPromoteAlpha)
            (views.findView(R.id.tv_search) as TextView).background = drawable
        }

        // 搜索bg
        resetDrawableAlpha(searchBgDrawable, showPromoteAlpha)
        (views.findView(R.id.cl_home_search_container) as ConstraintLayout).background =
            searchBgDrawable

        // 搜索color
        val textColor = ArgbEvaluatorCompat.getInstance().evaluate(
            showPromoteAlpha,
            ContextCompat.getColor(context, R.color.c_ffffff),
            ContextCompat.getColor(context, R.color.theme_font)
        )
        (views.findView(R.id.tv_search) as TextView).setTextColor(textColor)
    }

    override fun createSearchBg4PromoteBg(bgColor: String): GradientDrawable? {
        // Color.parseColor throws on a malformed colour string. The catch then makes the method
        // return null, and no drawable is built.
        try {
            val drawable = GradientDrawable()
            // 背景色
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(Color.parseColor(bgColor))
            // 边框色
            drawable.setStroke(
                ToolSize.dp2px(1.5f),
                ContextCompat.getColor(context, R.color.c_ffffff)
            )

            // The 18dp radius is applied together with a 1.5dp white border.
            drawable.cornerRadius = ToolSize.dp2px(18f).toFloat()
            return drawable
        } catch (e: Throwable) {
            // do nothing
        }

        return null
    }

    private fun initPromoteBgView(views: IView, bean: HomeRemoteBean?) {
        val bgView = views.findView(R.id.iv_promote_top_bg) as ImageView
        val params = bgView.layoutParams as FrameLayout.LayoutParams

        // The height stays 0 when no promo background is shown, which collapses the image.
        var bgHeight = 0
        if (isNeedShowPromoteBg) {
            // Venue mode uses the venue background height. Otherwise the height is the status bar
            // plus the 75dp header band plus the top banner height.
            bgHeight = if (isMarkingPromote) {
                BusinessHome.getMarkingVenueBgHeight(bgView.context)
            } else {
                StatusBarUtil.getStatusBarHeight(bgView.context) + ToolSize.dp2px(75f) + BusinessHome.getTopAutoBannerHeight(
                    bgView.context
                )
            }
        }
        params.height = bgHeight
        bgView.layoutParams = params

        if (isNeedShowPromoteBg) {
            // The image URL follows the same branch as the height, so the venue image always pairs
            // with the venue height.
            val imgUrl = if (isMarkingPromote) {
                bean?.venueVO?.backgroundImg
            } else {
                bean?.indexModuleVo?.background?.imgUrl
            }

            ImageLoader.getIns().with(bgView.context).load(imgUrl).apply {
                if (isMarkingPromote) {
                    // Only the venue image gets rounded bottom corners of 24dp.
                    transform(
                        CornersTransformation(
                            ToolSize.dp2px(24f), CornersTransformation.CornerType.BOTTOM
                        )
                    )
                }
            }.into(views.findView(R.id.iv_promote_top_bg) as ImageView)
        }
    }

    override fun isNeedChangedLocationAlpha(): Boolean {
        // The location alpha changes only in venue mode.
        return isMarkingPromote
    }
}
