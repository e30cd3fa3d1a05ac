/*
 * Gathers the payment helpers used by the checkout screens as static companion functions. They map
 * a numeric pay type or a pattern string to a logo drawable, classify pay types, send the user to
 * the right success or detail page after payment, and compute displayed prices from an
 * OrderPaymentBean. getPayWayList first adds wallet-install flags to the request. It then sends
 * the request and removes Google Pay entries the device cannot use before passing the bean to a
 * LiveData or emitter. The price helpers all start from getBalancePayBean and getBalancePrice, so
 * the balance is converted the same way everywhere. The pay-type lists are the only shared state,
 * and nothing here modifies them.
 */
package com.zalnonex.app.pandah4a.ui.pay.common

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import app.base.BaseLoadingDialog as DefaultMsgBox
import app.base.LoadingView as IMsgBox
import com.zalnonex.app.pandah4a.base.base.activity.trigger.redirection.ActivityRedirectionTrigger
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.AliWalletInstallReqParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.AppWalletInstallReqParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.GoogleWalletInstallReqParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.WechatWalletInstallReqParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams
import com.zalnonex.app.pandah4a.ui.order.detail.main.point.PointOrderDetailActivity
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.common.api.IPayApi
import com.zalnonex.app.pandah4a.ui.pay.google.BusinessGooglePay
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
import com.zalnonex.app.pandah4a.ui.sale.voucher.BusinessVoucher
import com.zalnonex.app.pandah4a.ui.sale.voucher.order.detail.entity.VoucherOrderDetailViewParams
import com.ixrotix.panda.android.lib.pay.ali.utils.ToolAliPay
import com.ixrotix.panda.android.lib.tool.ToolMath
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.log.ToolLog
import com.ixrotix.panda.android.lib.tec.log.TecLog
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.functions.Action1

