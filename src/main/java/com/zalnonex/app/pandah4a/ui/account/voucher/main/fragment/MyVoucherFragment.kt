/*
 * Shows the user's vouchers of one type as a paged, pull-to-refresh list. bindData shows a
 * skeleton, observes the view model's packet LiveData and requests page 1. Every result comes back
 * through processMyVoucherData, which hides the skeleton, decides whether more pages can load,
 * toggles the empty view and either replaces or appends rows. currentPage is shared state:
 * requestData writes it before each request, and the result handler reads it to tell a first-page
 * reload from an appended page. Taps on a row, its detail link or its action label open either the
 * shop deep link or the voucher order detail screen.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.main.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.SmartRefreshUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.voucher.main.adapter.MyVoucherAdapter
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.MyVoucherRequestParam
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.MyVoucherViewParams
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean.PacketBean
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean.PacketListBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.advert.AppStartupHelper
import location.LocationCache.AppConfig
import voucher2.VoucherTracker
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.ethanhua.skeleton.SkeletonScreen

/**
 * describe: 我的代金券页面.
 */
@Route(
    path = MyVoucherFragment.PATH,
)
class MyVoucherFragment : BaseMvvmFragment<MyVoucherViewParams, MyVoucherFragmentViewModel>(),
    OnRefreshLoadMoreListener, OnItemChildClickListener, ItemClickListener {

    private val srlMyVoucher by lazy { views.findView<SmartRefreshLayout4PreLoad>(ViewIds.srl_my_voucher) }
    private val rvMyVoucher by lazy { views.findView<RecyclerView>(ViewIds.rv_my_voucher) }
    private val myVoucherAdapter by lazy { MyVoucherAdapter() }
    /**
     * Created with voucherType 3 and page 1. initVariable overwrites the type from the view
     * params, and requestData rewrites the page before every request, so this one instance is
     * reused for all requests.
     */
    private val requestParam by lazy { MyVoucherRequestParam(3, FIRST_PAGE) }

    /**
     * Page the most recent request asked for; the result handler reads it, so it must be set
     * before the request is sent.
     */
    private var currentPage = 1
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Dropping the reference makes later calls no-ops once the skeleton has been hidden.
     */
    private fun hideSkeleton() {
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    fun processMyVoucherData(bean: PacketBean?) {
        hideSkeleton()

        // A null bean comes from the view model's error path; the list is left untouched and the
        // refresh indicator is started again.
        if (null == bean) {
            SmartRefreshUtil.startRefreshing(srlMyVoucher)
            return
        }

        val list = bean.voucherPacketList

        // More loading counts as available only when a full page came back: 10 items leaves it
        // open, 7 items closes it.
        SmartRefreshUtil.setRefreshingState(srlMyVoucher, null != list && CollectionUtils.size(list) >= PAGE_SIZE)
        showEmptyView(bean)

        // Page 1 replaces the whole list, so a refresh that returns an empty or null list clears
        // the old rows. Later pages are appended only when they carry items.
        if (currentPage == FIRST_PAGE) {
            myVoucherAdapter.setList(list)
        } else if (CollectionUtils.isNotEmpty(list)) {
            myVoucherAdapter.addData(list!!)
        }
    }

    private fun requestData(page: Int) {
        currentPage = page
        requestParam.page = currentPage
        viewModel.requestPacketList(requestParam)
    }

    private fun setupRecyclerView() {
        with(rvMyVoucher) {
            layoutManager = LinearLayoutManager(context)
            adapter = myVoucherAdapter
        }
    }

    private fun showEmptyView(bean: PacketBean) {
        // The empty view appears only when page 1 has no items; an empty later page keeps the rows
        // already shown.
        views.setVisible(CollectionUtils.isEmpty(bean.voucherPacketList) && currentPage == FIRST_PAGE, ViewIds.tv_my_voucher_empty)

        if (currentPage == FIRST_PAGE) {
            // The text depends on the fragment's voucherType, not on the type of any row.
            val tips = if (3 == viewParams.voucherType) {
                getString(StringIds.my_takeout_voucher_is_empty)
            } else {
                getString(StringIds.my_dine_voucher_is_empty)
            }

            views.setText(ViewIds.tv_my_voucher_empty, tips)
        }
    }

    private fun showSkeleton() {
        skeletonScreen = AppStartupHelper.createListDividerBuilder(
            rvMyVoucher,
            myVoucherAdapter,
            LayoutIds.item_recycler_my_voucher_skeleton
        )
    }

    override fun bindData(argsBundle: Bundle) {
        // The skeleton goes up before the observer is attached, so the first result, success or
        // error, removes it through processMyVoucherData.
        showSkeleton()
        viewModel.packetLiveData.observe(this) {
            processMyVoucherData(it)
        }
        requestData(FIRST_PAGE)
    }

    override fun getContentViewResId(): Int {
        return LayoutIds.fragemnt_my_voucher
    }

    override fun getScreenName(): String {
        return "代金券列表页面"
    }

    override fun getViewCode(): Int {
        return 20246
    }

    override fun getViewModelClass(): Class<MyVoucherFragmentViewModel> {
        return MyVoucherFragmentViewModel::class.java
    }

    override fun initAdapter(argsBundle: Bundle) {
        // Only these two child ids are registered, so onItemChildClick receives nothing else; taps
        // elsewhere in the row go to onItemClick.
        myVoucherAdapter.addChildClickViewIds(ViewIds.tv_item_my_voucher_detail, ViewIds.tv_my_voucher_option)
        myVoucherAdapter.setOnItemChildClickListener(this)
        myVoucherAdapter.setOnItemClickListener(this)
    }

    override fun initListener(argsBundle: Bundle) {
        srlMyVoucher.setOnRefreshLoadMoreListener(this)
    }

    override fun initVariable(argsBundle: Bundle) {
        // Replaces the placeholder type 3 that requestParam was created with.
        requestParam.voucherType = viewParams.voucherType
    }

    override fun initView(argsBundle: Bundle) {
        setupRecyclerView()
    }

    /**
     * Callback when the child view of the item is clicked.
     *
     * @param adapter The adapter provides access to the data items.
     * @param view    The view that was clicked within the item.
     * @param position The position of the view whose child item was clicked in the adapter.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Returns silently if the position does not hold a packet bean.
        val data = adapter.data[position] as? PacketListBean ?: return

        // The detail link always opens the order detail screen, passing the order number and
        // whether the tracker treats this voucher type as unavailable.
        if (view.id == ViewIds.tv_item_my_voucher_detail) {
            navi.navigate(
                "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity",
                VoucherOrderDetailViewParams(data.orderSn, VoucherTracker.isVoucherUnavailable(data.voucherType))
            )
            return
        }

        // For the action label, type 3 opens the shop deep link and every other type opens the
        // order detail screen.
        if (3 == viewParams.voucherType) {
            WebProtocolUtils.callTopPage(data.shopDeepLinkUrl)
            return
        }
        navi.navigate(
            "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity",
            VoucherOrderDetailViewParams(data.orderSn, VoucherTracker.isVoucherUnavailable(data.voucherType))
        )
    }

    /**
     * Callback when an item valid in the adapter is clicked.
     *
     * @param adapter The adapter provides access to the data items.
     * @param view    The view that was clicked.
     * @param position The position of the clicked item in the adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Row taps are ignored for voucherType 1 while the config disables shop jumps. Otherwise
        // the shop deep link is opened, and the link is null if the item is not a packet bean.
        if (1 == viewParams.voucherType &&
            AppConfig.isShopJumpDisabled()
        ) {
            return
        }
        val bean = adapter.data[position] as? PacketListBean
        WebProtocolUtils.callTopPage(bean?.shopDeepLinkUrl)
    }

    /**
     * Pull up to load more.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increments so the new page number is both stored and requested; for example, page 2
        // becomes 3.
        requestData(++currentPage)
    }

    /**
     * Drop down to refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to page 1 so the result replaces the list and the empty view is checked again.
        currentPage = FIRST_PAGE
        requestData(currentPage)
    }

    companion object {
        /**
         * Also the default request size, so the more-loading check compares against the same count
         * the request asks for.
         */
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 1
        const val PATH = "/app/ui/account/voucher/main/fragment/MyVoucherFragment"
    }
}
