/*
 * Factory for CilPayHandler instances. It supports exactly the pay types listed in CilPayHandler's
 * companion, currently only 63.
 */
package com.ixrotix.panda.android.lib.pay.wechat.cil

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

/**
 * 微信支付CIL通道处理器创建工厂
 */
class CilPayCreator : PayCreator {

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return CilPayHandler(
            activity,
            payParams,
            pandaPayWidgetProvider
        )
    }

    override fun supportsPayment(payType: Int, payFramework: String?): Boolean {
        // payFramework is ignored here; support depends on payType alone.
        return CilPayHandler.isPayTypeSupported(payType)
    }
}
