package com.ixrotix.panda.android.lib.pay.base.listener

/**
 * 支付流程内的消息弹窗，由调用方提供（加载框与提示消息）
 */
interface IPayMsgBox {

    /**
     * 显示加载框
     *
     * @param cancelable 是否可取消；null 时用调用方默认的加载框
     */
    fun showLoading(cancelable: Boolean? = null)

    /**
     * 显示提示消息
     */
    fun showMsg(msg: String?)

    /**
     * 隐藏加载框
     */
    fun hideLoading()
}
