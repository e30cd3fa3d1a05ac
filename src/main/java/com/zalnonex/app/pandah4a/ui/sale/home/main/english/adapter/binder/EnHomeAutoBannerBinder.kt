/*
 * Shows an auto-scrolling banner row with dot indicators. A refresh bind rebuilds the pages and
 * click handling, replaces the page-change listener and removes the old dots, and addIndicators
 * then adds one dot per item only when the indicator row is empty. The image loader fills
 * bannerViews as the banner creates page views, and the banner click listener reads it, so it is
 * cleared before the pages are rebuilt. Auto-play runs only while the row is attached to the
 * window.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.english.adapter.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnonex.app.pandah4a.ui.sale.home.main.english.entity.binder.EnHomeBannerBinderModel
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model.BannerAutoImageModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoaderInterface
import app.push.ImageStyleHelper
import app.util3.loadPlaceholder
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.advert.AppStartupHelper

/**
 * @Description : 首页自动轮换Banner
 */
class EnHomeAutoBannerBinder : QuickItemBinder<EnHomeBannerBinderModel>() {

    /**
     * One params object is shared by every dot; 4dp on each side leaves an 8dp gap between
     * neighbouring dots.
     */
    private val indicatorLayoutParams by lazy {
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = dpToPx(4f)
            rightMargin = dpToPx(4f)
        }
    }

    /** Page views created by the banner, used to report clicks through the adapter's child click listener. */
    private val bannerViews by lazy { mutableListOf<View>() }

    override fun getLayoutId(): Int {
        return LayoutIds.item_recycler_en_home_auto_banner
    }

    override fun convert(helper: BaseViewHolder, item: EnHomeBannerBinderModel) {
        val indicatorLayout = helper.getView<LinearLayout>(ViewIds.ll_item_en_home_auto_banner_indicator_container)
        val banner = helper.getView<Banner>(ViewIds.b_item_en_home_auto_banner)
        // Setup and the page listener run only for refreshed models, so rebinding an unchanged row
        // does not restart the banner.
        if (item.isRefresh) {
            setupBanner(banner, item)

            banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    updateIndicatorSelection(indicatorLayout, position)
                }
            })
        }
        // Dots are hidden for zero or one item, the same count at which auto-play is off.
        ViewUtils.setViewsVisibleIf(CollectionUtils.count(item.moduleList) > 1, indicatorLayout)

        if (item.isRefresh) {
            // Removing the old dots lets addIndicators rebuild them for the new count; otherwise
            // its empty-row check would skip them.
            indicatorLayout.removeAllViews()
        }

        // Runs on every bind but adds nothing when dots already exist; for example, 3 items on a
        // fresh row give 3 dots with the first selected.
        addIndicators(indicatorLayout, CollectionUtils.count(item.moduleList))
        item.isRefresh = false
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        holder.getView<Banner>(ViewIds.b_item_en_home_auto_banner).startAutoPlay()
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        holder.getView<Banner>(ViewIds.b_item_en_home_auto_banner).stopAutoPlay()
    }

    private fun addIndicators(indicatorLayout: LinearLayout, count: Int) {
        // The empty check stops duplicate dots when the row is rebound without a refresh.
        if (indicatorLayout.childCount <= 0) {
            for (i in 0 until count) {
                val v = ImageView(context)
                v.setBackgroundResource(
                    if (i == 0) {
                        DrawableIds.ic_en_home_auto_banner_indicator_sel
                    } else {
                        DrawableIds.ic_en_home_auto_banner_indicator_un_sel
                    }
                )

                indicatorLayout.addView(v, indicatorLayoutParams)
            }
        }
    }

    private fun setupBanner(banner: Banner, item: EnHomeBannerBinderModel) {
        // Views from the previous image set are dropped because the loader appends a new view for
        // each page it creates.
        bannerViews.clear()

        banner.setDelayTime(2000)
        banner.setOnBannerListener {
            // The banner index picks the page view made by the loader, which gets the banner view
            // id and the clicked model as its tag, and is then passed to the adapter's child click
            // listener with the banner index as position, not the adapter position.
            val view = bannerViews[it]
            view.id = ViewIds.iv_en_home_item_auto_banner
            view.setTag(ViewIds.v_tag_object, item.moduleList?.get(it))
            adapter.onItemChildClickListener?.onItemChildClick(adapter, view, it)
        }
        banner.setImages(item.moduleList?.map {
            // Items whose ad type equals 2 set hasAdTip, which displayImage uses to show the ad
            // tip label.
            BannerAutoImageModel(it.imgUrl, it.adType == 2)
        })
        banner.isAutoPlay(CollectionUtils.count(item.moduleList) > 1)

        banner.setImageLoader(object : ImageLoaderInterface<ConstraintLayout> {
            override fun createImageView(context: Context?): ConstraintLayout {
                val layout = LayoutInflater.from(context).inflate(LayoutIds.item_layout_home_bottom_auto, null, false) as ConstraintLayout
                bannerViews.add(layout)
                return layout
            }

            override fun displayImage(context: Context, o: Any?, viewContainer: ConstraintLayout) {
                val model = o as BannerAutoImageModel
                val view = viewContainer.findViewById<View>(ViewIds.iv_home_ad_content)
                loadPlaceholder(context,
                    view as ImageView,
                    ImageStyleHelper.applyStyleType5(model.path),
                    AppStartupHelper.getPlaceholderRes(2),
                    10)
                ViewUtils.setViewsVisibleIf(model.hasAdTip, viewContainer.findViewById<View>(ViewIds.tv_home_ad_tip))
            }
        })
        // Called last, so the banner starts with the delay, listener, images and loader already
        // set.
        banner.start()
    }

    private fun updateIndicatorSelection(indicatorLayout: LinearLayout, position: Int) {
        val childCount = indicatorLayout.childCount
        // Only the dot at the selected position gets the selected drawable; for example, position
        // 1 of 3 selects the middle dot and clears the others.
        for (i in 0 until childCount) {
            indicatorLayout.getChildAt(i).setBackgroundResource(
                if (position == i) {
                    DrawableIds.ic_en_home_auto_banner_indicator_sel
                } else {
                    DrawableIds.ic_en_home_auto_banner_indicator_un_sel
                }
            )
        }
    }
}
