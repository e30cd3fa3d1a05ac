/*
 * Process-wide entry point that builds captcha verifiers for a FragmentActivity, either a GeeTest
 * one bound to a captcha id or an image one. Each getter returns a new implementation and also
 * keeps it in a field, replacing the one from the last call.
 */
package com.ixrotix.panda.android.lib.captcha.verify

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.captcha.verify.geetest.GeeTestCaptchaVerifyImpl
import com.ixrotix.panda.android.lib.captcha.verify.pandaimage.PandaImageCaptchaVerifyImpl

class CaptchaVerifyManager private constructor() {
    /**
     * Holds the single instance, which is created when Holder is first accessed; the companion's
     * getInstance delegates here.
     */
    private object Holder {
        private var instance = CaptchaVerifyManager()
        fun getInstance() = instance
        fun setInstance(instance: CaptchaVerifyManager) {
            this.instance = instance
        }
    }

    private lateinit var geeTestCaptchaVerifyImpl: GeeTestCaptchaVerifyImpl
    private lateinit var pandaImageCaptchaVerifyImpl: PandaImageCaptchaVerifyImpl

    fun getGeeTestVerify(activity: FragmentActivity, captchaId: String) =
        GeeTestCaptchaVerifyImpl(captchaId, activity).apply {
            geeTestCaptchaVerifyImpl = this
        }

    fun getImageVerify(activity: FragmentActivity) =
        PandaImageCaptchaVerifyImpl(activity).apply {
            pandaImageCaptchaVerifyImpl = this
        }

    companion object {

        fun getInstance() = Holder.getInstance()

    }
}
