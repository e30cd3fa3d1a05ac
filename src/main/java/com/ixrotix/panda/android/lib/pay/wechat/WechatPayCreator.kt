/*
 * Factory for WechatPayHandler instances. supportsPayment rejects a fixed exclusion list first,
 * then accepts the handler's supported pay types or any type whose pay framework is named
 * "wechat".
 */
package com.ixrotix.panda.android.lib.pay.wechat

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

/**
 * 微信支付处理器创建工厂
 */
class WechatPayCreator : PayCreator {

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return WechatPayHandler(activity, payParams, pandaPayWidgetProvider)
    }

    override fun supportsPayment(payType: Int, payFramework: String?): Boolean {
        // Exclusions take priority, so 63 is refused even with framework "wechat";
        // CilPayHandler.isPayTypeSupported accepts 63.
        if (isExcludedPayType(payType)) return false
        return WechatPayHandler.isPayTypeSupported(payType) || "wechat" == payFramework
    }

    private fun isExcludedPayType(payType: Int): Boolean {
        return payType in arrayListOf(111, 84, 63, 143)
    }

    companion object WechatPayCreatorCompanion
}
