package com.zalnonex.app.pandah4a.ui.account.invoice.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.account.invoice.history.adapter.InvoiceHistoryAdapter
import com.zalnonex.app.pandah4a.ui.account.invoice.history.entity.InvoiceHistoryBean
import com.zalnonex.app.pandah4a.ui.account.invoice.main.receive.entity.InvoiceReceiveInfoViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.resources3.ViewIds as BaseResIds
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.toolbar.ToolbarExt
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util3.SmartRefreshUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemChildClickListener

@Route(path = "/app/ui/account/invoice/history/InvoiceHistoryActivity")
class InvoiceHistoryActivity :
    BaseAnalyticsActivity<BaseViewParams, InvoiceHistoryViewModel>() {
    companion object {
        const val PATH = "/app/ui/account/invoice/history/InvoiceHistoryActivity"
    }

    /**
     * Built on first access, which is in initView.
     */
    private val adapterLazy: Lazy<InvoiceHistoryAdapter> = lazy {
        createAdapter()
    }
    private val adapter: InvoiceHistoryAdapter get() = adapterLazy.value

    private val itemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        val item = adapter.getItem(position) as InvoiceHistoryBean

        when (view.id) {
            ViewIds.tv_reset -> {
                showResetEmailDialog(item)
            }
            ViewIds.tv_order_detail -> {
                // 订单详情
                navigateToOrderDetail(item.orderSn)
            }
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        val leftView: ToolbarExt? = views.getView<ToolbarExt?>(ViewIds.toolbar_ext_main_view)
        leftView?.setOnLeftViewClick {
            processBack()
        }
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.activity_invoice_history
    }

    override fun getViewModelClass(): Class<InvoiceHistoryViewModel> {
        return InvoiceHistoryViewModel::class.java
    }

    override fun initView(argsBundle: Bundle) {
        val list = views.getView<RecyclerView>(ViewIds.rv_content)
        val layoutManager = LinearLayoutManager(this)
        list.layoutManager = layoutManager
        list.addItemDecoration(
            LinearLayoutMarginDecoration(
                DensityUtils.dpToPx(12f),
                DensityUtils.dpToPx(12f),
                DensityUtils.dpToPx(12f),
                0
            )
        )
        // setEnableRefresh and setEnableLoadMore are called with false on the refresh layout here. processDataReturn calls them
        // with true once the first result arrives.
        list.adapter = adapter
        (views.getView<SmartRefreshLayout4PreLoad>(ViewIds.srl_refresh))
            .setEnableRefresh(false)
            .setEnableLoadMore(false)
    }

    /**
     * Pull-down reloads page 1 and load-more asks for page + 1. page only moves on a successful
     * load, so a failed load-more asks for the same page again.
     */
    override fun initListener(argsBundle: Bundle) {
        (views.getView<SmartRefreshLayout4PreLoad>(ViewIds.srl_refresh))
            .setOnRefreshListener { viewModel.loadHistory(1) }
            .setOnLoadMoreListener { viewModel.loadHistory(viewModel.page + 1) }
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.loadHistory(1)
        viewModel.historyLiveData.observe(this, { data -> processDataReturn(data) })
        viewModel.resetEmailLiveData.observe(this, { data -> processResetEmailReturn(data) })
    }

    /**
     * create the adapter here
     *
     * @return the adapter
     */
    private fun createAdapter(): InvoiceHistoryAdapter {
        val adapter = InvoiceHistoryAdapter()
        adapter.setEmptyView(createEmptyView())
        // The empty view stays off until the first response arrives, so the empty tip does not
        // show while page 1 is still loading. processDataReturn turns it on.
        adapter.setUseEmpty(false)
        adapter.setOnItemChildClickListener(itemChildClickListener)
        return adapter
    }

    private fun createEmptyView(): View {
        val emptyView = layoutInflater.inflate(LayoutIds.layout_empty_member_reocrd, null)
        emptyView.findViewById<TextView>(ViewIds.tv_empty_red_appliance_store)
            .setText(StringIds.invoice_history_empty_tip)
        return emptyView
    }

    override fun getMsgBox(): LoadingView {
        // Created once and then reused. The view model calls onCancelled when every history
        // request ends, which hides the loading animation.
        if (messageBox == null) {
            messageBox = object : LoadingBoxPresenter(this@InvoiceHistoryActivity) {
                override fun onCancelled() {
                    this@InvoiceHistoryActivity.views.setVisible(false, BaseResIds.m_base_anim_loading)
                }
            }
        }
        return messageBox!!
    }

    private fun navigateToOrderDetail(orderSn: String) {
        navi.navigate(
            "/app/ui/order/detail/main/normal/OrderDetailActivity",
            OrderDetailsViewParams(orderSn, 0)
        )
    }

    private fun processDataReturn(data: List<InvoiceHistoryBean>?) {
        // Turned on here, so an empty first page shows the empty tip.
        adapter.setUseEmpty(true)
        refreshList(data)
        val smartRefreshLayout: SmartRefreshLayout =
            views.getView<SmartRefreshLayout4PreLoad>(ViewIds.srl_refresh)
        smartRefreshLayout.setEnableLoadMore(true).setEnableRefresh(true)
        // a full page of 20 items means more may follow
        SmartRefreshUtil.setRefreshingState(
            smartRefreshLayout, CollectionUtils.getSize(data) >= 20
        )
    }

    private fun processResetEmailReturn(data: InvoiceHistoryBean) {
        // The result carries only id and email. Only the first row with the same id is updated and
        // redrawn. If no row matches, nothing changes.
        val list = adapter.data
        for (i in 0 until adapter.itemCount) {
            if (list[i].id == data.id) {
                list[i].email = data.email
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    private fun refreshList(data: List<InvoiceHistoryBean>?) {
        // The view model sets page before it publishes the list, so page here is the page just
        // loaded. Page 1 replaces the list; page 2 onward is appended. A null later page adds
        // nothing.
        if (viewModel.page == 1) {
            adapter.setList(data)
        } else {
            if (null != data) {
                adapter.addData(data)
            }
        }
    }

    private fun showResetEmailDialog(bean: InvoiceHistoryBean) {
        val params = InvoiceReceiveInfoViewParams(bean.customerName, bean.email)
        params.setFromResource(1)
        navi.navigateForResult(
            "/app/ui/account/invoice/main/receive/InvoiceReceiveInfoDialogFragment",
            params
        ) { requestCode, resultCode, data ->
            if (data != null) {
                // The request is sent only when the result code is 2053 and an intent came back. A
                // missing key_email is sent as an empty string.
                if (2053 == resultCode) {
                    val email = data.getStringExtra("key_email") ?: ""
                    viewModel.resetEmail(bean.id, email)
                }
            }
        }
    }

    override fun getViewCode(): Int {
        return 20280
    }

    override fun getScreenName(): String {
        return "开票历史页面"
    }
}
