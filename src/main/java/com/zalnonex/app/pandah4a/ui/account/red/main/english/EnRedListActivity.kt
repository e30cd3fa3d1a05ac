/*
 * Shows a paged list of red packet items backed by EnRedListViewModel. It starts from data passed
 * in the view params, or else shows a skeleton and requests page 1. Every LiveData value goes
 * through showContentView, which asks the view model for rows with header entries and then either
 * replaces the list or appends to it. When source is 1, using an item returns it to the caller.
 * Otherwise using an item opens its deep link. An exchange success event reloads the list and
 * changes how leaving the page reports back.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.english

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.advert.AppStartupHelper
import app.analytics.params.MapBuilder
import app.flags.LiveDataCache
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.account.red.main.english.adapter.EnRedListAdapter
import com.zalnonex.app.pandah4a.ui.account.red.main.english.detail.entity.EnRedDetailViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import app.util3.SmartRefreshUtil
import com.ethanhua.skeleton.SkeletonScreen as ListSkeleton

/**
 * 红包列表页
 *
 */
@Route(path = EnRedListActivity.PATH)
class EnRedListActivity : BaseAnalyticsActivity<RedListViewParams, EnRedListViewModel>() {
    private val recyclerView by lazy { views.findView(ViewIds.rv_en_red_list) as RecyclerView }
    private val refreshLayout by lazy {
        views.findView(ViewIds.srl_en_red_list) as SmartRefreshLayout4PreLoad
    }
    private val adapter by lazy { createAdapter() }
    /**
     * Set once an exchange success event arrives. After that, goBack finishes with a result code
     * instead of the default back handling.
     */
    private var hasExchanged = false
    /**
     * Non-null only while the skeleton is shown. dismissSkeleton hides and clears it, so calling
     * it when nothing is shown does nothing.
     */
    private var skeletonHolder: ListSkeleton? = null

    override fun getViewCode(): Int = 20239

    override fun initView(argsBundle: Bundle) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Load more starts off. showContentView turns it on only after a page-1 result that yields
        // a non-empty display list.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun getViewModelClass(): Class<EnRedListViewModel> =
        EnRedListViewModel::class.java

    override fun getContentViewResId(): Int = LayoutIds.activity_en_red_list

