package com.zalnonex.app.pandah4a.ui.pay.helper

import app.base.LoadingBoxPresenter
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.view.msgbox.MessageBox
import com.zalnonex.app.pandah4a.ui.pay.common.BusinessPay
import com.zalnonex.app.pandah4a.ui.pay.entity.PaySuccessViewParams
import com.zalnonex.app.pandah4a.ui.pay.success.order.entity.PaySuccessViewParams as OrderPaySuccessViewParams

/**
 * 支付页面的消息框：支付进行中的 loading 不能被用户取消
 */
object PayMsgBoxFactory {

    @JvmStatic
    fun create(baseView: IBaseView<*>): MessageBox = PayMsgBox(baseView)

    @JvmStatic
    fun createMsgBox(baseView: IBaseView<*>): MessageBox = create(baseView)

    /**
     * 支付成功页：按来源打开订单、积分或券的支付成功页（同 [BusinessPay.actPaySuccess]）
     */
    @JvmStatic
    fun showPaySuccess(baseView: IBaseView<*>, params: PaySuccessViewParams) {
        val successParams = OrderPaySuccessViewParams(params.orderSn, params.payResultType)
        successParams.sourceType = params.sourceType
        successParams.voucherOrderSn = params.voucherOrderSn
        BusinessPay.actPaySuccess(baseView, successParams)
    }

    @JvmStatic
    fun jumpToPaySuccess(baseView: IBaseView<*>, params: PaySuccessViewParams) = showPaySuccess(baseView, params)

    private class PayMsgBox(baseView: IBaseView<*>) : LoadingBoxPresenter(baseView), MessageBox {

        override fun showLoading() {
            showLoadingCancelable(false)
        }
    }
}
