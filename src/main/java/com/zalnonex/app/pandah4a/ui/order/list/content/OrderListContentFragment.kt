/*
 * Shows one tab of the order list as a paged RecyclerView and keeps its in-progress orders current
 * by polling. Data flows from the view model's LiveData into showData, which replaces the rows for
 * the first page and appends them for later pages. It also flows into showProgressOrderList, which
 * patches or moves single rows matched by orderSn. A countdown timer, keyed per orderType, drives
 * refreshProgressOrderList while the tab is visible; onHiddenChanged and onStop cancel it. Row and
 * child clicks branch on row type: GroupStoreOrderBean rows go to deeplinks or the group store
 * page, and BaseOrderListItemBinderModel rows go through OrderListButtonHandler.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import countdown.CountDownManager
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.common.utils.WebProtocolUtils
import com.zalnonex.app.pandah4a.ui.group.store.entity.GroupStoreViewParams
import com.zalnonex.app.pandah4a.ui.order.list.BaseOrderListContentFragment
import com.zalnonex.app.pandah4a.ui.order.list.content.adapter.OrderListContentAdapter
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListContentViewParams
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.RequestProgressOrderParams
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.BaseOrderListItemBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderMapBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListIndexItemBean
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListIndexRespBean
import com.zalnonex.app.pandah4a.ui.order.list.entity.model.OrderListBtnDetailModel
import com.zalnonex.app.pandah4a.ui.order.list.srlContent as containerSrlContent
import com.zalnonex.app.pandah4a.ui.order.list.group.entity.GroupStoreOrderBean
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.zalnonex.app.pandah4a.ui.other.questionnaire.entity.QuestionnaireViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.StoreDetailViewParams
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.DisplayUtils
import com.ixrotix.panda.android.lib.tool.LogUtils
import app.flags.LanguageManager
import app.flags.LiveDataCache
import app.flags.LoginManager
import app.order.status.OrderListButtonHandler
import app.order.detail.OrderDetailHelper
import res.R
import com.alibaba.android.arouter.facade.annotation.Route
import scheduler.TaskScheduler
import com.ethanhua.skeleton.SkeletonScreen
import com.ixrotix.panda.android.lib.bi.tracker.spm.SpmParams
import spm.SpmUtils
import app.advert.AppStartupHelper
import storenav.StoreNavigator
import voucher2.VoucherTracker

/**
 * Fragment reached through the route PATH; the base class supplies binding, viewModel, viewParams,
 * navi and listContainerFragment.
 */
