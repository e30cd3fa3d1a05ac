/*
 * Runs a GeeTest captcha for one activity and reports the outcome through a listener. The public
 * constructor stores the activity as context and lifecycle owner and registers a destroy hook.
 * executeVerify lazily builds the client from the captcha id and a shared config builder, attaches
 * callbacks and starts verification. Success JSON is parsed into check params, and failures reach
 * the listener as numbered codes. The dialog stored by DialogShowListener is used to hide footer
 * elements and is cleared when the client is destroyed.
 */
package com.ixrotix.panda.android.lib.captcha.verify.geetest

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.security.NativeSecurityConfig
import captcha.geetest.GeeTestCaptchaVerifier
import com.geetest.captcha.GTCaptcha4Client
import com.geetest.captcha.GTCaptcha4Config
import com.geetest.captcha.views.GTC4WebView
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestCaptchaCheckParams
import com.ixrotix.panda.android.lib.captcha.verify.geetest.entity.GeeTestConfigBuilder
import com.ixrotix.panda.android.lib.captcha.verify.geetest.listener.GeeTestVerifyResultListener
import com.ixrotix.panda.android.lib.captcha.verify.ICaptchaVerify
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.tool.hasContent

/**
 * Geetest 验证码实现类
 *
 */
class GeeTestCaptchaVerifyImpl : ICaptchaVerify {

    companion object {
        /**
         * 超时时间（毫秒）
         */
        private const val CAPTCHA_TIMEOUT = 10000

        /**
         * 是否可以点击弹窗之外的部分取消弹窗
         */
        private const val CAPTCHA_CANCELED_ON_TOUCH_OUT_SIDE = false
    }

    /**
     * 唯一ID
     */
    private val captchaId: String

    /**
     * Created on the first executeVerify and reused until cancelCaptcha or destroyCaptcha clears
     * it; the next executeVerify then builds a new one.
     */
    private var captcha: GTCaptcha4Client? = null

    /**
     * 验证结果回调
     */
    private var resultListener: GeeTestCaptchaVerifier? = null

    /**
     * 验证码弹窗
     */
    internal var dialog: Dialog? = null

    /**
     * One builder instance collects applyConfig changes and is built again each time a new client
     * is created.
     */
    private val configBuilderLazy = lazy {
        GTCaptcha4Config.Builder()
            //超时设置
            .setTimeOut(CAPTCHA_TIMEOUT)
            //是否可以点击弹窗之外的部分取消弹窗
            .setCanceledOnTouchOutside(CAPTCHA_CANCELED_ON_TOUCH_OUT_SIDE)
            //弹窗显示的监听
            .also { it.setDialogShowListener(DialogShowListener(verifier = this)) }
    }

    /**
     * 弹窗绑定到Activity传递
     */
    private var context: Context? = null
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * 弹窗绑定到Activity传递
     */
    constructor(captchaId: String, activity: FragmentActivity) : this(captchaId = captchaId) {
        context = activity
        lifecycleOwner = activity
        // Must follow the lifecycleOwner assignment, since observeLifecycle reads it and an
        // unassigned lateinit throws.
        observeLifecycle()
    }

    private constructor(captchaId: String) {
        this.captchaId = captchaId
    }

    /**
     * 开始验证
     */
    override fun executeVerify() {
        // If no client can be made (context missing, or initGtCaptcha returning another type), the
        // ?. chain skips everything and the listener hears nothing.
        getCaptchaClient()
            ?.addOnSuccessListener { success, result ->
                //验证结果，包含字符串
                if (success) {
                    notifyResult(result = result)
                } else {
                    // A result with success false is passed on unparsed as code 2, and the client
                    // is kept.
                    resultListener?.let {
                        // captcha failure
                        it.onItem(2, result)
                    }
                }
            }
            ?.addOnFailureListener { error ->
                if (!error.contains("-14460")) {
                    resultListener?.let {
                        // captcha failure
                        it.onItem(3, error)
                    }
                    // Dropping the client makes the next executeVerify build a new one.
                    cancelCaptcha()
                }
            }
            ?.addOnWebViewShowListener {
                //验证码弹窗展示成功回调
                hideGeeTestFooter()
            }
            ?.verifyWithCaptcha()
    }

