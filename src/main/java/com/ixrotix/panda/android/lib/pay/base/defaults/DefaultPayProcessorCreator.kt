/*
 * Supplies the fallback processor. It accepts every pay type and payment pattern, and builds a
 * DefaultPayProcessor that only returns an error result.
 */
package com.ixrotix.panda.android.lib.pay.base.defaults

import androidx.annotation.CheckResult
import androidx.fragment.app.FragmentActivity

import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

/**
 * 默认支付处理类创造者
 */
class DefaultPayProcessorCreator : IPayProcessorCreator {

    /**
     * 默认支付处理类，匹配所有支付类型
     */
    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        // Because this accepts everything, it would shadow every creator registered after it if it
        // were added to the manager's list. The manager uses it only after its list yields no
        // match.
        return true
    }

    /**
     * 创建默认支付处理类
     *
     * @param activity 支付流程宿主Activity
     * @param payParams 支付参数
     * @param pandaPayWidgetProvider 核心库的接口提供类
     *
     * @return 不提供具体支付功能的基础处理类
     */
    @CheckResult
    override fun createPayProcessor(activity: FragmentActivity, payParams: PayParams, pandaPayWidgetProvider: IPandaPayWidgetProvider): BasePayProcessor {
        return DefaultPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }
}