class BusinessPay {
    companion object {
        /**
         * Pay types grouped by the logo getPayLogo(Int) returns for them; no code appears in two
         * groups, so the order of the checks there does not change any result today.
         */
        private val bankPayLogoList = arrayListOf(47, 50, 54)
        /**
         * Public, unlike most groups, so it can be read outside this class.
         */
        val aliPayLogoList = arrayListOf(52, 57, 67, 82, 85, 114, 112, 126, 131, 140, 142)
        /**
         * Built on first access through the lazy delegate rather than at class load, i.e. by the
         * first getPayLogo(Int) call that gets past the earlier checks.
         */
        private val aliPayPayByBankLogoList by lazy { arrayListOf(129, 130) }
        val wechatPayLogoList =
            arrayListOf(53, 56, 63, 59, 64, 65, 83, 84, 110, 113, 111, 127, 133)
        private val unionPayLogoList = arrayListOf(55, 68, 69, 70, 81)

        /**
         * Holds the same three codes as bankPayLogoList, in a different order.
         */
        val showSupportCardIconPayWayList = arrayListOf(47, 54, 50)
        /**
         * Holds the same five codes as unionPayLogoList, in a different order.
         */
        val showPayOffersPayWayList = arrayListOf(69, 70, 55, 68, 81)
        /**
         * Also drives transformNewPatternData4GooglePay: every entry whose payType is in this list
         * is removed when the device check fails.
         */
        private val googlePayWayList = listOf(95, 96, 118)

        /* PayPal、Braintree支付方式 */
        private val paypalPayLogoList = arrayListOf(62)
        private val braintreeCreditPayLogoList = arrayListOf(60)
        private val venmoPayLogoList = arrayListOf(75)
        private val kaKaoPayLogoList = arrayListOf(48, 108, 122, 128)
        private val hanaPayLogoList = arrayListOf(71)
        private val shinHanPayLogoList = arrayListOf(72)
        private val kookMinPayLogoList = arrayListOf(73)
        private val wooriPayLogoList = arrayListOf(74)
        private val windCaveLogoList = arrayListOf(80)

        /**
         * Tests the conditions top to bottom and the first match wins; balance codes are tested
         * before any list, and a code matching nothing, including zero or negative values, falls
         * back to ic_card_logo, the same drawable the card group gets. Example: 129 misses
         * balance, card and aliPayLogoList, then hits aliPayPayByBankLogoList and returns
         * ali_pay_by_bank.
         */
        fun getPayLogo(payType: Int): Int {
            return when {
                isBalancePay(payType) -> R.drawable.ic_balance_logo
                bankPayLogoList.contains(payType) -> R.drawable.ic_card_logo
                aliPayLogoList.contains(payType) -> R.drawable.ic_alipay_logo
                aliPayPayByBankLogoList.contains(payType) -> R.drawable.ali_pay_by_bank
                wechatPayLogoList.contains(payType) -> R.drawable.ic_wx_pay_logo
                paypalPayLogoList.contains(payType) -> R.drawable.ic_paypal_logo
                braintreeCreditPayLogoList.contains(payType) -> R.drawable.ic_credit_card
                unionPayLogoList.contains(payType) -> R.drawable.ic_union_logo
                venmoPayLogoList.contains(payType) -> R.drawable.ic_venmo_pay
                kaKaoPayLogoList.contains(payType) -> R.drawable.ic_kakao_pay
                hanaPayLogoList.contains(payType) -> R.drawable.ic_hana_logo
                shinHanPayLogoList.contains(payType) -> R.drawable.ic_shi_han_logo
                kookMinPayLogoList.contains(payType) -> R.drawable.ic_kook_min_logo
                wooriPayLogoList.contains(payType) -> R.drawable.ic_woori_logo
                windCaveLogoList.contains(payType) -> R.drawable.ic_windcave_logo
                googlePayWayList.contains(payType) -> R.drawable.ic_google_pay
                payType == 107 -> R.drawable.ic_alipay_hk
                payType == 125 -> R.drawable.ic_ele_pay_au_pay
                payType == 137 -> R.drawable.ic_ele_pay_pay
                payType == 141 -> R.drawable.ic_stripe_ach_pay
                else -> R.drawable.ic_card_logo
            }
        }

        /**
         * Matches exact, case-sensitive pattern names; null and unknown names fall to ic_card_logo
         * while "card" yields ic_credit_card, so a null pattern and "card" show different icons.
         * Both union patterns share one logo, as do "aliPay" and "aliPayHK".
         */
        fun getPayLogo(payPattern: String?): Int {
            return when (payPattern) {
                // 银联安全支付
                "unionPaySecure" -> R.drawable.ic_union_logo
                "aliPay" -> R.drawable.ic_alipay_logo
                "payPal" -> R.drawable.ic_paypal_logo
                "unionPayExpress" -> R.drawable.ic_union_logo
                "card" -> R.drawable.ic_credit_card
                // google pay
                "googlePay" -> R.drawable.ic_google_pay
                // 香港支付宝
                "aliPayHK" -> R.drawable.ic_alipay_logo
                else -> R.drawable.ic_card_logo
            }
        }

        /**
         * True only for 16 and 17; getPayLogo, getBalancePayBean and through it every price helper
         * rely on this to recognise the balance entry.
         */
        @JvmStatic
        fun isBalancePay(payType: Int) = payType == 17 ||
                payType == 16

        /**
         * Matches exactly 75 and 62, with no check on the payment version.
         */
        @JvmStatic
        fun isBraintreeVenmoOrPaypalPay(payType: Int): Boolean {
            // venmo\paypal
            return payType == 75 || payType == 62
        }

        /**
         * Three independent cases. Example: payType 60 with paymentVersion "v1" gives false and
         * with "v2" gives true, while payType 50 or 134 gives true whatever paymentVersion holds.
         */
        @JvmStatic
        fun isSupportBraintreeV2SwitchCardButton(item: PayItemBean): Boolean {
            // Written as "v2" == item.paymentVersion, so a null version simply compares false.
            val isBraintreePay =
                ("v2" == item.paymentVersion) &&
                        (item.payType == 60 || 96 == item.payType ||
                                75 == item.payType ||
                                62 == item.payType)
            val isStripePay = (item.payType == 50)
            val isRonghanPay = item.payType == 134
            return isBraintreePay || isStripePay || isRonghanPay
        }

        /**
         * A null item or a gatewayDiscount of exactly 0.0 gives false. Any other non-card pattern
         * gives true, while a "card" item also needs defaultPaymentAccountDTO.isDiscount == 1, so
         * a card with no default account gives false. Example: gatewayDiscount 0.95, pattern
         * "card", isDiscount 0 returns false.
         */
        @JvmStatic
        fun isSupportGatewayDiscount(item: PayItemBean?): Boolean {
            //gatewayDiscount 为0 表示没折扣
            //卡支付可以判断isDiscount
            return item != null && item.gatewayDiscount != 0.0 &&
                    ("card" != item.paymentPattern || item.defaultPaymentAccountDTO?.isDiscount == 1)
        }

        /**
         * Returns 1 or 0 rather than a Boolean because the value is written straight into the
         * AliWalletInstallReqParams flags sent with the payment-pattern request.
         */
        @JvmStatic
        fun isInstallAliPayCN(): Int {
            return if (ToolAliPay.isInstallAliPayCN(ToolAppExt.getAppContext())) {
                1
            } else {
                0
            }
        }
        /**
         * Same 1/0 encoding as isInstallAliPayCN, for the Hong Kong wallet.
         */
        @JvmStatic
        fun isInstallAliPayHK(): Int {
            return if (ToolAliPay.isInstallAliPayHK(ToolAppExt.getAppContext())) {
                1
            } else {
                0
            }
        }
        /**
         * Checks by package name through BaseBusinessCommon.checkInstallApp and encodes the answer
         * as 1/0 for WechatWalletInstallReqParams.
         */
        @JvmStatic
        fun isInstallWechat(): Int {
            return if (BaseBusinessCommon.checkInstallApp(
                    ToolAppExt.getAppContext(),
                    "com.tencent.mm"
                )
            ) {
                1
            } else {
                0
            }
        }

        /**
         * 跳转支付成功页
         *
         * @param baseView base view
         * @param processorParams 支付成功页参数
         * @param memberAddressId 会员地址id
         */
        fun jump2PaySuccessPage(
            baseView: IBaseView<*>, processorParams: ProcessorParams, memberAddressId: Long? = 0L
        ) {
            // Some branches open a new page with go, while others close the current page and hand
            // a request code back to an earlier screen; unlisted payOrderType values do nothing,
            // leaving the user on the current page.
            when (processorParams.payOrderType) {
                // 会员成功页
                1 -> {
                    MemberPaySuccessViewParams(
                        processorParams.memberCityId,
                        processorParams.amount
                    ).apply {

                        // 会员地址id存在时赋值
                        if (memberAddressId ?: 0L > 0L) {
                            this.addressConfigId = memberAddressId!!
                        }
                    }.let {
                        baseView.getNavi()
                            .go("/app/ui/pay/success/member/MemberPaySuccessActivity", it)
                    }
                }
                // 普通订单
                2, 5 -> {
                    // Types 2 and 5 share one flow; payOrderType is copied into paymentType so the
                    // page can tell them apart, and actPaySuccess then picks the page from
                    // sourceType.
                    PaySuccessViewParams(processorParams.orderSn, 0).apply {
                        shopId = processorParams.shopId
                        sourceType = processorParams.sourceType
                        voucherOrderSn = processorParams.voucherOrderSn
                        paymentType = processorParams.payOrderType
                        orderType = processorParams.orderType
                    }.let {
                        actPaySuccess(baseView, it)
                    }
                }
                // 充值
                3 -> {
                    BalanceSuccessViewParams(
                        processorParams.orderSn,
                        processorParams.amount
                    )
                        .let {
                            baseView.getNavi()
                                .go("/app/ui/pay/success/balance/BalanceSuccessActivity", it)
                        }

                }
                // gift card
                7 -> {
                    // Returns past intermediate pages to AlvoTroDetailActivity with request code
                    // 2074 instead of opening a success page.
                    baseView.getNavi()
                        .goBackMoreWithResult(
                            "/app/ui/account/alvotro/detail/AlvoTroDetailActivity",
                            2074
                        );
                }
                //coupon
                11 -> {
                    // The order number goes back in an Intent under key_order_sn with code 2012,
                    // and the trigger asks the screen returned to to show
                    // CouponSuccessDialogFragment with the paid amount.
                    val intent = Intent()
                    intent.putExtra(
                        "key_order_sn",
                        processorParams.orderSn
                    )
                    baseView.getNavi()
                        .backWithTriggerIntent(
                            DialogRedirectionTrigger(
                                DialogRedirectionModel(
                                    "/app/ui/pay/success/coupon/CouponSuccessDialogFragment",
                                    CouponSuccessViewParams(processorParams.amount)
                                )
                            ),
                            2012,
                            intent
                        )
                }
                // Shows the modify_success message before going back to OrderDetailActivity with
                // code 2012.
                12 -> {
                    baseView.getMsgBox().showMsg(R.string.modify_success)
                    baseView.getNavi()
                        .goBackMoreWithResult(
                            "/app/ui/order/detail/main/normal/OrderDetailActivity",
                            2012
                        );
                }
                // Returns one step with code 2012 and the order number under key_order_sn, without
                // any success page.
                13 -> {
                    baseView.getNavi()
                        .goBackWithResult(
                            2012,
                            Intent().apply {
                                putExtra(
                                    "key_order_sn",
                                    processorParams.orderSn
                                )
                            }
                        )
                }

                // Same code 2012 as type 13, but with no Intent data.
                14 -> {
                    baseView.getNavi()
                        .goBackWithResult(
                            2012
                        )
                }
                else -> {
                    // 不做操作
                }
            }
        }

        /**
         * 支付成功页
         *
         * @param baseView
         * @param params
         */
        fun actPaySuccess(baseView: IBaseView<*>, params: PaySuccessViewParams) {
            // Voucher sources are tested first. Example: sourceType 8 opens
            // VoucherPaySuccessActivity, 4 opens PointPaySuccessActivity, and 2 or any unlisted
            // value opens PaySuccessActivity.
            if (isVoucher(params)) {
                baseView.getNavi()
                    .go("/app/ui/pay/success/voucher/VoucherPaySuccessActivity", params)
            } else if (params.sourceType == 4) {
                baseView.getNavi()
                    .go("/app/ui/pay/success/point/PointPaySuccessActivity", params)
            } else {
                baseView.getNavi()
                    .go("/app/ui/pay/success/order/PaySuccessActivity", params)
            }
        }

        /**
         * sourceType values 6, 7, 8 and 9 count as voucher orders; every other value, including 4,
         * does not.
         */
        private fun isVoucher(params: PaySuccessViewParams): Boolean {
            return (params.sourceType == 7
                    || params.sourceType == 6
                    || params.sourceType == 8
                    || params.sourceType == 9)
        }

        /**
         * 支付成功跳转
         *
         * @param baseView 当前页面
         * @param sourceType 来源
         * @param orderSn 订单编号
         */
        fun jump2OrderDetail(baseView: IBaseView<*>, sourceType: Int, orderSn: String) {
            // Unlike jumpActivity, every branch leaves the current page: type 2 goes back and then
            // opens the normal order detail through a redirection trigger, type 4 defers to
            // jump2PointOrderDetail, and anything else just goes back with a result.
            when (sourceType) {
                2 -> {
                    // 普通订单
                    baseView.getNavi()
                        .goBackWithTrigger(
                            ActivityRedirectionTrigger(
                                "/app/ui/order/detail/main/normal/OrderDetailActivity",
                                OrderDetailsViewParams(orderSn, 1)
                            )
                        )
                }

                4 -> {
                    jump2PointOrderDetail(baseView, orderSn)
                }

                else -> {
                    baseView.getNavi()
                        .goBackWithResult()
                }
            }
        }

        // 跳转积分订单详情界面
        private fun jump2PointOrderDetail(baseView: IBaseView<*>, orderSn: String) {
            // 取PaymentActivity之前的页面
            MyActivityManager.getInstance()
                .getPrevious { b: Activity? -> b is PaymentActivity }
                .ifPresent { b ->
                    if (b is PointOrderDetailActivity) {
                        // 已是积分订单详情，直接返回
                        baseView.getNavi()
                            .goBackWithResult()
                    } else {
                        // 否则返回并跳转积分订单详情
                        baseView.getNavi()
                            .goBackWithTrigger(
                                ActivityRedirectionTrigger(
                                    "/app/ui/order/detail/main/point/PointOrderDetailActivity",
                                    OrderDetailsViewParams(orderSn, 1)
                                )
                            )
                    }
                }
        }

        /**
         * 跳转参数
         *
         * @param baseView
         * @param sourceType 来源
         * @param orderSn 订单编号
         * @param voucherOrderSn 券订单编号
         * @param voucherType 券类别
         */
        fun jumpActivity(
            baseView: IBaseView<*>, sourceType: Int, orderSn: String, voucherOrderSn: String,
            voucherType: Int
        ) {
            // Opens the detail page on top of the current one with go; only an unmatched
            // sourceType returns instead. Only 8 selects the voucher detail here, while
            // actPaySuccess treats 6 to 9 as vouchers.
            when (sourceType) {
                2 -> {
                    // 普通订单
                    baseView.getNavi()
                        .go(
                            "/app/ui/order/detail/main/normal/OrderDetailActivity",
                            OrderDetailsViewParams(orderSn, 1)
                        )
                }
                4 -> {
                    baseView.getNavi()
                        .go(
                            "/app/ui/order/detail/main/point/PointOrderDetailActivity",
                            OrderDetailsViewParams(orderSn, 1)
                        )
                }
                // Uses voucherOrderSn rather than orderSn and passes the negation of
                // BusinessVoucher.isTakeawayVoucher as the second view parameter, so a takeaway
                // voucher gets false.
                8 -> {
                    // 券订单详情
                    val isTakeAway = BusinessVoucher.isTakeawayVoucher(voucherType)
                    baseView.getNavi()
                        .go(
                            "/app/ui/sale/voucher/order/detail/VoucherOrderDetailActivity",
                            VoucherOrderDetailViewParams(voucherOrderSn, !isTakeAway)
                        )
                }

                else -> {
                    baseView.getNavi()
                        .goBackWithResult()
                }
            }
        }

        /**
         * 获取loading标识
         *
         * @return dialog
         */
        fun getMsgBox(activity: FragmentActivity): IMsgBox {
            // Returns a DefaultMsgBox whose getDialog is overridden, so every loading request
            // shows the secure-pay animation.
            return object : DefaultMsgBox(activity) {
                /**
                 * isStrong is ignored, so both kinds of request get the same dialog; it is built
                 * on the first call and cached in loadingDialog, so later calls on this msg box
                 * reuse one instance.
                 */
                override fun createDialog(isStrong: Boolean): AlertDialog {
                    if (loadingDialog == null) {
                        // Built non-cancelable, so back presses and outside taps cannot close the
                        // loading dialog.
                        val msgJudgeCentreDialogBuilder =
                            AlertDialog.Builder(activity, com.zalnonex.app.pandah4a.base.R.style.Theme_Base_Dialog)
                                .setCancelable(false)
                                .setView(getLoadingView(activity))
                        loadingDialog = msgJudgeCentreDialogBuilder.create()
                    }
                    return loadingDialog
                }
            }
        }

        /**
         * 获取loading标识view
         *
         * @return view
         */
        internal fun getLoadingView(activity: FragmentActivity): View {
            // Inflated with a null root because AlertDialog.Builder.setView attaches the view
            // itself.
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.fragment_dialog_secure_pay, null)
            val ivLoading = view.findViewById<ImageView>(R.id.iv_loading)
            // Loads the animated GIF, choosing the Chinese artwork when the app language is
            // Chinese and the English one otherwise; Glide.with(activity) ties the load to that
            // activity's lifecycle.
            Glide.with(activity)
                .asGif()
                .load(
                    if (LanguageManager.getInstance().isAppChineseLanguage) R.drawable.ic_secure_pay else R.drawable.ic_secure_pay_en
                )
                .into(ivLoading)
            return view
        }

