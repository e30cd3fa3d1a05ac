package com.zalnonex.app.pandah4a.ui.account.red.appliance.english

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.red.appliance.english.adapter.EnRedApplianceStoreAdapter
import com.zalnonex.app.pandah4a.ui.account.red.appliance.entity.RedApplyStoreListViewParams
import com.zalnonex.app.pandah4a.ui.sale.search.english.entity.EnRecommendStoreModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.setOrGone
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import app.base.LoadingView as MsgBox

import refresh.RefreshTarget

import refreshbox.RefreshMsgBox

import app.resources3.ViewIds as IdRes
import app.resources3.LayoutIds as LayoutRes
import app.resources3.StringIds as StringRes

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = EnRedApplianceStoreActivity.PATH)
class EnRedApplianceStoreActivity : BaseAnalyticsActivity<RedApplyStoreListViewParams, EnRedApplianceStoreViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/red/appliance/english/EnRedApplianceStoreActivity"
    }

    private val refreshLayoutProvider = lazy { views.findView<SmartRefreshLayout>(IdRes.srl_store) }
    private val recyclerViewProvider = lazy { views.findView<RecyclerView>(IdRes.rv_store) }
    private val adapterProvider = lazy { EnRedApplianceStoreAdapter() }
    /**
     * Re-read from the view model on every access rather than cached.
     */
    private val pagingDataProvider get() = getViewModel().getPageInfo()
    private val storeAdapter: EnRedApplianceStoreAdapter get() = adapterProvider.value
    private val recyclerView: RecyclerView get() = recyclerViewProvider.value
    private val refreshLayout: SmartRefreshLayout get() = refreshLayoutProvider.value

    override fun bindData(argsBundle: Bundle) {
        getViewModel().requestStoreList(1)
        // Observing after the request still delivers the result, since LiveData hands its latest
        // value to a new active observer.
        getViewModel().getStoreListLiveData().observe(this, ::processResult)

        msgBox.showLoading()
    }

    override fun getContentViewResId(): Int = LayoutRes.activity_en_red_appliance_store

    override fun getViewCode(): Int = 20207

    override fun getViewModelClass(): Class<EnRedApplianceStoreViewModel> = EnRedApplianceStoreViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.apply {
            adapter = storeAdapter
            layoutManager = LinearLayoutManager(this@EnRedApplianceStoreActivity)
        }
        storeAdapter.apply {
            setEmptyView(LayoutRes.layout_en_common_empty_view)
            // The empty view is registered but off, so it stays hidden before the first result;
            // ensureEmptyView enables it.
            setUseEmpty(false)
            setOnItemClickListener(::onStoreItemClick)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        refreshLayout.apply {
            K(::onRefresh)
            d(::onLoadMore)
        }
    }

    override fun getScreenName(): String {
        return "适用商家"
    }

    override fun getMsgBox(): MsgBox {
        // Built once on first use, because it wraps refreshLayout, which is looked up from views
        // lazily.
        if (messageBox == null) {
            messageBox = RefreshMsgBox(this, refreshLayout)
        }
        return super.getMsgBox()
    }

    private fun onRefresh(it: RefreshTarget) {
        getViewModel().requestStoreList(1)
    }

    private fun onLoadMore(it: RefreshTarget) {
        // Load-more asks for the page given by getPageInfo().next; refresh always restarts at page
        // 1.
        getViewModel().requestStoreList(getViewModel().getPageInfo().next)
    }

    private fun processResult(list: List<Any>) {
        ensureEmptyView()
        // A refreshed page replaces the whole list; other pages are appended and hasMorePage picks
        // the follow-up call.
        if (pagingDataProvider.hasRefresh()) {
            storeAdapter.apply { setList(list) }
            refreshLayout.finishRefresh()
        } else {
            storeAdapter.apply { addData(list) }

            if (pagingDataProvider.hasMorePage(list)) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun ensureEmptyView() {
        // Reads the adapter's contents before this result is applied, so it reflects the previous
        // list.
        if (storeAdapter.data.size > 0) return
        storeAdapter.setUseEmpty(true)
        storeAdapter.emptyLayout?.apply {
            findViewById<TextView>(IdRes.tv_en_empty_hint).setOrGone(StringRes.en_red_appliance_store_empty)
        }
    }

    private fun onStoreItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = storeAdapter.getItem(position)
        // Items of other types, or without a storeBean, are ignored on click.
        if (item is EnRecommendStoreModel) {
            val storeBean = item.storeBean ?: return
            val params = StoreDetailViewParams.Builder(storeBean.shopId).builder()

            navi.navigate("/app/ui/sale/store/detail/english/EnStoreDetailContainerActivity", params)
        }
    }
}
