/*
 * Shows a paged list of stores for a themed reduction activity, with pull-to-refresh, adapter
 * load-more and a go-to-top button. bindData requests page 1 and subscribes to the view model's
 * LiveData, and processDataReturn routes each result. An empty first page opens a finish dialog
 * that closes the screen; otherwise the header and store rows are shown. A buy tap does one of
 * three things: it redirects to login, it calls receiveAllRedPackets, whose success marks the
 * row's packets drawn and redraws the row, or it opens store detail. A cached login flag is
 * compared on return from other screens, and page 1 is reloaded if it changed.
 */
package com.zalnonex.app.pandah4a.ui.sale.reduction

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel
import com.zalnonex.app.pandah4a.ui.sale.reduction.adapter.ReductionActStoreAdapter
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.ReductionActListViewParams
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActDataBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ReductionActStoreBean
import com.zalnonex.app.pandah4a.ui.sale.reduction.entity.bean.ThemeActivityHeaderBean
import com.zalnonex.app.pandah4a.ui.sale.special.list.dialog.entity.ThemeActivityFinishViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DensityUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils
import app.flags.LoginManager
import app.advert.AnalyticsEvents
import app.loadmore.LoadMoreFooter
import login.LoginHelper
import app.base.LoadingBoxPresenter
import app.base.LoadingView
import app.qualalix.AppPreferences
import app.util3.SmartRefreshUtil
import app.resources3.ViewIds
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.analytics.params.MapBuilder

@Route(path = ReductionActListActivity.PATH, extras = 1)
class ReductionActListActivity : BaseAnalyticsActivity<ReductionActListViewParams, ReductionActListViewModel>() {
    companion object {
        const val PATH = "/app/ui/sale/reduction/ReductionActListActivity"
    }

    /**
     * Lazy, so the adapter and its read of viewParams.actType are deferred until first use in
     * initListener.
     */
    private val storeAdapter by lazy { createStoreAdapter(this) }
    /**
     * Captured at construction and compared in onActivityResultInner to detect a login or logout
     * that happened on another screen.
     */
    private var isLogin = LoginManager.getInstance().isLoggedIn()

    override fun getViewModelClass(): Class<ReductionActListViewModel> {
        return ReductionActListViewModel::class.java
    }

    override fun onViewClick(view: View) {
        // The button is hidden here and shown again by the scroll listener once scrolling settles
        // past the second row.
        if (view.id == ViewIds.iv_go_top) {
            activityBinding.rvContent.scrollToPosition(0)
            ViewUtils.setGone(activityBinding.ivGoTop)
        }
    }

    override fun getMsgBox(): LoadingView {
        // Creates the loading box once and caches it in messageBox. Cancelling it also stops the
        // pull-down refresh animation, so the header does not stay spinning.
        return messageBox ?: object : LoadingBoxPresenter(this) {
            override fun onCancelled() {
                dismissDialog()
                activityBinding.srlRefresh.finishRefresh()
            }
        }.also {
            messageBox = it
        }
    }

    override fun initView(argsBundle: Bundle) {
        activityBinding.rvContent.layoutManager = LinearLayoutManager(this)
        activityBinding.rvContent.addItemDecoration(
            LinearLayoutMarginDecoration(0, 0, DensityUtils.dp2px(8f), 0)
        )
    }

