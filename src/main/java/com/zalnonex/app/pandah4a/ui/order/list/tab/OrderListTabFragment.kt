/*
 * Shows one tab of the order list, where in-progress orders sit above a history section, and keeps
 * it current. bindData observes the view model's LiveData and requests page 1. Each page result
 * fills the adapter, and when it holds in-progress orders a repeating timer is started. Each timer
 * tick re-requests the in-progress orders by order number. Those results come back one by one
 * through delayed posts that replace a row, move it between sections or remove it, while a history
 * title row is inserted or dropped to separate the sections. The adapter's data list is the shared
 * state that all of these steps read and change.
 */
package com.zalnonex.app.pandah4a.ui.order.list.tab

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity
import com.zalnonex.app.pandah4a.base.base.fragment.base.BaseMvvmFragment
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import app.flags.LiveDataCache
import com.zalnonex.app.pandah4a.evaluation.EvaluationHelper
import com.zalnonex.app.pandah4a.ui.fresh.account.order.FreshAccountOrderHelper
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.order.cancel.entity.OrderCancelFeedbackViewParams
import com.zalnonex.app.pandah4a.ui.order.list.OrderListContainerFragment
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel
import com.zalnonex.app.pandah4a.ui.order.list.helper.OrderListHelper
import com.zalnonex.app.pandah4a.ui.order.list.tab.adapter.OrderListAdapter
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.OrderListDetailBean
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.OrderListTabViewParams
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.BaseOrderListItemBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.model.OrderHistoryTitleBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderMapBinderModel
import com.zalnonex.app.pandah4a.ui.other.business.BusinessHelper
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.timer.TimerManager
import group.GroupUtils
import scheduler.TaskScheduler
import skeleton.SkeletonHandle
import resources.R
import action.OrderActionHelper
import com.alibaba.android.arouter.facade.annotation.Route
import message.MessageBox
import refresh.RefreshMessageBox
import analytics.Analytics
import app.tracker.PageInfo
import screen.PageFragment
import tracker.EventBuilder
import app.analytics.Tracker

/**
 * 订单列表 Tab（进行中/历史）
 */
@Route(path = "/app/ui/order/list/tab/OrderListTabFragment")
class OrderListTabFragment : BaseMvvmFragment<OrderListTabViewParams, OrderListTabViewModel>() {

    companion object {
        /**
         * Prefix of the timer key; the tab's orderType is appended so each tab has its own timer.
         */
        private const val PROGRESS_TIMER_KEY = "progress_order_list_timer"
        /**
         * Passed to startTimer as the tick argument (60 * 1000 = 60000).
         */
        private const val AUTO_REFRESH_INTERVAL = 60 * 1000
        /**
         * Passed to startTimer as the total argument; the timer observer also skips a tick whose
         * value equals it.
         */
        private const val AUTO_CANCEL_INTERVAL = 7200000L
    }

    /**
     * The same helper instance is handed to the adapter, so rows and fragment share it.
     */
    private val helper: OrderListHelper by lazy { OrderListHelper(this) }
    private val adapter: OrderListAdapter by lazy { OrderListAdapter(helper) }
    private val evaluationHelper: EvaluationHelper by lazy {
        // Created on first use, which needs the hosting activity to be a BaseActivity or the cast
        // throws.
        EvaluationHelper(activityCtx as BaseActivity)
    }
    private var skeletonHandle: SkeletonHandle? = null
    /**
     * Set by a card click or setPendingBean, consumed and cleared by cancelPendingOrder.
     */
    private var pendingBean: OrderListItemBean? = null
    /**
     * Records that this tab was hidden together with its parent, so showing it again triggers an
     * immediate refresh.
     */
    private var hiddenByParent: Boolean = false

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    override fun getViewCode(): Int {
        return 20098
    }

    override fun initAdapter(argsBundle: Bundle) {
        binding.rvOrder.run {
            layoutManager = LinearLayoutManager(activityCtx)
            adapter = this@OrderListTabFragment.adapter
        }
        adapter.setEmptyView(R.layout.layout_order_list_empty)
        // Keeps the empty view off until the first page arrives; showOrderList switches it on.
        adapter.isUseEmpty = false
    }

