/*
 * Shows a channel landing page: bindData shows a loading box, asks the view model for the channel
 * data and observes its live data, and showViews then either shows the empty layout or fills the
 * title, banner, category strip and pager. The app bar offset listener fades the title, slides the
 * search box and swaps in the header search as the bar collapses. The category strip and the
 * ViewPager2 drive each other: tapping a name sets the page, and a page change selects and scrolls
 * to the name. Banner autoplay runs only between onStart and onStop.
 */
package com.zalnonex.app.pandah4a.ui.sale.channel.container

import app.advert.AppStartupHelper
import app.analytics.params.MapBuilder
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewpager2.widget.ViewPager2
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.market.widget.decoration.ChannelCategoryNameItemDecoration
import com.zalnonex.app.pandah4a.ui.sale.channel.container.adapter.ChannelCategoryNameAdapter
import com.zalnonex.app.pandah4a.ui.sale.channel.container.adapter.ChannelCategoryViewPagerAdapter
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelBannerBean
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelCategoryBean
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelLandingContainerViewParams
import com.zalnonex.app.pandah4a.ui.sale.channel.container.entity.ChannelResponseBean
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ScreenUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.youth.banner.loader.ImageLoaderInterface
import kotlin.Lazy
import kotlin.math.abs
import kotlin.math.min
import app.resources3.DrawableIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.util3.ImageLoadUtils
import app.util3.StatusBarUtil
import app.util3.setForegroundRes

@Route(path = ChannelLandingContainerActivity.PATH, extras = 1)
class ChannelLandingContainerActivity : BaseAnalyticsActivity<ChannelLandingContainerViewParams, ChannelLandingContainerViewModel>() {

    /**
     * Created on first use and kept, so every call of bindChannelCategories attaches the same snap
     * helper to the strip.
     */
    private val snapHelperLazy: Lazy<LinearSnapHelper> = lazy { LinearSnapHelper() }