@StabilityInferred(parameters = 0)
@Route(path = OrderListContentFragment.PATH)
class OrderListContentFragment : BaseOrderListContentFragment<
        OrderListContentViewParams,
        OrderListContentViewModel>() {

    /**
     * The same handler instance is passed to the adapter, so row buttons and the fragment's own
     * click paths share one handler.
     */
    private val orderListHelper: OrderListButtonHandler by lazy {
        OrderListButtonHandler(this)
    }

    private val contentAdapter: OrderListContentAdapter by lazy {
        OrderListContentAdapter(orderListHelper)
    }

    /**
     * Non-null only while the skeleton is shown; the global layout listener in initListener waits
     * for it to become null.
     */
    private var skeletonScreen: SkeletonScreen? = null

    /**
     * Order opened from a card tap, kept so processPreviousActivityRefresh can reload just that
     * order afterwards.
     */
    var curClickOrderModel: BaseOrderListItemBinderModel? = null

    override fun getViewModelClass(): Class<OrderListContentViewModel> {
        return OrderListContentViewModel::class.java
    }

    override fun getViewCode(): Int {
        return 20112
    }

    fun getCurViewModel(): OrderListContentViewModel {
        return viewModel
    }

    /**
     * Reloads page 1 without showing the skeleton; it does nothing when the fragment is inactive
     * or the user is logged out.
     */
    override fun refreshContent() {
        if (!isActive() || !LoginManager.getInstance().isLoggedIn()) return

        viewModel.loadOrderList(1)
    }

    /**
     * Nulling the field matters because the layout listener treats a null skeleton as the sign
     * that real rows are on screen.
     */
    private fun hideOrderListSkeleton() {
        skeletonScreen?.hide()
        skeletonScreen = null
    }

    private fun showOrderListSkeleton() {
        skeletonScreen = AppStartupHelper.createListDividerBuilder(
            binding().rvContent,
            contentAdapter,
            R.layout.item_recycler_order_history_skeleton
        )
    }

    override fun createContentView(): View {
        return binding().root
    }

    /**
     * The empty view is registered but kept off until showData runs, so it does not appear before
     * the first response.
     */
    override fun initAdapter(argsBundle: Bundle) {
        binding().rvContent.adapter = contentAdapter
        contentAdapter.setEmptyView(R.layout.layout_order_list_empty)
        contentAdapter.setUseEmpty(false)
    }

    override fun initView(argsBundle: Bundle) {
        binding().rvContent.apply {
            layoutManager = LinearLayoutManager(activityCtx)
            addItemDecoration(
                LinearLayoutMarginDecoration(
                    DisplayUtils.dpToPx(10f),
                    DisplayUtils.dpToPx(10f),
                    DisplayUtils.dpToPx(4f),
                    DisplayUtils.dpToPx(4f)
                )
            )

            // A zero change duration stops notifyItemChanged, used for in-place order updates,
            // from cross-fading the row.
            itemAnimator?.changeDuration = 0L
        }
    }

    override fun initListener(argsBundle: Bundle) {
        // Pull-up requests the page after viewModel.currentIndexType.
        binding().srlContent.setOnLoadMoreListener { viewModel.loadOrderList(viewModel.currentIndexType + 1) }

        // Hands the list to the container's invite helper, if the container and helper exist.
        listContainerFragment?.inviteConfigHelper?.setRecyclerView(binding().rvContent)

        contentAdapter.setOnItemClickListener { _, _, position ->
            processOrderItemClick(position)
        }

        contentAdapter.setOnItemChildClickListener { _, view, position ->
            processOnItemChildClickListener(view, position)
        }

        // A login status of 1 reloads from page 1 with the skeleton, unlike refreshContent, which
        // shows none.
        LiveDataCache.getInstance().getLiveData<Int>("event_key_refresh_login_status")
            .observe(this) {
                if (it == 1) {
                    showOrderListSkeleton()

                    viewModel.loadOrderList(1)
                }
            }
        LiveDataCache.getInstance().getLiveData<Int>("event_create_new_order")
            .observe(this) { refreshContent() }

        // Ends the page transaction for screenName on the first layout with real rows; the
        // listener then removes itself so this runs once.
        binding().rvContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutManager = binding().rvContent.layoutManager
                val childCount = layoutManager?.childCount ?: 0

                // Requiring a null skeleton keeps a layout pass that happens while the skeleton is
                // up from ending the transaction.
                if (childCount > 0 && skeletonScreen == null) {
                    binding().rvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    TransactionEventManager.endPage(screenName)
                }
            }
        })
    }

    /**
     * The first load starts before the observers are attached; results are delivered through the
     * LiveData observed below.
     */
    override fun bindData(argsBundle: Bundle) {
        showOrderListSkeleton()
        viewModel.loadOrderList(1)

        viewModel.contentLiveData2.observe(this, this::showData)

        viewModel.progressLiveData2.observe(this, this::showProgressOrderList)

        viewModel.itemUpdateLiveData2.observe(this, this::processOnOrderDeliveryOrPickUp)

        viewModel.cancelLiveData2.observe(this, this::processOnCancelOrder)
    }

    private fun getOrderBinderModelBy(element: Any?): BaseOrderListItemBinderModel? {
        if (element is BaseOrderListItemBinderModel) return element
        return null
    }

    private fun getOriginalOrderItemBinderModelBy(element: Any?): GroupStoreOrderBean? {
        if (element is GroupStoreOrderBean) return element
        return null
    }

    /**
     * Group store rows open their deeplink and return early; any other row type besides order
     * models is ignored.
     */
    private fun processOrderItemClick(position: Int) {
        val item = contentAdapter.getItem(position)

        getOriginalOrderItemBinderModelBy(item)?.let {
            WebProtocolUtils.callPage(this, it.deeplinkUrl)
            return
        }

        getOrderBinderModelBy(item)?.let {
            setBtnClickSpm("订单卡片", position)
            orderListHelper.openOrderPage(it, false)

            // Set after the order page is opened; it is read and cleared by
            // processPreviousActivityRefresh.
            curClickOrderModel = it

            orderListHelper.trackButtonClick(it, "订单卡片")
        }
    }

    private fun processOnItemChildClickListener(view: View, position: Int) {
        // Guards against a negative adapter position, which getItem cannot use.
        if (position < 0) return

        val item = contentAdapter.getItem(position)

        getOriginalOrderItemBinderModelBy(item)?.let {
            onOriginalOrderItemChildClick(view, it)
            return
        }

        getOrderBinderModelBy(item)?.let {
            when (view.id) {
                R.id.tv_store_name,
                R.id.v_border,
                R.id.fl_store_label -> {
                    gotoStoreDetail(position, it)
                }
                R.id.tv_order_btn_action -> {
                    processOrderBtnActionClick(view, position, it)
                }
            }
        }
    }

    /**
     * Handles the child views of group store rows: the store name area opens the group store page,
     * delete asks for confirmation first, and cancel follows the row's cancel deeplink.
     */
    private fun onOriginalOrderItemChildClick(view: View, item: GroupStoreOrderBean) {
        when (view.id) {
            R.id.tv_store_name, R.id.v_border, R.id.fl_store_label -> {
                navi.openPageWithParams("/app/ui/group/store/GroupStoreDetailActivity",
                    GroupStoreViewParams(item.shopId))
            }
            R.id.tv_order_delete -> {
                val params = PromptDialogViewParams()
                params.contentStrRes = R.string.group_order_delete_hint
                params.positiveBtnTextRes = R.string.sure
                params.negativeBtnTextRes = R.string.cancel
                // Only result code 2052 from the prompt triggers the request; the row is removed
                // once the returned LiveData emits.
                navi.openDialogForResult("/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment",
                    params) { _, resultCode, _ ->
                    if (resultCode == 2052) {
                        viewModel.requestDefaultData(item.id, -1)
                            .observe(this) { contentAdapter.remove(item) }
                    }
                }
            }
            R.id.tv_order_cancel -> {
                WebProtocolUtils.callPage(this, item.cancelDeeplinkUrl)
            }
        }
    }

    /**
     * After a cancel, a questionnaire opens unless orderType is 9 or indexType is 4; in every case
     * the single order is then reloaded through the progress path so its row is patched.
     */
    private fun processOnCancelOrder(model: BaseOrderListItemBinderModel) {
        val orderBean = model.orderBean ?: return

        if (orderBean.orderType != 9 && model.indexType != 4) {
            navi.openPageWithParams("/app/ui/other/questionnaire/QuestionnaireActivity",
                QuestionnaireViewParams(2, orderBean.orderSn))
        }
        viewModel.loadProgressOrders(arrayListOf(RequestProgressOrderParams(orderBean.orderSn, model.indexType)))
    }

    /**
     * Confirms the update with a toast, reloads the order's row, and offers an evaluation prompt
     * only when the container has an appEvaluationHelper.
     */
    private fun processOnOrderDeliveryOrPickUp(model: BaseOrderListItemBinderModel) {
        val orderBean = model.orderBean ?: return

        msgBox.showToast(R.string.order_request_update_sucess)
        viewModel.loadProgressOrders(arrayListOf(RequestProgressOrderParams(orderBean.orderSn, model.indexType)))

        listContainerFragment?.appEvaluationHelper?.let {
            OrderDetailHelper.evaluateOrderIfNeeded(this, it, orderBean.deliveryType, orderBean.orderSn)
        }
    }

    private fun processOrderBtnActionClick(
        view: View,
        position: Int,
        model: BaseOrderListItemBinderModel
    ) {
        // The button's detail model is stored as a view tag keyed by the button's own id; without
        // it the click is logged and dropped.
        val detailModel =
            view.getTag(view.id) as? OrderListBtnDetailModel

        if (detailModel == null) {
            LogUtils.log(tagClassName, "processOrderBtnActionClick OrderListBtnDetailModel 不能为空")
            return
        }

        orderListHelper.handleButtonClick(detailModel, model)

        // BUY_AGAIN gets a tracking event after the handler runs; other button types are tracked
        // only inside the handler.
        if (detailModel.btnType == "BUY_AGAIN") {
            setBtnClickSpm("再来一单", position)
        }
    }

    private fun setBtnClickSpm(
        action: String,
        position: Int
    ) {
        // No event is sent when there is no container; this@OrderListContentFragment makes
        // viewParams come from this fragment, not from the container the apply block runs on.
        listContainerFragment?.apply {
            SpmUtils.track(
                page,
                SpmParams(screenName)
                    .action(action)
                    .position(position)
                    .extra(orderListHelper.getTabName(this@OrderListContentFragment.viewParams.orderType))
            )
        }
    }

    /**
     * Orders with a spellGroupVO never navigate from the store name, and orders without an
     * orderBean do nothing.
     */
    private fun gotoStoreDetail(position: Int, model: BaseOrderListItemBinderModel) {
        val item = model.orderBean ?: return
        if (item.spellGroupVO != null) return

        orderListHelper.trackButtonClick(model, "商家名")

        // If the voucher is unavailable or indexType is 4, the group store page opens only when
        // the app locale is Chinese; otherwise nothing happens.
        if (VoucherTracker.isVoucherUnavailable(orderListHelper.getVoucherType3(item))
            || model.indexType == 4) {
            if (LanguageManager.getInstance().isAppLocaleChinese) {
                navi.openPageWithParams("/app/ui/group/store/GroupStoreDetailActivity",
                    GroupStoreViewParams(item.shopId))
            }
        } else {
            setBtnClickSpm("店铺入口", position)

            // isHpf equal to 2 sends the user to the default store through StoreNavigator instead
            // of the store detail page.
            if (item.isHpf == 2) {
                StoreNavigator.openDefaultStore(this, viewModel)
            } else {
                navi.openPageWithParams("/app/ui/sale/store/detail/StoreDetailContainerActivity",
                    StoreDetailViewParams.Builder(item.shopId).builder())
            }
        }
    }

    /**
     * Matches rows by orderSn and returns -1 when no order row has that number; rows of other
     * types never match.
     */
    private fun findOrderAdapterPosition(item: OrderListIndexItemBean): Int {
        return contentAdapter.data.indexOfFirst {
            val model = getOrderBinderModelBy(it)
            model != null && model.orderBean.orderSn == item.orderSn
        }
    }

    /**
     * On the tab whose orderType is 1, an updated order stays only while its buttons include
     * REVIEW; otherwise its row is removed. Other tabs always update the row.
     */
    private fun updateOrderAdapter(position: Int, item: OrderListIndexItemBean) {
        if (position >= contentAdapter.data.size) {
            return
        }

        val model = getOrderBinderModelBy(contentAdapter.getItem(position)) ?: return

        if (viewParams.orderType == 1) {
            if (isWaitReviewOrder(item)) {
                updateProgressAndHistoryOrder(position, model, item)
            } else {
                contentAdapter.remove(model)
            }
        } else {
            updateProgressAndHistoryOrder(position, model, item)
        }
    }

    /**
     * Returns the index of the first order row whose isHistoryOrder is 1 and skips other row
     * types, or -1 when there is none.
     */
    private fun findFirstHistoryPosition(): Int {
        contentAdapter.data.forEachIndexed { index, element ->
            (element as? BaseOrderListItemBinderModel)?.run {
                if (orderBean.isHistoryOrder == 1) {
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Applies a fresh OrderListIndexItemBean to an existing row, choosing orderVO for indexType 1
     * and receiptOrderVO for 4; any other indexType leaves the row untouched.
     */
    private fun updateProgressAndHistoryOrder(
        position: Int,
        model: BaseOrderListItemBinderModel,
        item: OrderListIndexItemBean
    ) {
        val orderListItemBean = when (item.indexType) {
            1 -> item.orderVO
            4 -> item.receiptOrderVO
            else -> null
        } ?: return

        // Example with rows [P1, P2, H1]: when P2 turns into a history order it is removed, giving
        // [P1, H1]; the first history index is then 1, so the new model lands in [P1, P2', H1].
        when {
            diffIsMoveHistoryOrderList(model, orderListItemBean) -> {
                // The row is removed before conversion, so if toBinderModel returns null the order
                // drops out of the list.
                contentAdapter.remove(model)

                viewModel.toBinderModel(item)?.let { newModel ->
                    val firstHistoryPosition = findFirstHistoryPosition()
                    val index = if (firstHistoryPosition >= 0) {
                        firstHistoryPosition
                    } else {
                        contentAdapter.data.size
                    }
                    // With no history rows the new model is appended at the end.
                    contentAdapter.addData(index, newModel)
                }
            }
            // A history row that becomes in-progress again moves to the top, and only when
            // conversion succeeds.
            model.orderBean.isHistoryOrder == 1
                    && orderListItemBean.isHistoryOrder == 0 -> {
                viewModel.toBinderModel(item)?.let {
                    contentAdapter.remove(model)
                    contentAdapter.addData(0, it)
                }
            }
            else -> {
                // Same section, so the row is replaced in place; with changeDuration set to 0
                // there is no fade.
                viewModel.toBinderModel(item)?.let {
                    contentAdapter.data[position] = it
                    contentAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    //是否待评价订单
    private fun isWaitReviewOrder(item: OrderListIndexItemBean): Boolean {
        return item.orderVO?.buttonList?.contains("REVIEW") == true
    }

    /**
     * Logged-in users get an immediate throttled refresh, and the polling timer restarts.
     */
    private fun processThings4Visible() {
        if (LoginManager.getInstance().isLoggedIn()) {
            refreshProgressOrderList()
            startRefreshProgressOrderListTimer()
        }
    }

    override fun processFragment4Restart() {
        if (!isActive()) return

        processThings4Visible()
    }

    /**
     * Reloads the remembered order only when its isHistoryOrder is non-zero, then clears it so a
     * repeated call does nothing.
     */
    fun processPreviousActivityRefresh() {
        val orderBean = curClickOrderModel?.orderBean ?: return

        if (orderBean.isHistoryOrder != 0) {
            viewModel.loadProgressOrders(
                arrayListOf(RequestProgressOrderParams(orderBean.orderSn, curClickOrderModel?.indexType))
            )
        }
        curClickOrderModel = null
    }

    /**
     * Hiding stops polling; showing again runs the same refresh and restart as
     * processFragment4Restart.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            removeRefreshProgressOrderListTimer()
            return
        }

        processThings4Visible()
    }

    override fun onStop() {
        super.onStop()
        removeRefreshProgressOrderListTimer()
    }

    /**
     * True only for the move from a row that is not history to a bean that is history.
     */
    private fun diffIsMoveHistoryOrderList(
        model: BaseOrderListItemBinderModel,
        item: OrderListItemBean
    ): Boolean {
        return item.isHistoryOrder == 1
                && model.orderBean.isHistoryOrder != 1
    }

    /**
     * Any response hides the skeleton and finishes the container's pull-to-refresh before the rows
     * change.
     */
    private fun showData(list: List<Any>) {
        hideOrderListSkeleton()
        listContainerFragment?.let { it.containerSrlContent.finishRefresh() }

        contentAdapter.setUseEmpty(true)

        // When currentIndexType is 1 the rows are replaced, the no-more-data state is reset, and
        // polling restarts; any other value appends the rows.
        if (viewModel.currentIndexType == 1) {
            contentAdapter.setList(list)
            binding().srlContent.setNoMoreData(false)

            startRefreshProgressOrderListTimer()
        } else {
            contentAdapter.addData(list)
        }

        // An empty page marks the footer as having no more data, so an empty third page stops
        // further pull-up loads.
        if (CollectionUtils.isEmpty(list)) {
            binding().srlContent.finishLoadMoreWithNoMoreData()
        } else {
            binding().srlContent.finishLoadMore()
        }
    }

    /**
     * 刷新进行中订单列表
     */
    private fun refreshProgressOrderList() {
        // Skips while a request is running, and also within 800 ms of lastRequestTime; a timer
        // tick 500 ms after a request is dropped.
        if (viewModel.requesting || !isActive()) return
        if (System.currentTimeMillis() - viewModel.lastRequestTime
            < REFRESH_ORDER_LIST_INTERVAL) return

        val params = collectProgressOrderListSn()

        if (CollectionUtils.isNotEmpty(params)) {
            viewModel.loadProgressOrders(params)
        }
    }

    /**
     * The existing timer is cancelled first, so repeated starts never leave two timers under one
     * key.
     */
    private fun startRefreshProgressOrderListTimer() {
        removeRefreshProgressOrderListTimer()

        // The timer starts only when at least one in-progress row exists. It runs for 2*60*60*1000
        // = 7,200,000 ms with ticks every 60,000 ms, about 120 refresh chances.
        if (CollectionUtils.isNotEmpty(collectProgressOrderListSn())) {
            CountDownManager.getInstance()
                .start(
                    KEY_PROGRESS_ORDER_LIST_TIMER_PREFIX + viewParams.orderType,
                    PROGRESS_ORDER_REFRESH_MAX_TIME,
                    PROGRESS_ORDER_REFRESH_INTERVAL.toLong()
                )
                .observe(this) {
                    // The emission equal to the full duration is skipped; every other emission
                    // attempts a refresh.
                    if (it != null && it == PROGRESS_ORDER_REFRESH_MAX_TIME) {
                        return@observe
                    }

                    refreshProgressOrderList()
                }
        }
    }

    /**
     * The key is the prefix plus orderType, so each tab cancels only its own timer.
     */
    private fun removeRefreshProgressOrderListTimer() {
        CountDownManager.getInstance().cancel(KEY_PROGRESS_ORDER_LIST_TIMER_PREFIX + viewParams.orderType)
    }

    /**
     * Parsed as OrderMapBinderModel, or a BaseOrderListItemBinderModel whose isHistoryOrder is 0,
     * because && binds tighter than ||.
     */
    private fun isProgressOrder(element: Any?): Boolean {
        return element is OrderMapBinderModel
                || element is BaseOrderListItemBinderModel
                && element.orderBean.isHistoryOrder == 0
    }

    /**
     * Builds one (orderSn, indexType) request entry for each in-progress order row, in adapter
     * order.
     */
    private fun collectProgressOrderListSn(): ArrayList<RequestProgressOrderParams> {
        val list = contentAdapter.data
            .filterIsInstance<BaseOrderListItemBinderModel>()
            .filter { isProgressOrder(it) }
            .map {
                RequestProgressOrderParams(
                    it.orderBean?.orderSn,
                    it.indexType,
                )
            }

        return ArrayList(list)
    }

    /**
     * Each returned order is handled in its own delayed task that finds the row by orderSn and
     * updates it. An empty or null orderList stops polling.
     */
    private fun showProgressOrderList(responseData: OrderListIndexRespBean) {
        responseData.orderList?.forEach { item ->
            TaskScheduler.BackgroundExecutor.getInstance().postDelayed(10L) {
                // The task can run after the fragment stops being active, so this check drops late
                // updates.
                if (!isActive()) return@postDelayed

                // Orders that are no longer in the list, with a position of -1, are ignored.
                findOrderAdapterPosition(item).takeIf { it >= 0 }
                    ?.also { updateOrderAdapter(it, item) }
            }
        }

        if (CollectionUtils.isEmpty(responseData.orderList)) removeRefreshProgressOrderListTimer()
    }

    companion object {

        const val PATH = "/app/ui/order/list/content/OrderListContentFragment"

        //刷新列表间隔时间
        private const val REFRESH_ORDER_LIST_INTERVAL = 800

        /**
         * Combined with viewParams.orderType to form the CountDownManager key for each tab.
         */
        private const val KEY_PROGRESS_ORDER_LIST_TIMER_PREFIX = "progress_order_list_timer"

        //进行中订单定时刷新的间隔与总时长
        private const val PROGRESS_ORDER_REFRESH_INTERVAL = 60 * 1000
        /**
         * Total polling duration in milliseconds, two hours, which is also the value the timer
         * observer skips.
         */
        private const val PROGRESS_ORDER_REFRESH_MAX_TIME = 2 * 60 * 60 * 1000L
    }

}
