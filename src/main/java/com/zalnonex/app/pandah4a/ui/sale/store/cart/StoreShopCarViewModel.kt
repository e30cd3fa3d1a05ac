/*
 * Loads the logged-in user's cart for the shop and publishes it through cartData. If auto-renewal
 * is on for delivery or pickup, the view model first fetches the payment patterns for the renewal
 * price and attaches them to the cart. The flow runs from loadShopCart to checkMemberNeedRenewal
 * and then to cartData. Separately, fetchNewcomerRed claims a newcomer red packet, shows any error
 * and reports the outcome as an analytics event.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.StoreShopCarViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.cart.entity.bean.member.ShopCartMemberCombinedContainerBean
import app.flags.LoginManager
import net.jalvovia.RequestHelper
import app.pay.cashier.PayTypeRegistry
import com.zalnonex.app.pandah4a.ui.pay.common.api.IPayApi
import app.api2.RedPacketApi
import scheduler.SchedulerProvider
import shop.api.ShopApi

class StoreShopCarViewModel : BaseFragmentViewModel<StoreShopCarViewParams>() {

    /**
     * A null value means the cart failed to load. Otherwise the value is the cart, with
     * patternDTOList filled in when a renewal price was found and the pattern lookup succeeded.
     */
    val cartData by lazy { MutableLiveData<ShopCartMemberCombinedContainerBean>() }

    // 检查是否是会员续费结算
    private fun checkMemberNeedRenewal(it: ShopCartMemberCombinedContainerBean) {
        // Delivery takes priority, and pickup is checked only when delivery's flag is not 1. If
        // the chosen renewal price is null, the cart is published unchanged.
        val finalPrice = if (it.delivery?.orderPaymentCombinedVO?.autoRenewOpenFlag == 1) {
            it.delivery?.orderPaymentCombinedVO?.memberBuyPriceRenew
        } else if (it.pickup?.orderPaymentCombinedVO?.autoRenewOpenFlag == 1) {
            it.pickup?.orderPaymentCombinedVO?.memberBuyPriceRenew
        } else {
            null
        }

        if (finalPrice == null) {
            cartData.postValue(it)
            return
        }
        val paymentPatternRequestParams = PaymentPatternRequestParams()
        paymentPatternRequestParams.paymentType = 1
        paymentPatternRequestParams.orderPrice = finalPrice
        PayTypeRegistry.attachWalletInstallInfo(paymentPatternRequestParams)
        val observable = RequestHelper.dispatchByMethod(IPayApi.getPaymentPattern(paymentPatternRequestParams), this)
        // Results arrive on the main thread, but cartData is still updated with postValue.
        observable.observeOn(SchedulerProvider.mainThread())
            .subscribe(object : SimpleObserver<OrderPaymentBean>() {
                override fun onLastCall(
                    success: Boolean,
                    data: OrderPaymentBean?,
                    err: Throwable?
                ) {
                    // When the pattern request fails, the cart is still published without
                    // patterns, so the screen always gets its cart.
                    if (data == null || !data.isLogicOk) {
                        cartData.postValue(it)
                        return
                    }
                    // The cart is published from inside this callback. The same pattern list is
                    // written to both delivery and pickup, even though only one renewal price was
                    // requested.
                    PayTypeRegistry.checkGooglePayPatterns(data) { payment ->
                        it.delivery?.orderPaymentCombinedVO?.patternDTOList = payment.patternDTOList
                        it.pickup?.orderPaymentCombinedVO?.patternDTOList = payment.patternDTOList
                        cartData.postValue(it)
                    }
                }
            })
    }

    /**
     * Each call returns a new LiveData, and its value is set only in onSuccess.
     */
    fun fetchNewcomerRed(activityId: String?) = MutableLiveData<NewcomerRedContainerDataBean>().apply {
        api().dispatch(RedPacketApi.receiveBenefitRed(activityId))
            .subscribe(object : ApiObserver<NewcomerRedContainerDataBean>(this@StoreShopCarViewModel, false) {
                override fun onLastCall(
                    success: Boolean,
                    data: NewcomerRedContainerDataBean?,
                    err: Throwable?
                ) {
                    // A toast appears only for a response that carries a logic error, with a null
                    // message shown as an empty string. A null response shows no toast.
                    if (data != null && !data.isLogicOk) {
                        callView { it.msgBox.showToast(data.errorMsg ?: "") }
                    }
                    // The analytics event is reported for every outcome, including a null
                    // response, and the dialog is dismissed afterwards.
                    showNewcomerRedPackets(data)
                    callView { it.msgBox.dismissDialog() }
                }

                override fun onSuccess(redContainerDataBean: NewcomerRedContainerDataBean) {
                    this@apply.value = redContainerDataBean
                }
            })
    }

    private fun showNewcomerRedPackets(data: NewcomerRedContainerDataBean?) {
        fun reportCouponIds(data: NewcomerRedContainerDataBean?, baseView: BaseView<*>) {
            // Red packet ids are joined with commas, so the ids a and b become "a,b". If there are
            // no packets or no data, the value is null.
            val couponIds = data?.redPackets?.map { it.redPacketId }?.joinToString(",")
            baseView.analy.trackEvent("new_user_discount_click") { mapBuilder ->
                mapBuilder.put("success_ornot", data != null && data.isLogicOk)
                    .put("coupon_ids", couponIds)
                if (data != null && !data.isLogicOk) {
                    mapBuilder.put("failure_reason", data.errorMsg)
                }
            }
        }
        callView {
            reportCouponIds(data, it)
        }
    }

    fun loadShopCart() {
        // When the user is not logged in, the method returns without a request, and cartData keeps
        // its previous value.
        if (!LoginManager.getInstance().isLoggedIn()) {
            return
        }
        sendRequest(
            ShopApi.loadMemberCartContainer(viewParams.shopId)
        ).subscribe(object : SimpleObserver<ShopCartMemberCombinedContainerBean>() {
            override fun onLastCall(
                success: Boolean,
                data: ShopCartMemberCombinedContainerBean?,
                err: Throwable?
            ) {
                if (data == null || !data.isLogicOk) {
                    // Posting null is how observers learn that the cart load failed.
                    cartData.postValue(null)
                    return
                }
                checkMemberNeedRenewal(data)
            }
        })
    }

}
