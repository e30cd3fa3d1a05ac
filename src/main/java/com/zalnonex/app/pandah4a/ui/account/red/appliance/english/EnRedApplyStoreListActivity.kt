/*
 * Shows the stores where a red packet can be used as a pull-to-refresh list with load-more paging,
 * backed by EnRedApplianceStoreViewModel. bindData requests page 1 and observes the view model's
 * rows. Refresh reloads page 1, and load-more asks for the paging model's next page. processResult
 * replaces the adapter's rows after a refresh and appends them otherwise, then ends the refresh or
 * load-more state. Tapping a store row opens that store's detail screen.
 */
package com.zalnonex.app.pandah4a.ui.account.red.appliance.english

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.LoadingView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.red.appliance.english.adapter.EnRedApplianceStoreAdapter
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplyStoreListViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import refresh.BaseRefreshHelper

@Route(path = EnRedApplyStoreListActivity.PATH)
class EnRedApplyStoreListActivity : BaseAnalyticsActivity<RedApplyStoreListViewParams, EnRedApplianceStoreViewModel>() {

    private val refreshLayout by lazy { views.findView<SmartRefreshLayout>(ViewIds.srl_store) }
    private val recyclerView by lazy { views.findView<RecyclerView>(ViewIds.rv_store) }
    private val storeAdapter by lazy { EnRedApplianceStoreAdapter() }

    override fun bindData(argsBundle: Bundle) {
        viewModel.loadStores(1)
        // The observer is registered right after the request is sent, and it still receives the
        // first page's rows when the response arrives.
        viewModel.storeListLiveData.observe(this) { processResult(it) }
        getMsgBox().showLoading()
    }

    override fun getContentViewResId(): Int = LayoutIds.activity_en_red_appliance_store

    /**
     * Builds the message box lazily around the refresh layout, so showLoading and later messages
     * go through BaseRefreshHelper.
     */
    override fun getMsgBox(): LoadingView {
        if (messageBox == null) {
            messageBox = BaseRefreshHelper(this, refreshLayout)
        }
        return super.getMsgBox()
    }

    override fun getScreenName(): String = "适用商家"

    override fun getViewCode(): Int = 20237

    override fun getViewModelClass(): Class<EnRedApplianceStoreViewModel> = EnRedApplianceStoreViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.adapter = storeAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        storeAdapter.setEmptyView(LayoutIds.layout_en_common_empty_view)
        // The empty layout is set up here but kept off, so it does not appear before the first
        // response; showEmptyHint switches it on.
        storeAdapter.setUseEmpty(false)

        storeAdapter.setOnItemClickListener { _, _, position ->
            val item = storeAdapter.getItem(position)
            // Section title rows are not EnRecommendStoreModel, so taps on them do nothing, and a
            // store row with no bean does nothing either.
            if (item is EnRecommendStoreModel) {
                item.storeBean?.let {
                    val params = StoreDetailViewParams.Builder(it.shopId).builder()
                    navi.navigate("/app/ui/sale/store/detail/english/EnStoreDetailContainerActivity", params)
                }
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        refreshLayout.setOnRefreshListener { viewModel.loadStores(1) }
        refreshLayout.setOnLoadMoreListener { viewModel.loadStores(viewModel.pagingModel.next) }
    }

    private fun processResult(list: List<Any>) {
        showEmptyHint()
        // The paging model's page was updated by the view model before these rows were posted, so
        // this check describes the page the rows came from.
        if (viewModel.pagingModel.hasRefresh()) {
            storeAdapter.setList(list)
            refreshLayout.finishRefresh()
        } else {
            storeAdapter.addData(list)
            // When no more pages remain, the load-more footer is marked as having no more data, so
            // further load-more gestures stop requesting.
            if (viewModel.pagingModel.hasMorePage(list)) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun showEmptyHint() {
        // Only ever switches the empty layout on and fills its hint text; nothing here turns it
        // off again once rows arrive.
        if (storeAdapter.data.size <= 0) {
            storeAdapter.setUseEmpty(true)
            storeAdapter.emptyLayout?.let {
                ViewUtils.setText(it.findViewById<TextView>(ViewIds.tv_en_empty_hint), StringIds.en_red_appliance_store_empty)
            }
        }
    }

    companion object {
        const val PATH = "/app/ui/account/red/appliance/english/EnRedApplyStoreListActivity"
    }
}