        /**
         * 获取总价
         *
         * @param payInfo order payment
         * @param pay [PayItemBean]
         * @param isMergePayment 合并支付
         *
         *
         * isMergePayment = false
         * 1.余额支付 余额翻牌后的价格
         * 2.其他支付 订单的总价
         *
         * isMergePayment = ture
         * 3.订单总价 + 余额翻牌后的价格
         */
        fun getOrderFinalPrice(
            pay: PayItemBean?,
            payInfo: OrderPaymentBean,
            isMergePayment: Boolean
        ): Double {
            // The balance share is computed here as well as inside getOtherPrice and is only added
            // back when merging. Example: fixedPrice 30, balance 24, balance floatingRate 10 gives
            // 2.4; with a chosen pay rate of 1, a merged payment gives other price 27.6 and a
            // total of 30.0, and a separate payment gives 30 * 1 = 30.0.
            val balancePay = getBalancePayBean(payInfo)
            val balancePrice = getBalancePrice(balancePay, payInfo)
            // 其他支付
            val remainPrice = getOtherPrice(pay, payInfo, isMergePayment)
            return if (isMergePayment) {
                remainPrice + balancePrice
            } else {
                remainPrice
            }
        }

        /**
         * 其他价格
         *
         * @param pay 其他
         * @param isMergePayment 合并支付
         * @return price
         */
        fun getOtherPrice(
            pay: PayItemBean?,
            payInfo: OrderPaymentBean,
            isMergePayment: Boolean
        ): Double {
            val balancePay = getBalancePayBean(payInfo)
            val balancePrice = getBalancePrice(balancePay, payInfo)
            // 其他支付产生的金额
            val remainPrice = if (isMergePayment) {
                // In a merged payment the other method covers only what the balance does not, so
                // the converted balance is subtracted before the pay item's rate is applied.
                ToolNumber.toDouble(payInfo.fixedPrice) - balancePrice
            } else {
                ToolNumber.toDouble(payInfo.fixedPrice)
            }
            // With no selected pay item the amount is returned unscaled, as if its floatingRate
            // were 1.
            return if (pay == null) {
                ToolNumber.toDouble(remainPrice)
            } else {
                getOtherFinalPrice(pay, remainPrice)
            }
        }

