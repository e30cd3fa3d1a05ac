/*
 * Groups the cashier's pay-type logic into one companion object. Static integer lists sort
 * pay-type codes into categories and icons. The amount helpers derive balance and payable sums
 * from an OrderPaymentBean, and the navigation helpers route a BaseView to detail or success pages
 * by numeric tags. To fetch the pay-way list, the code first calls attachWalletInstallInfo on the
 * request params, then dispatches the request and observes it on the main thread. A logically OK
 * response passes through checkGooglePayPatterns, which may strip Google Pay items, before it
 * reaches a LiveData or an Rx emitter. A failed response publishes an empty OrderPaymentBean and
 * logs the error.
 */
package app.pay.cashier

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import api.ApiParams
import app.base.BaseLoadingDialog
import app.base.BaseLoadingDialog as LoadingDialogHelper
import com.ixrotix.panda.android.lib.tool.other.lambda.Consumer2
import app.flags.ActivityStack
import app.flags.LanguageManager
import app.flags.LiveDataCache
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringIds
import app.resources3.ViewIds
import app.util3.AppEnvUtil
import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.AliWalletInstallReqParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.AppWalletInstallReqParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.GoogleWalletInstallReqParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.WechatWalletInstallReqParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.PointOrderDetailActivity
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.google.GooglePayAvailability
import com.zalnonex.app.pandah4a.ui.pay.main.PaymentActivity
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentConfigBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.success.balance.entity.BalanceSuccessViewParams
import com.zalnonex.app.pandah4a.ui.pay.success.coupon.entity.CouponSuccessViewParams
import com.zalnonex.app.pandah4a.ui.pay.success.coupon.trigger.DialogRedirectionModel
import com.zalnonex.app.pandah4a.ui.pay.success.coupon.trigger.DialogRedirectionTrigger
import com.zalnonex.app.pandah4a.ui.pay.success.member.entity.MemberPaySuccessViewParams
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessViewParams
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.ixrotix.panda.android.lib.tool.DoubleUtils
import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import io.reactivex.ObservableEmitter
import com.ixrotix.panda.android.lib.tool.LogUtils as AppLogger
import net.jalvovia.RequestHelper
import net.jalvovia.ViewActionHost
import pay3.AlipayAppChecker
import scheduler.SchedulerProvider
import app.advert.AppStartupHelper as GoogleServicesUtils
import app.resources3.AppStyleResources
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import voucher2.VoucherTracker
import com.ixrotix.panda.android.lib.pay.ali.AliPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import com.ixrotix.panda.android.lib.pay.braintree.BrainTreePayCreator
import com.ixrotix.panda.android.lib.pay.card.SimpleCardPayCreator
import com.ixrotix.panda.android.lib.pay.checkout.CheckOutPayCreator
import com.ixrotix.panda.android.lib.pay.stripe.StripePayProcessorCreator
import com.ixrotix.panda.android.lib.pay.unionpay.UnionPayPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.web.WebPayFactory
import com.ixrotix.panda.android.lib.pay.wechat.WechatPayCreator
import com.ixrotix.panda.android.lib.pay.wechat.cil.CilPayCreator
import com.zalnonex.app.pandah4a.ui.pay.sdk.easipay.EasipayPayCreator
import com.zalnonex.app.pandah4a.ui.pay.sdk.pingpong.PingPongPayCreator
import com.zalnonex.app.pandah4a.ui.pay.sdk.ronghan.RonghanPayCreator
import app.pay.BraraDorFactory
import app.pay.elvavel.ElvavelPayCreator
import lanlatia.pay.LanlatiaPayCreator
import pay.cashier.CashierPayFactory
import pay2.DalnenorPayCreator

/**
 * 支付单据页 - 数据分发枢纽
 *
 * @description 内聚支付方式判定、金额计算与数据分发编排
 */
class PayTypeRegistry {

