/*
 * Builds the ProcessorParams for a payment screen from its paymentChannel, using the same channel
 * grouping as the fragment factory. Order channels copy shop, order and voucher fields, the member
 * channel and channel 3 set fixed pay order types, and channel 4 takes its amount from the
 * recharge card result. Channels with no case, including 5, get a ProcessorParams from its
 * no-argument constructor.
 */
package app.pay.processor

import androidx.compose.runtime.internal.StabilityInferred
import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams

@StabilityInferred(parameters = 1)
class ProcessorParamsFactory {

    fun getProcessorParams(viewParams: PaymentViewParams): ProcessorParams {
        return when (viewParams.paymentChannel) {
            // 外卖下单支付和团购买单支付
            0,
            1,
            6,
            7,
            8,
            9,
            -> {
                buildCheckoutParams(viewParams)
            }
            // 会员支付
            2 -> {
                buildAddressParams(viewParams)
            }

            // 储值支付
            3 -> {
                buildTypeThreeParams()
            }

            // 充值支付
            4 -> {
                buildRechargeParams(viewParams)
            }

            else -> {
                ProcessorParams()
            }
        }
    }

    /**
     * Pay order type 3 is fixed, and nothing is read from the view params.
     */
    private fun buildTypeThreeParams(): ProcessorParams {
        return ProcessorParams.Builder()
            .setPayOrderType(3)
            .builder()
    }

    /**
     * Reads rechargeCardResultBean.amount, so channel 4 needs that bean present, and the pay order
     * type is fixed at 7.
     */
    private fun buildRechargeParams(params: PaymentViewParams): ProcessorParams {
        return ProcessorParams.Builder()
            .setPayOrderType(7)
            .setPaymentAmount(params.rechargeCardResultBean.amount)
            .builder()
    }

    /**
     * orderSn fills both the order number and the pay order number, and the pay order type comes
     * from paymentType rather than a fixed value. Side payment is always false here.
     */
    private fun buildCheckoutParams(params: PaymentViewParams): ProcessorParams {
        return ProcessorParams.Builder()
            .setShopId(params.shopId)
            .setOrderSn(params.orderSn)
            .setPayOrderSn(params.orderSn)
            .setPayOrderType(params.paymentType)
            .setMemberCityId(params.memberCityId)
            .setSidePayment(false)
            .setSourceType(params.sourceType)
            .setVoucherOrderSn(params.voucherOrderSn)
            .builder()
    }

    private fun buildAddressParams(params: PaymentViewParams): ProcessorParams {
        val processorParams = ProcessorParams.Builder()
            .setPayOrderType(1)
            .setMemberCityId(params.memberCityId)
            .setSourceType(params.sourceType)
            .builder()

        // addressConfigId is assigned on the built object, outside the builder chain.
        processorParams.addressConfigId = params.addressConfigId

        return processorParams
    }
}
