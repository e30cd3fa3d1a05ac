/*
 * Creates the payment page for the chosen channel and shows it in R.id.fl_pay_fragment_container.
 * createPaymentFragment switches on paymentChannel. Each builder copies the fields its page reads
 * from the shared PaymentViewParams into a page-specific params object. getSelectFragment then
 * builds the fragment by route path through the view's navi and hands it to
 * BusinessFragment.selectFragment with the view's current fragment manager. An unknown channel
 * returns null and no page is shown.
 */
package com.zalnonex.app.pandah4a.ui.pay.helper

import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.fragment.BusinessFragment
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.easi.entity.AlvoTroPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.OrderPaymentViewParams

/**
 * description 获取paymentFragment
 */
object PaymentFragmentCreator {
    /**
     * 创建付款方式的fragment
     */
    fun createPaymentFragment(iBaseView: IBaseView<*>, viewParams: PaymentViewParams): Fragment? {
        // The channel groups match those in PayProcessParamsHelper, except that channel 5 gets a
        // page here but only a default ProcessorParams there.
        return when (viewParams.paymentChannel) {
            0, 1, 6, 7, 8, 9 -> buildFrontOrVoucherFragment(
                iBaseView,
                viewParams)
            2 -> buildMemberPaymentFragment(iBaseView, viewParams)
            3 -> buildBalancePaymentFragment(iBaseView, viewParams)
            4 -> buildEasiBalancePaymentFragment(iBaseView, viewParams)
            5 -> buildAlvoTroPaymentFragment(iBaseView, viewParams)
            else -> null
        }
    }

    private fun buildAlvoTroPaymentFragment(baseView: IBaseView<*>, paymentViewParams: PaymentViewParams): Fragment? {
        // sourceType goes through the constructor, and the scan-QR pay result is handed on under
        // the name payResultModel.
        val alvoTroPaymentViewParams = AlvoTroPaymentViewParams(paymentViewParams.sourceType)
        alvoTroPaymentViewParams.alvoTroPayResultModel = paymentViewParams.alvoTroPayResultModel
        alvoTroPaymentViewParams.payResultModel = paymentViewParams.scanQrPayResultModel
        return getSelectFragment(baseView, "/app/ui/pay/easi/AlvoTroPaymentFragment",
            alvoTroPaymentViewParams)
    }

    /**
     * Channel 4 opens the same balance page route as channel 3, but it fills
     * rechargeCardResultBean instead of the recharge config and scheme ids. The two channels
     * differ only in those fields and in paymentChannel.
     */
    private fun buildEasiBalancePaymentFragment(
        baseView: IBaseView<*>,
        paymentViewParams: PaymentViewParams,
    ): Fragment? {
        val balancePaymentViewParams = BalancePaymentViewParams()
        balancePaymentViewParams.paymentChannel = paymentViewParams.paymentChannel
        balancePaymentViewParams.rechargeCardResultBean = paymentViewParams.rechargeCardResultBean

        return getSelectFragment(baseView, "/app/ui/pay/balance/BalancePaymentFragment",
            balancePaymentViewParams)
    }

    /**
     * Channel 3 passes the recharge config id, scheme id and channel, and leaves
     * rechargeCardResultBean unset.
     */
    private fun buildBalancePaymentFragment(baseView: IBaseView<*>, paymentViewParams: PaymentViewParams): Fragment? {
        val balancePaymentViewParams = BalancePaymentViewParams()
        balancePaymentViewParams.rechargeConfigId = paymentViewParams.rechargeConfigId
        balancePaymentViewParams.schemeId = paymentViewParams.schemeId
        balancePaymentViewParams.paymentChannel = paymentViewParams.paymentChannel
        return getSelectFragment(baseView, "/app/ui/pay/balance/BalancePaymentFragment",
            balancePaymentViewParams)
    }

    /**
     * All order-type channels share one OrderPaymentViewParams built from the order number and
     * source type; the channel then decides only which page route receives it.
     */
    private fun buildFrontOrVoucherFragment(baseView: IBaseView<*>, paymentViewParams: PaymentViewParams): Fragment? {
        val orderPaymentViewParams = OrderPaymentViewParams(
            paymentViewParams.orderSn,
            paymentViewParams.sourceType)
        orderPaymentViewParams.shopId = paymentViewParams.shopId
        orderPaymentViewParams.payType = paymentViewParams.payType
        orderPaymentViewParams.paymentChannel = paymentViewParams.paymentChannel
        orderPaymentViewParams.isCreateOrder = paymentViewParams.isCreateOrder
        orderPaymentViewParams.voucherOrderSn = paymentViewParams.voucherOrderSn
        orderPaymentViewParams.paymentType = paymentViewParams.paymentType
        orderPaymentViewParams.voucherType = paymentViewParams.voucherType
        orderPaymentViewParams.paymentAccount = paymentViewParams.paymentAccount
        var pagerPath: String
        // Example: channel 6 opens FrontPaymentFragment, 8 opens GroupCheckoutPaymentFragment, and
        // 0 falls to else and opens VoucherPaymentFragment. Because createPaymentFragment sends
        // only 0, 1, 6, 7, 8 and 9 here, else is reached only by channel 0.
        when (paymentViewParams.paymentChannel) {
            1, 6, 7, 9 -> pagerPath =
                "/app/ui/pay/order/front/FrontPaymentFragment"
            8 -> pagerPath = "/app/ui/pay/group/GroupCheckoutPaymentFragment"
            else -> pagerPath = "/app/ui/pay/order/VoucherPaymentFragment"
        }
        return getSelectFragment(baseView, pagerPath, orderPaymentViewParams)
    }

    private fun buildMemberPaymentFragment(baseView: IBaseView<*>, paymentViewParams: PaymentViewParams): Fragment? {
        // The address config id and member city id go through the constructor; the member card,
        // member flags, action flag and VIP data are copied afterwards.
        val memberPaymentViewParams = MemberPaymentViewParams(
            paymentViewParams.addressConfigId,
            paymentViewParams.memberCityId)
        memberPaymentViewParams.memberCardModel = paymentViewParams.memberCardModel
        memberPaymentViewParams.isMember = paymentViewParams.isMember
        memberPaymentViewParams.isCheckMember = paymentViewParams.isCheckMember
        memberPaymentViewParams.actionFlag = paymentViewParams.actionFlag
        memberPaymentViewParams.convertVipBean = paymentViewParams.convertVipBean
        return getSelectFragment(baseView, "/app/ui/pay/member/MemberPaymentFragment",
            memberPaymentViewParams)
    }

    private fun getSelectFragment(
        baseView: IBaseView<*>,
        path: String,
        baseViewParams: BaseViewParams,
    ): Fragment {
        // Every builder ends here, so every page lands in the same container view. This method
        // never returns null, so a null from createPaymentFragment only comes from its else
        // branch.
        return BusinessFragment.selectFragment(
            baseView.currentFragmentManager,
            null,
            baseView.navi.buildFragment(path, baseViewParams),
            R.id.fl_pay_fragment_container)
    }
}
