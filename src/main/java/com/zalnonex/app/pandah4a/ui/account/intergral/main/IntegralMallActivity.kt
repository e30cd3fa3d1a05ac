/*
 * Shows the points mall as a two-column grid that IntegralMallViewModel feeds. bindData subscribes
 * to resultLiveData and starts the first refresh. The pull-to-refresh and load-more gestures call
 * back into the view model. Each posted result goes through showIntegralMall into updateList,
 * which builds the adapter on the first result and later replaces or appends items based on the
 * view model's page state.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.main

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.util3.SmartRefreshUtil
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.ui.account.intergral.main.adapter.IntegralMallMultiAdapter
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallBannerModel
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.IntegralMallCategoryModel
import com.zalnonex.app.pandah4a.ui.account.intergral.main.entity.bean.IntegralMallBean
import com.zalnonex.app.pandah4a.widget.decoration.GridSpacingItemDecoration
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = IntegralMallActivity.PATH)
class IntegralMallActivity : BaseAnalyticsActivity<DefaultViewParams, IntegralMallViewModel>() {

    /**
     * Stays null until the first non-null result arrives, and updateList checks it to choose
     * between building the grid and updating it.
     */
    private var adapter: IntegralMallMultiAdapter? = null

    private val refreshLayout by lazy { views.findView<SmartRefreshLayout>(ViewIds.srl_refresh) }

    private val recyclerView by lazy { views.findView<RecyclerView>(ViewIds.rv_integral_mall) }

    override fun bindData(argsBundle: Bundle) {
        // The observer sends every posted result to showIntegralMall, including the null that
        // signals a failed request.
        msgBox.showLoading()
        viewModel.resultLiveData.observe(this, ::showIntegralMall)
        viewModel.refresh()
    }

    override fun initListener(argsBundle: Bundle) {
        refreshLayout.run {
            setOnRefreshListener { viewModel.refresh() }
            // loadMore sends no request while the view model's hasMore is false, so load-more
            // gestures after the last page do nothing.
            setOnLoadMoreListener { viewModel.loadMore() }
        }
    }

    override fun getContentViewResId(): Int = LayoutIds.activity_integral_mall

    override fun getViewModelClass(): Class<IntegralMallViewModel> = IntegralMallViewModel::class.java

    override fun getScreenName(): String = "积分商城"

    override fun getViewCode(): Int = 20219

    private fun showIntegralMall(integralMallBean: IntegralMallBean?) {
        // On a failure the refresh layout is set with true instead of hasMore, and the list keeps
        // its current items.
        if (integralMallBean == null) {
            SmartRefreshUtil.setRefreshingState(refreshLayout, true)
            return
        }
        updateList(integralMallBean)
    }

    private fun updateList(integralMallBean: IntegralMallBean) {
        if (adapter == null) {
            setupAdapter(integralMallBean)
        } else {
            // pageIndex stays at 1 when a page-2 request returns no products, so hasProducts tells
            // a real refresh apart from an empty load-more. Page 1 sets it true, while an empty
            // page 2 sets it false and skips the reset.
            if (viewModel.pageIndex == 1) {
                if (viewModel.hasProducts || CollectionUtils.isNotEmpty(integralMallBean.productList)) {
                    adapter?.setNewInstance(viewModel.buildItems(integralMallBean))
                }
            } else {
                // Later pages add only products, because banner and category rows come only from
                // page 1 through buildItems.
                if (CollectionUtils.isNotEmpty(integralMallBean.productList)) {
                    adapter?.addData(integralMallBean.productList)
                }
            }
        }
        SmartRefreshUtil.setRefreshingState(refreshLayout, viewModel.hasMore)
    }

    private fun setupAdapter(integralMallBean: IntegralMallBean) {
        val adapter = createAdapter()
        setupRecyclerView(recyclerView, adapter)
        adapter.setNewInstance(viewModel.buildItems(integralMallBean))
        adapter.setEmptyView(LayoutIds.layout_common_empty)
        this.adapter = adapter
    }

    private fun setupRecyclerView(view: RecyclerView, adapter: IntegralMallMultiAdapter) {
        val margin = DisplayUtils.dpToPx(1.0f)
        // Two spans match the span lookup in createAdapter, and the spacing is 1dp converted to
        // pixels.
        view.layoutManager = GridLayoutManager(this, 2)
        view.addItemDecoration(GridSpacingItemDecoration(2, margin, margin))
        view.adapter = adapter
    }

    /**
     * Span size depends on the item at each position. For example, banner, category, product,
     * product lays out as two full-width rows followed by one row of two products.
     */
    private fun createAdapter(): IntegralMallMultiAdapter = IntegralMallMultiAdapter().apply {
        // Banner and category rows span the full grid width
        setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            (this@IntegralMallActivity.adapter?.data?.get(position)
                .takeIf { it is IntegralMallBannerModel || it is IntegralMallCategoryModel })
                ?.let { 2 }
                ?: 1
        }
    }

    companion object {

        const val PATH = "/app/ui/account/intergral/main/IntegralMallActivity"
    }
}
