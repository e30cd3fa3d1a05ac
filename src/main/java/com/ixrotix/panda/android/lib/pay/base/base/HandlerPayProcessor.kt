package com.ixrotix.panda.android.lib.pay.base.base

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import pay.api.PayComponent

/**
 * 由 [BasePayHandler] 完成支付的处理器：[handlerFactory] 拿到包装了 [payWidgetProvider] 的 [PayComponent] 创建 handler，
 * 支付、页面结果与 SDK 结果都交给它
 */
class HandlerPayProcessor(
    activity: FragmentActivity,
    payParams: PayParams,
    payWidgetProvider: IPandaPayWidgetProvider,
    handlerFactory: (PayComponent) -> BasePayHandler
) : BasePayProcessor(activity, payParams, payWidgetProvider) {

    private val handler: BasePayHandler = handlerFactory(WidgetPayComponent(payWidgetProvider))

    override fun doPay(): LiveData<PayResult> = handler.startPay()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPayResult(payResult: PayResult) {
        handler.postPayResult(payResult)
    }
}
