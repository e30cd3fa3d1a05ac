/*
 * Shows a category page: it loads a category list through CategoryViewModel, then fills a
 * horizontal tab strip, a five-column grid overlay and a ViewPager2 with one page per first-level
 * category. Every selection path funnels into updateFirstCategoryUi, which keeps the strip, grid,
 * pager, scroll position and click tracking in step. These paths are a tab tap, a grid tap,
 * selectedPositionLiveData, the initially selected item and a category id from the activity-scoped
 * BeldeNiaViewModel. The pager adapter must exist before any selection takes effect, because its
 * item count bounds the accepted positions. A null load result shows the network-error layout,
 * whose retry button reloads.
 */
package com.zalnonex.app.pandah4a.ui.fresh.category.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.event.PageEventEmitter
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.fresh.util.AnalyticsEvents
import app.resources3.ViewIds
import app.tracker.PageInfo
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.fresh.category.main.adapter.FirstCategoryAdapter
import com.zalnonex.app.pandah4a.ui.fresh.category.main.adapter.FirstCategoryGridAdapter
import com.zalnonex.app.pandah4a.ui.fresh.category.main.adapter.FirstCategoryViewPagerAdapter
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.CategoryListModel
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.CategoryViewParams
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.CategoryBean
import com.zalnonex.app.pandah4a.ui.fresh.category.main.entity.bean.CategoryListBean
import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaViewModel
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * describe : 生鲜团-分类页面
 */

