package com.zalnonex.app.pandah4a.ui.account.login.agreement

/**
 * des 用户与商家协议相关信息
 */
interface IAgreement {

    /**
     * @return 是否同意用户与商家协议
     */
    fun isAgreeAgreement(): Boolean

    /**
     * 设置当前是否同意用户与商家协议
     */
    fun setAgreeAgreement(isAgree: Boolean)
}