    override fun initListener(argsBundle: Bundle) {
        adapter.setOnItemChildClickListener { _, view, pos -> onChildClick(view, pos) }
        adapter.setOnItemClickListener { _, _, pos -> onCardClick(pos) }
        binding.srlOrder.run {
            K { viewModel.loadOrderPage(1, true) }
            d {
                viewModel.loadOrderPage(viewModel.pagingModel.getNext(), true)
            }
        }
        (parentFragment as? OrderListContainerFragment)?.inviteHelper?.bindRecyclerView(binding.rvOrder)
    }

    override fun bindData(argsBundle: Bundle) {
        viewModel.apply {
            orderListLiveData.observe(this@OrderListTabFragment) { showOrderList(it) }
            orderSnResultLiveData.observe(this@OrderListTabFragment) { showProgressOrderList(it) }
            cancelLiveData.observe(this@OrderListTabFragment) { processOnCancelOrder(it) }
            orderItemLiveData.observe(this@OrderListTabFragment) { processOnOrderDeliveryOrPickUp(it) }
            loadingStateLiveData.observe(this@OrderListTabFragment) { processSkeleton(it) }
        }
        LiveDataCache.getInstance().getTypedLiveData("event_key_refresh_login_status", Int::class.java)
            .observe(this) { processLoginStatus(it) }
        LiveDataCache.getInstance().getTypedLiveData("event_create_new_order", Int::class.java)
            .observe(this) { refreshOnNewOrder() }

        // The first load omits the second argument that pull-to-refresh passes as true.
        viewModel.loadOrderPage(1)
    }

    private fun onChildClick(view: View, position: Int) {
        // A negative position is ignored before the adapter is queried.
        if (position < 0) return
        // Only rows that carry an orderBean react; title rows fall through the safe cast and
        // return.
        val bean = (adapter.getItem(position) as? BaseOrderListItemBinderModel)
            ?.orderBean ?: return
        when (view.id) {
            R.id.lfl_shop_tags, R.id.tv_shop_name -> onShopClick(position, bean)
            R.id.fl_order_status -> helper.showStatus(bean, false)
            // The action button's detail model is read from the button's tag.
            R.id.tv_order_btn_action -> processOrderBtnActionClick(view, position, bean)
        }
    }

    private fun processOnOrderDeliveryOrPickUp(bean: OrderListItemBean) {
        msgBox.showMessage(R.string.order_request_update_sucess)
        // Re-requesting only this order makes its row update through showProgressOrderList.
        viewModel.loadOrdersBySn(listOf(bean.orderSn))
        OrderActionHelper.process(this, evaluationHelper, bean.deliveryType, bean.orderSn)
    }

    private fun processOnCancelOrder(bean: OrderListItemBean) {
        // Any order type other than 9 also opens the cancel-feedback screen; every type has its
        // row reloaded.
        if (bean.orderType != 9) {
            navi.navigate(
                "/app/ui/order/cancel/OrderCancelFeedbackActivity",
                OrderCancelFeedbackViewParams(bean.orderSn)
            )
        }
        viewModel.loadOrdersBySn(listOf(bean.orderSn))
    }

    private fun processOrderBtnActionClick(view: View, position: Int, bean: OrderListItemBean) {
        // The tag is stored under the view's own id; a missing tag is logged and the click
        // ignored.
        val model = view.getTag(view.id) as? OrderListBtnDetailModel
        if (model == null) {
            LogUtils.logE(tagClassName, "processOrderBtnActionClick OrderListBtnDetailModel 不能为空")
            return
        }
        helper.handleBtnAction(model, bean)
        helper.trackBuryPoint(bean, model.buryPointBtnName)

        // Only the BUY_AGAIN button sends the extra click event.
        if (model.btnType == "BUY_AGAIN") {
            trackClick("再来一单", position)
        }
    }