    override fun getScreenName(): String = if (viewModel.isFromOrder) {
        "可用红包页"
    } else {
        "红包列表"
    }

    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.adapter = adapter
        adapter.setEmptyView(LayoutIds.layout_en_common_empty_view)
        // Kept off until the first result reaches showContentView, so the empty layout is not
        // shown before any data has arrived.
        adapter.isUseEmpty = false
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->
            val item = quickAdapter.data[position] as? RedItemBean ?: return@setOnItemChildClickListener
            when (view.id) {
                ViewIds.tv_item_en_red_list_use_btn -> useRedPacket(item)
                ViewIds.tv_item_en_red_list_detail_btn -> {
                    // The detail dialog gets the item, the page source and the passed packet's
                    // redUseSn, which becomes an empty string when no packet was given.
                    navi.openDialog("/app/ui/account/red/main/english/detail/EnRedDetailDialogFragment", EnRedDetailViewParams(
                        item,
                        viewParams.source,
                        viewParams.redPacket?.redUseSn ?: ""
                    ))
                }
            }
        }
    }

    override fun initListener(argsBundle: Bundle) {
        refreshLayout.setOnRefreshListener {
            // Reloads from page 1, so showContentView replaces the list instead of appending to
            // it.
            viewModel.requestPage(1)
        }
        refreshLayout.setOnLoadMoreListener {
            // pageIndex advances only after a successful response, so a failed load more asks for
            // the same next page again.
            viewModel.requestPage(viewModel.pageIndex + 1)
        }
        // An exchange success event reloads page 1 and marks the page, so leaving it reports a
        // result code.
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("exchanged_red_success")
            .observe(this) {
                hasExchanged = true
                viewModel.requestPage(1)
            }
    }

    override fun bindData(argsBundle: Bundle) {
        trackPageOpen()
        // Data passed in the view params is shown with no request. pageIndex is still 1 at this
        // point, so this data replaces the adapter list.
        if (CollectionUtils.isNotEmpty(viewParams.redDataList)) {
            showContentView(viewParams.redDataList)
            msgBox.hideLoading()
        } else {
            // The skeleton covers the list until the first response reaches showContentView.
            showSkeleton()
            viewModel.requestPage(1)
        }
        // Every LiveData value goes into showContentView, including the null that is posted on
        // failure.
        viewModel.redPacketLiveData.observe(this, ::showContentView)
    }

    override fun showTitleBar(argsBundle: Bundle) {
        (toolbarExt?.getCenterView() as TextView?)?.setText(
            if (viewModel.isFromOrder) {
                StringIds.en_choose_promotions
            } else {
                StringIds.en_promotions
            }
        )
        toolbarExt?.setOnLeftViewDefaultClick {
            goBack()
        }
        (toolbarExt?.getRightView() as TextView?)?.setOnClickListener {
            analy.trackEvent("element_click") { addElementContent(it) }
            RedPacketHelper.openExchangeRed(viewParams.source)
        }
    }

    private fun addElementContent(builder: MapBuilder<String, Any>) {
        builder.put("element_content", "兑换红包")
    }

    private fun createAdapter(): EnRedListAdapter {
        // The top cdkey id reaches the adapter only when source is 2. For any other source an
        // empty string is passed.
        val topUserCdkeyId =
            if (viewParams.source == 2) viewParams.topUserCdkeyId else ""
        return EnRedListAdapter(
            viewModel.isFromOrder,
            viewParams.redPacket?.redUseSn ?: "",
            topUserCdkeyId,
            viewParams.couponTaskInfo
        )
    }

    private fun useRedPacket(bean: RedItemBean) {
        if (viewModel.isFromOrder) {
            // In from-order mode the chosen item goes back to the caller under key_sel_red_data
            // with result code 2022, and the page closes.
            navi.finishWithIntent(2022, Intent().apply {
                putExtra("key_sel_red_data", bean)
            })
        } else {
            WebProtocolUtils.callPage(this, bean.redPacketDpUrl)
        }
    }

    private fun showSkeleton() {
        skeletonHolder =
            AppStartupHelper.createListDividerBuilder(
                recyclerView,
                adapter,
                LayoutIds.item_recycler_en_red_list_skeleton
            )
    }

    private fun dismissSkeleton() {
        skeletonHolder?.hide()
        skeletonHolder = null
    }

    private fun goBack() {
        if (hasExchanged) {
            navi.finishWithCode(2031)
        } else {
            processBack()
        }
    }

    private fun showContentView(list: List<RedItemBean>?) {
        // Any response, even an empty or failed one, removes the skeleton and turns on the empty
        // view.
        dismissSkeleton()
        adapter.isUseEmpty = true

        // On page 1 no earlier rows are passed, so both headers may be added. Later pages pass the
        // current adapter data, so the invalid header is not inserted a second time.
        val displayList =
            viewModel.buildDisplayList(
                if (viewModel.pageIndex == 1) {
                    null
                } else {
                    adapter.data
                }, list)
        if (viewModel.pageIndex == 1) {
            adapter.setList(displayList)
            // Load more is enabled only if the first page produced rows. An empty or failed first
            // page turns it off.
            refreshLayout.setEnableLoadMore(CollectionUtils.isNotEmpty(displayList))
        } else {
            adapter.addData(displayList)
        }
        // The second argument is whether the published list held at least 10 items, counted before
        // headers are added. For example, 10 items gives true and 7 gives false.
        SmartRefreshUtil.setRefreshingState(
            refreshLayout,
            CollectionUtils.size(list) >= 10
        )
    }

    companion object {
        const val PATH = "/app/ui/account/red/main/english/EnRedListActivity"
    }

    private fun trackPageOpen() {
        analy.trackEvent("coupon_page_open") {
            addCouponTaskInfo(it)
        }
    }

    private fun addCouponTaskInfo(builder: MapBuilder<String, Any>) {
        builder.put("coupon_task_info", viewParams.couponTaskInfo ?: "")
    }
}
