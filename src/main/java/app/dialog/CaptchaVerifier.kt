/*
 * Keeps one shared instance that builds captcha helpers for an activity, either an image guard
 * dialog builder or a GeeTest verifier for a captcha id. Each create call makes a new helper,
 * stores only a weak reference to it in place of the previous one, and returns the helper itself
 * to the caller.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import com.ixrotix.panda.android.lib.captcha.verify.geetest.GeeTestCaptchaVerifyImpl
import ui.captcha.image.ImageGuardDialogBuilder

class CaptchaVerifier private constructor() {
    private var verifyHelper: WeakReference<ImageGuardDialogBuilder>? = null

    private var geeTestVerifier: WeakReference<GeeTestCaptchaVerifyImpl>? = null

    internal fun createGeeTestVerifier(
        activity: FragmentActivity, captchaId: String
    ): GeeTestCaptchaVerifyImpl {
        val verifyHelper = GeeTestCaptchaVerifyImpl(captchaId, activity)
        geeTestVerifier = WeakReference(verifyHelper)
        return verifyHelper
    }

    companion object {
        val instance: CaptchaVerifier
            get() = SingletonHolder.getInstance()
    }

    /**
     * Kotlin initialises this object on first access, so the shared instance is created on first
     * use of instance.
     */
    private object SingletonHolder {
        private val instance: CaptchaVerifier = CaptchaVerifier()
        fun getInstance(): CaptchaVerifier = instance
    }

    fun createVerifyHelper(activity: FragmentActivity): ImageGuardDialogBuilder {
        val verifyHelper = ImageGuardDialogBuilder(activity)
        this.verifyHelper = WeakReference(verifyHelper)
        return verifyHelper
    }


}
