/*
 * Result callback for GeeTest verification, where onSuccess delivers the check parameters and the
 * inherited onFailure reports errors.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest.listener

import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams
import com.ixrotix.panda.android.lib.captcha.verify.listener.IVerifyResultListener

interface GeeTestVerifyResultListener :
    IVerifyResultListener {
    fun onSuccess(geeTestCaptchaCheckParams: GeeTestCaptchaCheckParams)
}
