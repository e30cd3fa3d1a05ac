/*
 * Shows a category landing screen: a skeleton placeholder while stores load, then two horizontal
 * category strips above a ViewPager2 that holds one store-list fragment per category. The view
 * model's store LiveData drives showViews, which fills both strips and builds the pages. Selection
 * flows one way: a strip click sets the pager page, and the page callback marks the tab, scrolls
 * it to centre, stores the category id in the view model and logs an event. Both strips share item
 * widths and mirror each other's horizontal scrolling, and app bar collapse switches their
 * background and publishes that state on a shared LiveData key.
 */
package com.zalnonex.app.pandah4a.ui.sale.category

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.ui.sale.category.adapter.CategoryContentAdapter
import com.zalnonex.app.pandah4a.ui.sale.category.adapter.CategoryTypeAdapter
import com.zalnonex.app.pandah4a.ui.sale.category.adapter.CategoryTypeIconAdapter
import com.zalnonex.app.pandah4a.ui.sale.category.entity.CategoryLandingViewParams
import com.zalnonex.app.pandah4a.ui.sale.category.fragment.entity.CategoryStoreListViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.MainSearchViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.StoreCategoryBean
import com.zalnonex.app.pandah4a.widget.recycleview.CenterSmoothScroller
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import scheduler.TaskScheduler
import com.alibaba.android.arouter.facade.annotation.Route
import app.flags.LiveDataCache
import app.resources3.DimenIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import app.resources3.ViewIds
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton as SkeletonScreens
import app.resources3.FontRes
import location.LocationCache
import app.util3.StatusBarUtil
import kotlin.math.max

/**
 * 品类频道页
 */
@Route(path = CategoryLandingActivity.PATH, extras = 1)
class CategoryLandingActivity : BaseAnalyticsActivity<CategoryLandingViewParams, CategoryLandingViewModel>() {

    companion object {
        const val PATH = "/app/ui/sale/category/CategoryLandingActivity"
    }

    /**
     * Non-null only while the skeleton is showing; dismissSkeleton hides it and clears it.
     */
    private var skeletonHolder: ViewSkeletonScreen? = null

    private val categoryTypeAdapter: CategoryTypeAdapter by lazy {
        CategoryTypeAdapter()
    }

    private val categoryIconAdapter: CategoryTypeIconAdapter by lazy {
        CategoryTypeIconAdapter()
    }

    /**
     * One scroller is reused for every centring scroll, with its target position reset before each
     * start.
     */
    private val centerScroller: CenterSmoothScroller by lazy {
        CenterSmoothScroller(this)
    }