        /**
         * 获取其他总价
         *
         * @param pay 支付方式
         * @param totalPrice 总价
         * @return price
         */
        fun getOtherFinalPrice(pay: PayItemBean, totalPrice: Number): Double {
            // Scales the amount by the pay item's floatingRate through ToolMath.doubleMul.
            // Example: 27.6 with a rate of 2 gives 55.2.
            return ToolMath.doubleMul(ToolNumber.toDouble(totalPrice), pay.floatingRate);
        }

        /**
         * 获取余额信息
         *
         * @param payInfo 支付信息
         * @return [PayItemBean]
         */
        fun getBalancePayBean(payInfo: OrderPaymentBean): PayItemBean? {
            // Scans the whole list without stopping, so if several entries are balance types the
            // last one wins; returns null when there is none.
            var balancePay: PayItemBean? = null
            for (payBean in payInfo.patternDTOList) {
                if (isBalancePay(payBean.payType)) {
                    balancePay = payBean
                }
            }
            return balancePay
        }

        /**
         * 获取余额
         *
         * @param balancePay 余额信息
         * @return price
         */
        fun getBalancePrice(
            balancePay: PayItemBean?,
            payInfo: OrderPaymentBean
        ): Double {
            // eg:余额24 翻牌10 结果需要显示2.4 所以要除以翻牌
            var balancePrice = 0.0
            // No balance entry means no balance share, so merged prices reduce to fixedPrice
            // alone.
            if (balancePay == null) {
                return balancePrice
            }
            // Divides the balance amount by the balance entry's floatingRate, passing 2 as the
            // scale argument of ToolMath.doubleDiv.
            balancePrice = ToolMath.doubleDiv(ToolNumber.toDouble(payInfo.balance), balancePay.floatingRate, 2)
            return balancePrice
        }