    override fun initListener(argsBundle: Bundle) {
        views.setOnClickListener(ViewIds.iv_go_top)

        // Pull-to-refresh always restarts from page 1, and showStoreList then replaces the adapter
        // data instead of appending.
        activityBinding.srlRefresh.setOnRefreshListener { refresh ->
            viewModel.loadActData(1)
        }

        // Both this listener and the adapter's load-more module go through loadNextPage, so either
        // trigger requests the same next page.
        activityBinding.srlRefresh.setOnLoadMoreListener { refresh ->
            loadNextPage()
        }

        storeAdapter.setOnItemChildClickListener(itemChildClickListener)
        storeAdapter.setOnItemClickListener(itemClickListener)
        activityBinding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = activityBinding.rvContent.layoutManager as LinearLayoutManager
                    // Checked only when scrolling becomes idle. First visible index 2 shows the
                    // button, while 0 or 1 hides it.
                    val isShowGoTop = lm.findFirstVisibleItemPosition() > 1
                    ViewUtils.setVisible((isShowGoTop), activityBinding.ivGoTop)
                }
            }
        })
    }

    override fun createContentView(): ConstraintLayout {
        return activityBinding.root
    }

    override fun bindData(argsBundle: Bundle) {
        trackPageBrowse()
        msgBox.showLoading()
        viewModel.loadActData(1)
        // LiveData delivers its latest value to a new observer, so the result of the loadActData
        // call above is still received.
        viewModel.discountLiveData.observe(this, Observer { processDataReturn(it) })
        viewModel.failedLiveData.observe(this, Observer {
            // On failure only the refresh layout state changes; the adapter data and paging are
            // left as they were.
            SmartRefreshUtil.setRefreshingState(activityBinding.srlRefresh, true)
        })
        viewModel.storeLiveData.observe(this, Observer { openStoreDetail(it) })
        viewModel.successStoreLiveData.observe(this, Observer {
            processReceivedReturn(it)
        })
    }

    private fun createStoreAdapter(act: ReductionActListActivity): ReductionActStoreAdapter {
        val adapter = ReductionActStoreAdapter(act, viewParams.actType)
        // Load-more stays disabled until processDataReturn gets data. After that, a load starts
        // when the list is within 4 rows of its end, and never when the rows do not fill the page.
        adapter.loadMoreModule.run {
            isEnableLoadMore = false
            isAutoLoadMore = true
            preLoadNumber = 4
            isEnableLoadMoreIfNotFullPage = false
            loadMoreView = LoadMoreFooter()
            setOnLoadMoreListener {
                loadNextPage()
            }
        }
        return adapter
    }

    private val itemClickListener = OnItemClickListener { _, _, position ->
        openStoreDetail(storeAdapter.data[position])
    }
    private val itemChildClickListener = OnItemChildClickListener { _, view, position ->
        if (view.id == ViewIds.tv_buy) {
            onBuyClick(position)
        }
    }

    private fun onBuyClick(position: Int) {
        val storeBean = storeAdapter.data[position]
        // isOpen is false only when shopStatus is non-zero and preorderClosedSupport is 0. For
        // example, shopStatus 1 with preorder 0 gives false, and shopStatus 0 gives true whatever
        // the preorder value.
        val isOpen = !(storeBean.shopStatus != 0 && storeBean.preorderClosedSupport == 0)
        // A closed store without preorder support skips the login check and goes to the store detail
        if (!LoginManager.getInstance().isLoggedIn() && isOpen) {
            LoginHelper.redirectToLogin()
            return
        }
        // The event name comes from configModel and is empty when there is no config.
        analy.trackEventWithParams(viewModel.configModel?.couponClickEventName.orEmpty()) {
            putStoreTrackParams(it, position, storeBean)
            it.put(
                "show_red_packet_number",
                CollectionUtils.getSize(viewModel.selectRedPacketList(storeBean))
            )
        }
        val packeList = viewModel.selectRedPacketList(storeBean)
        // isDraw is null for a null list, true if any packet has drawState 0, and false for an
        // empty list or one where every packet is drawn. Only false, or a closed store, leads to
        // store detail.
        val isDraw = packeList?.any {
            it.drawState == 0
        }
        if (isOpen && isDraw != false) {
            viewModel.receiveAllRedPackets(storeBean)
        } else {
            openStoreDetail(storeBean)
        }
    }

    private fun openStoreDetail(storeBean: ReductionActStoreBean) {
        // indexOf uses equality on the adapter's list and gives -1 when the bean is not there.
        // That -1 is then passed to both trackers.
        val index = storeAdapter.data.indexOf(storeBean)
        SpmUtils.track(page, SpmParams(screenName).setArea(0).setPosition(index))
        navi.navigate(
            "/app/ui/sale/store/detail/StoreDetailContainerActivity",
            StoreDetailViewParams.Builder(storeBean.shopId).builder()
        )
        AnalyticsEvents.trackMerchantClick(this, storeBean, index) {
            it.put("theme_type", viewParams.actType)
        }
    }

    override fun onActivityResultInner(resultModel: ActivityResultModel) {
        // The result itself is ignored; only a change in login state triggers a reload of page 1.
        if (isLogin != LoginManager.getInstance().isLoggedIn()) {
            isLogin = LoginManager.getInstance().isLoggedIn()
            msgBox.showLoading()
            viewModel.loadActData(1)
        }
    }

    override fun getViewCode(): Int {
        return 20056
    }

    override fun getScreenName(): String {
        return viewModel.configModel?.screenName.orEmpty()
    }

    private fun processDataReturn(bean: ReductionActDataBean) {
        // Only the first page can end the screen. An empty later page falls through to
        // showStoreList, which ends load-more.
        if (viewModel.pageNo == 1) {
            if (bean.headerVO == null || CollectionUtils.isEmpty(bean.shopIndexVOS)) {
                showFinishDialog()
                return
            }
        }
        // Turned on only after a page has arrived, so the empty initial list cannot trigger a
        // load.
        storeAdapter.loadMoreModule.isEnableLoadMore = true
        if (viewModel.pageNo == 1) {
            showHeader(bean.headerVO)
        }
        showStoreList(bean.shopIndexVOS)
    }

    private fun showFinishDialog() {
        val viewModel = viewModel.configModel
        // Without a config the dialog gets empty tip text and the result code falls back to 0.
        val actOverTipText = if (viewModel == null) {
            ""
        } else {
            getString(viewModel.actOverTip)
        }
        // Any result from the dialog finishes this activity with the config's overResultCode.
        navi.showDialog(
            "/app/ui/sale/special/list/dialog/ThemeActivityFinishDialogFragment",
            ThemeActivityFinishViewParams(actOverTipText)
        ) { resultCode, requestCode, data ->
            navi.finishWithCode(viewModel?.overResultCode ?: 0)
        }
    }

    private fun showStoreList(shopIndexVOS: List<ReductionActStoreBean>?) {
        if (viewModel.pageNo == 1) {
            // Page 1 attaches the adapter and replaces its data with a copy of the list; later
            // pages are appended, and a null page appends nothing.
            activityBinding.rvContent.adapter = storeAdapter
            storeAdapter.addChildClickViewIds(ViewIds.tv_buy)
            storeAdapter.setNewInstance(shopIndexVOS?.toMutableList())
        } else {
            storeAdapter.addData(shopIndexVOS ?: mutableListOf<ReductionActStoreBean>())
        }
        activityBinding.srlRefresh.finishRefresh()
        // A non-empty page keeps paging open, while an empty one calls loadMoreEnd so no further
        // pages are requested.
        if (CollectionUtils.isNotEmpty(shopIndexVOS)) {
            storeAdapter.loadMoreModule.loadMoreComplete()
        } else {
            storeAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    private fun processReceivedReturn(storeBean: ReductionActStoreBean) {
        // Rows are matched by shopId, because the returned bean can be a different object. Every
        // packet of the row is set to drawState 1, so the next buy tap on it opens store detail.
        storeAdapter.data.find { it.shopId == storeBean.shopId }?.run {
            viewModel.selectRedPacketList(this)?.forEach {
                it.drawState = 1
            }
            storeAdapter.notifyItemChanged(storeAdapter.data.indexOf(this))
        }
    }

    private fun loadNextPage() {
        // Requests the page after viewModel.pageNo. processDataReturn reads pageNo again to choose
        // between replacing and appending.
        viewModel.loadActData(viewModel.pageNo + 1)
    }

    private fun putStoreTrackParams(map: MapBuilder<String, Any>, position: Int, data: ReductionActStoreBean) {
        // sortord is always sent as 1, and location is the adapter position of the tapped row.
        map.put(
            "merchant_name",
            data.shopName
        ).put(
            "merchant_id",
            data.shopId
        ).put(
            "location",
            position
        ).put(
            "city_name",
            AppPreferences.getInstance().getCurrentCity()
        ).put("sortord", 1)
    }

    private fun trackPageBrowse() {
        analy.trackEvent("theme_browse", "theme_type", viewParams.actType)
    }

    private fun showHeader(headerVO: ThemeActivityHeaderBean) {
        // The title joins the non-empty parts with a dot. For example, "A" and "B" give "A·B", and
        // an empty title with subtitle "B" gives "·B".
        val title = StringBuilder()
        if (StringUtils.isNotEmpty(headerVO.defaultTitle)) {
            title.append(headerVO.defaultTitle)
        }
        if (StringUtils.isNotEmpty(headerVO.subtitleText)) {
            title.append("·")
            title.append(headerVO.subtitleText)
        }
        (toolbarExt?.centerView as TextView?)?.text = title
        // The adapter receives only defaultTitle, without the subtitle.
        storeAdapter.setThemeTitle(headerVO.defaultTitle)
    }
}
