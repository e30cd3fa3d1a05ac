/*
 * Picks and shows the payment fragment for a payment screen from its paymentChannel value.
 * createFragment maps each channel to a builder that copies the fields that channel uses from
 * PaymentViewParams into a channel-specific params object. Every builder then goes through
 * openFragment, which creates the fragment from a route string and shows it in the pay fragment
 * container of the given view. Channels outside 0 to 9 return null and show nothing.
 */
package app.pay.processor

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.pay.balance.entity.BalancePaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.easi.entity.AlvoTroPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberPaymentViewParams
import com.zalnonex.app.pandah4a.ui.pay.order.entity.OrderPaymentViewParams
import fragments.FragmentSwitcher
import app.resources3.ViewIds

@StabilityInferred(parameters = 1)
object PaymentFragmentFactory {

    /**
     * Returns the fragment already placed in the container, or null for an unlisted channel. For
     * example, channel 4 builds recharge params and opens the balance route.
     */
    fun createFragment(view: BaseView<*>, viewParams: PaymentViewParams): Fragment? {
        return when (viewParams.paymentChannel) {
            // 外卖下单支付和团购买单支付
            0,
            1,
            6,
            7,
            8,
            9,
            -> {
                createOrderFragment(view, viewParams)
            }

            // 会员支付
            2 -> {
                createMemberFragment(view, viewParams)
            }

            // 储值支付
            3 -> {
                createBalanceFragment(view, viewParams)
            }

            // 充值支付
            4 -> {
                createBalanceRechargeFragment(view, viewParams)
            }

            // Easi卡
            5 -> {
                createAlvoTroFragment(view, viewParams)
            }

            else -> {
                null
            }
        }
    }

    private fun createOrderFragment(view: BaseView<*>, params: PaymentViewParams): Fragment {
        // Only order-related fields are copied: orderSn and sourceType go through the constructor,
        // and the rest are set afterward.
        val fragmentParams = OrderPaymentViewParams(params.orderSn, params.sourceType)
        fragmentParams.shopId = params.shopId
        fragmentParams.payType = params.payType
        fragmentParams.paymentChannel = params.paymentChannel
        fragmentParams.isCreateOrder = params.isCreateOrder
        fragmentParams.voucherOrderSn = params.voucherOrderSn
        fragmentParams.paymentType = params.paymentType
        fragmentParams.orderPrice = params.orderPrice
        fragmentParams.voucherType = params.voucherType
        fragmentParams.paymentAccount = params.paymentAccount

        // Channels 1, 6, 7 and 9 open the front payment route and 8 opens group checkout. The
        // remaining order channel, 0, falls to the voucher route, as would any order channel added
        // in createFragment without its own case here.
        val uri = when (params.paymentChannel) {
            1,
            6,
            7,
            9,
            ->
                "/app/ui/pay/order/front/FrontPaymentFragment"
            8 -> {
                "/app/ui/pay/group/GroupCheckoutPaymentFragment"
            }

            else -> "/app/ui/pay/order/VoucherPaymentFragment"
        }

        return openFragment(view, uri, fragmentParams)
    }

    private fun createMemberFragment(view: BaseView<*>, params: PaymentViewParams): Fragment {
        // addressConfigId and memberCityId go through the constructor, and the member card and
        // flags are copied after it.
        val fragmentParams = MemberPaymentViewParams(params.addressConfigId, params.memberCityId)
        fragmentParams.memberCardModel = params.memberCardModel
        fragmentParams.isMember = params.isMember
        fragmentParams.isCheckMember = params.isCheckMember
        fragmentParams.actionFlag = params.actionFlag
        fragmentParams.convertVipBean = params.convertVipBean
        return openFragment(view, "/app/ui/pay/member/MemberPaymentFragment", fragmentParams)
    }

    private fun createBalanceFragment(view: BaseView<*>, params: PaymentViewParams): Fragment {
        // Channel 3 passes the recharge config and scheme ids. The channel 4 builder below opens
        // the same route with the recharge card result instead, and paymentChannel is the only
        // field the two set in common.
        val fragmentParams = BalancePaymentViewParams()
        fragmentParams.rechargeConfigId = params.rechargeConfigId
        fragmentParams.schemeId = params.schemeId
        fragmentParams.paymentChannel = params.paymentChannel
        return openFragment(view, "/app/ui/pay/balance/BalancePaymentFragment", fragmentParams)
    }

    private fun createBalanceRechargeFragment(view: BaseView<*>, params: PaymentViewParams): Fragment {
        val fragmentParams = BalancePaymentViewParams()
        fragmentParams.paymentChannel = params.paymentChannel
        fragmentParams.rechargeCardResultBean = params.rechargeCardResultBean
        return openFragment(view, "/app/ui/pay/balance/BalancePaymentFragment", fragmentParams)
    }

    private fun createAlvoTroFragment(view: BaseView<*>, params: PaymentViewParams): Fragment {
        val fragmentParams = AlvoTroPaymentViewParams(params.sourceType)
        fragmentParams.alvoTroPayResultModel = params.alvoTroPayResultModel
        // The scan QR result from the source params is stored under payResultModel.
        fragmentParams.payResultModel = params.scanQrPayResultModel
        return openFragment(view, "/app/ui/pay/easi/AlvoTroPaymentFragment", fragmentParams)
    }

    /**
     * The fragment is built from its route, shown in the pay fragment container and returned.
     */
    private fun openFragment(view: BaseView<*>, uri: String, params: BaseViewParams): Fragment {
        val fragment = view.navi.createFragmentWithParams(uri, params)
        // Each call shows the fragment in the same container id through the view's current
        // fragment manager.
        FragmentSwitcher.showFragment(
            view.currentFragmentManager,
            null,
            fragment,
            ViewIds.fl_pay_fragment_container
        )
        return fragment
    }
}
