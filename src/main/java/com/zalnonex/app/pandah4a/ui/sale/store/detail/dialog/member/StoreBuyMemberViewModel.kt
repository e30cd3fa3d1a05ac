/*
 * Loads the store's membership detail and publishes on orderPaymentLiveData, which the fragment
 * observes to redraw. onStart shows loading. onSuccess stores the new bean in viewParams before
 * anything is published, and on success the fragment's observer hides the loading. For a logged-in
 * user with auto-renew open, the payment-channel list is fetched with orderPaymentLiveData as its
 * target. Otherwise an empty OrderPaymentBean is posted, so the fragment still redraws.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member

import androidx.lifecycle.MutableLiveData
import shop.api.ShopApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreBuyMemberViewParams
import app.flags.LoginManager
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class StoreBuyMemberViewModel : BaseFragmentViewModel<StoreBuyMemberViewParams>() {
    /**
     * The LiveData is created on first access, and the fragment observes this same instance for
     * every reload.
     */
    val orderPaymentLiveData: MutableLiveData<OrderPaymentBean> by lazy { createLiveData() }
    /**
     * Uses the storeId from viewParams, and may be called many times: by the fragment's login
     * refresh and by the countdown's finish action.
     */
    fun loadMemberDetail() {
        sendRequest(ShopApi.loadStoreMemberDetail(viewParams.storeId))
            .subscribe(object :
                ApiObserver<StoreBuyMemberDetailDataBean?>(this@StoreBuyMemberViewModel) {
                private fun dismissLoading(baseView: BaseView<*>) {
                    baseView.msgBox.hideLoading()
                }

                private fun showLoading(baseView: BaseView<*>) {
                    baseView.msgBox.showLoading()
                }

                override fun onLastCall(
                    isSuccess: Boolean,
                    t: StoreBuyMemberDetailDataBean?,
                    throwable: Throwable?
                ) {
                    // A failed request with no body, or a response with a body that is not
                    // logic-ok, only hides the loading here. On success, loading is hidden by the
                    // fragment's observer of orderPaymentLiveData.
                    if (null == t || !t.isLogicOk) {
                        callView { baseView: BaseView<*> -> dismissLoading(baseView) }
                    }
                }

                override fun onSuccess(buyMemberDetailBean: StoreBuyMemberDetailDataBean) {
                    // The bean is replaced before publishing, because the fragment's showContent
                    // reads viewParams rather than the published value.
                    viewParams.memberBuyDetailBean = buyMemberDetailBean

                    if (LoginManager.getInstance()
                            .isLoggedIn && buyMemberDetailBean.autoRenewOpenFlag == 1
                    ) {
                        // 获取支付渠道
                        PaymentPatternRequestParams().also {
                            it.paymentType = 1
                            // Channels are requested for the renew price, the same price the
                            // fragment shows when auto-renew is supported.
                            it.orderPrice = buyMemberDetailBean.memberBuyPriceRenew
                            PayTypeRegistry.fetchPayWayList(
                                it,
                                this@StoreBuyMemberViewModel,
                                orderPaymentLiveData
                            )
                        }
                    } else {
                        // Setting value directly, instead of fetching, still triggers the
                        // fragment's observer, so the new bean is drawn.
                        orderPaymentLiveData.value = OrderPaymentBean()
                    }

                }

                override fun onStart() {
                    callView { baseView: BaseView<*> -> showLoading(baseView) }
                }

            })
    }

    private fun createLiveData(): MutableLiveData<OrderPaymentBean> {
        return MutableLiveData<OrderPaymentBean>()
    }
}
