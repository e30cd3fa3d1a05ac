/*
 * Shows a category's points products in a pull-to-refresh list, with the category name as the
 * toolbar title. The view model fetches pages and publishes each one through productsLiveData, or
 * null when a request fails. This activity observes that data, builds the RecyclerView from the
 * first non-null result, and afterwards either replaces or appends items depending on the view
 * model's page. Pull-to-refresh and load-more gestures call back into the view model. Tapping a
 * row or its exchange button opens another screen with the product id.
 */
package com.zalnonex.app.pandah4a.ui.account.intergral.list

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.SmartRefreshUtil
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.intergral.detail.entity.IntegralDetailViewParams
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductBean
import com.zalnonex.app.pandah4a.ui.account.intergral.list.entity.IntegralProductsViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 积分商品列表
 */
@Route(path = IntegralProductsActivity.PATH)
class IntegralProductsActivity : BaseAnalyticsActivity<IntegralProductsViewParams, IntegralProductsViewModel>() {

    /**
     * Stays null until a non-null result arrives and the RecyclerView is found; updateAdapterData
     * uses that null to decide between building the list and updating it.
     */
    private var adapter: IntegralProductsAdapter? = null

    private val refreshLayout: SmartRefreshLayout by lazy { views.getView<SmartRefreshLayout>(ViewIds.srl_integral_product) }

    // ================================lifecycle==================================

    override fun showTitleBar(argsBundle: Bundle) {
        ViewUtils.setTextFromAny(
            views.getView<ToolbarExt>(ViewIds.toolbar_ext_main_view).getCenterView<TextView>(),
            viewParams.categoryName)
    }

    override fun initListener(argsBundle: Bundle) {
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun bindData(argsBundle: Bundle) {
        // The loading indicator shown here is hidden by the view model's request callback once the
        // first request ends, whatever its outcome.
        msgBox.showLoading()
        viewModel.productsLiveData.observe(this, ::showProducts)
        viewModel.refresh()
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_integral_products
    }

    override fun getViewCode(): Int {
        return 20218
    }

    override fun getScreenName(): String {
        return "积分列表"
    }

    override fun getViewModelClass(): Class<IntegralProductsViewModel> {
        return IntegralProductsViewModel::class.java
    }

    // =================================recycler==================================

    private fun initRecyclerView(list: List<IntegralProductBean>) {
        val view = views.getView<RecyclerView>(ViewIds.rv_integral_product)
        if (view != null) {
            val adapter = createAdapter(list)
            // The layout manager, the decoration and the adapter's item layout all come from
            // viewModel.layoutCode, so the row layout and the column shape agree.
            view.layoutManager = adapter.createLayoutManager(this, viewModel.layoutCode)
            attachItemDecoration(view, adapter)
            this.adapter = adapter
            view.adapter = adapter
            // The empty view is set after the adapter is attached and is shown when the first
            // result, or a refresh result, has no items.
            this.adapter?.setEmptyView(LayoutIds.layout_common_empty)
        }
    }

    private fun createAdapter(list: List<IntegralProductBean>): IntegralProductsAdapter {
        val adapter = IntegralProductsAdapter(viewModel.layoutCode)
        adapter.setNewInstance(list.toMutableList())
        adapter.addChildClickViewIds(ViewIds.btn_exchange)
        adapter.setOnItemChildClickListener { it, view, position ->
            if (view.id == ViewIds.btn_exchange) {
                // Both the exchange button and the row click pass IntegralDetailViewParams
                // carrying only the product id; they differ only in the route path.
                navigate(it.getItem(position), "/app/ui/account/intergral/exchange/IntegralExchangeActivity")
            }
        }
        adapter.setOnItemClickListener { it, _, position ->
            navigate(it.getItem(position), "/app/ui/account/intergral/detail/IntegralDetailActivity")
        }
        return adapter
    }

    private fun attachItemDecoration(view: RecyclerView, adapter: IntegralProductsAdapter) {
        if (view.itemDecorationCount > 0) {
            // Removes the first existing decoration before adding the new one, so an
            // already-decorated list does not get a second spacing or divider.
            view.removeItemDecorationAt(0)
        }
        view.addItemDecoration(adapter.createItemDecoration(this, viewModel.layoutCode))
    }

    // =================================data==================================

    private fun showProducts(list: MutableList<IntegralProductBean>?) {
        // 请求异常
        if (list == null) {
            // On failure the shown items are left unchanged, and the refresh state is set with
            // true instead of viewModel.hasMore.
            SmartRefreshUtil.setRefreshingState(refreshLayout, true)
            return
        }
        updateAdapterData(list)
        SmartRefreshUtil.setRefreshingState(refreshLayout, viewModel.hasMore)
    }

    private fun updateAdapterData(list: MutableList<IntegralProductBean>) {
        if (adapter == null) {
            // The first result builds the adapter even when it is empty, so the empty view can
            // appear straight away.
            initRecyclerView(list)
            return
        }
        // An empty later page leaves the shown items untouched; an empty pull-to-refresh result
        // replaces them so the empty view appears.
        if (!refreshLayout.isRefreshing && !CollectionUtils.isNotEmpty(list)) {
            return
        }
        // refresh() sets page to 1 before requesting, and the view model only advances page when a
        // later page has items. So page 1 here means the list should be replaced, and any higher
        // page is appended. For example, if page 2 is shown and page 3 returns three items, page
        // becomes 3 and those items are added to the end.
        if (viewModel.page == 1) {
            adapter?.setNewInstance(list)
        } else {
            adapter?.addData(list)
        }
    }

    // =================================jump==================================

    private fun navigate(productBean: Any?, path: String) {
        // An item that is not an IntegralProductBean is ignored and nothing opens.
        val bean = productBean as? IntegralProductBean ?: return
        navi.go(path, IntegralDetailViewParams(bean.productId))
    }

    companion object {
        const val PATH = "/app/ui/account/intergral/list/IntegralProductsActivity"
    }
}
