package com.ixrotix.panda.android.lib.pay.base.listener

import androidx.annotation.CheckResult

/**
 * 支付流程内的API依赖接口，由调用方自己提供依赖实例进行注入
 */
interface IPandaPayWidgetProvider {

    /**
     * 提供消息弹窗
     */
    @CheckResult
    fun msgBox(): IPayMsgBox?

    /**
     * 提供银行卡选择器
     */
    @CheckResult
    fun getBankCardSelector(): IBankCardSelector

    /**
     * 提供网络请求管理，可以根据调用方自己配置的框架区别使用
     */
    @CheckResult
    fun getNetRequestService(): INetRequestService

    /**
     * 异常调试回调
     */
    @CheckResult
    fun getExHandler(): IExceptionHandler?

}