    private val appBarOffsetListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            // The collapse progress runs over at most 44dp, or less if the bar can scroll less;
            // with 44dp = 132px and a scroll range of 300px, an offset of -66 gives collapseOffset
            // 0.5.
            val collapseRange = min(DensityUtils.dpToPx(44F), appBarLayout.totalScrollRange).toFloat()
            val collapseOffset = min(1F, abs(verticalOffset) / collapseRange)
            val searchLayoutParams = containerBinding.rlSearch.layoutParams as? ViewGroup.MarginLayoutParams
            // The search box's start margin grows from 12dp when expanded to 44dp when collapsed;
            // at 0.5 it is 12 + 16 = 28dp, clearing room for the back button.
            val marginStart = (DensityUtils.dpToPx(12F) + DensityUtils.dpToPx(32F) * collapseOffset).toInt()
            // The listener runs on every layout of the app bar: the box is laid out again only when its margin moves,
            // or each layout would ask for another without end.
            if (searchLayoutParams != null && searchLayoutParams.marginStart != marginStart) {
                searchLayoutParams.marginStart = marginStart
                containerBinding.rlSearch.layoutParams = searchLayoutParams
            }
            // The big title fades out as the bar collapses and is fully transparent at
            // collapseOffset 1.
            containerBinding.tvTitle.alpha = 1 - collapseOffset
            // Counts as collapsed only once the offset reaches the full collapse range; only then
            // does the header search show and the top bar get its background.
            val isCollapsed = collapseOffset >= 1
            ViewUtils.setViewsVisibleIf(isCollapsed, containerBinding.rlSearchTitle)
            val backgroundDrawable = ContextCompat.getDrawable(
                this@ChannelLandingContainerActivity,
                DrawableIds.bg_channel_container_header
            )
            // Below full collapse the background is cleared, so the top bar stays see-through over
            // the expanded header.
            containerBinding.tlChannelContainer.background = if (collapseOffset >= 1) backgroundDrawable else null
        }
    }

    private val snapHelper: LinearSnapHelper
        get() = snapHelperLazy.value

    /**
     * Loading is shown before the request; the view model hides it when the call ends, whatever
     * the result.
     */
    override fun bindData(argsBundle: Bundle) {
        msgBox.showLoading()
        viewModel.requestChannelData()

        val liveData = viewModel.channelLiveData()
        // Each emission, including the null set on a failed request, goes to showViews.
        liveData.observe(this, ::showViews)
    }

    override fun createContentView(): View {
        return containerBinding.root
    }

    override fun getScreenName(): String {
        return "公共品类频道页"
    }

    override fun getViewCode(): Int {
        return 20054
    }

    override fun getViewModelClass(): Class<ChannelLandingContainerViewModel> {
        return ChannelLandingContainerViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        val ivTitleBack = containerBinding.ivTitleBack
        val ivEmptyBack = containerBinding.ivEmptyBack
        val tvEmptyAction = containerBinding.tvEmptyAction
        val rlSearch = containerBinding.rlSearch
        val headerSearch = containerBinding.rlSearchTitle
        // All five views route their clicks to onViewClick, which tells them apart by id.
        ViewUtils.setOnClickListeners(this, ivTitleBack, ivEmptyBack, tvEmptyAction, rlSearch, headerSearch)

        val appBarLayout = containerBinding.ablChannelContainer
        appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)

        val banner = containerBinding.banner
        // The banner position is used by openTopBanner as an index into the current channelAdList.
        banner.setOnBannerListener { position ->
            openTopBanner(this, position)
        }

        val viewPager = containerBinding.vpChannel
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // selectPosition reports whether the selection changed; the strip scrolls only then,
            // so a page chosen by tapping a name does not scroll the strip a second time.
            override fun onPageSelected(position: Int) {
                val adapter = containerBinding.rvChannelCategory.adapter
                (adapter as? ChannelCategoryNameAdapter)?.let {
                    val isSelected = it.selectPosition(position)
                    if (isSelected) {
                        containerBinding.rvChannelCategory.smoothScrollToPosition(position)
                    }
                }
            }
        })
    }

    override fun initView(argsBundle: Bundle) {
        // Each banner image fills the width at 80dp high with a ripple foreground; displayImage
        // takes imgUrl from a ChannelBannerBean and passes null for any other item.
        containerBinding.banner.setImageLoader(object : ImageLoaderInterface<ImageView> {
            override fun createImageView(context: Context): ImageView {
                val imageView = ImageView(context).apply {
                    setForegroundRes(DrawableIds.bg_ripple_radius_10)
                    layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(80F))
                }
                return imageView
            }

            override fun displayImage(context: Context?, obj: Any?, imageView: ImageView) {
                val path = (obj as? ChannelBannerBean)?.imgUrl
                ImageLoadUtils.loadPlaceholder(
                    this@ChannelLandingContainerActivity,
                    imageView,
                    path,
                    AppStartupHelper.getPlaceholderRes(2),
                    4
                )
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Autoplay runs only while the page is visible and is stopped again in onStop.
        containerBinding.banner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        containerBinding.banner.stopAutoPlay()
    }

    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(ChannelLandingContainerActivity::class.java, view);
        when (view?.id) {
            // The title back button and both empty-state views all leave the page through the back
            // dispatcher.
            ViewIds.iv_title_back, ViewIds.iv_empty_back, ViewIds.tv_empty_action -> onBackPressedDispatcher.onBackPressed()
            ViewIds.rl_search, ViewIds.rl_search_title -> {
                navi.navigateTo("/app/ui/sale/search/main/MainSearchActivity", MainSearchViewParams())
                analy.sendSimpleEvent("search_click")
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        // The top bar and the empty layout are padded by the status bar height so they sit below
        // it.
        StatusBarUtil.setDefaultWindowStatusBar(this)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        containerBinding.tlChannelContainer.setPadding(0, statusBarHeight, 0, 0)
        containerBinding.clEmpty.setPadding(0, statusBarHeight, 0, 0)
        // The main container starts below the status bar plus the 44dp top bar.
        containerBinding.mlChannelContainer.setPadding(0, statusBarHeight + DensityUtils.dpToPx(44F), 0, 0)
        // Collapsed, the main container keeps the top bar's height, so the category strip stays below the bar.
        containerBinding.mlChannelContainer.minimumHeight = statusBarHeight + DensityUtils.dpToPx(44F)
    }

    private fun bindChannelCategories(list: MutableList<ChannelCategoryBean>) {
        if (containerBinding.rvChannelCategory.itemDecorationCount > 0) {
            for (index in 0 until containerBinding.rvChannelCategory.itemDecorationCount) {
                containerBinding.rvChannelCategory.removeItemDecorationAt(index)
            }
        }
        // With more than 5 names each is a fifth point four of the screen, so about five and a
        // half fit and the cut-off one shows the strip scrolls; on a 1080px screen that is 200px.
        // With 5 or fewer each is 68dp.
        val itemWidth = if (list.size > 5) (ScreenUtils.getScreenWidth(this) / 5.4F).toInt() else DensityUtils.dpToPx(68F)
        containerBinding.rvChannelCategory.addItemDecoration(ChannelCategoryNameItemDecoration(itemWidth))
        snapHelper.attachToRecyclerView(containerBinding.rvChannelCategory)
        containerBinding.rvChannelCategory.adapter =
            ChannelCategoryNameAdapter(list, itemWidth).apply {
                // A tap only moves the pager; the pager's page callback then selects the name.
                setOnItemClickListener(::selectChannelTab)
            }
    }

    private fun selectChannelTab(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        containerBinding.vpChannel.setCurrentItem(position, true)
    }

    private fun openTopBanner(activity: ChannelLandingContainerActivity, position: Int) {
        // Works on the latest value held in the live data; nothing happens when there is no data
        // or no ad list.
        viewModel.channelLiveData().value?.channelAdList?.let {
            SpmUtils.reportClick(
                activity.page,
                SpmParams(activity.screenName)
                    .setAreaName("0@&顶部banner")
                    .setIndex(position.toString())
            )
            val bean = it[position]
            WebProtocolUtils.callTopPage(bean?.url)
        }
    }

    private fun showViews(bean: ChannelResponseBean?) {
        // A page_browse event is sent on every emission, with id and title left null when the bean
        // is null.
        getAnaly().sendEvent("page_browse") { params -> putTopicParams(bean, params) }
        // && binds before ||, so the empty layout shows when the bean is null or when both the
        // group list and the ad list are empty.
        if (null == bean || CollectionUtils.isEmpty(bean.channelGroupList) && CollectionUtils.isEmpty(bean.channelAdList)) {
            ViewUtils.setViewsVisible(containerBinding.clEmpty)
            ViewUtils.setViewsGone(containerBinding.ablChannelContainer, containerBinding.vpChannel)
            return
        }

        ViewUtils.setViewsGone(containerBinding.clEmpty)
        ViewUtils.setViewsVisible(containerBinding.ablChannelContainer, containerBinding.vpChannel)
        containerBinding.tvTitle.text = bean.title

        // The banner is made visible and started only when there are ads; otherwise its visibility
        // is left as laid out.
        if (CollectionUtils.isNotEmpty(bean.channelAdList)) {
            ViewUtils.setViewsVisible(containerBinding.banner)
            containerBinding.banner.setImages(bean.channelAdList)
            containerBinding.banner.start()
        }

        // Only with 4 or more groups is the category strip bound and every group given a page;
        // with fewer, say 3, the strip stays unbound and the pager gets just the first group.
        if (CollectionUtils.getSize(bean.channelGroupList) >= 4) {
            bindChannelCategories(bean.channelGroupList)
            containerBinding.vpChannel.adapter = ChannelCategoryViewPagerAdapter(
                this, bean.id, bean.channelGroupList
            )
        } else {
            containerBinding.vpChannel.adapter = ChannelCategoryViewPagerAdapter(
                this, bean.id, bean.channelGroupList?.take(1)
            )
        }
    }

    private fun putTopicParams(bean: ChannelResponseBean?, params: MapBuilder<String, Any>) {
        // Both keys are sent even when their values are null.
        params.put("topicchanel_ID", bean?.id)
        params.put("topicchanel_name", bean?.title)
    }

    /**
     * Collapses the app bar from outside the activity, which drives the offset listener to the
     * collapsed state.
     */
    fun collapseAppBar() {
        containerBinding.ablChannelContainer.setExpanded(false)
    }

    companion object {
        const val PATH = "/app/ui/sale/channel/container/ChannelLandingContainerActivity"
    }
}
