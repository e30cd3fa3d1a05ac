/*
 * Image captcha result callback, where imageCaptchaSuccess delivers a code string and failures
 * come through the inherited onFailure.
 */
package com.ixrotix.panda.android.lib.captcha.verify.pandaimage.listener

import com.ixrotix.panda.android.lib.captcha.verify.listener.IVerifyResultListener

interface ImageCaptchaVerifyResultListener : IVerifyResultListener {
    fun imageCaptchaSuccess(code: String)
}
