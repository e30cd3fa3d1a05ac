/*
 * Image captcha error type with value 10001, which stays clear of GeeTest's codes 1 to 3.
 */
package com.ixrotix.panda.android.lib.captcha.verify.pandaimage.consts

interface ImageCaptchaVerifyErrorConst {
    companion object {
        const val IMAGE_CAPTCHA_VERIFY_EMPTY_EXCEPTION = 10001
    }
}
