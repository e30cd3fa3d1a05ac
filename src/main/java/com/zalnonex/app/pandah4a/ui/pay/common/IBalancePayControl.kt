/*
 * Hooks that a balance-payment screen implements to handle too-small amounts, password checks and
 * account locks.
 */
package com.zalnonex.app.pandah4a.ui.pay.common

/**
 * desc: 余额支付控制接口类
 */
interface IBalancePayControl {

    /**
     * 判断金额是否过小,产生进入禁用流程状态的条件检验
     */
    fun checkMoneyIsTooLittle(): Boolean

    /**
     * 处理金额过小的提示语和按钮状态
     */
    fun onProcessBalanceIsTooLittleTips()

    /**
     * 是否存在设置过密码
     */
    fun hasExistPassword(): Boolean

    /**
     * The default does nothing, so only implementers that handle a lock need to override it.
     */
    fun onBalanceLock(errorMsg: String?){}

}
