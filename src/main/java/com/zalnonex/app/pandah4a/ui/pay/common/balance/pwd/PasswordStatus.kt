package com.zalnonex.app.pandah4a.ui.pay.common.balance.pwd

import com.hungrypanda.waimai.R

/**
 * Status codes of the balance payment password screens, carried from screen to screen in the view
 * params: 1 sets a first password, 2 modifies it after the old one was checked, 3 resets a
 * forgotten one after phone verification.
 */
object PasswordStatus {

    const val SET = 1
    const val MODIFY = 2
    const val RESET = 3

    /**
     * Turns a status into the title string resource of the password screens.
     */
    @JvmField
    val formatter = Formatter()

    class Formatter {
        fun format(status: Int): Int = when (status) {
            SET -> R.string.设置支付密码
            RESET -> R.string.重置支付密码
            else -> R.string.修改支付密码
        }
    }
}
