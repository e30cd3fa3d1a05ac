/*
 * Drives one order list tab. It loads a page of orders and turns each raw index item into a list
 * model picked by its index type. It also refreshes in-progress orders, updates booking status,
 * cancels orders and re-fetches single items. Results reach the fragment through four lazily
 * created MutableLiveData streams: the full list, the progress refresh, an updated item and a
 * cancelled item. Cancel and update calls emit the same model instance they were given, so the
 * view can find the row.
 */
package com.zalnonex.app.pandah4a.ui.order.list.content

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListContentViewParams
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.OrderListItemBean
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.RequestProgressOrderParams
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.BaseOrderListItemBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderGroupBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderMapBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.content.entity.model.OrderNormalBinderModel
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListIndexItemBean
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderListIndexRespBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.list.entity.VoucherOrderCancelBean
import com.ixrotix.panda.android.lib.tool.nullToEmpty
import app.flags.LoginManager
import app.api2.VoucherIntegralApi
import lazyinit.LazyFactory
import app.order.api.OrderApi
import app.resources3.StringIds
import api.VoucherApi

class OrderListContentViewModel : BaseFragmentViewModel<OrderListContentViewParams>() {

    /** Whether the order list request is running. */
    var requesting = false
        /**
         * Only loadOrderList changes this: it sets true on dispatch and false in onLastCall,
         * whatever the outcome.
         */
        private set
    /**
     * Each backing LiveData is created on first use, and the matching property ending in 2 returns
     * that same instance.
     */
    private val contentLiveData by LazyFactory.lazyNonThreadSafetyNone {
        MutableLiveData<List<Any>>()
    }
    private val progressLiveData by LazyFactory.lazyNonThreadSafetyNone {
        MutableLiveData<OrderListIndexRespBean>()
    }
    private val itemUpdateLiveData by LazyFactory.lazyNonThreadSafetyNone {
        MutableLiveData<BaseOrderListItemBinderModel>()
    }
    private val cancelLiveData by LazyFactory.lazyNonThreadSafetyNone {
        MutableLiveData<BaseOrderListItemBinderModel>()
    }

    val contentLiveData2: MutableLiveData<List<Any>>
        get() = contentLiveData
    val progressLiveData2: MutableLiveData<OrderListIndexRespBean>
        get() = progressLiveData
    val itemUpdateLiveData2: MutableLiveData<BaseOrderListItemBinderModel>
        get() = itemUpdateLiveData
    val cancelLiveData2: MutableLiveData<BaseOrderListItemBinderModel>
        get() = cancelLiveData

    /** Current index type. */
    var currentIndexType = 1

    /** Time of the last order list request. */
    var lastRequestTime: Long = -1L
        /**
         * Stays -1 until the first loadOrderList call, then holds the time at dispatch rather than
         * the time of the response.
         */
        private set

    /**
     * Sends the booking request and returns its result as LiveData.
     */
    fun requestDefaultData(bookingId: Long, status: Int): LiveData<DefaultDataBean> {
        // Each call creates a new LiveData, which stays empty on failure and gets the bean through
        // postValue only on success, so callers must observe the returned object.
        return MutableLiveData<DefaultDataBean>().apply {
            sendRequest(VoucherIntegralApi.updateBookingStatus(bookingId, status))
                .subscribe(object : LoadingObserver<DefaultDataBean>(this@OrderListContentViewModel) {
                    override fun onSuccess(t: DefaultDataBean) {
                        postValue(t)
                    }
                })
        }
    }

    /**
     * Cancel voucher order.
     */
    fun cancelVoucherOrder(baseOrderListModel: BaseOrderListItemBinderModel) {
        // With no order bean there is no request and no LiveData change.
        val orderBean = baseOrderListModel.getOrderBean() ?: return

        val params = VoucherApi.cancelVoucherOrder(nullToEmpty(orderBean.voucherOrderSn))
        api().requestWithHeaders(params).subscribe(object : LoadingObserver<VoucherOrderCancelBean>(this@OrderListContentViewModel) {

            override fun onSuccess(voucherOrderItemBean: VoucherOrderCancelBean) {
                // No toast is shown here; the view learns of success only through cancelLiveData2.
                cancelLiveData2.value = baseOrderListModel
            }
        })
    }

    /**
     * Cancel order.
     */
    fun cancelOrder(baseOrderListModel: BaseOrderListItemBinderModel) {
        val orderBean = baseOrderListModel.getOrderBean() ?: return

        // The request carries the row's own index type along with its order number.
        val params = OrderApi.cancelOrder(baseOrderListModel.getIndexType(), orderBean.orderSn)
        api().dispatch(params).subscribe(object : LoadingObserver<DefaultDataBean>(this@OrderListContentViewModel) {

            override fun onSuccess(orderDetailBean: DefaultDataBean) {
                callView { it.msgBox.showToast(StringIds.order_cancel_success) }
                cancelLiveData2.value = baseOrderListModel
            }
        })
    }

