/*
 * Loads the paged order list for the tab's order type and exposes results and action outcomes
 * through lazily created LiveData. Received list beans are turned into binder models: in-progress
 * ("passage") orders first, an optional history title, then history orders. Order-action, cancel
 * and voucher-cancel calls each post the same item bean they were given once the request succeeds.
 * The loading flag and the time of the last page request are exposed through isLoading and
 * getLastRequestTime.
 */
package com.zalnonex.app.pandah4a.ui.order.list.tab

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ListResultObserver
import com.zalnonex.app.pandah4a.base.net.observer.ResultObserver
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.OrderListDetailBean
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.OrderListTabViewParams
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.BaseOrderListItemBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.model.OrderHistoryCouponBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.model.OrderHistoryTakeOutBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.tab.entity.model.OrderHistoryTitleBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderMapBinderModel
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderCancelBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import ka.OrderRequests
import com.zalnonex.app.pandah4a.base.net.action.LoadingAction
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import api.VoucherApi as VoucherOrderRequests

class OrderListTabViewModel : BaseFragmentViewModel<OrderListTabViewParams>() {

    companion object

    /**
     * Each holder is a Lazy, so the matching getter's .value creates the instance on first access
     * and returns that same instance afterwards.
     */
    private val pagingModel = lazy { PagingModel() }
    private val orderListLiveData = lazy { MutableLiveData<OrderListDetailBean>() }
    private val orderSnResultLiveData = lazy { MutableLiveData<OrderListDetailBean>() }
    private val orderItemLiveData = lazy { MutableLiveData<OrderListItemBean>() }
    private val loadingStateLiveData = lazy { MutableLiveData<Int>() }
    private val cancelLiveData = lazy { MutableLiveData<OrderListItemBean>() }

    /**
     * Stays -1 until the first loadOrderPage, and is stamped when a request starts, not when it
     * finishes.
     */
    private var lastRequestTime: Long = -1

    /**
     * Only loadOrderPage sets and clears this; the other requests leave it untouched.
     */
    private var loading = false

    fun getLastRequestTime(): Long {
        return lastRequestTime
    }

    fun getCancelLiveData(): MutableLiveData<OrderListItemBean> {
        return cancelLiveData.value
    }

    fun getOrderItemLiveData(): MutableLiveData<OrderListItemBean> {
        return orderItemLiveData.value
    }

    fun getOrderListLiveData(): MutableLiveData<OrderListDetailBean> {
        return orderListLiveData.value
    }

    fun getPagingModel(): PagingModel {
        return pagingModel.value
    }

    fun getOrderSnResultLiveData(): MutableLiveData<OrderListDetailBean> {
        return orderSnResultLiveData.value
    }

    fun getLoadingStateLiveData(): MutableLiveData<Int> {
        return loadingStateLiveData.value
    }

    fun isLoading(): Boolean {
        return loading
    }

    /**
     * silent suppresses the 1/0 loading-state posts, but LoadingAction(false) is still sent to the
     * view. currentPage changes only on success, so a failed page keeps the previous page number.
     */
    fun loadOrderPage(page: Int, silent: Boolean = false) {
        loading = true
        lastRequestTime = System.currentTimeMillis()
        api().sendRequest(OrderRequests.orderList(page, viewParams.orderType))
            .subscribe(object : ListResultObserver<OrderListDetailBean>(this) {
                override fun onStart() {
                    if (!silent) {
                        getLoadingStateLiveData().value = 1
                    }
                }

                override fun onSuccess(orderListBean: OrderListDetailBean) {
                    getPagingModel().currentPage = page
                    getOrderListLiveData().value = orderListBean
                }

                override fun onLastCall(isSuccess: Boolean, bean: OrderListDetailBean?, throwable: Throwable?) {
                    super.onLastCall(isSuccess, bean, throwable)
                    if (!silent) {
                        getLoadingStateLiveData().value = 0
                    }
                    callView(LoadingAction(false))
                    // onLastCall receives both outcomes (isSuccess, throwable), so the flag is
                    // reset here rather than in onSuccess.
                    loading = false
                }
            })
    }

    /**
     * On success the bean passed in is posted, not the response, so observers get back the exact
     * item they acted on.
     */
    fun handleOrderAction(orderBean: OrderListItemBean) {
        api().sendOldRequest(OrderRequests.orderAction(orderBean.orderSn))
            .subscribe(object : ResultObserver<StringRemoteBean>(this) {
                override fun onSuccess(bean: StringRemoteBean) {
                    getOrderItemLiveData().value = orderBean
                }
            })
    }


    fun loadOrdersBySn(orderSnList: List<String>) {
        // When not logged in, nothing is requested and no LiveData is posted.
        if (!LoginManager.getInstance().isLogin()) {
            return
        }
        api().sendRequest(OrderRequests.orderListBySn(orderSnList, 0))
            .subscribe(object : ListResultObserver<OrderListDetailBean>(this) {
                override fun onSuccess(orderListBean: OrderListDetailBean) {
                    getOrderSnResultLiveData().value = orderListBean
                }
            })
    }

