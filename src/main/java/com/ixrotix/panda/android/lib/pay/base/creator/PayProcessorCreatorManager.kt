/*
 * Picks a payment processor for a set of pay parameters by asking the registered creators, in
 * registration order, whether they handle its payType and paymentPattern. The first creator that
 * matches builds the processor. If none match, a DefaultPayProcessorCreator builds one that only
 * reports an error. Creators must be registered on the single shared instance before
 * createPayProcessor is called, or they will not be considered.
 */
package com.ixrotix.panda.android.lib.pay.base.creator

import androidx.annotation.CheckResult
import androidx.fragment.app.FragmentActivity

import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.defaults.DefaultPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

/**
 * 支付处理类创造者管理
 */
class PayProcessorCreatorManager private constructor() {

    private object Holder {
        /**
         * The Holder object is initialized on first access, so every caller of instance gets the
         * same manager.
         */
        var instance = PayProcessorCreatorManager()
    }

    companion object {
        val instance: PayProcessorCreatorManager
            get() = Holder.instance
    }

    private val processorCreatorList by lazy { arrayListOf<IPayProcessorCreator>() }

    /**
     * 注册自定义[IPayProcessorCreator]
     *
     * @param creator 处理类创建者工厂
     */
    fun registerCreator(creator: IPayProcessorCreator) {
        // Duplicates are not rejected, and registration order sets priority, because lookup stops
        // at the first match.
        processorCreatorList.add(creator)
    }

    /**
     * 创建支付处理类型实例
     *
     * @param activity 支付流程宿主Activity
     * @param payParams 分发出去的支付参数，各家支付的[BasePayProcessor]子类可以根据自己需要处理的[PayParams]来获取需要的参数
     * @param pandaPayWidgetProvider 核心库的接口提供类
     * @return 支付算法处理类
     */
    @CheckResult
    fun createPayProcessor(activity: FragmentActivity, payParams: PayParams, pandaPayWidgetProvider: IPandaPayWidgetProvider): BasePayProcessor {
        var matchedCreator: IPayProcessorCreator? = null
        for (creator in processorCreatorList) {
            if (creator.isMatched(payParams.payType, payParams.paymentPattern)) {
                matchedCreator = creator
                break
            }
        }
        // When no creators are registered or none match, the fallback is used, so a processor is
        // always returned unless a creator's own code throws.
        if (matchedCreator == null) {
            matchedCreator = DefaultPayProcessorCreator()
        }
        return matchedCreator.createPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }
}