    private fun onCardClick(position: Int) {
        val bean = (adapter.getItem(position) as? BaseOrderListItemBinderModel)
            ?.orderBean ?: return
        trackClick("订单卡片", position)
        helper.showStatus(bean, false)
        // Remembered so cancelPendingOrder can reload this order later.
        pendingBean = bean
    }

    private fun processSkeleton(status: Int) {
        // 1 shows the skeleton; every other value removes it.
        if (status == 1) {
            showSkeletonView()
        } else {
            dismissSkeleton()
        }
    }

    private fun applyOrderList(bean: OrderListDetailBean) {
        val items = viewModel.buildOrderItems(bean)
        // A refresh replaces the whole list; a later page is appended and ends load-more, marked
        // as having no more data when hasMorePage returns false for this batch.
        if (viewModel.pagingModel.isRefresh) {
            adapter.setList(items)
            binding.srlOrder.finishRefresh()
        } else {
            adapter.addData(items)
            if (viewModel.pagingModel.hasMorePage(items)) {
                binding.srlOrder.finishLoadMore()
            } else {
                binding.srlOrder.finishLoadMoreWithNoMoreData()
            }
        }
    }

    private fun showOrderList(bean: OrderListDetailBean) {
        dismissSkeleton()
        adapter.isUseEmpty = true
        applyOrderList(bean)

        // An empty in-progress list stops the timer only on a refresh, so a later page without
        // in-progress orders leaves a running timer as it is.
        if (CollectionUtils.isNotEmpty(bean.passageOrderList)) {
            startProgressTimer()
        } else if (viewModel.pagingModel.isRefresh) {
            cancelProgressTimer()
        }
    }

    private fun showSkeletonView() {
        skeletonHandle = BusinessHelper.showSkeleton(
            binding.rvOrder, adapter, R.layout.item_recycler_order_history_skeleton
        )
    }

    private fun showProgressOrderList(result: OrderListDetailBean) {
        // Each item gets the response's currency, and each row update is posted after a delay of
        // 10 rather than applied at once.
        result.passageOrderList.forEach { item ->
            item.currency = result.currency
            TaskScheduler.getInstance().postDelayed(10) { updateOrderItem(item) }
        }
        // The check runs after a longer delay of 150, so the posted row updates have already run
        // when it looks for a leading history title.
        scheduleProgressCheck()
    }

    // ----------------------------------------------------------------------------------------
    // 内部 · 辅助方法
    // ----------------------------------------------------------------------------------------

    private fun updateOrderItem(bean: OrderListItemBean) {
        // The delayed post can arrive after the fragment stopped being active.
        if (!isActive) return
        // Matched by orderSn; an order no longer in the list is dropped silently.
        val index = findOrderItemIndex(bean)
        if (index >= 0) {
            refreshItem(index, bean)
        }
    }

    private fun startProgressTimer() {
        val key = PROGRESS_TIMER_KEY + viewParams.orderType
        // Any timer under the same key is cancelled before a new one starts.
        TimerManager.getInstance().cancel(key)
        TimerManager.getInstance().startTimer(key, AUTO_CANCEL_INTERVAL, AUTO_REFRESH_INTERVAL)
            .observe(this) {
                // 每次计时回调都刷新进行中的订单，计时结束的那一次除外
                if (it == null || it != AUTO_CANCEL_INTERVAL) {
                    refreshOrdersIfIdle()
                }
            }
    }

    private fun cancelProgressTimer() {
        TimerManager.getInstance().cancel(PROGRESS_TIMER_KEY + viewParams.orderType)
    }