        /**
         * LiveData variant: each request sets one value, either the filtered bean tagged with
         * sourcePage or, on any failure, an empty OrderPaymentBean, so observers do not get null
         * from this method.
         */
        fun getPayWayList(
            params: PaymentPatternRequestParams,
            viewModel: IApiViewModel,
            liveData: MutableLiveData<OrderPaymentBean?>
        ) {
            // 填充钱包安装参数
            appendAppWalletInstallParams(params)
            // observeOn(main thread) matters because LiveData.setValue must be called on the main
            // thread.
            Http.sendRequest(
                IPayApi.getPaymentPattern(params),
                viewModel
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : NetObserver<OrderPaymentBean>(viewModel) {
                        override fun onLastCall(
                            isErrorCall: Boolean,
                            bean: OrderPaymentBean?,
                            e: Throwable?,
                        ) {
                            // Requires both a non-null bean and isLogicOk; a transport error, a
                            // null body and a server logic error all take the else branch.
                            if (bean?.isLogicOk == true) {
                                transformNewPatternData4GooglePay(bean) {

                                    ToolLog.w(
                                        "getPayWayList "
                                                + params.sourcePage
                                    )
                                    // Overwrites sourceType with the request's sourcePage so that
                                    // whoever receives the bean knows which screen asked for it.
                                    it.sourceType = params.sourcePage
                                    liveData.value = it
                                }
                            } else {
                                // 避免空指针问题
                                liveData.value = OrderPaymentBean()

                                // Logs the failure as a tech event with the request params, the
                                // server result code and the server error, falling back to the
                                // exception message when the bean has no error.
                                TecLog.getIns()
                                    .json(
                                        "pd_payment_data_invalid",
                                        "收银台数据异常"
                                    ) {
                                        it.put("requestParams", params)
                                        it.put("errorCode", bean?.getSuperResultCode())
                                        it.put(
                                            "errorMsg",
                                            bean?.superError ?: e?.message
                                        )
                                    }
                            }
                            // The base observer's handling runs after this method's own handling,
                            // on both branches.
                            super.onLastCall(isErrorCall, bean, e)
                        }
                    }
                )
        }

