/*
 * Takes the captcha client's dialog events and hands the shown dialog to the verifier. The
 * verifier uses it to find the web view and clears it on destroy. The other two callbacks do
 * nothing.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest

import android.app.Dialog
import com.geetest.captcha.GTCaptcha4Client

/**
 * 验证弹窗显示的监听器
 *
 */
internal class DialogShowListener(
    private val verifier: GeeTestCaptchaVerifyImpl,
) : GTCaptcha4Client.OnDialogShowListener {

    override fun actionAfterDialogShow(dialog: Dialog) {
        // Runs after the dialog is shown, so the verifier's dialog stays null before the first
        // display.
        verifier.dialog = dialog
    }

    override fun actionBeforeDialogShow(dialog: Dialog) {
        //验证弹窗要显示之前
    }

    override fun onDialogFocusChanged(dialog: Dialog, hasFocus: Boolean) {
        //验证弹窗获取焦点改变
    }

}
