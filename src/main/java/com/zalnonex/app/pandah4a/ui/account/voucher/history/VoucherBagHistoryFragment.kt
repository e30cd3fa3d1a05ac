/*
 * Shows one paged list of voucher packets for the type given in viewParams. A pull-to-refresh
 * requests page 1, and load-more requests viewModel.pagingModel.next. Both go through requestData,
 * which sets the page on a single reused params object before calling viewModel.loadPackets. Each
 * result arrives through packetLiveData. processVoucherData then replaces or appends list items,
 * depending on the paging model, and finishes the matching refresh state. After that it updates
 * the empty hint.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.ui.account.voucher.history.adapter.VoucherHistoryAdapter
import com.zalnonex.app.pandah4a.ui.account.voucher.history.entity.VoucherBagHistoryParams
import com.zalnonex.app.pandah4a.ui.account.voucher.history.viewmodel.VoucherBagHistoryFragmentViewModel
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.MyVoucherRequestParam
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean.PacketBean
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = VoucherBagHistoryFragment.PATH)
class VoucherBagHistoryFragment : BaseMvvmFragment<VoucherBagHistoryParams, VoucherBagHistoryFragmentViewModel>() {

    companion object {
        const val PATH = "/app/ui/account/voucher/history/VoucherBagHistoryFragment"
    }

    private val params by lazy {
        // A single request object is shared by every load. Only its page changes later, and its
        // type is fixed from viewParams.
        MyVoucherRequestParam(viewParams.type, 1, 1)
    }

    private val rvVoucher by lazy {
        views.findView(ViewIds.rv_voucher) as RecyclerView
    }

    private val voucherAdapter by lazy {
        VoucherHistoryAdapter()
    }

    private val srVoucher by lazy {
        views.findView(ViewIds.sr_voucher) as SmartRefreshLayout4PreLoad
    }

    private val tvVoucherBagEmpty by lazy {
        views.findView(ViewIds.tv_voucher_bag_empty) as TextView
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragment_voucher_bag_history
    }

    override fun getViewModelClass(): Class<VoucherBagHistoryFragmentViewModel> {
        return VoucherBagHistoryFragmentViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        rvVoucher.adapter = voucherAdapter
        rvVoucher.layoutManager = LinearLayoutManager(context)
    }

    override fun initView(argsBundle: Bundle) {
        tvVoucherBagEmpty.visibility = View.GONE
    }

    override fun initListener(argsBundle: Bundle) {
        srVoucher.setOnRefreshListener { requestData(1) }

        // The page number comes from the view model's paging state, not from a counter kept in
        // this fragment.
        srVoucher.setOnLoadMoreListener { requestData(viewModel.pagingModel.next) }
    }

    override fun bindData(argsBundle: Bundle) {

        // Refresh and load-more results both arrive through this one observer.
        viewModel.packetLiveData.observe(this, {
            processVoucherData(it)
        })

        requestData(1)
    }

    private fun processVoucherData(bean: PacketBean?) {
        // A null result stops both the refresh and load-more indicators so neither spinner keeps
        // running. The list and the empty hint are left as they were.
        if (bean == null) {
            srVoucher.finishRefresh()
            srVoucher.finishLoadMore()
            return
        }

        // When the paging model reports a refresh, the list is replaced with the new page.
        // Otherwise the page is appended to the existing items.
        if (viewModel.pagingModel.hasRefresh()) {
            voucherAdapter.setNewInstance(bean.voucherPacketList)
            srVoucher.finishRefresh()
        } else {
            bean.voucherPacketList?.let { voucherAdapter.addData(it) }

            // An empty page during load-more marks the end of the data and stops further load-more
            // requests.
            if (CollectionUtils.isEmpty(bean.voucherPacketList)) {
                srVoucher.finishLoadMoreWithNoMoreData()
            } else {
                srVoucher.finishLoadMore()
            }
        }

        updateEmptyHitView()
    }

    /**
     * This overwrites the page on the shared params object. A later call therefore replaces the
     * page that an earlier call set.
     */
    private fun requestData(page: Int = 0) {
        params.page = page
        viewModel.loadPackets(params)
    }

    private fun updateEmptyHitView() {
        // The hint is visible only while the adapter holds zero items, so it is checked again
        // after every result.
        ViewUtils.setViewsVisibleIf(voucherAdapter.itemCount == 0, tvVoucherBagEmpty)

        tvVoucherBagEmpty.setText(
            if (viewParams.type == 1) {
                StringIds.voucher_bag_dine_empty_hint
            } else {
                StringIds.voucher_bag_takeout_hint
            },
        )
    }

    override fun getViewCode(): Int {
        return 20245
    }

    override fun getScreenName(): String {
        return "\u4ee3\u91d1\u5238\u52b5\u5305\u5386\u53f2\u8bb0\u5f55\u9875\u9762"
    }
}
