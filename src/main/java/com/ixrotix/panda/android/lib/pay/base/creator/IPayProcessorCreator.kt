package com.ixrotix.panda.android.lib.pay.base.creator

import androidx.fragment.app.FragmentActivity

import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

/**
 * 支付处理类创造者
 */
interface IPayProcessorCreator {

    /**
     * 判断是否匹配支付类型
     *
     * @param payType 支付类型
     * @param paymentPattern 支付方式，每个支付类型可能会处理多种支付方式
     * @return 如果该工厂能处理该支付类型则返回true，否则返回false
     */
    fun isMatched(payType: Int, paymentPattern: String? = null): Boolean

    /**
     * 创建支付处理类
     *
     * @param activity 支付宿主Activity
     * @param payParams 支付相关参数
     * @param pandaPayWidgetProvider 核心库的接口提供类
     *
     * @return 支付处理类，该类进行支付的相关逻辑处理
     */
    fun createPayProcessor(activity: FragmentActivity, payParams: PayParams, pandaPayWidgetProvider: IPandaPayWidgetProvider): BasePayProcessor

}
