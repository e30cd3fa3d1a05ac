/*
 * Shows a paged, pull-to-refresh list of valid coupons and opens a web page when one is tapped.
 * Results from the view model's couponListLiveData go to setCouponList, which replaces the rows
 * for page 1, appends them for later pages, and stops the matching spinner. The first bind and
 * each refresh also reload the coupon count on the host container's view model, but only when the
 * host is ValidCouponContainerActivity. initAdapter sets up the empty view and, for couponType 2,
 * the footer, and both must exist before setCouponList changes them.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseAnalyticsFragment
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.FreshCouponBean as BaseCouponBean
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponBeanList
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.ValidCouponContainerActivity
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.ValidCouponContainerViewModel
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.adapter.ValidCouponAdapter
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.entity.ValidCouponViewParams
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.InputMethodHelper
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.coupon.CouponTextFormatter
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.adapter.ValidSybeZaProvider
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.list.adapter.ValidCouponProvider
import resources.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = ValidCouponFragment.PATH)
class ValidCouponFragment : BaseAnalyticsFragment<ValidCouponViewParams, ValidCouponViewModel>() {
    /**
     * Built on first use, with a ValidCouponProvider and a ValidSybeZaProvider, each given false.
     */
    private val couponValidAdapter by lazy {
        ValidCouponAdapter().apply {
            addItemProvider(ValidCouponProvider(false))
            addItemProvider(ValidSybeZaProvider(false))
        }
    }
    /**
     * Scoped to the host activity, so it is the same instance that activity holds. It is null
     * under any other host, which is why callers use ?.
     */
    private val couponContainerViewModel by lazy {
        (activity as? ValidCouponContainerActivity)?.let {
            ViewModelProvider(it).get(ValidCouponContainerViewModel::class.java)
        }
    }

    /**
     * The footer stays visible even when the empty view shows, but it starts out gone, and
     * setCouponList decides when it appears. Tapping it opens the invalid coupon list.
     */
    private fun addFooter() {
        val footerView = LayoutInflater.from(activityCtx)
            .inflate(R.layout.item_recycler_valid_coupon_footer, binding.rvCoupon, false)
        with(couponValidAdapter) {
            setFooterWithEmptyEnable(true)
            setFooterView(footerView)
            ViewUtils.setViewsGone(footerLayout)
        }
        footerView.setOnClickListener {
            navi.navigate("/app/ui/fresh/account/coupon/invalid/InvalidCouponListActivity", DefaultViewParams())
        }
    }

    override fun getViewModelClass(): Class<ValidCouponViewModel> {
        return ValidCouponViewModel::class.java
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initAdapter(argsBundle: Bundle) {
        with(binding) {
            rvCoupon.adapter = couponValidAdapter
            val emptyView = layoutInflater.inflate(R.layout.empty_list_coupon, null, false)
            emptyView.findViewById<TextView>(R.id.tv_empty).apply {
                // 1: favour coupons, 2: all coupons
                setText(
                    when (viewParams.couponType) {
                        1 -> R.string.favor_coupon_empty_hint
                        2 -> R.string.all_coupon_empty_hint
                        else -> R.string.coupon_empty_hint
                    }
                )
            }
            with(couponValidAdapter) {
                setEmptyView(emptyView)
                // Left off until the first response arrives, so the empty hint does not flash
                // during loading. setCouponList turns it on.
                setUseEmpty(false)
            }
            if (viewParams.couponType == 2) {
                addFooter()
            }
            couponValidAdapter.addChildClickViewIds(R.id.coupon_expand_layout)
            // The open state is stored on the item model rather than only on the view, so a
            // recycled row shows the right state when it is bound again. Single-line layouts have
            // nothing to expand and are ignored.
            couponValidAdapter.setOnItemChildClickListener { _, view, position ->
                val expandLayout = view as? CouponDetailExpandLayout
                if (expandLayout == null || expandLayout.isSingleLine) {
                    return@setOnItemChildClickListener
                }
                val valid = couponValidAdapter.getItem(position)
                valid.isOpen = !valid.isOpen
                expandLayout.setExpanded(valid.isOpen)
                return@setOnItemChildClickListener
            }
            couponValidAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Pull-to-refresh restarts from the first page and also reloads the container's coupon
        // count.
        binding.srlCoupon.setOnRefreshListener {
            viewModel.reload()
            couponContainerViewModel?.loadCouponCount()
        }
        binding.srlCoupon.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        binding.rvCoupon.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Hide the soft keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    InputMethodHelper.hideSoftInput(recyclerView)
                }
            }
        })
    }

    /**
     * Clears any earlier no-more-data state so load-more works again. A null list means there was
     * no result, so only the spinners stop and the rows already shown stay.
     */
    override fun bindData(argsBundle: Bundle) {
        binding.srlCoupon.resetNoMoreData()
        viewModel.reload()
        couponContainerViewModel?.loadCouponCount()
        viewModel.couponListLiveData.observe(this) { couponList ->
            if (couponList == null) {
                binding.srlCoupon.finishRefresh()
                binding.srlCoupon.finishLoadMore()
            } else {
                setCouponList(couponList)
            }
        }
    }

    override fun getViewCode(): Int {
        return 20158
    }

    /**
     * Turns the coupon into JSON, Base64-encodes it under the key params, and opens the deeplink
     * fresh/<page> with it.
     */
    private fun naviMakeUpPage(bean: BaseCouponBean, page: String) {
        val params = HashMap<String, String>()
        params["params"] = CodecUtils.toBase64Encode(JsonUtils.toJson(bean))
        WebProtocolUtils.callPage(this, WebProtocolUtils.buildDeeplink("fresh/$page", params))
    }

    /**
     * Takes the coupon from couponValidAdapter by position. redPacketType 4 and 5 choose different
     * make-up page names.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val couponBean = couponValidAdapter.getItem(position).couponBean
        // Add-on coupons open the make-up page, all others the fresh home page.
        when (couponBean.redPacketType) {
            4 -> naviMakeUpPage(couponBean, "couponAddOnItems")
            5 -> naviMakeUpPage(couponBean, "couponAddOnItemsSingle")
            else -> WebProtocolUtils.callPage(this, WebProtocolUtils.buildDeeplink("fresh/home", null))
        }
    }

    /**
     * Footer rule, by example: with total 25, current 3 and size 10, 25 < 30 holds, so the footer
     * shows. With total 30 on the same page, 30 < 30 is false, so the footer stays hidden.
     */
    private fun setCouponList(couponList: CouponBeanList) {
        couponValidAdapter.setUseEmpty(true)
        val records = couponList.records ?: mutableListOf()
        // Page 1 replaces all rows, as after a refresh. Any other page is appended.
        if (couponList.current == 1) {
            couponValidAdapter.setNewInstance(CouponTextFormatter.toCouponModels(records))
            binding.srlCoupon.finishRefresh()
        } else {
            couponValidAdapter.addData(CouponTextFormatter.toCouponModels(records))
            binding.srlCoupon.finishLoadMore()
        }
        // An empty page ends paging, and load-more stays off until resetNoMoreData is called.
        if (CollectionUtils.isEmpty(records)) {
            binding.srlCoupon.finishLoadMoreWithNoMoreData()
        }
        // Show the footer once the loaded pages cover the total count.
        ViewUtils.setViewsVisibleIf(
            couponList.total < couponList.current * couponList.size,
            couponValidAdapter.footerLayout
        )
    }


    /**
     * Reloads from page 1 only while the fragment is active. Unlike pull-to-refresh, it leaves the
     * container's count alone.
     */
    fun refreshCouponPage() {
        if (isActive) {
            with(binding) {
                srlCoupon.resetNoMoreData()
                viewModel.reload()
            }
        }
    }

    companion object {
        const val PATH = "/app/ui/fresh/account/coupon/valid/list/ValidCouponFragment"
    }
}
