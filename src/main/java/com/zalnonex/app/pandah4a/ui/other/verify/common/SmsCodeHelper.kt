/*
 * Sends and checks SMS verification codes for the stored user through IAccountApi. When the server
 * refuses to send a code with result 10111, it runs a captcha (image or geeTest) and then resends.
 * requestSmsVerifyCode calls behaviorVerify from onFailure. behaviorVerify puts the captcha token
 * and an empty CaptchaCheckParams on the same params object, then opens the captcha on the current
 * FragmentActivity. The captcha's success listener fills that object and calls
 * requestSmsVerifyCode again. Every request goes through Http.sendRequest with the shared
 * viewModel, and results are observed on the main thread.
 */
package com.zalnonex.app.pandah4a.ui.other.verify.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.R as MISC_R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.manager.LanguageManager
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver
import com.zalnonex.app.pandah4a.manager.MemoryDataManager
import com.zalnonex.app.pandah4a.ui.account.common.api.IAccountApi
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyCodeBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.VerifyResultTokenBean
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.CaptchaCheckParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.CheckVerifyCodeRequestParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.ImageCaptchaCheckParams
import com.zalnonex.app.pandah4a.ui.other.verify.entity.request.VerifyCodeRequestParams
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageBean
import com.zalnonex.app.pandah4a.ui.other.verify.guard.entity.CaptchaImageRequestParams
import com.ixrotix.panda.android.lib.captcha.verify.CaptchaVerifyManager
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestConfigBuilder
import com.ixrotix.panda.android.lib.captcha.verify.geetest.listener.GeeTestVerifyResultListener
import com.ixrotix.panda.android.lib.captcha.verify.pandaimage.listener.ImageCaptchaVerifyResultListener
import com.ixrotix.panda.android.lib.tec.log.TecLog
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode
import com.zalnonex.app.pandah4a.ui.other.verify.common.consts.VerifySceneConstant
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 *校验短信验证码
 *发送短信验证码
 *拦截器行为验证（图片、极验）
 */
class SmsCodeHelper(val sourceType: Int, val viewModel: IApiViewModel) {

    /**
     * 1 校验短信验证码，回调返回校验结果
     */
    fun verifySMSCode(smsCode: String, callback: (VerifyResultTokenBean) -> Unit) {
        // The number and country code come from UserConfig, not from the caller, so only a code
        // sent to the stored user's phone can be checked.
        val mobile = UserConfig.getInstance().userPhone
        val internationalCode = UserConfig.getInstance().userCountryCode

        val verifyCodeParams = CheckVerifyCodeRequestParams(internationalCode, mobile, smsCode, sourceType)
        // callback is only referenced in onSuccess, so a failed check never reaches the caller
        // from this observer.
        Http.sendRequest(IAccountApi.checkSMSCode(verifyCodeParams), viewModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AutoLoadingObserver<VerifyResultTokenBean>(viewModel) {
                override fun onSuccess(result: VerifyResultTokenBean) {
                    callback.invoke(result)
                    return
                }
            })

    }

    /**
     * 2、短信验证码
     */
    fun requestSmsVerifyCode(
        params: VerifyCodeRequestParams,
        callback: (VerifyCodeBean) -> Unit,
        isShowFailureMsg: Boolean = false
    ) {

        Http.sendRequest(IAccountApi.requestVerifyCode(params), viewModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AutoLoadingObserver<VerifyCodeBean>(viewModel, isShowFailureMsg, false) {
                override fun onSuccess(result: VerifyCodeBean) {
                    callback.invoke(result)
                    // The send time is recorded per scene with elapsedRealtime, a monotonic clock
                    // that wall-clock changes don't affect. It runs after callback, and only for
                    // sends the server accepted.
                    MemoryDataManager.cacheSmsCodeMap[params.scene] = SystemClock.elapsedRealtime()
                    return
                }

                override fun onFailure(result: VerifyCodeBean) {
                    // Only 10111 diverts to the captcha, and the callback then waits for the
                    // resend. If the captcha never succeeds or no usable activity exists, callback
                    // is never called. Every other failure goes straight to callback.
                    if (result.superResultCode == ServiceResultCode.TRIGGER_BEHAVIOR_VERIFICATION) {
                        // 发送短信失败，要求先行为验证
                        behaviorVerify(params, result, callback, isShowFailureMsg)
                    } else {
                        callback.invoke(result)
                    }
                    return
                }
            })
    }

    /**
     * Its only caller passes isShowFailureMsg explicitly, so the default of true is never used
     * here.
     */
    private fun behaviorVerify(
        params: VerifyCodeRequestParams, verifyCodeBean: VerifyCodeBean,
        callback: (VerifyCodeBean) -> Unit,
        isShowFailureMsg: Boolean = true
    ) {
        // The token is stored on params so that both the image fetch and the resend carry it.
        params.captchaToken = verifyCodeBean.captchaToken

        // 构造行为验证结果
        val captchaCheckParams = CaptchaCheckParams()
        captchaCheckParams.captchaType = verifyCodeBean.captchaType
        // The check params are attached to the request before the captcha runs. The listeners
        // later fill the same object by reference, so the resend sends the captcha result without
        // rebuilding params.
        params.captchaCheckInfo = captchaCheckParams

        // Any captchaType other than 1 or 2 does nothing, so the original callback never fires.
        when (verifyCodeBean.captchaType) {
            1 -> {
                // 极验
                geeTestVerify(params, captchaCheckParams, callback, isShowFailureMsg)
            }
            2 -> {
                // 图片
                imageVerify(params, captchaCheckParams, callback, isShowFailureMsg)
            }
            else -> {
            }
        }

    }