    // Keeps the two horizontal category lists scrolled in sync
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy == 0 && recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView == getCategoryLandingBinding().rvCategory) {
                    getCategoryLandingBinding().rvCategoryIcon.scrollBy(dx, dy)
                }
                if (recyclerView == getCategoryLandingBinding().rvCategoryIcon) {
                    getCategoryLandingBinding().rvCategory.scrollBy(dx, dy)
                }
            }
        }
    }

    /**
     * An offset of 0 means the app bar is fully expanded, so the strips take the c_00000000
     * background and false is posted. Any other offset gives c_ffffff and posts true. The key is
     * removed in onDestroyFirstCall.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (verticalOffset == 0) {
            getCategoryLandingBinding().rvCategory.setBackgroundResource(ResourceIds.c_00000000)
            getCategoryLandingBinding().rvCategoryIcon.setBackgroundResource(ResourceIds.c_00000000)
            LiveDataCache.getInstance()
                .getLiveData<Boolean>("event_key_chang_category_top_bg")
                .postValue(false)
        } else {
            getCategoryLandingBinding().rvCategory.setBackgroundResource(ResourceIds.c_ffffff)
            getCategoryLandingBinding().rvCategoryIcon.setBackgroundResource(ResourceIds.c_ffffff)
            LiveDataCache.getInstance()
                .getLiveData<Boolean>("event_key_chang_category_top_bg")
                .postValue(true)
        }
    }

    /**
     * The English-mode layout is chosen to match the wider English tab sizing in
     * buildCategoryWidths.
     */
    private fun showSkeleton() {
        val layout = if (LocationCache.appConfig.isEnglishMode) {
            LayoutIds.layout_category_landing_english_skeleton
        } else {
            LayoutIds.layout_category_landing_skeleton
        }
        skeletonHolder = SkeletonScreens.bind(getCategoryLandingBinding().srlContent)
            .shimmer(true)
            .angle(20)
            .duration(1200)
            .color(ResourceIds.c_fafafa)
            .load(layout)
            .show()
    }

    /**
     * The early return makes repeated page callbacks for the same position no-ops. It also means
     * the first setCurrentItem in setupContentPages fires no click event, because selectedPosition
     * was already set by showCategories.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectCategory(position: Int) {
        if (position == categoryTypeAdapter.selectedPosition) return
        categoryTypeAdapter.selectedPosition = position
        categoryTypeAdapter.notifyDataSetChanged()
        scrollToCategory(position)
        // The id written here is the one setupContentPages compares against loadedCategoryId to
        // decide which page gets the preloaded data.
        val bean = categoryTypeAdapter.data[position]
        viewModel.categoryId = bean.marketCategoryId

        analy.sendEventWithParams("category_click") {
            it.put("category_name", bean.marketCategoryName)
                .put("location", position)
        }
    }

    private fun dismissSkeleton() {
        skeletonHolder?.hide()
        skeletonHolder = null
    }

    /**
     * After a 100 ms delay the category strip smooth-scrolls so that position sits centred. The
     * icon strip follows through scrollListener.
     */
    private fun scrollToCategory(position: Int) {
        TaskScheduler.BackgroundExecutor.getInstance().postDelayed(100L) {
            centerScroller.targetPosition = position
            (getCategoryLandingBinding().rvCategory.layoutManager as LinearLayoutManager).startSmoothScroll(centerScroller)
        }
    }

    /**
     * An empty or null list hides both strips instead of leaving stale tabs.
     */
    private fun showCategories(list: List<StoreCategoryBean>?) {
        if (list == null || CollectionUtils.isEmpty(list)) {
            ViewUtils.setViewsVisibilityByFlag(false, getCategoryLandingBinding().rvCategory, getCategoryLandingBinding().rvCategoryIcon)
            return
        }
        ViewUtils.setViewsVisibilityByFlag(true, getCategoryLandingBinding().rvCategory, getCategoryLandingBinding().rvCategoryIcon)
        // The selection comes from viewModel.categoryId and falls back to the first tab when no
        // category matches, for example when the id is still the default 0.
        val selIndex = list.indexOfFirst { it.marketCategoryId == viewModel.categoryId }
        // Both adapters get the same width list so each icon lines up with its label.
        val itemSizes = buildCategoryWidths(list)
        categoryTypeAdapter.itemWidths = itemSizes
        categoryIconAdapter.itemWidths = itemSizes
        categoryTypeAdapter.selectedPosition = if (selIndex == -1) 0 else selIndex
        categoryTypeAdapter.setList(list)
        categoryIconAdapter.setList(list)
    }

    /**
     * Outside English mode every tab is 72dp wide. In English mode a tab is its text width plus
     * 16dp, but never narrower than 88dp. At a density of 2, text measuring 100px gives 132px,
     * which is raised to the 176px minimum.
     */
    private fun buildCategoryWidths(list: List<StoreCategoryBean>): List<Int> {
        return if (LocationCache.appConfig.isEnglishMode.not()) {
            list.map { DensityUtils.dp2px(72f) }
        } else {
            val textPaint = Paint().apply {
                textSize = resources.getDimension(DimenIds.sp_13)
                typeface = ResourcesCompat.getFont(this@CategoryLandingActivity, FontRes.inter_medium)
            }
            val minWidth = DensityUtils.dp2px(72f) + DensityUtils.dp2px(16f)
            list.map {
                max(textPaint.measureText(it.marketCategoryName).toInt() + DensityUtils.dp2px(16f), minWidth)
            }
        }
    }

    private fun setupContentPages(bean: RecommendStoreListDataBean) {
        val fragments = mutableListOf<Fragment>()
        // With zero or one category there is a single page, and it receives the whole response.
        if (CollectionUtils.size(bean.marketCategories) <= 1) {
            val params = CategoryStoreListViewParams().apply {
                storeListDataBean = bean
            }
            fragments += navi.createFragmentWithParams("/app/ui/sale/category/fragment/CategoryStoreListFragment", params)
        } else {
            // If the response is for a category that is in the list, that category's page receives
            // the data. Otherwise the first page does, and the other pages get null. With tabs A,
            // B, C and loadedCategoryId B, only B gets the bean. With an unknown id, only A gets
            // it.
            val isFromCache = bean.marketCategories
                .any { it.marketCategoryId == viewModel.loadedCategoryId }
            val fragmentParams = bean.marketCategories.mapIndexed { index, categoryBean ->
                CategoryStoreListViewParams().apply {
                    categoryId = categoryBean.marketCategoryId
                    storeListDataBean = if (
                        isFromCache && categoryId == viewModel.loadedCategoryId ||
                        isFromCache.not() && index == 0
                    ) bean else null
                    categoryName = categoryBean.marketCategoryName
                    categoryPos = index
                }
            }
            fragments += fragmentParams.map {
                navi.createFragmentWithParams("/app/ui/sale/category/fragment/CategoryStoreListFragment", it)
            }
        }
        getCategoryLandingBinding().vpContent.apply {
            adapter = CategoryContentAdapter(this@CategoryLandingActivity, fragments)
            // The jump is not animated. The explicit scrollToCategory is needed because
            // selectCategory returns early for the already selected position.
            setCurrentItem(categoryTypeAdapter.selectedPosition, false)
            scrollToCategory(categoryTypeAdapter.selectedPosition)
        }
    }

    /**
     * A pull-to-refresh result only ends the refresh, because the skeleton is shown only on the
     * first load.
     */
    private fun showViews(bean: RecommendStoreListDataBean?) {
        if (getCategoryLandingBinding().srlContent.isRefreshing) {
            getCategoryLandingBinding().srlContent.finishRefresh()
        } else {
            dismissSkeleton()
        }
        // The empty state appears when there is no response or when both the categories and the
        // shops are empty, and the page timing is ended there.
        if (bean == null || (CollectionUtils.isEmpty(bean.marketCategories) && CollectionUtils.isEmpty(bean.shopList))) {
            TransactionEventManager.endPage(screenName)
            ViewUtils.setViewsVisibleIf(true, getCategoryLandingBinding().layoutEmpty.root)
        } else {
            ViewUtils.setViewsVisibleIf(false, getCategoryLandingBinding().layoutEmpty.root)
            showCategories(bean.marketCategories)
            setupContentPages(bean)
            // The incoming selection is cleared once content is shown, while viewModel.categoryId
            // keeps the current choice.
            viewParams.selCategoryId = 0
        }
    }

    /**
     * The skeleton is shown before the request, so the first showViews call has a placeholder to
     * dismiss.
     */
    override fun bindData(argsBundle: Bundle) {
        showSkeleton()
        viewModel.requestStores()
        viewModel.storeListLiveData.observe(this) {
            showViews(it)
        }
    }

    override fun getScreenName(): String {
        return "品类频道页"
    }

    override fun getViewCode(): Int {
        return 20039
    }

    override fun getViewModelClass(): Class<CategoryLandingViewModel> {
        return CategoryLandingViewModel::class.java
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClick(getCategoryLandingBinding().ivBack, getCategoryLandingBinding().tvSearch)
        // A refresh repeats the same request, and its result comes back through storeListLiveData
        // into showViews.
        getCategoryLandingBinding().srlContent.setOnRefreshListener {
            viewModel.requestStores()
        }
        getCategoryLandingBinding().vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectCategory(position)
            }
        })
        // Clicks on either strip only move the pager. The tab state changes in onPageSelected
        // through selectCategory.
        categoryTypeAdapter.setOnItemClickListener { _, _, position ->
            getCategoryLandingBinding().vpContent.setCurrentItem(position, false)
        }
        categoryIconAdapter.setOnItemClickListener { _, _, position ->
            getCategoryLandingBinding().vpContent.setCurrentItem(position, false)
        }
        getCategoryLandingBinding().rvCategoryIcon.addOnScrollListener(scrollListener)
        getCategoryLandingBinding().rvCategory.addOnScrollListener(scrollListener)
        getCategoryLandingBinding().ablCategory.addOnOffsetChangedListener(offsetChangedListener)
    }

    /**
     * This must run before bindData's request, so that showCategories can preselect the requested
     * category.
     */
    override fun initVariable(argsBundle: Bundle) {
        viewModel.categoryId = viewParams.selCategoryId
    }

    override fun initView(argsBundle: Bundle) {
        getCategoryLandingBinding().rvCategory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        getCategoryLandingBinding().rvCategory.adapter = categoryTypeAdapter
        getCategoryLandingBinding().rvCategoryIcon.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        getCategoryLandingBinding().rvCategoryIcon.adapter = categoryIconAdapter

        if (LocationCache.appConfig.isEnglishMode) {
            getCategoryLandingBinding().root.setBackgroundColor(ContextCompat.getColor(this, ResourceIds.c_ffffff))
        }
    }

    override fun isRecordInitProcess(): Boolean {
        return true
    }

    override fun createContentView(): ConstraintLayout {
        return getCategoryLandingBinding().root
    }

    /**
     * The shared background-state key is dropped when the screen is destroyed, so no stale value
     * outlives it.
     */
    override fun onDestroyFirstCall() {
        LiveDataCache.getInstance().removeLiveData("event_key_chang_category_top_bg")
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            ViewIds.iv_back -> {
                processBack()
            }
            ViewIds.tv_search -> {
                analy.sendEvent("search_click")
                navi.openPageWithParams("/app/ui/sale/search/main/MainSearchActivity", MainSearchViewParams())
            }
        }
    }

    /**
     * The status bar is set to the default style, and vStatusBar is padded to the status bar's
     * height.
     */
    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        StatusBarUtil.setStatusBarPadding(getCategoryLandingBinding().vStatusBar)
    }
}
