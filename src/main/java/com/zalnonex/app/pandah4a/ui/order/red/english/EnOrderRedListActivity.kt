/*
 * Shows the red packets usable for the current order in a paged, pull-to-refresh list and returns
 * the one the user picks to the caller. EnOrderRedListViewModel posts each loaded page to a
 * LiveData that showContentView observes. showContentView merges the page through
 * buildDisplayList, then replaces or appends adapter data depending on the view model's pageIndex.
 * The adapter list mixes RedItemBean rows with string-resource header rows.
 */
package com.zalnonex.app.pandah4a.ui.order.red.english

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ViewIds as BaseResIds
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.ui.account.red.main.RedPacketHelper
import com.zalnonex.app.pandah4a.ui.account.red.main.english.adapter.EnRedListAdapter
import com.zalnonex.app.pandah4a.ui.account.red.main.english.detail.entity.EnRedDetailViewParams
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.red.entity.OrderRedListViewParams
import com.ixrotix.panda.android.lib.refresh.preloading.SmartRefreshLayout4PreLoad
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.dpToPx
import app.flags.LiveDataCache
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.util3.SmartRefreshUtil
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 红包列表
 *
 */
@Route(path = EnOrderRedListActivity.PATH)
class EnOrderRedListActivity : BaseAnalyticsActivity<OrderRedListViewParams, EnOrderRedListViewModel>() {
    companion object {
        const val PATH = "/app/ui/order/red/english/EnOrderRedListActivity"
    }

    /**
     * Set once an exchange succeeds while this screen is open; after that, handleBack finishes
     * with code 2031 instead of the normal back handling.
     */
    private var needRefresh = false

    private val recyclerView: Lazy<RecyclerView> = lazy {
        views.getView(ViewIds.rv_en_red_list)
    }
    private val refreshLayout: Lazy<SmartRefreshLayout4PreLoad> = lazy {
        views.getView(ViewIds.srl_en_red_list)
    }
    /**
     * Built with the redUseSn of the packet already applied to the order, as passed in through
     * viewParams.
     */
    private val adapter: Lazy<EnRedListAdapter> = lazy {
        EnRedListAdapter(
            true,
            viewParams.redPacket?.redUseSn ?: "",
        )
    }

    /**
     * Header entries share the adapter data with RedItemBean rows, so only RedItemBean positions
     * react; the use button acts only while it is enabled.
     */
    private val itemChildClickListener = OnItemChildClickListener { adapter, view, position ->
        val obj = adapter.data[position]
        if (obj is RedItemBean) {
            when (view.id) {
                ViewIds.tv_item_en_red_list_use_btn -> {
                    if (view.isEnabled) {
                        returnSelectedRedPacket(obj)
                    }
                }
                ViewIds.tv_item_en_red_list_detail_btn -> {
                    navi.openDialog(
                        "/app/ui/account/red/main/english/detail/EnRedDetailDialogFragment",
                        EnRedDetailViewParams(
                            obj,
                            1,
                            viewParams.redPacket?.redUseSn ?: "",
                        )
                    )
                }
                else -> {}
            }
        }
    }

    private fun handleBack() {
        if (needRefresh) {
            navi.finishWithCode(2031)
        } else {
            processBack()
        }
    }

    /**
     * The extra is attached only when the chosen packet differs by redUseSn from the one passed
     * in, so picking the already applied packet returns code 2022 with an intent that has no
     * extra.
     */
    private fun returnSelectedRedPacket(data: RedItemBean?) {
        TransactionEventManager.beginAction("应用红包")
        navi.finishWithIntent(
            2022,
            Intent().apply {
                if (data?.redUseSn != viewParams.redPacket?.redUseSn) {
                    putExtra("key_sel_red_data", data)
                }
            }
        )
    }

    /**
     * Receives null after a failed request, which makes buildDisplayList return an empty list; if
     * pageIndex is still 1, this clears the list.
     */
    private fun showContentView(data: List<RedItemBean>?) {
        // initAdapter keeps the empty view off, so the empty layout can appear only after a
        // response has arrived.
        adapter.value.setUseEmpty(true)
        // Page 1 passes no previous list. Later pages pass the current adapter data, so the
        // invalid header is not added a second time across pages.
        val displayData = viewModel.buildDisplayList(
            if (viewModel.pageIndex == 1) null else adapter.value.data,
            data
        )
        if (viewModel.pageIndex == 1) {
            adapter.value.setList(displayData)
            // Load more stays enabled only when page 1 produced rows; for example, an empty first
            // page leaves it off.
            refreshLayout.value.setEnableLoadMore(CollectionUtils.isNotEmpty(displayData))
        } else {
            adapter.value.addData(displayData)
        }
        // The flag uses the raw item count rather than displayData, so inserted header rows do not
        // count toward the threshold of 10.
        SmartRefreshUtil.setRefreshingState(
            refreshLayout.value, CollectionUtils.size(data) >= 10
        )
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.requestPage(1)
        viewModel.redPacketLiveData.observe(this, ::showContentView)
    }

    override fun getContentViewResId() = LayoutIds.activity_en_red_list

    override fun getMsgBox(): LoadingView {
        if (messageBox == null) {
            messageBox = object : LoadingBoxPresenter(this) {
                override fun onCancelled() {
                    views.setVisible(false, BaseResIds.m_base_anim_loading)
                }
            }
        }
        return messageBox
    }

    override fun getScreenName() = "可用红包页"

    override fun getViewCode() = 20099

    override fun getViewModelClass() = EnOrderRedListViewModel::class.java

    override fun initAdapter(argsBundle: Bundle) {
        recyclerView.value.run {
            adapter = this@EnOrderRedListActivity.adapter.value
        }
        adapter.value.run {
            setEmptyView(LayoutIds.layout_en_common_empty_view)
            setUseEmpty(false)
            setOnItemChildClickListener(itemChildClickListener)
        }
    }

    override fun initListener(argsBundle: Bundle) {
        refreshLayout.value.run {
            setOnRefreshListener {
                viewModel.requestPage(1)
            }
            setOnLoadMoreListener {
                // pageIndex advances only when a request succeeds, so after a failed load more the
                // next attempt asks for the same page again.
                viewModel.requestPage(viewModel.pageIndex + 1)
            }
        }
        // An exchange reported elsewhere reloads from page 1 and marks the screen so handleBack
        // finishes with code 2031.
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("exchanged_red_success")
            .observe(this) {
                needRefresh = true
                viewModel.requestPage(1)
            }
    }

    override fun initView(argsBundle: Bundle) {
        recyclerView.value.run {
            layoutManager = LinearLayoutManager(this@EnOrderRedListActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Adds 16dp of bottom space only under the last adapter item.
                    if (parent.getChildAdapterPosition(view) == this@EnOrderRedListActivity.adapter.value.itemCount - 1) {
                        outRect.bottom = dpToPx(16f)
                    }
                }
            })
        }
        refreshLayout.value.run {
            // Load more starts disabled; showContentView enables it after a non-empty first page.
            setEnableLoadMore(false)
        }
    }

    override fun showTitleBar(argsBundle: Bundle) {
        toolbarExt?.setOnLeftViewDefaultClick {
            handleBack()
        }
        val rightView: TextView? = toolbarExt?.getRightView()
        rightView?.let {
            it.setOnClickListener {
                analy.trackEvent("element_click") { builder ->
                    builder.put("element_content", "兑换红包")
                }

                RedPacketHelper.openExchangeRed(1)
            }
        }
    }
}
