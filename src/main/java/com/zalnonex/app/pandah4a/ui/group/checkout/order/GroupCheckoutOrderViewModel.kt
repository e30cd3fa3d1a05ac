/*
 * Drives a group receipt checkout screen. It keeps the checkout quote and payment options, the two
 * balance flags and the chosen pay item in LiveData, each seeded from viewParams. The amount
 * getters take these values as default arguments, and createGroupOrder builds its request from the
 * same getters. submitCheckout runs the checkout request and the payment pattern request side by
 * side and zips their results into a new checkout model. selectPayItem changes selection flags in
 * place inside the current model's payment list.
 */
package com.zalnonex.app.pandah4a.ui.group.checkout.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.order.api.OrderApi
import app.pay.cashier.PayTypeRegistry
import scheduler.SchedulerProvider as WorkSchedulers
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutBean
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutModel
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutOrderViewParams
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCheckoutRequestParams
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCreateOrderBean
import com.zalnonex.app.pandah4a.ui.group.checkout.order.entity.GroupCreateOrderRequestParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DefaultObserver
import lazyinit.LazyFactory
import scheduler.SchedulerProvider
import util.math.MathOps

/**
 * Fragment view model whose viewParams supply shopId, checkoutAmount and an optional initial
 * groupCheckoutModel.
 */
