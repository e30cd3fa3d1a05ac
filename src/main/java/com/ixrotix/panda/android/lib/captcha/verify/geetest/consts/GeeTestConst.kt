/*
 * GeeTest constants: a page script that hides two footer elements, and the code string that means
 * the user cancelled.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest.consts

interface GeeTestConst {
    companion object {
        const val HIDE_GEETTEST_ICON_JS: String =
            "javascript:document.getElementsByClassName('geetest_footer_right')[0].style.visibility='hidden';document.getElementsByClassName('geetest_feedback')[0].style.visibility='hidden'"
        const val USER_CANCEL_VERIFY_CODE: String = "-14460"
    }
}
