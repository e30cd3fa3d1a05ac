/*
 * Loads a group checkout order's detail and related server checks, all keyed by the order serial
 * from the view params. The order detail goes into one shared LiveData reached through
 * getOrderDetailLiveData. The amount check and the cancel-order request each return a fresh
 * LiveData per call, which the caller must observe. Every request subscribes a LoadingObserver
 * bound to this view model, and values are posted only from its onSuccess override.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.order.api.OrderApi

import countdown.CountDownManager

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.CheckGroupCheckoutOrderAmountBean
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailBean
import com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity.GroupCheckoutOrderDetailViewParams

import kotlin.Lazy

import lazyinit.LazyFactory

class GroupCheckoutOrderDetailViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<GroupCheckoutOrderDetailViewParams>(handle) {

    /**
     * Held behind a Lazy, so the LiveData is created on first read and every later read returns
     * that same instance.
     */
    private val orderDetailLiveData: Lazy<MutableLiveData<GroupCheckoutOrderDetailBean>> =
        LazyFactory.create { createLiveData() }

    private fun createLiveData(): MutableLiveData<GroupCheckoutOrderDetailBean> {
        return MutableLiveData()
    }

    fun queryOrderStatus(orderDetailBean: GroupCheckoutOrderDetailBean): LiveData<DefaultDataBean> {
        return MutableLiveData<DefaultDataBean>().apply {
            // Sends a cancel-order request with the fixed argument 4 and the given order's
            // orderSn. The returned LiveData receives the server reply only on success.
            api().request(OrderApi.cancelOrder(4, orderDetailBean.orderSn))
                .subscribe(object : LoadingObserver<DefaultDataBean>(this@GroupCheckoutOrderDetailViewModel) {
                override fun onSuccess(remoteBean: DefaultDataBean) {
                    postValue(remoteBean)
                }
            })
        }
    }

    fun loadCheckAmount(): LiveData<CheckGroupCheckoutOrderAmountBean> {
        return MutableLiveData<CheckGroupCheckoutOrderAmountBean>().apply {
            api().request(OrderApi.checkGroupReceipt(viewParams.orderSn))
                .subscribe(object :
                    LoadingObserver<CheckGroupCheckoutOrderAmountBean>(this@GroupCheckoutOrderDetailViewModel) {
                    override fun onSuccess(t: CheckGroupCheckoutOrderAmountBean) {
                        postValue(t)
                    }
                })

        }
    }

    fun getOrderDetailLiveData(): MutableLiveData<GroupCheckoutOrderDetailBean> {
        return orderDetailLiveData.value
    }

    /**
     * Returns nothing, so callers must observe getOrderDetailLiveData to receive the result.
     */
    fun loadOrderDetail() {
        api().request(OrderApi.fetchGroupReceiptDetails(viewParams.orderSn))
            .subscribe(object : LoadingObserver<GroupCheckoutOrderDetailBean>(this) {
                override fun onSuccess(t: GroupCheckoutOrderDetailBean) {
                    // Unpaid order with time left: start the payment countdown (milliseconds).
                    if (t.orderStatus == 0 && t.payCountDown > 0) {
                        // payCountDown is multiplied by 1000L, so the arithmetic is done in Long;
                        // for example, 90 becomes 90000. The timer starts before the detail is
                        // posted.
                        CountDownManager.getInstance().startTimer(
                            "key_group_order_timer_pay_remain",
                            t.payCountDown * 1000L
                        )
                    }
                    // The detail is posted whether or not a timer was started. postValue can be
                    // called from any thread.
                    getOrderDetailLiveData().postValue(t)
                }

            })
    }
}