    private fun refreshItem(position: Int, bean: OrderListItemBean) {
        // The index can be out of range by the time this runs, because the list may change between
        // the delayed posts.
        if (position >= adapter.data.size) return
        val data = adapter.getItem(position) as? BaseOrderListItemBinderModel ?: return

        // On the tab with orderType 1, an updated order without a REVIEW button is removed from
        // the list.
        if (viewParams.orderType == 1 && !hasReviewButton(bean)) {
            adapter.remove(data)
            return
        }

        // Example: a row whose isHistoryOrder was 0 gets 1; it is removed and re-added after the
        // history title, or appended if there is none. The reverse change moves the row to index
        // 0. Any other update replaces the row in place.
        if (isMovingToHistory(data, bean)) {
            adapter.remove(data)
            adapter.addData(insertPos(findHistoryTitleIndex()), viewModel.createHistoryBinderModel(bean))
            insertHistoryTitle()
        } else if (data.orderBean.isHistoryOrder == 1 && bean.isHistoryOrder == 0) {
            adapter.remove(data)
            adapter.addData(0, viewModel.createPassageBinderModel(bean))
            insertHistoryTitle()
        } else {
            adapter.data[position] = viewModel.createPassageBinderModel(bean)
            adapter.notifyItemChanged(position)
        }
    }

    private fun isMovingToHistory(
        data: BaseOrderListItemBinderModel,
        bean: OrderListItemBean
    ): Boolean =
        bean.isHistoryOrder == 1 && data.orderBean.isHistoryOrder != 1

    /**
     * Example: title at index 4 gives 5; no title (-1) appends at data.size.
     */
    private fun insertPos(historyIndex: Int): Int =
        if (historyIndex < 0) adapter.data.size else historyIndex + 1

    private fun insertHistoryTitle() {
        // Adds a title only when none exists and the list holds both in-progress and finished
        // order rows.
        if (!hasProgressSection()) return
        val lastProgressIdx = adapter.data.indexOfLast { isProgressOrMapItem(it) }
        // The title goes right after the last in-progress or map row. Example: [P, P, H] has last
        // index 1, and 2 < 3, so the title lands at 2. [P, H] has last index 0, which fails the >
        // 0 test, so no title is added.
        if (lastProgressIdx > 0 && lastProgressIdx + 1 < adapter.data.size) {
            adapter.addData(lastProgressIdx + 1, OrderHistoryTitleBinderModel())
        }
    }

    private fun hasProgressSection(): Boolean =
        findHistoryTitleIndex() < 0
                && adapter.data.any { isProgressOrMapItem(it) }
                && adapter.data.any { it is BaseOrderListItemBinderModel && !it.isInProgress() }

    /**
     * Map rows count as part of the in-progress section.
     */
    private fun isProgressOrMapItem(item: Any?): Boolean =
        item is OrderMapBinderModel || (item is BaseOrderListItemBinderModel && item.isInProgress())

    private fun hasReviewButton(bean: OrderListItemBean): Boolean {
        val buttonList = bean.buttonList
        // A null button list counts as having no review button.
        return buttonList != null && buttonList.contains("REVIEW")
    }

    private fun scheduleProgressCheck() {
        TaskScheduler.getInstance().postDelayed(150) { removeLeadingHistoryTitle() }
    }

    // 历史标题排在首位说明已无进行中的订单
    private fun removeLeadingHistoryTitle() {
        if (!isActive) return
        val index = findHistoryTitleIndex()
        // A title at index 0 means no in-progress row is left, so it is removed and the timer
        // stopped.
        if (index == 0) {
            adapter.removeAt(index)
            cancelProgressTimer()
        }
    }

    private fun collectOrderSns(): List<String> =
        adapter.data.filter { isProgressOrMapItem(it) }
            .map { (it as BaseOrderListItemBinderModel).orderBean.orderSn }

    private fun findHistoryTitleIndex(): Int =
        adapter.data.indexOfFirst { it is OrderHistoryTitleBinderModel }

    private fun findOrderItemIndex(bean: OrderListItemBean): Int =
        adapter.data.indexOfFirst {
            // Matches rows by order number alone.
            it is BaseOrderListItemBinderModel && it.orderBean.orderSn == bean.orderSn
        }

    private fun dismissSkeleton() {
        skeletonHandle?.dismiss()
        skeletonHandle = null
    }