@Route(path = CategoryFragment.PATH)
class CategoryFragment :
    BaseMvvmFragment<CategoryViewParams, CategoryViewModel>() {

    companion object {
        const val PATH = "/app/ui/fresh/category/main/CategoryFragment"
    }

    /**
     * The strip adapter and the grid adapter below receive the same list instance in
     * setFirstCategory, so their items always match by index.
     */
    private val firstCategoryAdapter: FirstCategoryAdapter by lazy { FirstCategoryAdapter() }
    private val firstCategoryGridAdapter: FirstCategoryGridAdapter by lazy { FirstCategoryGridAdapter() }
    private var currentFirstCategoryPosition: Int = 0
    private var firstCategoryViewPagerAdapter: FirstCategoryViewPagerAdapter? = null
    private var isShowCategory = false

    override fun getViewModelClass() = CategoryViewModel::class.java

    override fun getViewCode() = 20139

    override fun createContentView(): View = getBinding().root

    override fun initAdapter(argsBundle: Bundle) {
        initTopFirstCategoryAdapter()
        initFirstCategoryGridAdapter()
    }

    private fun initFirstCategoryGridAdapter() {
        getBinding().rvFirstCategoryGrid.run {
            // Five items per row, scrolling vertically inside the expandable overlay.
            layoutManager = GridLayoutManager(activityCtx, 5, RecyclerView.VERTICAL, false)
            adapter = firstCategoryGridAdapter
            // A grid tap selects the category and then closes the overlay, so the user lands back
            // on the pager.
            firstCategoryGridAdapter.setOnItemClickListener { _, _, position ->
                updateFirstCategoryUi(position)
                ViewUtils.setViewsGone(getBinding().clCategoryGrid)
            }
        }
    }

    private fun initTopFirstCategoryAdapter() {
        getBinding().rvFirstCategory.run {
            layoutManager = LinearLayoutManager(activityCtx, RecyclerView.HORIZONTAL, false)
            adapter = firstCategoryAdapter
            firstCategoryAdapter.setOnItemClickListener { _, _, position ->
                updateFirstCategoryUi(position)
            }
        }
    }

    private fun initViewPagerAdapter(list: List<CategoryListBean>) {
        firstCategoryViewPagerAdapter = FirstCategoryViewPagerAdapter(this, list, this)
        getBinding().vpFirstCategory.run {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = firstCategoryViewPagerAdapter
            // Swiping is disabled, so the page changes only through updateFirstCategoryUi and
            // cannot drift from the strip and grid selection.
            isUserInputEnabled = false
        }
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this,
            getBinding().tvCategoryExpand,
            getBinding().vMask,
            getBinding().ivCategoryClose,
            getBinding().clNetworkError.retryButton)

        with(viewModel) {
            // Positions pushed from outside pass through the same guards as taps, so an index
            // beyond the pager's page count is ignored.
            selectedPositionLiveData.observe(this@CategoryFragment) {
                updateFirstCategoryUi(it)
            }
        }
    }


    override fun onViewClick(view: View?) {
        TrackInstrument.trackViewOnClick(CategoryFragment::class.java, view)
        when (view?.id) {
            ViewIds.tv_category_expand -> {
                ViewUtils.setViewsVisible(getBinding().clCategoryGrid)
            }
            // The mask behind the overlay and the close icon both dismiss the grid.
            ViewIds.v_mask, ViewIds.iv_category_close -> {
                isShowCategory = true
                ViewUtils.setViewsGone(getBinding().clCategoryGrid)
            }
            // Reloading posts a new result to categoryLiveData, which runs setCategoryData again.
            ViewIds.btn_click_retry -> {
                viewModel.loadCategory()
            }

        }
    }

    override fun bindData(argsBundle: Bundle) {
        with(viewModel) {
            // The observer is attached before the request starts, so each posted result, including
            // null on failure, reaches setCategoryData.
            categoryLiveData.observe(this@CategoryFragment) {
                setCategoryData(it)
            }
            loadCategory()
        }
    }

    private fun processDeepLinkCategoryId(it: Long?) {
        // Every entry whose bean id equals the given id triggers updateFirstCategoryUi in list
        // order. A null id, or an entry without a bean or id, never matches.
        firstCategoryAdapter.data.forEach { model ->
            model.categoryListBean?.categoryId?.let { id ->
                if (id == it) {
                    val indexOf = firstCategoryAdapter.data.indexOf(model)
                    updateFirstCategoryUi(indexOf)
                }
            }
        }
    }

    /**
     * A null bean is how the view model reports a failed or errored load.
     */
    private fun setCategoryData(bean: CategoryBean?) {
        if (bean != null) {
            ViewUtils.setViewsGone(getBinding().clNetworkError.layout)
            showCategoryUi(bean)
        } else {
            ViewUtils.setViewsVisible(getBinding().clNetworkError.layout)
        }
    }

    private fun showCategoryUi(bean: CategoryBean) {
        // A null or empty list returns here, after the error layout is already hidden, leaving the
        // expand button and pages as they were.
        if (!CollectionUtils.isNotEmpty(bean.categoryList)) return

        ViewUtils.setViewsVisible(getBinding().tvCategoryExpand)

        // The pager is built first because updateFirstCategoryUi rejects positions that are not
        // below the pager's item count.
        initViewPagerAdapter(bean.categoryList)

        setFirstCategory(bean)

        // For example, isSelected values [0, 1, 0] select index 1; if none is 1, indexOfFirst
        // gives -1 and index 0 is used.
        updateFirstCategoryUi(bean.categoryList.indexOfFirst {
            it.isSelected == 1
        }.let { index ->
            if (index != -1) index else 0
        })

        // The category id is observed on the activity-scoped BeldeNiaViewModel. It is registered
        // only after the adapters hold data, so processDeepLinkCategoryId can find the matching
        // position.
        activity?.let {
            ViewModelProvider(it).get(BeldeNiaViewModel::class.java)
        }?.getUnPeekLongLiveData()?.observeNewValues(this) {
            processDeepLinkCategoryId(it)
        }
    }

    private fun setFirstCategory(bean: CategoryBean) {
        // Each CategoryListBean is wrapped in a CategoryListModel, keeping the server order.
        val map = bean.categoryList.map {
            CategoryListModel(it)
        }.toMutableList()
        firstCategoryAdapter.setNewInstance(map)
        firstCategoryGridAdapter.setNewInstance(map)
    }

    private fun updateFirstCategoryUi(position: Int) {
        // Reselecting the current tab is a no-op, so it neither re-scrolls nor sends another
        // tracking event.
        if (firstCategoryAdapter.getSelectedPosition() == position) return
        // With no pager adapter the count is 0 and nothing happens. With 4 pages, position 4 is
        // rejected and positions 0 to 3 are accepted.
        if ((firstCategoryViewPagerAdapter?.itemCount ?: 0) > position) {
            currentFirstCategoryPosition = position
            firstCategoryAdapter.setSelectedPosition(position)
            firstCategoryGridAdapter.setSelectedPosition(position)
            getBinding().vpFirstCategory.setCurrentItem(position, false)
            viewModel.scrollToCenter(getBinding().rvFirstCategory, position)
            // The tracking event carries the selected category's name, read from the strip adapter
            // at the same index.
            AnalyticsEvents.trackFirstGroupClick(this,firstCategoryAdapter.getItem(position).categoryListBean.categoryName)
        }
    }

    /**
     * Analytics, page info and screen name all come from the parent fragment if there is one,
     * otherwise from the host activity, and fall back to this fragment's own values when that host
     * is not a BaseMvvm type.
     */
    override fun getAnaly(): PageEventEmitter = if (parentFragment != null) {
        (parentFragment as? BaseMvvmFragment<*, *>)?.getAnaly() ?: super.getAnaly()
    } else {
        (activity as? BaseMvvmActivity<*, *>)?.getAnaly() ?: super.getAnaly()
    }


    override fun getMsgBox(): LoadingView {
        // The presenter is created on first use and reused afterwards.
        if (messageBox == null) {
            messageBox = LoadingBoxPresenter(this)
        }
        return messageBox
    }

    override fun getPage(): PageInfo = if (parentFragment != null) {
        (parentFragment as? BaseMvvmFragment<*, *>)?.getPage() ?: super.getPage()
    } else {
        (activity as? BaseMvvmActivity<*, *>)?.getPage() ?: super.getPage()
    }

    override fun getScreenName(): String = if (parentFragment != null) {
        (parentFragment as? BaseMvvmFragment<*, *>)?.getScreenName() ?: super.getScreenName()
    } else {
        (activity as? BaseMvvmActivity<*, *>)?.getScreenName() ?: super.getScreenName()
    }
}
