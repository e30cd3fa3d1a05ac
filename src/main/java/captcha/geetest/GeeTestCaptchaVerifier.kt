/*
 * Declares a verifier that takes GeeTest check parameters and also serves as an ItemCallback.
 */
package captcha.geetest

import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams
import map.callbacks.ItemCallback

internal interface GeeTestCaptchaVerifier : ItemCallback {

    fun verifyCaptcha(params: GeeTestCaptchaCheckParams)
}