class GroupCheckoutOrderViewModel :
    BaseFragmentViewModel<GroupCheckoutOrderViewParams>() {
    /**
     * Starts as viewParams.groupCheckoutModel and is replaced only when submitCheckout gets a
     * result in which both parts report isLogicOk. The amount getters read it by default.
     */
    val checkoutModelLiveData: MutableLiveData<GroupCheckoutModel> by LazyFactory.lazyFun { createCheckoutModelLiveData() }
    /**
     * Set to true only when the seed model's useCashbackBalanceAmount is exactly 0; a missing
     * model gives null == 0, which is false. While it is true, both balance getters return 0.
     */
    val cashbackBalanceEmpty: MutableLiveData<Boolean> by LazyFactory.lazyFun { createNoCashbackBalanceLiveData() }
    /**
     * Starts false. Whatever its name, the code uses it only as the switch for general balance
     * deduction in getGeneralBalanceDeduction.
     */
    val loading: MutableLiveData<Boolean> by LazyFactory.lazyFun { createFlagLiveData() }

    /**
     * Holds the pay item the user picked; createGroupOrder reads its payType when balances do not
     * cover the receipt.
     */
    val selectedPayItemLiveData: MutableLiveData<PayItemBean> by LazyFactory.lazyFun { createSelectedPayItemLiveData() }

    private fun createFlagLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData(false)
    }

    private fun createSelectedPayItemLiveData(): MutableLiveData<PayItemBean> {
        // Skips balancePay entries and takes the first entry with selectStatus 1. The value is
        // null if there is no seed model or no such entry.
        val liveData = MutableLiveData<PayItemBean>(viewParams.groupCheckoutModel
            ?.paymentBean
            ?.patternDTOList
            ?.filter { it?.payChannel != "balancePay" }
            ?.firstOrNull { it.selectStatus == 1 })
        return liveData
    }


    /**
     * cashbackBalanceEmpty:  如果 没有返现金 则不勾选返现金
     */
    fun getPayableAmount(
        model: GroupCheckoutModel? = checkoutModelLiveData.value,
        cashbackBalanceEmpty: Boolean? = this.cashbackBalanceEmpty.value,
        loading: Boolean? = this.loading.value,
    ): Int {
        // 应付金额= 输入的收款金额- 消费返现抵扣 -余额抵扣
        val payableAmount = viewParams.checkoutAmount -
                getCashbackBalanceAmount(model, cashbackBalanceEmpty) -
                getGeneralBalanceDeduction(model, cashbackBalanceEmpty, loading)
        // Example: checkoutAmount 1000, cashback balance 200, general balance 300 and flag false
        // with loading true give 500. With loading false the result is 800. Nothing stops the
        // result from going negative.
        return payableAmount
    }

    /**
     * 未勾选余额时，余额无法扣减
     */
    fun getGeneralBalanceDeduction(
        model: GroupCheckoutModel? = checkoutModelLiveData.value,
        cashbackBalanceEmpty: Boolean? = this.cashbackBalanceEmpty.value,
        loading: Boolean? = this.loading.value,
    ): Int {
        // The general balance is deducted only when loading is exactly true; false or null gives
        // 0.
        if (loading == true) {
            return getGeneralBalanceAmount(model, cashbackBalanceEmpty)
        }
        return 0
    }


    /**
     * 余额是无需勾选的
     */
    fun getGeneralBalanceAmount(
        model: GroupCheckoutModel?,
        cashbackBalanceEmpty: Boolean?,
    ): Int {
        // An empty cashback balance also turns off the general balance, not just the cashback
        // part.
        if (cashbackBalanceEmpty == true) {
            return 0
        }
        return model
            ?.paymentBean
            ?.balanceDetail
            ?.useGeneralBalanceAmount
            ?: 0
    }

    fun getCashbackBalanceAmount(
        model: GroupCheckoutModel? = checkoutModelLiveData.value,
        cashbackBalanceEmpty: Boolean? = this.cashbackBalanceEmpty.value,
    ): Int {
        // With cashbackBalanceEmpty true, the amount is 0 whatever the model holds; a null model
        // or missing balanceDetail also gives 0.
        if (cashbackBalanceEmpty == true) {
            return 0
        }
        return model
            ?.paymentBean
            ?.balanceDetail
            ?.useCashbackBalanceAmount
            ?: 0
    }

    fun getCashbackAmount(
        model: GroupCheckoutModel? = checkoutModelLiveData.value,
        cashbackBalanceEmpty: Boolean? = this.cashbackBalanceEmpty.value,
        loading: Boolean? = this.loading.value,
    ): Int {
        val payableAmount: Int = getPayableAmount(model, cashbackBalanceEmpty, loading)
        // cashbackRate arrives as a string. If it is null or not a number, the rate is 0.0 and the
        // cashback is 0.
        val cashbackRate = model?.groupCheckoutBean?.cashbackRate?.toDoubleOrNull() ?: 0.0
        // Example: payable 500 and rate "0.05" give 25.0, which MathOps.roundToInt turns into an
        // Int.
        val cashbackAmount = MathOps.roundToInt(DoubleUtils.multiply(payableAmount.toDouble(), cashbackRate))
        return cashbackAmount
    }

    /**
     * Marks one pattern entry as selected by its payType and publishes the choice.
     */
    fun selectPayItem(paymentBean: PayItemBean) {
        checkoutModelLiveData.value
            ?.paymentBean
            ?.patternDTOList
            ?.apply {
                forEach {
                    // Entries with payType 2 keep their selectStatus, so a balance entry stays
                    // selected next to the picked channel.
                    if (it.payType != 2) { // 余额不参与选择状态
                        it.selectStatus = 0
                    }
                }
            }

        checkoutModelLiveData.value?.paymentBean
            ?.patternDTOList
            ?.firstOrNull { it.payType == paymentBean.payType }
            ?.let {
                it.selectStatus = 1
                // An incoming null account does not wipe the account already stored on the
                // matching entry.
                if (paymentBean.defaultPaymentAccountDTO != null) {
                    it.defaultPaymentAccountDTO = paymentBean.defaultPaymentAccountDTO
                }
            }
        // Only selectedPayItemLiveData is posted. The entries in checkoutModelLiveData change in
        // place, and that LiveData is not re-posted.
        selectedPayItemLiveData.postValue(paymentBean)
    }

    /**
     * Builds the create order request from viewParams, the current model and the balance getters.
     * It returns a fresh LiveData that gets the reply.
     */
    fun createGroupOrder():LiveData<GroupCreateOrderBean>{
        val liveData  =MutableLiveData<GroupCreateOrderBean>()
        val params = GroupCreateOrderRequestParams().apply {
            this.activityType = 1
            this.shopId = viewParams.shopId
            this.receiptAmount = viewParams.checkoutAmount
            this.cashbackRate = checkoutModelLiveData.value?.groupCheckoutBean?.cashbackRate
            this.merchantCashbackRate =
                checkoutModelLiveData.value?.groupCheckoutBean?.merchantCashbackRate
            this.activityCashbackRate =
                checkoutModelLiveData.value?.groupCheckoutBean?.activityCashbackRate
            this.firstBill = checkoutModelLiveData.value?.groupCheckoutBean?.isFirstBill
            this.useCashbackBalanceAmount = getCashbackBalanceAmount()
            this.useGeneralBalanceAmount = getGeneralBalanceDeduction()
            // Mode 0 when any general balance is used, otherwise 1.
            this.balanceDeductionMode =
                if (this.useGeneralBalanceAmount > 0) 0 else 1
            this.useBalanceTotalAmount = this.useCashbackBalanceAmount + this.useGeneralBalanceAmount
            // Example: receipt 1000 with balances of 1000 is not greater, so the balancePay
            // entry's payType is sent. With balances of 600, the user's selected payType is sent.
            // Either way -1 is sent when no entry is found.
            this.payType = if(this.receiptAmount > this.useBalanceTotalAmount){
                selectedPayItemLiveData.value?.payType ?: -1
            }else{
                checkoutModelLiveData.value?.paymentBean?.patternDTOList?.firstOrNull { it.payChannel == "balancePay" }?.payType?: -1
            }
        }

        val request = OrderApi.createGroupReceiptOrder(params)
        sendRequest(request).subscribe(object : LoadingObserver<GroupCreateOrderBean>(this){
            override fun onLastCall(
                isSuccess: Boolean,
                t: GroupCreateOrderBean?,
                throwable: Throwable?
            ) {
                super.onLastCall(isSuccess, t, throwable)
                // Posted whether or not the call succeeded, so observers may receive a null bean.
                liveData.postValue(t)
            }
        })
        return liveData

    }


    /**
     * Shows the loading box, then waits for both the checkout quote and the payment pattern list
     * before posting a combined model.
     */
    fun submitCheckout() {
        callView { it.msgBox.showLoading() }
        // zip emits only after each source has emitted one item, and pairs them in order.
        Observable.zip<GroupCheckoutBean, OrderPaymentBean, GroupCheckoutModel>(
            Observable.create<GroupCheckoutBean> {
                emitGroupCheckout(it)
            },
            Observable.create<OrderPaymentBean> {
                requestPaymentPattern(it)
            },
            BiFunction<GroupCheckoutBean, OrderPaymentBean, GroupCheckoutModel> { checkoutModel, paymentBean ->
                combineCheckoutModel(checkoutModel, paymentBean)
            }).subscribeOn(WorkSchedulers.io())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : DefaultObserver<GroupCheckoutModel>() {
                override fun onNext(checkoutModel: GroupCheckoutModel) {
                    callView {
                        it.msgBox.hideLoading()
                    }
                    // Results that fail isLogicOk are dropped, and the previous model stays in
                    // place.
                    if (!checkoutModel.groupCheckoutBean.isLogicOk ||
                        !checkoutModel.paymentBean.isLogicOk
                    ) {
                        return
                    }
                    checkoutModelLiveData.postValue(checkoutModel)
                }

                override fun onError(e: Throwable) {
                    callView {
                        it.msgBox.hideLoading()
                    }
                    // Disposes this observer after an error, once the loading box is hidden.
                    cancel()
                }

                override fun onComplete() {
                    cancel()
                }
            })
    }

    /**
     * Asks for the pay way list for this receipt amount. The ObservableEmitter is passed to
     * PayTypeRegistry, which feeds the zip's second source.
     */
    private fun requestPaymentPattern(it: ObservableEmitter<OrderPaymentBean>) {
        PaymentPatternRequestParams().also {
                p ->
            p.paymentType = 13
            p.sourcePage = "PAGE_MERCHANT_RECEIVE_PAYMENT"
            // checkoutAmount is an Int and is widened to Long for orderPrice.
            p.orderPrice = viewParams.checkoutAmount.toLong()
        }.run {
            PayTypeRegistry.fetchPayWayListRx(
                this,
                this@GroupCheckoutOrderViewModel,
                it,
            )
        }
    }

    /**
     * Feeds the zip's first source with the checkout quote for the current amount.
     */
    private fun emitGroupCheckout(it: ObservableEmitter<GroupCheckoutBean>) {
        sendGroupCheckoutRequest(
            viewParams.checkoutAmount, it
        )
    }

    private fun createNoCashbackBalanceLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData(
            viewParams.groupCheckoutModel?.paymentBean?.balanceDetail?.useCashbackBalanceAmount == 0
        )
    }

    private fun createCheckoutModelLiveData(): MutableLiveData<GroupCheckoutModel> {
        return MutableLiveData(viewParams.groupCheckoutModel)
    }

    /**
     * Sends the checkout request and forwards its outcome to the zip emitter.
     */
    private fun sendGroupCheckoutRequest(
        amount: Int,
        emitter: ObservableEmitter<GroupCheckoutBean>,
    ) {

        GroupCheckoutRequestParams()
            .apply {
                this.activityType = 1
                this.shopId = viewParams.shopId
                this.receiptAmount = amount
            }.run params@{
                object : ApiObserver<GroupCheckoutBean?>(this@GroupCheckoutOrderViewModel) {
                    override fun onLastCall(
                        isSuccess: Boolean,
                        t: GroupCheckoutBean?,
                        throwable: Throwable?,
                    ) {
                        // A failed or empty reply emits a default bean. The zip still gets an
                        // item, and onNext's isLogicOk check decides whether it is used.
                        emitter.onNext(t ?: GroupCheckoutBean())
                    }
                }.run {
                    sendRequest(
                        OrderApi.checkoutGroupReceipt(this@params)
                    ).subscribe(this)
                }
            }
    }

    /**
     * Pairs the two results in the order the zip gives them.
     */
    private fun combineCheckoutModel(
        checkoutModel: GroupCheckoutBean,
        payMent: OrderPaymentBean,
    ): GroupCheckoutModel {
        return GroupCheckoutModel(
            checkoutModel, payMent
        )
    }
}