    /**
     * 应用配置
     */
    fun applyConfig(config: GeeTestConfigBuilder): GeeTestCaptchaVerifyImpl {
        // Zero means unset, so the 10000 ms default stays. Changes affect only clients built
        // afterwards, because the builder is read only when getCaptchaClient creates a client.
        if (config.timeOut != 0) {
            configBuilder.setTimeOut(config.timeOut)
        }
        if (config.language.hasContent()) {
            configBuilder.setLanguage(config.language)
        }
        return this
    }

    /**
     * 验证码结果回调
     */
    internal fun setResultListener(geeTestResultListener: GeeTestCaptchaVerifier): GeeTestCaptchaVerifyImpl {
        // Replaces any earlier listener; only the latest one receives results.
        resultListener = geeTestResultListener
        return this
    }

    /**
     * 验证码结果回调：通过时 onSuccess 收到校验参数，失败时 onFailure 收到错误类型（1 解析失败，2 验证未通过，3 验证出错）与信息
     */
    fun setGeeTestResultListener(listener: GeeTestVerifyResultListener): GeeTestCaptchaVerifyImpl =
        setResultListener(object : GeeTestCaptchaVerifier {
            override fun verifyCaptcha(params: GeeTestCaptchaCheckParams) = listener.onSuccess(params)

            // The code passed as pos reaches onFailure unchanged, for example 2 for a failed
            // verification.
            override fun onItem(pos: Int, item: String) = listener.onFailure(pos, item)
        })

    /**
     * 通过 [LifecycleOwner] 来控制验证码的生命周期
     */
    private fun observeLifecycle() {
        // Only ON_DESTROY triggers cleanup; every other event is ignored.
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            /**
             * 通过生命周期管理验证码弹窗
             */
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        destroyCaptcha()
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * 处理验证结果，结果不包含对错，只有string
     */
    private fun notifyResult(result: String) {
        //验证结果
        runCatching {
            // return here leaves notifyResult, because runCatching is inline. A null parse result
            // therefore notifies no one and keeps the client.
            val geeTestCheck = JsonUtils.fromJson(jsonString = result, clazz = GeeTestCaptchaCheckParams::class.java)
                ?: return
            //验证通过
            resultListener?.verifyCaptcha(params = geeTestCheck)
        }.onFailure { e ->
            //校验失败
            resultListener?.let {
                // Reached when parsing throws or the listener's verifyCaptcha throws; both are
                // reported as code 1.
                it.onItem(1, ToastUtils.getErrorMessage(e))
            }
            cancelCaptcha()
        }
    }

    /**
     * 取消验证
     */
    private fun cancelCaptcha() {
        // Unlike destroyCaptcha, this leaves dialog set.
        captcha?.cancel()
        captcha = null
    }


    /**
     * 获取极验验证码对象
     */
    private fun getCaptchaClient(): GTCaptcha4Client? {
        // The builder is built here, so it picks up the applyConfig settings made so far. A failed
        // cast leaves captcha null, and the next call tries again.
        if (captcha == null && context != null) {
            captcha = NativeSecurityConfig.initGtCaptcha(
                context = context!!,
                encryptedCaptchaId = captchaId,
                gtConfig = configBuilder.build(),
            ) as? GTCaptcha4Client
        }
        return captcha
    }

    /**
     * 弹窗底部的极验logo和说明文字隐藏掉
     */
    private fun hideGeeTestFooter() {
        // Hides the first element of each of two classes. It runs only if the dialog's view tree
        // yields a GTC4WebView.
        val geetestFooterRightJs =
            "javascript:document.getElementsByClassName('geetest_footer_right')[0].style.visibility='hidden';document.getElementsByClassName('geetest_feedback')[0].style.visibility='hidden'"
        //通过递归获取最底层的webView来设置js
        dialog?.window?.decorView
            ?.findWebView()
            ?.evaluateJavascript(geetestFooterRightJs, null)
    }

    /**
     * 查找是否是webview
     */
    private fun View.findWebView(): GTC4WebView? {
        // Descends through the first child at each level only. A web view that is not on that
        // first-child path is missed, and an empty group or a non-group leaf returns null.
        return when (this) {
            is GTC4WebView -> {
                this
            }
            is ViewGroup -> {
                if (childCount > 0) {
                    this[0].findWebView()
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * 销毁验证码
     */
    private fun destroyCaptcha() {
        // With no client this does nothing, so dialog stays set. Otherwise it destroys the client
        // and clears both references.
        captcha?.let {
            it.destroy()
            captcha = null
            dialog = null
        }
    }

    /**
     * 创建配置
     */
    private val configBuilder: GTCaptcha4Config.Builder
        get() = configBuilderLazy.value

}