    private fun refreshOrdersIfIdle() {
        // Skips while a load is running, or when the last request was under 800 ms ago by the wall
        // clock. Example: a request 500 ms ago skips this tick. An empty collection sends nothing.
        if (viewModel.isLoading) return
        if (System.currentTimeMillis() - viewModel.lastRequestTime < 800) return
        val ids = collectOrderSns()
        if (CollectionUtils.isNotEmpty(ids)) {
            viewModel.loadOrdersBySn(ids)
        }
    }

    private fun onShopClick(position: Int, bean: OrderListItemBean) {
        // Orders with a spellGroupVO ignore shop clicks entirely, including tracking.
        if (bean.spellGroupVO != null) return
        helper.trackBuryPoint(bean, "商家名")
        if (GroupUtils.isGroup(helper.getGroupInfo(bean))) {
            // A group store opens only when logged in; otherwise only the bury point has been
            // recorded.
            if (LanguageManager.getInstance().isLogin) {
                navi.navigate(
                    "/app/ui/group/store/GroupStoreActivity",
                    GroupStoreViewParams(bean.shopId)
                )
            }
        } else {
            trackClick("店铺入口", position)
            // isHpf 2 hands off to the fresh-account helper instead of opening the store detail.
            if (bean.isHpf == 2) {
                FreshAccountOrderHelper.handleOrder(this, viewModel)
            } else {
                navi.navigate(
                    "/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(bean.shopId).builder()
                )
            }
        }
    }

    private fun trackClick(name: String, pos: Int) {
        // Click events are sent only when the parent fragment supplies the screen name and page;
        // otherwise nothing is tracked.
        if (parentFragment is PageFragment) {
            val parent = parentFragment as PageFragment
            val event = EventBuilder(parent.screenName)
                .setName(name)
                .setPosition(pos)
                .setParams(helper.buildTrackParams(viewParams.orderType))
            Tracker.track(parent.page, event)
        }
    }

    private fun processLoginStatus(status: Int) {
        // Only status 1 reloads page 1.
        if (status == 1) {
            viewModel.loadOrderPage(1)
        }
    }

    /** 重新加载上次点开的订单并清空 */
    fun cancelPendingOrder() {
        // Reloads the remembered order once, then clears it so a second call does nothing.
        pendingBean?.let {
            viewModel.loadOrdersBySn(listOf(it.orderSn))
            pendingBean = null
        }
    }

    /** 下单成功后刷新列表 */
    fun refreshOnNewOrder() {
        // Ignored while a load is already running.
        if (viewModel.isLoading) return
        viewModel.loadOrderPage(1)
    }

    fun setPendingBean(bean: OrderListItemBean?) {
        pendingBean = bean
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            // Being hidden counts as hidden by the parent only if the parent itself is hidden at
            // that moment.
            if (parentFragment != null && parentFragment!!.isHidden) {
                hiddenByParent = true
            }
            cancelProgressTimer()
        } else {
            // An immediate refresh happens only after a hide that came with the parent; the timer
            // restarts on every show, whatever the list contains.
            if (hiddenByParent) {
                hiddenByParent = false
                refreshOrdersIfIdle()
            }
            startProgressTimer()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes with the fragment; the first onResume also creates the evaluation
        // helper.
        evaluationHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        evaluationHelper.resume()
    }

    override fun getViewModel(): OrderListTabViewModel {
        return super.getViewModel() as OrderListTabViewModel
    }

    override fun getViewModelClass(): Class<OrderListTabViewModel> {
        return OrderListTabViewModel::class.java
    }

    override fun getPage(): PageInfo? {
        // Page and analytics come from the parent PageFragment, and are null under any other
        // parent.
        return (parentFragment as? PageFragment)?.page
    }

    override fun getAnaly(): Analytics? {
        return (parentFragment as? PageFragment)?.analy
    }

    override fun getMsgBox(): MessageBox {
        if (messageBox == null) {
            // Created once and bound to the refresh layout, then reused on later calls.
            messageBox = RefreshMessageBox(this, binding.srlOrder)
        }
        return messageBox
    }
}