        /**
         * Emitter variant with the same request and filtering; results go only to emitter.onNext,
         * and the emitter is never completed or errored here, so subscribers see one value per
         * request and the stream stays open.
         */
        fun getPayWayList(
            params: PaymentPatternRequestParams,
            viewModel: IApiViewModel,
            emitter: ObservableEmitter<OrderPaymentBean>,
        ) {
            // 填充钱包安装参数
            appendAppWalletInstallParams(params)
            Http.sendRequest(
                IPayApi.getPaymentPattern(params),
                viewModel
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : NetObserver<OrderPaymentBean>(viewModel) {
                        override fun onLastCall(
                            isErrorCall: Boolean,
                            bean: OrderPaymentBean?,
                            e: Throwable?,
                        ) {
                            if (bean?.isLogicOk == true) {
                                transformNewPatternData4GooglePay(bean) {

                                    ToolLog.w(
                                        "getPayWayList "
                                                + params.sourcePage
                                    )
                                    it.sourceType = params.sourcePage
                                    emitter.onNext(it)
                                }
                            } else {
                                // 避免空指针问题
                                emitter.onNext(OrderPaymentBean())

                                TecLog.getIns()
                                    .json(
                                        "pd_payment_data_invalid",
                                        "收银台数据异常"
                                    ) {
                                        it.put("requestParams", params)
                                        it.put("errorCode", bean?.getSuperResultCode())
                                        it.put(
                                            "errorMsg",
                                            bean?.superError ?: e?.message
                                        )
                                    }
                            }
                            super.onLastCall(isErrorCall, bean, e)
                        }
                    }
                )
        }

