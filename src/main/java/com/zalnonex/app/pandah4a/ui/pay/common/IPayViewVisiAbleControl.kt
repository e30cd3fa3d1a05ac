package com.zalnonex.app.pandah4a.ui.pay.common

/**
 * desc: 支付页面弹框隐藏显示的接口
 */
interface IPayViewVisiAbleControl {
    /**
     * 隐藏选择支付方式弹框
     */
    fun hidePayView()

    /**
     * 显示选择支付方式弹框
     */
    fun showPayView()
}
