package com.ixrotix.panda.android.lib.pay.base.listener

/**
 * 异常处理类，由调用方注入，用于回调支付流程中出现的异常
 */
interface IExceptionHandler {

    /**
     * 当支付流程中出现异常时在这里处理
     *
     * @param payType [PayParams.payType]
     * @param uniqueCode [PayParams.uniqueCode]
     * @param e 发现的异常，这里只是抛出实例，该方法不需要重新抛出异常
     */
    fun throwException(payType: Int, uniqueCode: String, e: Throwable)

}