    companion object {

        /**
         * Resolves the display icon for a payment type code.
         */
        @DrawableRes
        fun getPayTypeIconRes(payType: Int): Int = when {
            // Branches are tested top to bottom and the first match wins, so the balance codes 16
            // and 17 are checked before any list. A code found in no list and not matched by the
            // four literal checks, for example 999, falls through to ic_card_logo, the same icon
            // as the card types.
            isBalancePayType(payType) -> DrawableIds.ic_balance_logo
            cardTypes.contains(payType) -> DrawableIds.ic_card_logo
            alipayTypes.contains(payType) -> DrawableIds.ic_alipay_logo
            // Reading this list forces the lazy aliPayByBankTypes, so the by-bank list is built
            // the first time an icon lookup reaches this branch.
            getAliPayByBankList().contains(payType) -> DrawableIds.ali_pay_by_bank
            wechatPayTypes.contains(payType) -> DrawableIds.ic_wx_pay_logo
            paypalTypes.contains(payType) -> DrawableIds.ic_paypal_logo
            creditCardTypes.contains(payType) -> DrawableIds.ic_credit_card
            unionPayTypes.contains(payType) -> DrawableIds.ic_union_logo
            venmoTypes.contains(payType) -> DrawableIds.ic_venmo_pay
            kakaoPayTypes.contains(payType) -> DrawableIds.ic_kakao_pay
            hanaPayTypes.contains(payType) -> DrawableIds.ic_hana_logo
            shinhanPayTypes.contains(payType) -> DrawableIds.ic_shi_han_logo
            kookminPayTypes.contains(payType) -> DrawableIds.ic_kook_min_logo
            wooriPayTypes.contains(payType) -> DrawableIds.ic_woori_logo
            windcavePayTypes.contains(payType) -> DrawableIds.ic_windcave_logo
            googlePayTypes.contains(payType) -> DrawableIds.ic_google_pay
            // These four single codes have no list of their own and are compared directly; they
            // are only reached after every list above has missed.
            payType == 107 -> DrawableIds.ic_alipay_hk
            payType == 125 -> DrawableIds.ic_ele_pay_au_pay
            payType == 137 -> DrawableIds.ic_ele_pay_pay
            payType == 141 -> DrawableIds.ic_stripe_ach_pay
            else -> DrawableIds.ic_card_logo
        }

        /**
         * Resolves the fallback icon for a payment-method code.
         */
        @DrawableRes
        fun getPaymentMethodIconRes(paymentType: String?): Int = when (paymentType) {
            "unionPaySecure", "unionPayExpress" -> DrawableIds.ic_union_logo
            "aliPay", "aliPayHK" -> DrawableIds.ic_alipay_logo
            "payPal" -> DrawableIds.ic_paypal_logo
            "card" -> DrawableIds.ic_credit_card
            "googlePay" -> DrawableIds.ic_google_pay
            else -> DrawableIds.ic_card_logo
        }



        /**
         * Passes the optional orderType to ApiParams.paymentConfigParams and delivers the result
         * through PayConfigObserver, which hands the callback null when the response is missing or
         * not logically OK.
         */
        fun loadPaymentConfig(orderType: Int? = null, callback: Consumer2<PaymentConfigBean>) {
            // The result is switched to the main-thread scheduler, so the callback runs there.
            RequestHelper.dispatch(ApiParams.paymentConfigParams(orderType))
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(PayConfigObserver(callback))
        }

        /**
         * Builds an Intent with no target carrying the keys pay_type and pay_cancel_back_press,
         * for a caller to use as an activity result.
         */
        @JvmStatic
        fun buildPayResultIntent(payType: Int, cancelled: Boolean): Intent = Intent().also {
            it.putExtra("pay_type", payType)
            it.putExtra("pay_cancel_back_press", cancelled)
        }

        /**
         * Each list getter returns the backing ArrayList itself, not a copy, so a caller that
         * changes it also changes the lookups in this object.
         */
        fun getAlipayTypeList(): ArrayList<Int> = alipayTypes

        /**
         * Holds the same five codes as unionPayTypes, only in a different order.
         */
        fun getOtherWalletTypeList(): ArrayList<Int> = otherWalletTypes

        /**
         * Holds the same three codes as cardTypes, so supportsCardSelection and the card icon
         * branch agree on which codes are cards.
         */
        fun getBankCardTypeList(): ArrayList<Int> = bankCardTypes

        /** Whether the pay way lets the user pick a bound card first: the bank-card pay types. */
        fun supportsCardSelection(payItem: PayItemBean): Boolean = bankCardTypes.contains(payItem.payType)

        fun getWechatPayTypeList(): ArrayList<Int> = wechatPayTypes

        /**
         * Takes the last pattern whose payType is 16 or 17, so if the list holds both, the later
         * one wins; null when the list has neither.
         */
        fun findBalanceItem(payInfo: OrderPaymentBean): PayItemBean? = payInfo.patternDTOList.lastOrNull { isBalancePayType(it.payType) }

        /**
         * A null item means no balance pattern was found, so the balance share is 0.0.
         */
        fun calcBalanceAmount(bean: PayItemBean?, payInfo: OrderPaymentBean): Double {
            if (bean == null) {
                return 0.0
            }
            return DoubleUtils.multiplyScaled(NumberUtils.toDouble(payInfo.balance), bean.floatingRate, 2)
        }

        /**
         * Returns the animated loading-dialog implementation, typed as the base helper, so callers
         * depend only on BaseLoadingDialog.
         */
        fun createLoadingDialogHelper(activity: FragmentActivity): LoadingDialogHelper {
            return LoadingDialogProvider(activity)
        }

        /**
         * Both calls below look up the balance item on their own, so the list is searched twice
         * per call.
         */
        fun calcPayAmount(bean: PayItemBean?, payInfo: OrderPaymentBean, redPointParam: Boolean): Double {
            val balanceAmount = calcBalanceAmount(findBalanceItem(payInfo), payInfo)
            val payAmount = calcFinalAmount(bean, payInfo, redPointParam)
            // With red point on, calcFinalAmount already subtracted the balance share, so adding
            // it back gives the gateway part plus the balance part. For example, fixedPrice 30,
            // balance share 5 and rate 1.0 give 25 + 5 = 30; with red point off, the result is 30
            // × rate alone.
            return if (redPointParam) payAmount + balanceAmount else payAmount
        }

        fun calcFloatingAmount(pay: PayItemBean, totalPrice: Number): Double {
            // Multiplies the total by the item's floatingRate without the fixed scale used in
            // calcBalanceAmount.
            return DoubleUtils.multiply(NumberUtils.toDouble(totalPrice), pay.floatingRate)
        }

        fun calcFinalAmount(bean: PayItemBean?, payInfo: OrderPaymentBean, showRedPoint: Boolean): Double {
            val balanceAmount = calcBalanceAmount(findBalanceItem(payInfo), payInfo)
            // With showRedPoint on, the balance share is taken off fixedPrice before the rate is
            // applied. For example, 30 − 5 = 25, which is then scaled by the item's rate.
            val baseAmount: Double = if (showRedPoint) {
                NumberUtils.toDouble(payInfo.fixedPrice) - balanceAmount
            } else {
                NumberUtils.toDouble(payInfo.fixedPrice)
            }
            // With no selected item, no rate can be applied, so the base amount is returned as it
            // stands.
            if (bean == null) {
                return NumberUtils.toDouble(baseAmount)
            }
            return calcFloatingAmount(bean, baseAmount)
        }

        /**
         * The creator that takes this pay type, among those the pay initializers register; PaymentViewModel
         * registers it again when the pay registry matched none. Null when no creator takes the type.
         */
        fun getPayCreator(payType: Int): PayCreator? = payCreators.firstOrNull { it.supportsPayment(payType, null) }

        /**
         * Built once on first access and then shared. Order matters because getPayCreator returns
         * the first creator whose supportsPayment accepts the type, so when two creators accept
         * the same code, the one earlier in this list takes it.
         */
        private val payCreators: List<PayCreator> by lazy {
            listOf(AliPayProcessorCreator(), WechatPayCreator(), CilPayCreator(), SimpleCardPayCreator(), StripePayProcessorCreator(),
                CheckOutPayCreator(), UnionPayPayProcessorCreator(), BrainTreePayCreator(), WebPayFactory(), CashierPayFactory(),
                BraraDorFactory(), ElvavelPayCreator(), EasipayPayCreator(), PingPongPayCreator(), DalnenorPayCreator(),
                RonghanPayCreator(), LanlatiaPayCreator())
        }

        /**
         * The same two codes are used by findBalanceItem and by the icon lookup.
         */
        @JvmStatic
        fun isBalancePayType(payType: Int): Boolean = payType == 17 || payType == 16

        /**
         * Matches the paypalTypes code 62 and the venmoTypes code 75.
         */
        @JvmStatic
        fun isPayPalOrVenmoType(payType: Int): Boolean = payType == 62 || payType == 75

        @JvmStatic
        fun hasGatewayDiscount(bean: PayItemBean?): Boolean {
            // A null item or a zero gatewayDiscount never counts as a discount.
            if (bean == null) {
                return false
            }
            if (bean.gatewayDiscount == 0.0) {
                return false
            }
            // Any non-card pattern with a non-zero discount qualifies at once. A card pattern
            // qualifies only when its default bound account exists and has isDiscount set to 1.
            if ("card" != bean.paymentPattern) {
                return true
            }
            val defaultPaymentAccountDTO = bean.defaultPaymentAccountDTO
            return defaultPaymentAccountDTO != null && defaultPaymentAccountDTO.isDiscount == 1
        }

        /**
         * Tag 2 sends a redirection trigger to the normal order detail page, tag 4 defers to the
         * previous-activity lookup, and any other tag just finishes the current page.
         */
        fun navigateToOrderResult(baseView: BaseView<*>, screenTag: Int, orderSn: String) {
            when (screenTag) {
                2 -> {
                    baseView.navi.sendTrigger(ActivityRedirectionTrigger("/app/ui/order/detail/main/normal/OrderDetailActivity", OrderDetailsViewParams(orderSn, 1)))
                }
                4 -> {
                    returnToPreviousOrderDetail(baseView, orderSn)
                }
                else -> {
                    baseView.navi.finish()
                }
            }
        }

        private fun returnToPreviousOrderDetail(baseView: BaseView<*>, orderSn: String) {
            // Searches the activity stack for a PaymentActivity. When none is found, the Optional
            // is empty and nothing is sent or finished.
            ActivityStack.getInstance().findPreviousActivityOptional { activity ->
                activity is PaymentActivity
            }.ifPresent {
                openOrderDetailFrom(baseView, orderSn, it)
            }
        }

        private fun openOrderDetailFrom(baseView: BaseView<*>, orderSn: String, source: Activity) {
            // When the found activity is a PointOrderDetailActivity, the current page finishes
            // instead of opening another detail page.
            if (source is PointOrderDetailActivity) {
                baseView.navi.finish()
                return
            }
            baseView.navi.sendTrigger(ActivityRedirectionTrigger("/app/ui/order/detail/main/point/PointOrderDetailActivity", OrderDetailsViewParams(orderSn, 1)))
        }

        fun dispatchPaySuccess(baseView: BaseView<*>, processorParams: ProcessorParams, payWay: Long?, orderType: Int?) {
            // An explicit orderType overrides the one stored in processorParams.
            val targetOrderType = orderType ?: processorParams.payOrderType
            // Order-type codes not listed below match no branch, so the call does nothing and the
            // page stays open.
            when (targetOrderType) {
                1 -> {
                    // With sourceType 13, no success page is opened; a true value is posted on the
                    // shared event_key_member_pay_success LiveData, and the page finishes so that
                    // listeners react.
                    if (processorParams.sourceType == 13) {
                        LiveDataCache.getInstance().getLiveData<Boolean>("event_key_member_pay_success").postValue(true)
                        baseView.navi.finish()
                    } else {
                        // A null payWay becomes 0, which spawnMemberSuccessPage treats as "no
                        // address config".
                        spawnMemberSuccessPage(baseView, processorParams.memberCityId, processorParams.amount, payWay ?: 0L)
                    }
                }

                2, 5 -> {
                    // Copies the order, shop, source and voucher fields into the success params;
                    // paymentType takes payOrderType, not the possibly overridden orderType
                    // argument.
                    val params = PaySuccessViewParams(processorParams.orderSn, 0)
                    params.shopId = processorParams.shopId
                    params.sourceType = processorParams.sourceType
                    params.voucherOrderSn = processorParams.voucherOrderSn
                    params.paymentType = processorParams.payOrderType
                    params.orderType = processorParams.orderType
                    navigateToPaySuccessPage(baseView, params)
                }

                3 -> baseView.navi.openPageWithParams("/app/ui/pay/success/balance/BalanceSuccessActivity", BalanceSuccessViewParams(processorParams.orderSn, processorParams.amount))
                14 -> baseView.navi.finishWithCode(2012)
                // Codes 13, 12, 11 and 15 all return result code 2012. Codes 13, 11 and 15 also
                // attach the order number under key_order_sn; 12 instead shows a success message
                // and pops back to the normal order detail page.
                13 -> baseView.navi.finishWithIntent(2012, Intent().apply { putExtra("key_order_sn", processorParams.orderSn) })
                12 -> {
                    baseView.msgBox.showMessageRes(StringIds.modify_success)
                    baseView.navi.popToWithCode("/app/ui/order/detail/main/normal/OrderDetailActivity", 2012)
                }

                // Goes back with a trigger that opens the coupon success dialog with the amount,
                // plus the 2012 result code and the order-number Intent.
                11, 15 -> baseView.navi.backWithTriggerIntent(DialogRedirectionTrigger(DialogRedirectionModel("/app/ui/pay/success/coupon/CouponSuccessDialogFragment",
                        CouponSuccessViewParams(processorParams.amount))),
                        2012,
                        Intent().apply { putExtra("key_order_sn", processorParams.orderSn) })

                7 -> {
                    // Pops back to the detail page with result code 2074 instead of 2012.
                    baseView.navi.popToWithCode("/app/ui/account/alvotro/detail/AlvoTroDetailActivity", 2074)
                }
            }
        }

        /**
         * Unlike navigateToOrderResult, this opens the pages directly with params rather than
         * sending redirection triggers. Tag 8 uses voucherOrderSn, and the flag it passes is the
         * negation of VoucherTracker.isVoucherType3(consumerState).
         */
        fun navigateToOrderDetail(baseView: BaseView<*>, screenTag: Int, orderSn: String, voucherOrderSn: String, consumerState: Int) {
            when (screenTag) {
                2 -> baseView.navi.openPageWithParams("/app/ui/order/detail/main/normal/OrderDetailActivity", OrderDetailsViewParams(orderSn, 1))
                4 -> baseView.navi.openPageWithParams("/app/ui/order/detail/main/point/PointOrderDetailActivity", OrderDetailsViewParams(orderSn, 1))
                8 -> baseView.navi.openPageWithParams("/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity", VoucherOrderDetailViewParams(voucherOrderSn, VoucherTracker.isVoucherType3(consumerState).not()))
                else -> baseView.navi.finish()
            }
        }

        private fun spawnMemberSuccessPage(baseView: BaseView<*>, memberCityId: Long, amount: String, addressConfigId: Long) {
            val params = MemberPaySuccessViewParams(memberCityId, amount)
            // Only a positive id is copied in, so 0 from a null payWay leaves the params' default
            // addressConfigId.
            if (addressConfigId > 0) {
                params.addressConfigId = addressConfigId
            }
            baseView.navi.openPageWithParams("/app/ui/pay/success/member/MemberPaySuccessActivity", params)
        }

        fun navigateToPaySuccessPage(baseView: BaseView<*>, params: PaySuccessViewParams) {
            // The voucher source types 6 to 9 are checked first, then source type 4; every other
            // source type, including unset ones, opens the general pay success page.
            if (isVoucherSourceType(params)) {
                baseView.navi.openPageWithParams("/app/ui/pay/success/voucher/VoucherPaySuccessActivity", params)
            } else if (params.sourceType == 4) {
                baseView.navi.openPageWithParams("/app/ui/pay/success/point/PointPaySuccessActivity", params)
            } else {
                baseView.navi.openPageWithParams("/app/ui/pay/success/order/PaySuccessActivity", params)
            }
        }

        private fun isVoucherSourceType(params: PaySuccessViewParams): Boolean = params.sourceType == 7 || params.sourceType == 6 || params.sourceType == 8 || params.sourceType == 9

        private val alipayTypes: ArrayList<Int> = arrayListOf(52,
                57,
                67,
                82,
                85,
                114,
                112,
                126,
                131,
                140,
                142)

        private val otherWalletTypes: ArrayList<Int> = arrayListOf(69,
                70, 55, 68, 81)

        private val bankCardTypes: ArrayList<Int> = arrayListOf(47,
                54, 50)

        private val unionPayTypes: ArrayList<Int> = arrayListOf(55,
                68, 69, 70, 81)

        private val cardTypes: ArrayList<Int> = arrayListOf(47, 50, 54)

        /**
         * Wrapped in Lazy, so createAliPayByBankTypes runs once, on the first getAliPayByBankList
         * call.
         */
        private val aliPayByBankTypes: Lazy<ArrayList<Int>> = lazy { createAliPayByBankTypes() }

        private val creditCardTypes: ArrayList<Int> = arrayListOf(60)

        private val kakaoPayTypes: ArrayList<Int> = arrayListOf(48,
                108,
                122,
                128)

        private val hanaPayTypes: ArrayList<Int> = arrayListOf(71)

        private val shinhanPayTypes: ArrayList<Int> = arrayListOf(72)

        private val kookminPayTypes: ArrayList<Int> = arrayListOf(73)

        private val wooriPayTypes: ArrayList<Int> = arrayListOf(74)

        private val windcavePayTypes: ArrayList<Int> = arrayListOf(80)

        private val venmoTypes: ArrayList<Int> = arrayListOf(75)

        /**
         * The only list typed as an immutable List; checkGooglePayPatterns and isGooglePayType
         * read it to find and strip Google Pay items.
         */
        private val googlePayTypes: List<Int> = listOf(95, 96, 118)

        private val paypalTypes: ArrayList<Int> = arrayListOf(62)

        private val wechatPayTypes: ArrayList<Int> = arrayListOf(53,
                56,
                63,
                59,
                64,
                65,
                83,
                84,
                110,
                113,
                111,
                127,
                133,
                143)

        /**
         * Receives the pay-way response for fetchPayWayList and publishes the result into the
         * given LiveData.
         */
        private class PayWayListObserver(viewModel: ViewActionHost,
                private val liveData: MutableLiveData<OrderPaymentBean>,
                private val params: PaymentPatternRequestParams,
        ) : ApiObserver<OrderPaymentBean>(viewModel) {

            override fun onLastCall(result: Boolean, bean: OrderPaymentBean?, throwable: Throwable?) {
                // Only a logically OK response goes on to the Google Pay check; a null bean or a
                // failed logic flag takes the error path.
                if (bean != null && bean.isLogicOk) {
                    // The LiveData is written inside the callback, which may run after the
                    // readiness check completes, so the value can arrive after super.onLastCall
                    // below has returned.
                    checkGooglePayPatterns(bean) { resultBean: OrderPaymentBean ->
                        updatePayWayData(params, liveData, resultBean)
                    }
                } else {
                    // Observers still receive a value on failure: an empty OrderPaymentBean,
                    // rather than no update.
                    liveData.value = OrderPaymentBean()
                    LogReporter.getInstance().logJsonWithContent("pd_payment_data_invalid", "收银台数据异常") { map: MutableMap<String, Any?> ->
                        reportPayDataError(params, bean, throwable, map)
                    }
                }
                // Called on both paths and after the publish or schedule, so the base ApiObserver
                // handling always runs.
                super.onLastCall(result, bean, throwable)
            }

            private fun updatePayWayData(
                params: PaymentPatternRequestParams,
                liveData: MutableLiveData<OrderPaymentBean>,
                resultBean: OrderPaymentBean,
            ) {
                AppLogger.log("getPayWayList " + params.sourcePage)
                // Stamps the request's sourcePage onto the result so that consumers can tell which
                // page asked for it.
                resultBean.sourceType = params.sourcePage
                liveData.value = resultBean
            }

            private fun reportPayDataError(
                params: PaymentPatternRequestParams,
                bean: OrderPaymentBean?,
                throwable: Throwable?,
                map: MutableMap<String, Any?>,
            ) {
                map["requestParams"] = params
                map["errorCode"] = bean?.superResultCode
                val error: String? = bean?.superError
                // Prefers the server's superError text and falls back to the throwable's message;
                // both can be null.
                map["errorMsg"] = if (error != null) error else throwable?.message
            }
        }

        /**
         * Same flow as PayWayListObserver, but each result, including the empty bean on failure,
         * goes to an Rx emitter through onNext; onComplete is never called here.
         */
        private class PayWayEmitterObserver(viewModel: ViewActionHost,
                private val emitter: ObservableEmitter<OrderPaymentBean>,
                private val params: PaymentPatternRequestParams,
        ) : ApiObserver<OrderPaymentBean>(viewModel) {

            override fun onLastCall(result: Boolean, bean: OrderPaymentBean?, throwable: Throwable?) {
                if (bean != null && bean.isLogicOk) {
                    checkGooglePayPatterns(bean) { resultBean: OrderPaymentBean ->
                        updatePayWayEmitter(params, emitter, resultBean)
                    }
                } else {
                    emitter.onNext(OrderPaymentBean())
                    LogReporter.getInstance().logJsonWithContent("pd_payment_data_invalid", "收银台数据异常") { map: MutableMap<String, Any?> ->
                        reportPayEmitterError(params, bean, throwable, map)
                    }
                }
                super.onLastCall(result, bean, throwable)
            }

            private fun updatePayWayEmitter(
                params: PaymentPatternRequestParams,
                emitter: ObservableEmitter<OrderPaymentBean>,
                resultBean: OrderPaymentBean,
            ) {
                AppLogger.log("getPayWayList " + params.sourcePage)
                resultBean.sourceType = params.sourcePage
                emitter.onNext(resultBean)
            }

            private fun reportPayEmitterError(
                params: PaymentPatternRequestParams,
                bean: OrderPaymentBean?,
                throwable: Throwable?,
                map: MutableMap<String, Any?>,
            ) {
                map["requestParams"] = params
                map["errorCode"] = bean?.superResultCode
                val error: String? = bean?.superError
                map["errorMsg"] = if (error != null) error else throwable?.message
            }
        }

        /**
         * 动画loading
         */
        private class LoadingDialogProvider(private val hostActivity: FragmentActivity) : BaseLoadingDialog(hostActivity) {
            /**
             * Builds the dialog only once and reuses the inherited loadingDialog field afterwards.
             * The cancelable argument is not used: the dialog is always built non-cancelable.
             */
            override fun createDialog(cancelable: Boolean): AlertDialog {
                if (loadingDialog == null) {
                    loadingDialog = AlertDialog.Builder(hostActivity, AppStyleResources.Theme_Base_Dialog)
                        .setCancelable(false)
                        .setView(inflateLoadingView(hostActivity))
                        .create()
                }
                return loadingDialog
            }
        }

        private class PayConfigObserver(private val callback: Consumer2<PaymentConfigBean>) : SimpleObserver<PaymentConfigBean>() {
            override fun onLastCall(result: Boolean, bean: PaymentConfigBean?, throwable: Throwable?) {
                // A null bean and a bean that is not logically OK both reach the callback as null,
                // so callers must handle null as failure.
                if (bean == null || !bean.isLogicOk) {
                    callback.accept(null)
                    return
                }
                callback.accept(bean)
            }
        }

        private fun createAliPayByBankTypes(): ArrayList<Int> = arrayListOf(129, 130)

        private fun getAliPayByBankList(): ArrayList<Int> = aliPayByBankTypes.value

        /**
         * Inflates the dialog layout with no parent and loads a GIF into iv_loading with Glide.
         * The Chinese-locale variant is picked when the app locale is Chinese; any other locale
         * gets the _en drawable.
         */
        private fun inflateLoadingView(activity: FragmentActivity): View {
            val inflater = LayoutInflater.from(activity)
            val rootView = inflater.inflate(LayoutIds.fragment_dialog_secure_pay, null)
            val loadingIconView = rootView.findViewById<ImageView>(ViewIds.iv_loading)
            Glide.with(activity).asGif().load(if (LanguageManager.getInstance().isAppLocaleChinese) DrawableIds.ic_secure_pay else DrawableIds.ic_secure_pay_en).into(loadingIconView)
            return rootView
        }

        /**
         * 获取支付方式列表
         *
         * @param liveData 响应回调
         */
        @SuppressLint("CheckResult")
        fun fetchPayWayList(
            params: PaymentPatternRequestParams,
            viewModel: ViewActionHost,
            liveData: MutableLiveData<OrderPaymentBean>,
        ) {
            // Must run before the request is built, because ApiParams.paymentPatternParams reads
            // params, which now carry the wallet-install flags.
            attachWalletInstallInfo(params)
            // The response is switched to the main thread before the observer runs;
            // PayWayListObserver relies on this when it sets LiveData.value directly.
            RequestHelper.dispatchByMethod(ApiParams.paymentPatternParams(params), viewModel)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(PayWayListObserver(viewModel, liveData, params))
        }

        /**
         * 获取支付方式列表
         *
         * @param emitter 响应回调
         */
        @SuppressLint("CheckResult")
        fun fetchPayWayListRx(
            params: PaymentPatternRequestParams,
            viewModel: ViewActionHost,
            emitter: ObservableEmitter<OrderPaymentBean>,
        ) {
            // Same request as fetchPayWayList; only the sink differs, an ObservableEmitter here
            // instead of a LiveData.
            attachWalletInstallInfo(params)
            RequestHelper.dispatchByMethod(ApiParams.paymentPatternParams(params), viewModel)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(PayWayEmitterObserver(viewModel, emitter, params))
        }

        /**
         * 检查GooglePay是否可用
         *
         * @param bean     响应结果
         * @param callback 检查完成回调
         */
        fun checkGooglePayPatterns(bean: OrderPaymentBean, callback: (OrderPaymentBean) -> Unit) {
            // Only the first Google Pay item's type is checked for readiness. The answer then
            // applies to every Google Pay item in the list.
            val payBean = bean.patternDTOList.firstOrNull { googlePayTypes.contains(it.payType) }
            if (payBean == null) {
                // Without a Google Pay item, the callback runs at once, with no readiness check.
                callback(bean)
                return
            }
            GooglePayAvailability.checkGooglePayReady(payBean.payType) { available: Boolean ->
                filterPatternsAndCallback(callback, bean, available)
            }
        }

        private fun isGooglePayType(item: PayItemBean): Boolean = googlePayTypes.contains(item.payType)

        /**
         * 过滤支付方式
         *
         * @param bean     响应结果
         * @param isReady  GooglePay是否准备好
         * @param callback 检查完成回调
         */
        private fun filterPatternsAndCallback(callback: (OrderPaymentBean) -> Unit, bean: OrderPaymentBean, isReady: Boolean) {
            if (isReady) {
                callback(bean)
            } else {
                // Removes every item whose type is in googlePayTypes directly from the bean's own
                // list, so the caller sees the filtered list.
                bean.patternDTOList.removeIf(::isGooglePayType)
                callback(bean)
            }
        }

        /**
         * 设置钱包安装信息
         *
         * @param params 请求参数
         */
        fun attachWalletInstallInfo(params: PaymentPatternRequestParams) {
            // Replaces any appWalletInstallReq already on params with freshly computed flags, each
            // 1 when the app or service is present and 0 otherwise.
            val appWalletInstallReq = AppWalletInstallReqParams()
            val aliWalletInstallReq = AliWalletInstallReqParams()
            aliWalletInstallReq.installAliCN = isAliPayCnInstalled()
            aliWalletInstallReq.installAliHK = isAliPayHkInstalled()
            appWalletInstallReq.aliWalletInstallReq = aliWalletInstallReq
            val googleWalletInstallReq = GoogleWalletInstallReqParams()
            // Uses the Play-services availability check as the Google wallet flag; no
            // installed-package lookup is made for it.
            googleWalletInstallReq.installGoogleWalletApp = if (GoogleServicesUtils.isGooglePlayServicesAvailable2()) 1 else 0
            appWalletInstallReq.googleWalletInstallReq = googleWalletInstallReq
            val wechatWalletInstallReq = WechatWalletInstallReqParams()
            wechatWalletInstallReq.installWechatApp = isWeChatAppInstalled()
            appWalletInstallReq.wechatWalletInstallReq = wechatWalletInstallReq
            params.appWalletInstallReq = appWalletInstallReq
        }

        fun isAliPayCnInstalled(): Int = if (AlipayAppChecker.isAlipayInstalled(AppEnvUtil.getAppContext())) 1 else 0

        fun isAliPayHkInstalled(): Int = if (AlipayAppChecker.isAlipayHkInstalled(AppEnvUtil.getAppContext())) 1 else 0

        /**
         * Checks, with the app context, whether the package named in the call is installed.
         */
        fun isWeChatAppInstalled(): Int = if (BaseBusinessCommon.checkInstallApp(AppEnvUtil.getAppContext(), "com.tencent.mm")) 1 else 0

        /**
         * 判断是否为特殊V2支付方式
         *
         * @param item 支付方式
         */
        fun isSpecialV2PayType(item: PayItemBean): Boolean {
            // The four codes 60, 96, 75 and 62 count only when paymentVersion is exactly "v2". For
            // example, 60 with "v2" is special, but 60 with any other version string or null is
            // not.
            val payActionV2 = "v2" == item.paymentVersion && (60 == item.payType || 96 == item.payType || 75 == item.payType || 62 == item.payType)
            // Codes 50 and 134 are special regardless of paymentVersion.
            val hanaV2 = 50 == item.payType
            val abTypeV2 = 134 == item.payType
            return payActionV2 || hanaV2 || abTypeV2
        }

    }
}
