package app.pay.password

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api2.UserApi
import app.flags.ActivityStack
import app.flags.LanguageManager
import app.qualalix.AppPreferences
import app.resources3.StringIds
import app.shortcut.AppState
import app.resources3.StringIds as AppStringIds
import app.util3.AppEnvUtil
import app.dialog.CaptchaVerifier as CaptchaManager
import captcha.geetest.GeeTestCaptchaVerifier
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.CaptchaCheckParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.CheckVerifyCodeRequestParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.ImageCaptchaCheckParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageBean
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageRequestParams
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestConfigBuilder
import com.ixrotix.panda.android.lib.tec.log.LogReporter
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode
import net.jalvovia.ViewActionHost
import net.jalvovia.dispatchByMethod
import routing.RouteCallback
import scheduler.SchedulerProvider

/**
 * Verification code sender that may show 图片验证 or GeeTest verification, encapsulating the business processing of obtaining and verifying the code.
 *
 * The main process：
 * 1、Getting verification code；
 * 2、Proceed with verification：2.1 image verification；2.2 GeeTest verification。
 *    After the verification passes, the verification code is requested again；
 * 3、Verify that the verification code is valid。
 */
class CaptchaVerifier(
    private val scene: Int,
    val viewModel: ViewActionHost
) {

    /**
     * Built lazily, so the app locale is read once, on the first GeeTest verification, and reused
     * by every later verification from this instance.
     */
    private val geeTestConfigBuilder by lazy {
        GeeTestConfigBuilder().setLanguage(LanguageManager.getInstance().appLocale.toString())
    }


    /** Sending a verification code */
    fun verifyCode(
        params: VerifyCodeRequestParams,
        callback: (VerifyCodeBean) -> Unit,
        showFirst: Boolean = false,
    ) {
        // Send results are delivered on the main thread, where the captcha dialogs are created.
        // The same method is called again once a captcha passes, with params then carrying the
        // captcha token and check info.
        UserApi.sendVerificationCode(params)
            .dispatchByMethod(viewModel)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(VerifyCodeObserver(showFirst, callback, params, this, viewModel))
    }

    /**
     * Decides whether a send response goes straight to the caller or first needs a client-side
     * captcha. It keeps the original params and callback so the retry after the captcha can reuse
     * them.
     */
    private class VerifyCodeObserver(
        private val showFirst: Boolean,
        private val callback: (VerifyCodeBean) -> Unit,
        private val params: VerifyCodeRequestParams,
        private val captchaVerifier: CaptchaVerifier,
        viewModel: ViewActionHost
    ) : LoadingObserver<VerifyCodeBean>(viewModel, showFirst, false) {

        override fun onSuccess(result: VerifyCodeBean) {
            callback(result)
            // Records when a code was last sent for this scene. elapsedRealtime counts from boot,
            // so changes to the wall clock do not affect the stored value. It is written only on
            // success and after the callback has run.
            with(AppState.instance.timestampCache) { put(params.scene, SystemClock.elapsedRealtime()) }
        }

        override fun onFailure(result: VerifyCodeBean) {
            // The server asks for a client-side captcha before sending the code
            if (result.superResultCode == ServiceResultCode.TRIGGER_BEHAVIOR_VERIFICATION) {
                // The callback is not called here. It runs later, when the resend that follows the
                // captcha succeeds or fails for some other reason.
                captchaVerifier.dispatchCaptcha(params, result, callback, showFirst)
                return
            }
            callback(result)
        }

    }


    /**
     * Attaches the server's captcha token and a fresh check-info object to the same params
     * instance. The captcha listeners then fill that object in place, and the resend carries it. A
     * captchaType other than 1 or 2 starts no verification, so the caller's callback never fires
     * for that request.
     */
    private fun dispatchCaptcha(
        params: VerifyCodeRequestParams,
        bean: VerifyCodeBean,
        callback: (VerifyCodeBean) -> Unit,
        showFirst: Boolean,
    ) {
        // The image request and the resend both read the token back from params.
        params.captchaToken = bean.captchaToken

        val captchaCheckInfo = CaptchaCheckParams()
        captchaCheckInfo.captchaType = bean.captchaType

        params.captchaCheckInfo = captchaCheckInfo

        when (bean.captchaType) {
            // For example, captchaType 1 opens GeeTest and captchaType 2 opens the image captcha.
            1 -> startGeeTestVerify(params, captchaCheckInfo, callback, showFirst)
            2 -> startImageVerify(params, captchaCheckInfo, callback, showFirst)
        }
    }

    //region 图片验证
    private fun startImageVerify(
        params: VerifyCodeRequestParams,
        captchaCheckInfo: CaptchaCheckParams,
        callback: (VerifyCodeBean) -> Unit,
        showFirst: Boolean,
    ) {
        (ActivityStack.getInstance().topActivity as? FragmentActivity)?.apply {

            // Runs only if the top activity is a FragmentActivity. Otherwise no dialog is shown
            // and the flow stops silently.
            CaptchaManager.instance.createVerifyHelper(this)
                .withImageDataProvider(object : kotlin.jvm.functions.Function0<LiveData<Bitmap>> {
                    // The image is fetched each time the helper invokes the provider, always with
                    // the token stored in dispatchCaptcha.
                    override fun invoke(): LiveData<Bitmap> = loadCaptchaImage(params.captchaToken)
                })
                .withVerifyResultListener(ImageCaptchaCallback(captchaCheckInfo, this@CaptchaVerifier, params, callback, showFirst, this))
                .show()
        }
    }

    /** Loads the captcha image */
    private fun loadCaptchaImage(captchaToken: String): LiveData<Bitmap> {
        // The LiveData is returned at once with no value. It is filled asynchronously only when a
        // decodable image arrives.
        val data = MutableLiveData<Bitmap>()
        UserApi.getCaptchaImage(CaptchaImageRequestParams(captchaToken))
            .dispatchByMethod(viewModel)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : LoadingObserver<CaptchaImageBean>(viewModel) {
                override fun onSuccess(result: CaptchaImageBean) {
                    val bitmap = decodeImage(result.image)
                    // If decoding fails, a generic message is shown and the LiveData is left
                    // empty.
                    if (bitmap == null) {
                        (viewModel as? BaseViewModel<*>)?.callView { it.msgBox.showMessage(StringIds.m_base_unknown_message) }
                    } else {
                        data.value = bitmap
                    }
                }
            })
        return data
    }

    /**
     * Expects a data-URI style string and decodes only the part after the first comma. Input
     * without a comma throws when index 1 is read, and runCatching turns that into null. A payload
     * BitmapFactory cannot decode also yields null.
     */
    private fun decodeImage(base64Image: String): Bitmap? = kotlin.runCatching {
        val imageString = base64Image.split(",")
        val imageByte = Base64.decode(imageString[1], Base64.DEFAULT)
        BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)
    }.getOrNull()




    /** Callback of the image captcha */
    private class ImageCaptchaCallback(
        private val captchaCheckParams: CaptchaCheckParams,
        private val captchaVerifier: CaptchaVerifier,
        private val params: VerifyCodeRequestParams,
        private val callback: (VerifyCodeBean) -> Unit,
        private val showFirst: Boolean,
        private val activity: FragmentActivity

    ) : RouteCallback {

        // Error type 10001 shows the input hint from the activity's message box. Every other type
        // is only reported to the log.
        override fun onItem(errorType: Int, errorMsg: String) {
            when (errorType) {
                10001 -> (activity as IBaseView<*>).msgBox.showMessage(AppStringIds.login_input_phone_code_hint)
                else -> LogReporter.getInstance().report("image_verify_failure", "error_type:$errorType,errorMsg:$errorMsg")
            }
        }

        override fun onError(code: String) {
            // Stores the entered code inside the check-info object that params already references,
            // so the resend below includes it.
            captchaCheckParams.imageCheckInfo = ImageCaptchaCheckParams(code)

            // Resending may trigger another captcha if the server asks again, which repeats this
            // cycle.
            captchaVerifier.verifyCode(params, callback, showFirst)
        }

    }
    //endregion


    //region 极验验证
    private fun startGeeTestVerify(
        params: VerifyCodeRequestParams,
        captchaCheckInfo: CaptchaCheckParams,
        callback: (VerifyCodeBean) -> Unit,
        showFirst: Boolean,
    ) {
        (ActivityStack.getInstance().topActivity as? FragmentActivity)?.apply {
            // Guarded by the same FragmentActivity check as the image path. The captcha id comes
            // from the app environment config.
            CaptchaManager.instance.createGeeTestVerifier(this, AppEnvUtil.getAppConfig().geeTestCaptchaId)
                .applyConfig(geeTestConfigBuilder)
                .setResultListener(GeeTestCallback(captchaCheckInfo, this@CaptchaVerifier, params, callback, showFirst))
                .executeVerify()

        }
    }

    private class GeeTestCallback(
        private val captchaCheckParams: CaptchaCheckParams,
        private val captchaVerifier: CaptchaVerifier,
        private val params: VerifyCodeRequestParams,
        private val callback: (VerifyCodeBean) -> Unit,
        private val showFirst: Boolean,

        ) : GeeTestCaptchaVerifier {
        override fun verifyCaptcha(geeTestCaptchaCheckParams: GeeTestCaptchaCheckParams) {
            // Puts the GeeTest result into the shared check-info object before resending the code
            // request with the same params.
            captchaCheckParams.geetestCheckInfo = geeTestCaptchaCheckParams
            captchaVerifier.verifyCode(params, callback, showFirst)
        }

        /**
         * GeeTest failures are only logged, and the caller's callback is not invoked.
         */
        override fun onItem(errorType: Int, errorMsg: String) {
            LogReporter.getInstance().report("gee_test_failure", "error_type:$errorType,errorMsg:$errorMsg")
        }
    }
    //endregion


    /** Verify that the verification code is valid     */
    fun checkVerifyCode(smsCode: String, callback: (VerifyResultTokenBean) -> Unit) {
        // The phone number and country code come from stored preferences, not from the params used
        // to send the code. The scene comes from the constructor.
        val phoneNumber = AppPreferences.getInstance().userPhone
        val countryCode = AppPreferences.getInstance().countryCode
        UserApi.checkCaptcha(CheckVerifyCodeRequestParams(countryCode, phoneNumber, smsCode, scene))
            .dispatchByMethod(viewModel)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(VerifyResultTokenObserver(callback, viewModel))
    }

    /**
     * Only successful checks are forwarded to the callback by this observer.
     */
    private class VerifyResultTokenObserver(
        private val callback: (VerifyResultTokenBean) -> Unit,
        viewModel: ViewActionHost
    ) :
        LoadingObserver<VerifyResultTokenBean>(viewModel) {

        override fun onSuccess(verifyResultTokenBean: VerifyResultTokenBean) {
            callback(verifyResultTokenBean)
        }

    }

    companion object {

        /**
         * Converts the server's appSuperResultCode to an errorCode.
         */
        fun toErrorCode(appSuperResultCode: Int): Int? = when (appSuperResultCode) {
            // For example, toErrorCode(5) returns 104 and toErrorCode(2) returns null.
            1 -> 108
            5 -> 104
            8 -> 105
            else -> null
        }

        /**
         * Converts the server's appSuperResultCode to a display type.
         */
        fun toDisplayType(appSuperResultCode: Int): Int? = when (appSuperResultCode) {
            // Codes 5 and 8 share display type 5, while code 1 maps to 7. Any other code gives
            // null, matching the codes toErrorCode accepts.
            1 -> 7
            5, 8 -> 5
            else -> null
        }

    }
}
