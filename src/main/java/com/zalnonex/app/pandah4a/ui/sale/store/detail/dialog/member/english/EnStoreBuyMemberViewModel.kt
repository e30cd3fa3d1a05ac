/*
 * Loads membership purchase details for the dialog and, for a logged-in user, the payment methods
 * for that price. requestCheckout builds request params from viewParams: requestScene 2 selects
 * the checkout fields and the checkoutData part of the response, and any other scene selects the
 * store fields and shopData. A loading box is shown when the request starts. Results go out
 * through three LiveData fields: detailData holds the details, emptyFlag turns true when the
 * chosen part is missing, and paymentData gets either the pay-way result or an empty
 * OrderPaymentBean for guests.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english

import app.flags.LoginManager
import androidx.lifecycle.MutableLiveData
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.EnOptimizationMemberBuyDetailBean
import com.zalnonex.app.pandah4a.ui.order.create.entity.bean.EnOptimizationMemberBuyResponseBean
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.english.entity.EnStoreBuyMemberViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.EnOptimizationMemberBuyDetailRequestParams
import app.qualalix.AppPreferences
import shop.api.ShopApi

class EnStoreBuyMemberViewModel : BaseFragmentViewModel<EnStoreBuyMemberViewParams>() {
    val detailData: MutableLiveData<EnOptimizationMemberBuyDetailBean> by lazy {
        MutableLiveData<EnOptimizationMemberBuyDetailBean>()
    }

    val paymentData: MutableLiveData<OrderPaymentBean> by lazy {
        MutableLiveData<OrderPaymentBean>()
    }
    val emptyFlag: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun requestCheckout() {
        viewParams.run {
            val requestParams = EnOptimizationMemberBuyDetailRequestParams().apply {
                requestScene = this@run.requestScene
                // Non-positive store ids become null, so storeId 0 leaves shopId unset; the same
                // applies to addressConfigId below.
                shopId = storeId.takeIf {
                    it > 0
                }

                // scene 2: checkout, otherwise the store page
                if (this@run.requestScene == 2) {
                    addressConfigId = this@run.addressConfigId.takeIf {
                        it > 0
                    }
                    memberBuyType = this@run.memberBuyType
                } else {
                    // Other scenes send the current city instead of the address and buy type.
                    city = AppPreferences.getInstance().getCurrentCity()
                }
            }
            sendRequest(ShopApi.loadMemberBuyDetail(requestParams)).subscribe(
                object :
                    ApiObserver<EnOptimizationMemberBuyResponseBean>(this@EnStoreBuyMemberViewModel) {
                    override fun onStart() {
                        callView {
                            it.msgBox.showLoading()
                        }
                    }


                    override fun onSuccess(bean: EnOptimizationMemberBuyResponseBean) {
                        // Picks the response part using the same scene check as the request.
                        val buyDetailBean = if (viewParams.requestScene == 2) {
                            bean.checkoutData
                        } else {
                            bean.shopData
                        }
                        // When the chosen part is missing, emptyFlag is set and detailData and
                        // paymentData are left untouched.
                        if (buyDetailBean == null) {
                            emptyFlag.value = true
                            return
                        }

                        detailData.value = buyDetailBean

                        if (LoginManager.getInstance().isLoggedIn) {
                            // A renewal flag of 1 uses the renewal price as the order price and
                            // also sends renewPrice. Any other value uses memberBuyPrice, so flag
                            // 0 sends memberBuyPrice with autoRenew false.
                            val isRenew = buyDetailBean.autoRenewOpenFlag == 1
                            val requestParams = PaymentPatternRequestParams().apply {
                                paymentType = 1
                                orderPrice = if (isRenew) {
                                    buyDetailBean.memberBuyPriceRenew.toLong()
                                } else {
                                    buyDetailBean.memberBuyPrice.toLong()
                                }
                                autoRenew = isRenew

                                if (autoRenew) {
                                    renewPrice = buyDetailBean.renewPrice.toDouble()
                                }
                            }
                            PayTypeRegistry.fetchPayWayList(
                                requestParams,
                                this@EnStoreBuyMemberViewModel,
                                paymentData,
                            )
                        } else {
                            // Guests still get a value on paymentData, an empty payment bean, so
                            // observers run for both branches.
                            paymentData.value = OrderPaymentBean()
                        }
                    }

                    override fun onLastCall(
                        isSuccess: Boolean,
                        bean: EnOptimizationMemberBuyResponseBean?,
                        err: Throwable?,
                    ) {
                        // Loading is hidden on success or on a response whose logic check failed;
                        // other failures do not hide it here.
                        if (isSuccess || bean?.isLogicOk() == false) {
                            callView {
                                it.msgBox.hideLoading()
                            }
                        }
                    }
                },
            )
        }
    }

}
