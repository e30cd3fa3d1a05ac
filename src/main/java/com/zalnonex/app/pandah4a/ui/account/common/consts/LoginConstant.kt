/*
 * Holds string constants that tag login and password-change modes.
 */
package com.zalnonex.app.pandah4a.ui.account.common.consts

object LoginConstant {
    const val LOGIN_CODE_TYPE = "1"
    const val LOGIN_PASSWD_TYPE = "2"
    const val MODIFY_PASSWD_TYPE = "modify_passwd"

}