        /**
         * Rebuilds the whole appWalletInstallReq on every call, replacing any value already on
         * params, so the flags reflect the device at request time; both getPayWayList variants
         * call it before sending.
         */
        @JvmStatic
        fun appendAppWalletInstallParams(params: PaymentPatternRequestParams) {
            val appWalletInstallReqParams = AppWalletInstallReqParams()
            val aliWalletInstallReq = AliWalletInstallReqParams()
            aliWalletInstallReq.installAliCN = isInstallAliPayCN()
            aliWalletInstallReq.installAliHK = isInstallAliPayHK()
            appWalletInstallReqParams.aliWalletInstallReq = aliWalletInstallReq

            val googleWalletInstallReq = GoogleWalletInstallReqParams()
            // The Google wallet flag comes from the presence of Google services, not from a check
            // for an installed app.
            googleWalletInstallReq.installGoogleWalletApp = if (BusinessCommon.hasGoogleServices()) {
                1
            } else {
                0
            }
            appWalletInstallReqParams.googleWalletInstallReq = googleWalletInstallReq

            val wechatWalletInstallReq = WechatWalletInstallReqParams()
            wechatWalletInstallReq.installWechatApp = isInstallWechat()
            appWalletInstallReqParams.wechatWalletInstallReq = wechatWalletInstallReq
            params.appWalletInstallReq = appWalletInstallReqParams
        }

