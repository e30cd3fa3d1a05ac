/*
 * Holds the state for entering a group checkout amount and loads the data needed to continue.
 * loadCheckout sends a checkout request and a payment-pattern request side by side while the view
 * shows a loading indicator. It pairs the two answers and returns the pair through a fresh
 * LiveData on the main thread. Each request passes its callback result into an emitter that the
 * zip reads. textLiveData and countLiveData are separate UI state that refresh clears and
 * increments.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.group.checkout.amount.entity.GroupCheckoutAmountViewParams
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutBean
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutModel
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutRequestParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean

import app.pay.cashier.PayTypeRegistry

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.observers.DefaultObserver

import app.order.api.OrderApi

import scheduler.SchedulerProvider as WorkSchedulers
import scheduler.SchedulerProvider
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class GroupCheckoutAmountViewModel : BaseFragmentViewModel<GroupCheckoutAmountViewParams>() {

    /**
     * Created on first access with no value; refresh sets it to an empty string.
     */
    val textLiveData: MutableLiveData<String> by lazy(this::createTextLiveData)

    /**
     * Starts at 0 on first access; refresh increments it, so each refresh gives observers a new
     * value to react to.
     */
    val countLiveData: MutableLiveData<Int> by lazy(this::createCountLiveData)

    private fun showLoading(view: BaseView<*>) {
        view.msgBox.showLoading()
    }

    private fun createCountLiveData(): MutableLiveData<Int> {
        return MutableLiveData(0)
    }

    private fun createTextLiveData(): MutableLiveData<String> {
        return MutableLiveData()
    }

    fun refresh() {
        textLiveData.value = ""
        // A null value counts as 0, so starting from the initial 0, two refreshes give 2.
        countLiveData.let { it.value = (it.value ?: 0) + 1 }
    }

    /**
     * Returns a new LiveData on every call. It receives at most one value, and none when either
     * bean reports a logic failure or the stream errors.
     */
    fun loadCheckout(amount: Int): LiveData<GroupCheckoutModel> {
        callView { showLoading(it) }
        val result = MutableLiveData<GroupCheckoutModel>()
        val function: (GroupCheckoutBean, OrderPaymentBean) -> GroupCheckoutModel =
            this::createCheckoutModel
        // The model is published only when both the checkout and the payment pattern requests succeed.
        Observable.zip(
            Observable.create<GroupCheckoutBean> { e -> requestCheckout(this@GroupCheckoutAmountViewModel, amount, e) },
            Observable.create<OrderPaymentBean> { e -> requestPaymentPattern(this@GroupCheckoutAmountViewModel, amount, e) },
            { o: GroupCheckoutBean, o1: OrderPaymentBean -> combineModel(function, o, o1) }
        )
            .subscribeOn(WorkSchedulers.background())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : DefaultObserver<GroupCheckoutModel>() {

                override fun onNext(groupCheckoutModel: GroupCheckoutModel) {
                    callView { it.msgBox.hideLoading() }
                    // The loading indicator is hidden before the check, so it goes away even when
                    // nothing is posted.
                    if (groupCheckoutModel.groupCheckoutBean.isLogicOk && groupCheckoutModel.paymentBean.isLogicOk) {
                        result.postValue(groupCheckoutModel)
                    }
                }

                // cancel disposes the upstream subscription once the loading indicator is hidden.
                override fun onError(t: Throwable) {
                    callView { it.msgBox.hideLoading() }
                    cancel()
                }

                override fun onComplete() {
                    cancel()
                }
            })
        return result
    }

    private fun combineModel(
        function: (GroupCheckoutBean, OrderPaymentBean) -> GroupCheckoutModel,
        it1: GroupCheckoutBean,
        it2: OrderPaymentBean
    ): GroupCheckoutModel {
        return function(it1, it2)
    }

    private fun createCheckoutModel(
        groupCheckoutBean: GroupCheckoutBean,
        orderPaymentBean: OrderPaymentBean
    ): GroupCheckoutModel {
        return GroupCheckoutModel(groupCheckoutBean, orderPaymentBean)
    }

    private fun requestCheckout(
        model: GroupCheckoutAmountViewModel,
        amount: Int,
        emitter: ObservableEmitter<GroupCheckoutBean>
    ) {
        model.requestGroupCheckout(amount, emitter)
    }

    private fun requestGroupCheckout(
        amount: Int,
        emitter: ObservableEmitter<GroupCheckoutBean>
    ) {
        val params = GroupCheckoutRequestParams()
        params.activityType = 1
        params.shopId = viewParams.shopId
        params.receiptAmount = amount
        // onLastCall emits exactly one item whatever e holds. A null t falls back to a newly
        // constructed GroupCheckoutBean, so the zip still gets its pair and onNext still runs.
        sendRequest(OrderApi.checkoutGroupReceipt(params))
            .subscribe(object : ApiObserver<GroupCheckoutBean>(this@GroupCheckoutAmountViewModel) {
                override fun onLastCall(tag: Boolean, t: GroupCheckoutBean?, e: Throwable?) {
                    emitter.onNext(t ?: GroupCheckoutBean())
                }
            })
    }

    private fun requestPaymentPattern(
        model: GroupCheckoutAmountViewModel,
        amount: Int,
        emitter: ObservableEmitter<OrderPaymentBean>
    ) {
        val params = PaymentPatternRequestParams()
        params.paymentType = 13
        params.sourcePage = "PAGE_MERCHANT_RECEIVE_PAYMENT"
        // The amount is widened to Long for orderPrice. PayTypeRegistry receives the emitter
        // directly, so this half of the zip depends on the registry emitting an OrderPaymentBean.
        params.orderPrice = amount.toLong()
        PayTypeRegistry.fetchPayWayListRx(params, model, emitter)
    }
}
