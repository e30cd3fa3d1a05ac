/*
 * Shows a paged list of invalid coupons inside a pull-to-refresh layout. Pull-down and load-more
 * gestures call the view model, and each posted response comes back through bindData to
 * updateCouponList. There, page 1 replaces the adapter data and later pages are appended. Each
 * coupon's expanded state is stored on its item model and flipped when its expand layout is
 * tapped.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.coupon2.binding
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponBeanList
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid.adapter.InvalidCouponAdapter
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.coupon.CouponTextFormatter
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = InvalidCouponListActivity.PATH)
class InvalidCouponListActivity :
    BaseAnalyticsActivity<DefaultViewParams, InvalidCouponListViewModel>() {
    private val couponAdapter: InvalidCouponAdapter by lazy { InvalidCouponAdapter() }

    override fun getViewModelClass(): Class<InvalidCouponListViewModel> {
        return InvalidCouponListViewModel::class.java
    }

    override fun bindData(argsBundle: Bundle) {
        // Responses from both successful and failed requests arrive here, so the value may be
        // null; updateCouponList handles that case.
        viewModel.couponLiveData.observe(this, Observer { updateCouponList(it) })
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvCoupon.apply {
            layoutManager = LinearLayoutManager(this@InvalidCouponListActivity)
            adapter = couponAdapter
        }
        initEmptyView()
        // Only taps on the expand layout reach the child-click listener below; other taps on a row
        // are not routed to it.
        couponAdapter.addChildClickViewIds(ViewIds.coupon_expand_layout)
        couponAdapter.setOnItemChildClickListener { _, view, i ->
            // 点击优惠券详情
            if (view !is CouponDetailExpandLayout) {
                return@setOnItemChildClickListener
            }
            val couponProduct = couponAdapter.getItem(i)
            // 切换展开状态
            val isNotMatched = !couponProduct.isOpen
            // The item model holds the flag, and the view is then set to match it. For example, a
            // coupon with isOpen false becomes true and its layout expands.
            couponProduct.isOpen = isNotMatched
            view.setExpanded(couponProduct.isOpen)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        binding.srlCoupon.apply {
            // Starts a refresh as soon as the screen opens, so the first page is requested without
            // a user gesture.
            autoRefresh()
            // 下拉刷新
            setOnRefreshListener { viewModel.refresh() }
            // 加载更多
            setOnLoadMoreListener { viewModel.loadNextPage() }
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getContentViewResId() = LayoutIds.activity_invalid_coupon

    override fun getScreenName(): String {
        return "PF无效红包页"
    }

    override fun getViewCode(): Int {
        return 20159
    }

    private fun updateCouponList(result: CouponBeanList?) {
        // initEmptyView switches the empty view off, and it is enabled only once a response
        // arrives. This keeps the empty hint hidden until the first load has finished.
        couponAdapter.setUseEmpty(true)
        val srh = binding.srlCoupon
        // A null result carries no page number that would show whether a refresh or a load-more
        // ran, so both indicators are stopped.
        if (null == result) {
            srh.finishRefresh()
            srh.finishLoadMore()
        } else {
            // current is the page number the server reports. A value of 1 replaces the list, and
            // any other value, such as 2, appends to it. An empty records list on any page then
            // disables further load-more.
            if (result.current == 1) {
                couponAdapter.setNewInstance(CouponTextFormatter.toCouponModels(result.records))
                srh.finishRefresh()
            } else {
                couponAdapter.addData(CouponTextFormatter.toCouponModels(result.records))
                srh.finishLoadMore()
            }
            // 没有更多数据
            if (CollectionUtils.isEmpty(result.records)) srh.finishLoadMoreWithNoMoreData()
        }
    }

    companion object {
        const val PATH = "/app/ui/fresh/account/coupon/invalid/InvalidCouponListActivity"
    }

    /**
     * Built once during adapter setup and kept disabled until updateCouponList enables it.
     */
    private fun initEmptyView() {
        val view = LayoutInflater.from(this).inflate(LayoutIds.empty_list_coupon, binding.rvCoupon, false)
        view.findViewById<TextView>(ViewIds.tv_empty).setText(StringIds.invalid_coupon_empty_hint)
        couponAdapter.setEmptyView(view)
        couponAdapter.setUseEmpty(false)
    }

    override fun isNeedTrackView(): Boolean {
        return true
    }
}
