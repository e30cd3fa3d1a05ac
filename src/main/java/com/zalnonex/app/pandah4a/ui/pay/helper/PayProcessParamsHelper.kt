/*
 * Turns a PaymentViewParams into the ProcessorParams that the payment processor runs on, choosing
 * a builder by paymentChannel. Channels 0, 1, 6, 7, 8 and 9 share one builder, 2, 3 and 4 each
 * have their own, and any other channel, 5 included, gets a default-constructed ProcessorParams.
 * Each builder copies only the fields its channel needs, and nothing is kept between calls.
 */
package com.zalnonex.app.pandah4a.ui.pay.helper

import com.zalnonex.app.pandah4a.ui.pay.center.entity.ProcessorParams
import com.zalnonex.app.pandah4a.ui.pay.main.entity.PaymentViewParams

/**
 * description 构建processParams
 */
class PayProcessParamsHelper {
    /**
     * 构建processParams
     */
    fun buildPayProcessorParams(viewParams: PaymentViewParams): ProcessorParams {
        return when (viewParams.paymentChannel) {
            0, 1, 6, 7, 8, 9 -> buildFrontOrVoucherParams(
                viewParams)
            2 -> buildMemberParams(viewParams)
            3 -> buildBalanceParams()
            4 -> buildEasiRechargeParams(viewParams)
            else -> ProcessorParams()
        }
    }

    private fun buildEasiRechargeParams(paymentViewParams: PaymentViewParams): ProcessorParams {
        return ProcessorParams.Builder()
            .setPayOrderType(7)
            .setPaymentAmount(paymentViewParams.rechargeCardResultBean.amount)
            .builder()
    }

    private fun buildBalanceParams(): ProcessorParams {
        return ProcessorParams.Builder()
            .setPayOrderType(3)
            .builder()
    }

    /**
     * Pay order type 1 with the member city id; addressConfigId is then assigned directly on the
     * built object, outside the builder chain.
     */
    private fun buildMemberParams(params: PaymentViewParams): ProcessorParams {
        val processessorParams = ProcessorParams.Builder()
            .setPayOrderType(1)
            .setMemberCityId(params.memberCityId)
            .builder()
        processessorParams.addressConfigId = params.addressConfigId
        return processessorParams
    }

    private fun buildFrontOrVoucherParams(params: PaymentViewParams): ProcessorParams {
        // Both the order serial number and the pay serial number take params.orderSn, and side
        // payment always starts as false here.
        return ProcessorParams.Builder()
            .setShopId(params.shopId)
            .setOrderSn(params.orderSn)
            .setPayOrderSn(params.orderSn)
            .setSidePayment(false)
            .setSourceType(params.sourceType)
            .setVoucherOrderSn(params.voucherOrderSn)
            .builder()
    }
}