        fun transformNewPatternData4GooglePay(
            bean: OrderPaymentBean,
            callback: (OrderPaymentBean) -> Unit
        ) {
            // Only the first Google Pay entry's payType is used for the device check, but on
            // failure every entry in googlePayWayList is removed.
            val googlePayBean = bean.patternDTOList.firstOrNull { googlePayWayList.contains(it.payType) }

            // With no Google Pay entry the callback runs at once, on the calling thread.
            if (googlePayBean == null) {
                callback.invoke(bean)
            } else {
                // On either result the callback is invoked once, from inside the support check's
                // result.
                BusinessGooglePay.checkDevicesSupportGooglePay(googlePayBean.payType) {
                    if (it) {
                        callback.invoke(bean)
                    } else {
                        // 设备不支持时删除服务端返回的google pay
                        bean.patternDTOList.removeIf { paymentBean -> googlePayWayList.contains(paymentBean.payType) }
                        callback.invoke(bean)
                    }
                }
            }
        }

        /**
         * Uses the no-toast request path, so failures show no message; payType defaults to null
         * and is passed unchanged to IPayApi.requestPaymentConfig.
         */
        fun requestPaymentConfig(
            payType: Int? = null,
            callback: Action1<PaymentConfigBean>
        ) {

            Http.sendRequest4NoToast(
                IPayApi.requestPaymentConfig(payType)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : NoToastNetObserver<PaymentConfigBean>() {
                        override fun onLastCall(
                            isErrorCall: Boolean,
                            bean: PaymentConfigBean?,
                            e: Throwable?
                        ) {
                            // On failure the callback gets null through the Java Action1
                            // interface, so implementations must accept a null bean.
                            if (bean?.isLogicOk == true) {
                                callback.call(bean)
                            } else {
                                callback.call(null)
                            }
                        }
                    }
                )

        }

        /**
         * <pre>
         *     卡列表返回的Intent
         *      1.带上之前的支付类型
         *      2.是否是点击了返回箭头离开
         * <pre>
         */
        @JvmStatic
        fun createCardListBackIntent(payType: Int, isBackPress: Boolean): Intent {
            // The extra keys pay_type and pay_cancel_back_press are the names the receiving screen
            // must read the result data under.
            return Intent().apply {
                putExtra("pay_type", payType)
                putExtra(
                    "pay_cancel_back_press",
                    isBackPress
                )
            }
        }

    }
}
