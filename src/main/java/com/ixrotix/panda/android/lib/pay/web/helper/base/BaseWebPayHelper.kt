package com.ixrotix.panda.android.lib.pay.web.helper.base

import android.content.Context
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.BankCardInfo
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.web.verify.entity.PayWebViewParams

/**
 * 所有网页支付助手基类
 */
abstract class BaseWebPayHelper<R : BasePayRequestParams, T : BasePayBean>(payParams: PayParams) {

    /**
     * 该支付是否需要选择银行卡
     */
    abstract fun needSelectCard(): Boolean

    /**
     * 创建支付请求参数
     */
    abstract fun createPayRequestParams(bankCardInfo: BankCardInfo? = null): R

    /**
     * 获取最终的支付结果Bean对象Class
     */
    abstract fun getPayResultBeanClass(): Class<T>

    /**
     * 创建网页支付参数
     */
    abstract fun createPayWebViewParams(
        context: Context,
        payBean: BasePayBean
    ): PayWebViewParams
}
