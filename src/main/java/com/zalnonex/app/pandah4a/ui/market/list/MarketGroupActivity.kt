/*
 * Shows a paged list of merchants for one market group, identified by viewParams.groupSn and
 * titled by viewParams.groupTitle. bindData starts the first load through MarketGroupViewModel and
 * observes its liveData. Each emitted bean flows into handleGroupData, which either replaces the
 * list or appends to it, depending on the view model's pagingModel. Pull-to-refresh resets the
 * page before loading, while load-more requests the page the view model has already moved to.
 * Tapping an item opens the store detail page and records click analytics.
 */
package com.zalnonex.app.pandah4a.ui.market.list

import spm.SpmUtils
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.databinding.ActivityMarketGroupBinding
import com.zalnonex.app.pandah4a.ui.market.list.adapter.MarketGroupListAdapter
import com.zalnonex.app.pandah4a.ui.market.list.entity.MarketGroupListBean
import com.zalnonex.app.pandah4a.ui.market.list.entity.MarketGroupViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import com.ixrotix.panda.android.lib.tool.hasContent
import app.image.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import app.util3.StatusBarUtil
import app.advert.AnalyticsEvents

@Route(path = MarketGroupActivity.PATH, extras = 1)
class MarketGroupActivity : BaseAnalyticsActivity<MarketGroupViewParams, MarketGroupViewModel>() {

    companion object {
        const val PATH = "/app/ui/market/list/MarketGroupActivity"
    }

    private val binding by lazy { createBinding() }
    private val adapter by lazy { createAdapter() }

    override fun bindData(argsBundle: Bundle) {
        // The loading indicator shown here is hidden in the view model's onLastCall, whether the
        // request succeeds or fails.
        msgBox.showLoading()
        viewModel.loadData()
        // LiveData hands an already-set value to an observer once it becomes active, so starting
        // the load before observing does not lose the result.
        viewModel.liveData.observe(this, this::handleGroupData)
    }

    override fun createContentView() = binding.root

    override fun getScreenName() = "\u8d85\u5e02\u9891\u9053\u5546\u5bb6\u5217\u8868\u4e8c\u7ea7\u9875\u9762"

    override fun getViewCode() = 20201

    override fun getViewModelClass(): Class<MarketGroupViewModel> = MarketGroupViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_list_market_default, null)
        emptyView.findViewById<TextView>(R.id.tv_empty_content).setText(R.string.market_list_empty_data)
        adapter.apply {
            setEmptyView(emptyView)
            // Keeps the empty placeholder hidden while the first request is in flight.
            // handleGroupData turns it on once any response arrives, so the placeholder does not
            // flash before data loads.
            setUseEmpty(false)
            setOnItemClickListener { _, view, position -> this@MarketGroupActivity.onItemClick(view, position) }
        }
        binding.rvMarketGroup.adapter = adapter
    }

    override fun initListener(argsBundle: Bundle) {
        ViewUtils.setOnClickListeners(this, binding.ivTitleBack)
        binding.srlMarketGroup.apply {
            setOnRefreshListener { this@MarketGroupActivity.onRefresh() }
            setOnLoadMoreListener { this@MarketGroupActivity.onLoadMore() }
            setEnableLoadMore(false)
        }
    }

    override fun initVariable(argsBundle: Bundle) {
        // These keys travel with page, which SpmUtils.trackClick receives on every item click.
        page.params.put("group_sn", viewParams.groupSn)
        page.params.put("group_name", viewParams.groupTitle)
    }

    override fun initView(argsBundle: Bundle) {
        binding.tvTitle.text = viewParams.groupTitle
    }

    override fun onViewClick(view: View?) {
        when (view?.id) {
            R.id.iv_title_back -> onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        StatusBarUtil.setDefaultWindowStatusBar(this)
        // Pads the title bar's top by the status bar height so its content sits below the status
        // bar.
        binding.rlTitle.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
    }

    private fun createAdapter() = MarketGroupListAdapter()

    private fun createBinding() = ActivityMarketGroupBinding.inflate(layoutInflater)

    private fun handleGroupData(bean: MarketGroupListBean?) {
        adapter.setUseEmpty(true)
        // The layout is set to setEnableLoadMore(false) when listeners are attached and is switched to setEnableLoadMore(true)
        // only once data has come back.
        binding.srlMarketGroup.setEnableLoadMore(true)
        // A null bean, which is what a failed request emits, or a blank URL leaves the current
        // background image unchanged.
        if (bean != null && bean.detailBgImgUrl?.hasContent() == true) {
            ImageLoader.getInstance().with(this).load(bean.detailBgImgUrl).build().into(binding.ivTopBg)
        }
        // ends the refresh or load-more state depending on whether a page of data came back
        if (viewModel.pagingModel.isRefresh) {
            adapter.setNewInstance(bean?.dataList)
            val refreshLayout = binding.srlMarketGroup
            val dataList = bean?.dataList
            // A missing or empty first page finishes the refresh with no more data, so load-more
            // does not fire for an empty group.
            if (dataList != null && CollectionUtils.isNotEmpty(dataList)) {
                refreshLayout.finishRefresh()
            } else {
                refreshLayout.finishRefreshWithNoMoreData()
            }
        } else {
            val dataList = bean?.dataList
            // For example, if page 3 comes back empty, nothing is appended and the layout is
            // marked as having no more data.
            if (dataList != null && !CollectionUtils.isEmpty(dataList)) {
                adapter.addData(dataList)
                binding.srlMarketGroup.finishLoadMore()
            } else {
                binding.srlMarketGroup.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun onRefresh() {
        // Resetting the page before loadData is what makes this request a refresh rather than a
        // next-page request.
        viewModel.pagingModel.resetPage()
        viewModel.loadData()
    }

    private fun onLoadMore() {
        // The page is not changed here because the view model already advanced currentPage after
        // the previous non-last response.
        viewModel.loadData()
    }

    private fun onItemClick(view: View, position: Int) {
        val data = adapter.getItem(position)
        SpmUtils.trackClick(page, view)

        navi.openPageWithParams(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams.Builder(data.shopId).setIsSupermarket(data.isSupermarket).builder()
        )
        // Adds the group's groupSn as module_id to the merchant click event.
        AnalyticsEvents.trackMerchantClick(this, data, position) {
            it.put("module_id", viewParams.groupSn)
        }
    }
}