    /**
     * Cancel order with tip.
     */
    fun cancelOrderWithTip(baseOrderListModel: BaseOrderListItemBinderModel, @StringRes tip: Int) {
        val orderBean = baseOrderListModel.getOrderBean() ?: return

        // Sends submitRebate for the order number. On success it shows the caller's tip resource
        // and emits the model on cancelLiveData2, the same as the other cancel paths.
        val params = OrderApi.submitRebate(orderBean.orderSn)
        api().requestForm(params).subscribe(object : LoadingObserver<StringRemoteBean>(this@OrderListContentViewModel) {
            override fun onSuccess(orderDetailBean: StringRemoteBean) {
                callView { it.msgBox.showToast(tip) }
                cancelLiveData2.value = baseOrderListModel
            }
        })
    }

    /**
     * Fetch order item data.
     */
    fun fetchItemUpdate(baseOrderListModel: BaseOrderListItemBinderModel) {
        api().requestForm(OrderApi.updateOrderStatusRemote(baseOrderListModel.getOrderBean()?.orderSn))
            .subscribe(object : LoadingObserver<StringRemoteBean>(this@OrderListContentViewModel) {
                override fun onSuccess(bean: StringRemoteBean) {
                    // The response body is not used; emitting the same model lets the view refresh
                    // that one row.
                    itemUpdateLiveData2.value = baseOrderListModel
                }
            })
    }

    /**
     * Fetch order list.
     *
     * @param indexType index type
     */
    fun loadOrderList(indexType: Int) {
        requesting = true
        lastRequestTime = System.currentTimeMillis()
        // The index type comes from the argument and the order type is fixed by the view params.
        api().dispatch(OrderApi.fetchOrderListByPage(indexType, viewParams.orderType))
            .subscribe(object : ApiObserver<OrderListIndexRespBean>(this@OrderListContentViewModel) {

                // Runs after success or failure. If the response is missing or not logic-ok, the
                // page transaction for the view's screen name ends here.
                override fun onLastCall(isSuccess: Boolean, data: OrderListIndexRespBean?, throwable: Throwable?) {
                    requesting = false
                    if (data?.isLogicOk != true) {
                        callView { TransactionEventManager.endPage(it.screenName) }
                    }
                }

                override fun onSuccess(orderListBean: OrderListIndexRespBean) {
                    // currentIndexType changes only on success, so a failed request for another
                    // index type keeps the previous value.
                    currentIndexType = indexType
                    applyOrderList(orderListBean)
                }
            })
    }

    /**
     * Fetch latest detail of an in-progress order list.
     */
    fun loadProgressOrders(orderSnList: List<RequestProgressOrderParams>) {
        // Guests get no refresh, and progressLiveData2 stays as it was.
        if (!LoginManager.getInstance().isLoggedIn) {
            return
        }
        api().dispatch(OrderApi.fetchOrderList(orderSnList, viewParams.orderType))
            .subscribe(object : ApiObserver<OrderListIndexRespBean>(this@OrderListContentViewModel) {
                override fun onSuccess(orderListBean: OrderListIndexRespBean) {
                    // The whole response is forwarded as it is, without being turned into list
                    // models.
                    progressLiveData2.value = orderListBean
                }
            })
    }

    private fun applyOrderList(bean: OrderListIndexRespBean) {
        // A null orderList still posts an empty list, so observers always get a value after a
        // successful load.
        val listBeanList = mutableListOf<Any>()
        if (bean.orderList != null) {
            // mapNotNull drops the items toBinderModel returns null for; raw items of types 1, 4
            // and 2 become two models.
            listBeanList.addAll(bean.orderList!!.mapNotNull { toBinderModel(it!!) })
        }

        contentLiveData2.value = listBeanList
    }

    /**
     * Convert [OrderListIndexItemBean] to its list model.
     */
    fun toBinderModel(orderIndexItemBean: OrderListIndexItemBean): Any? {
        // Types 1 and 4 wrap the raw bean in a binder model tagged with the view's order type and
        // the index type. Type 5 returns the booking bean unchanged. Any other type gives null.
        when (orderIndexItemBean.indexType) {
            // Common orders
            1 -> {
                // Items of type 1 must carry an order bean, or !! throws.
                val orderListItemBean = orderIndexItemBean.getOrderVO()!!
                return if (isMapRequired(orderListItemBean)) {
                    OrderMapBinderModel(orderListItemBean, viewParams.orderType, orderIndexItemBean.indexType)
                } else {
                    OrderNormalBinderModel(orderListItemBean, viewParams.orderType, orderIndexItemBean.indexType)
                }
            }

            // Group checkout
            4 -> {
                return OrderGroupBinderModel(
                    orderIndexItemBean.getReceiptOrderVO(),
                    viewParams.orderType,
                    orderIndexItemBean.indexType,
                )
            }

            // Booking
            5 -> {
                return orderIndexItemBean.getBookingPageVO()
            }
            else -> return null
        }
    }

    /**
     * Whether the item should show map.
     */
    private fun isMapRequired(bean: OrderListItemBean): Boolean {
        // Order type 9 never gets a map, whatever its status.
        if (bean.orderType == 9) {
            return false
        }
        // The listed statuses suppress the map, and any other status shows it. For example, a
        // non-9 order with status 3 returns true, and one with status 7 returns false.
        return when (bean.orderStatus) {
            0,
            15,
            7,
            8,
            9,
            10,
            11,
            -> false

            else -> true
        }
    }
}