    fun cancelVoucherOrder(orderBean: OrderListItemBean) {
        api().sendVoucherRequest(VoucherOrderRequests.cancelVoucherOrder(StringUtils.emptyIfNull(orderBean.voucherOrderSn)))
            .subscribe(object : ResultObserver<VoucherOrderCancelBean>(this) {
                override fun onSuccess(voucherOrderItemBean: VoucherOrderCancelBean) {
                    getCancelLiveData().value = orderBean
                }
            })
    }

    /**
     * Sends the cancel request for orderSn. Only on success does it show msgId as a toast and post
     * the bean to cancelLiveData, the same LiveData that cancelVoucherOrder uses.
     */
    fun showOrderToast(orderBean: OrderListItemBean, @StringRes msgId: Int) {
        api().sendOldRequest(OrderRequests.cancelOrder(orderBean.orderSn))
            .subscribe(object : ResultObserver<StringRemoteBean>(this) {
                override fun onSuccess(orderDetailBean: StringRemoteBean) {
                    callView { showMsg(msgId, it) }
                    getCancelLiveData().value = orderBean
                }
            })
    }

    private fun showMsg(@StringRes resId: Int, action: BaseView) {
        action.getMsgBox().showToast(resId)
    }

    /**
     * Copies the list's currency onto each order bean, which mutates the beans, before wrapping
     * them. A null history list gives an empty list, and 10 is only the initial capacity.
     */
    private fun buildHistoryItems(bean: OrderListDetailBean): List<Any> {
        return bean.historyOrderList?.let {
            val historyItems = ArrayList<Any>(10)
            it.forEach { order ->
                order.currency = bean.currency
                historyItems.add(createHistoryBinderModel(order))
            }
            historyItems
        } ?: ArrayList()
    }

    /**
     * orderType 9 gives a coupon model and every other type a take-out model; for example, type 3
     * becomes OrderHistoryTakeOutBinderModel.
     */
    fun createHistoryBinderModel(orderBean: OrderListItemBean): Any {
        if (orderBean.orderType == 9) {
            return OrderHistoryCouponBinderModel(orderBean)
        }
        return OrderHistoryTakeOutBinderModel(orderBean)
    }

    /**
     * The history title is inserted only on a refresh and only when both passage and history
     * orders exist. For example, a refresh with 2 passage and 3 history orders yields 2 + title +
     * 3 = 6 items, while a later page with the same data yields 5.
     */
    fun buildOrderItems(orderBean: OrderListDetailBean): List<Any> {
        val items = ArrayList<Any>()
        if (CollectionUtils.isNotEmpty(orderBean.passageOrderList)) {
            items.addAll(buildPassageItems(orderBean))
            if (CollectionUtils.isNotEmpty(items) && getPagingModel().isRefresh && CollectionUtils.isNotEmpty(orderBean.historyOrderList)) {
                items.add(OrderHistoryTitleBinderModel())
            }
        }
        items.addAll(buildHistoryItems(orderBean))
        return items
    }

    /**
     * Same currency copying and null handling as buildHistoryItems, but it uses the passage model
     * selection.
     */
    private fun buildPassageItems(bean: OrderListDetailBean): List<Any> {
        return bean.passageOrderList?.let {
            val passageItems = ArrayList<Any>(10)
            it.forEach { order ->
                order.currency = bean.currency
                passageItems.add(createPassageBinderModel(order))
            }
            passageItems
        } ?: ArrayList()
    }

    /**
     * Type 9 with status 1 and payCountDown above 0 gets the map model; otherwise it gets a coupon
     * model flagged with refundStatus == 14. Other types get the map model when active, else a
     * take-out model flagged with isHistoryOrder == 0.
     */
    fun createPassageBinderModel(orderBean: OrderListItemBean): BaseOrderListItemBinderModel {
        if (orderBean.orderType == 9) {
            return if (orderBean.orderStatus == 1 && orderBean.payCountDown > 0) {
                OrderMapBinderModel(orderBean)
            } else OrderHistoryCouponBinderModel(
                orderBean,
                orderBean.refundStatus == 14
            )
        }
        return if (!isActiveOrder(orderBean)) {
            OrderHistoryTakeOutBinderModel(
                orderBean, orderBean.isHistoryOrder == 0
            )
        } else {
            OrderMapBinderModel(orderBean)
        }
    }

    /**
     * 券类订单及状态 7–11、15 不算进行中；待支付订单仅在支付倒计时未结束时算进行中
     */
    private fun isActiveOrder(orderBean: OrderListItemBean): Boolean {
        if (orderBean.orderType == 9) {
            return false
        }
        // For example, status 0 with payCountDown 30 is active, status 0 with payCountDown 0 is
        // not, status 8 is not, and status 3 is.
        return when (orderBean.orderStatus) {
            0 -> orderBean.payCountDown > 0
            15 -> false
            7, 8, 9, 10, 11 -> false
            else -> true
        }
    }
}
