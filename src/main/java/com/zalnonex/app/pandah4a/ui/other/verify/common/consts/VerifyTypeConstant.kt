/*
 * Defines verification type codes 1 to 8 for the card-creation password steps and the wallet
 * password create, verify, update and forget steps; as companion constants of an interface they
 * are read as VerifyTypeConstant.NAME.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.common.consts

interface VerifyTypeConstant {
    companion object {

        const val EASI_CREATE_CARD = 1 //创建easi卡
        const val EASI_CREATE_CARD_VERIFY_PWD = 2 //easi验证钱包密码
        const val EASI_CREATE_CARD_CREATE_PWD = 3 //easi钱包创建密码
        const val EASI_CREATE_CARD_FORGER_PWD = 4 //easi钱包忘记密码
        const val BALANCE_PAY_CREATE_PWD = 5 //钱包创建/设置密码
        const val BALANCE_PAY_UPDATE_PWD_VERIFY = 6 //钱包验证密码--- 修改专用
        const val BALANCE_PAY_UPDATE_PWD = 7 //钱包修改支付密码专用
        const val BALANCE_PAY_FORGER_PWD = 8//钱包忘记密码;
    }
}