    // 图片验证码
    private fun imageVerify(
        params: VerifyCodeRequestParams,
        captchaCheckParams: CaptchaCheckParams,
        callback: (VerifyCodeBean) -> Unit,
        isShowFailureMsg: Boolean
    ) {
        // This only works when the foreground activity is a FragmentActivity; otherwise it returns
        // silently without calling back.
        val activity = MyActivityManager.getInstance().currentActivity as? FragmentActivity ?: return
        CaptchaVerifyManager
            .getInstance()
            .getImageVerify(activity)
            .setImageDataProvider {
                // Each call of this provider sends a new image request using the same captchaToken
                // held on params.
                requestImageCaptcha(params.captchaToken)
            }
            .setImageCaptchaVerifyResultListener(object : ImageCaptchaVerifyResultListener {
                override fun imageCaptchaSuccess(code: String) {
                    captchaCheckParams.imageCheckInfo = ImageCaptchaCheckParams(code)
                    // This resend reuses this helper's flow. If the server answers 10111 again,
                    // the captcha opens again, repeating until a send succeeds or fails
                    // differently.
                    requestSmsVerifyCode(params, callback, isShowFailureMsg)
                }

                override fun onFailure(errorType: Int, errorMsg: String?) {
                    // For 10001 the phone-code hint is shown; every other error is only logged. In
                    // both cases callback is not invoked.
                    if (errorType == 10001) {
                        (activity as IBaseView<*>).msgBox.showMsg(R.string.login_input_phone_code_hint)
                    } else {
                        TecLog.ins.e(
                            "image_verify_failure",
                            "error_type:${errorType},errorMsg:${errorMsg}")
                    }
                }
            }).executeVerify()
    }

    // 极验
    private fun geeTestVerify(
        params: VerifyCodeRequestParams,
        captchaCheckParams: CaptchaCheckParams,
        callback: (VerifyCodeBean) -> Unit,
        isShowFailureMsg: Boolean
    ) {
        val activity = MyActivityManager.getInstance().currentActivity as? FragmentActivity ?: return
        CaptchaVerifyManager
            .getInstance()
            .getGeeTestVerify(activity, BaseApplication.getInstance().geeTestCaptchaId)
            .applyConfig(geeTestConfigBuilder)
            .setGeeTestResultListener(object : GeeTestVerifyResultListener {
                // A failure is only logged, so the pending send is dropped without notifying the
                // caller.
                override fun onFailure(errorType: Int, errorMsg: String?) {
                    TecLog.ins.e(
                        "gee_test_failure",
                        "error_type:${errorType},errorMsg:${errorMsg}")
                }

                override fun onSuccess(geeTestCaptchaCheckParams: GeeTestCaptchaCheckParams) {
                    captchaCheckParams.geetestCheckInfo = geeTestCaptchaCheckParams
                    requestSmsVerifyCode(params, callback, isShowFailureMsg)
                }
            })
            .executeVerify()
    }

    /**
     * Built lazily once per helper, so the locale is the one in effect at the first geeTest
     * verify. A language change after that is not picked up by this instance.
     */
    private val geeTestConfigBuilder by lazy {
        GeeTestConfigBuilder().setLanguage(LanguageManager.getInstance().appLocale.toString())
    }

    /**
     * The LiveData is returned empty at once and set later on the main thread. If decoding fails,
     * a generic message is shown instead and the LiveData never gets a value.
     */
    private fun requestImageCaptcha(captchaToken: String): MutableLiveData<Bitmap> {
        val bitmapLivedata = MutableLiveData<Bitmap>()
        Http.sendRequest(IAccountApi.getCaptchaImage(CaptchaImageRequestParams(captchaToken)), viewModel)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : AutoLoadingObserver<CaptchaImageBean>(viewModel) {
                override fun onSuccess(result: CaptchaImageBean) {
                    val image = result.image
                    val bitmap = base64ToBitmap(image)
                    if (bitmap == null) {
                        (viewModel as? BaseViewModel<*>)?.callView { view ->
                            view.msgBox.showMsg(MISC_R.string.m_base_unknown_message)
                        }
                    } else {
                        bitmapLivedata.value = bitmap
                    }
                    return
                }
            })

        return bitmapLivedata
    }

    // 图片数据形如 "前缀,base64内容"，取逗号后的部分解码
    private fun base64ToBitmap(imageBase64: String): Bitmap? {
        return runCatching {
            // For input "a,b" this decodes "b". If there is no comma, the index throws. Invalid
            // Base64 also throws, and runCatching turns either into null. The inner return leaves
            // base64ToBitmap directly with decodeByteArray's result, which is null when the bytes
            // are not an image.
            val imageBytes = Base64.decode(imageBase64.split(",")[1], Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }.getOrNull()
    }


    companion object {
        /**
         * 获取短信验证类型
         */
        @JvmStatic
        fun getSmsVerifyType(verifyType: Int): Int? {
            // The type mapping is shared by verifyType 5 and 8, e.g. 8 gives 5. Unmapped types
            // give null, so callers must handle the absent case.
            return when (verifyType) {
                1 -> 7
                5, 8 -> 5
                else -> null
            }
        }

        /**
         * 获取短信验证场景
         */
        @JvmStatic
        fun getSmsVerifyScene(verifyType: Int): Int? {
            // Unlike the type mapping, 5 and 8 map to different scenes (104 and 105). This scene
            // is also the key requestSmsVerifyCode uses in cacheSmsCodeMap.
            return when (verifyType) {
                1 -> VerifySceneConstant.VERIFY_EASI_CREATE_CARD_SCENE
                5 -> VerifySceneConstant.VERIFY_PAY_PASSWORD_SCENE
                8 -> VerifySceneConstant.VERIFY_FORGET_PAY_PASSWORD_SCENE
                else -> null
            }
        }

    }

}
