/*
 * Opens an external authorization flow for one pay channel and reports the outcome to the caller
 * as a result intent. onCreate reads the parcelable parameters, and the first onResume dispatches
 * on payChannel to a launcher for an app scheme, a URL, the Dalnenor SDK or a WeChat business
 * view. Each launcher either starts something and sets viewModel.awaitingReturn, or calls
 * finishWithResult with an optional error message. When the user comes back, the next onResume
 * sees awaitingReturn and finishes with no error. The view model's flags outlive activity
 * recreation, and resultAllowed stops a second setResult and finish.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.authorize

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AlipayAuthDataBean
import com.ixrotix.panda.android.lib.pay.ali.PayStringRes
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import jp.alverex.androidapp.dalnenor.Dalnenor
import jp.alverex.androidapp.dalnenor.DalnenorResult
import app.flags.LiveDataCache
import app.resources3.StringIds
import pay2.DalnenorErrorMapper
import wxshare.WxHelper

class PayAuthorizeTransitActivity : FragmentActivity() {

    companion object {
        private const val KEY_VIEW_PARAMS = "key_view_params"
        /**
         * Passed to setResult instead of RESULT_OK, so the caller must check for this exact code.
         */
        private const val RESULT_CODE = 2102
        private const val KEY_AUTH_TYPE = "key_auth_type"
        private const val KEY_AUTH_ERROR = "key_auth_error_msg"
        private const val KEY_AUTH_SUCCESS = "key_auth_succeed"
        /**
         * LiveDataCache key whose Boolean value becomes the WeChat success extra, so it is cleared
         * right after each WeChat request.
         */
        private const val KEY_AUTH_RESULT = "event_key_wechat_auth_result"

        /**
         * Only a Failed result finishes here, with the mapped message; any other result leaves the
         * activity open until onResume sees awaitingReturn on return.
         */
        private fun onDalnenorResult(activity: PayAuthorizeTransitActivity, result: DalnenorResult) {
            when (result) {
                is DalnenorResult.Failed -> {
                    // Only the second element of the mapper's pair is used, as the error text.
                    val (_, error) = DalnenorErrorMapper.mapFailure(activity, "aliPay", result)
                    activity.finishWithResult(error)
                }
                else -> {}
            }
        }
    }

    private val viewModel by viewModels<PayAuthorizeViewModel>()

    private var viewParams: PayAuthorizeTransitViewParams? = null

    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start gives true. After recreation it is true only if nothing was launched yet,
        // so a pending external flow is not started twice. If the view model is new, as after
        // process death, awaitingReturn is false and dispatch runs again.
        firstResume = savedInstanceState == null || !viewModel.awaitingReturn
        // Portrait is locked on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val params = intent?.extras?.getParcelable<PayAuthorizeTransitViewParams>(KEY_VIEW_PARAMS)
        viewParams = params
        // onResume still runs after this; dispatchAuthType sees null again and resultAllowed
        // blocks a second result.
        if (params == null) {
            finishWithResult(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // A later resume with awaitingReturn set means the user returned from the external flow.
        if (firstResume) {
            firstResume = false
            dispatchAuthType(viewParams)
        } else if (viewModel.awaitingReturn) {
            finishWithResult(null)
        }
    }

    private fun dispatchAuthType(params: PayAuthorizeTransitViewParams?) {
        if (params == null) {
            finishWithResult(null)
            return
        }
        // Channel 1 is an Alipay scheme, 2 is Latipay, 3 is Dalnenor, 4 is Icbpay and 5 is WeChat;
        // any other value finishes with no error.
        val authType = params.payChannel
        when {
            authType == 1 -> authorizeAlipayScheme(params)
            authType == 2 -> authorizeLatipay(params)
            authType == 3 -> authorizeDalneNor(params)
            authType == 4 -> authorizeIcbpay(params)
            authType == 5 -> authorizeWechatPay(params)
            else -> finishWithResult(null)
        }
    }

    private fun authorizeAlipayScheme(params: PayAuthorizeTransitViewParams) {
        val data = params.alipayAuthData
        if (data == null) {
            finishWithResult(null)
            return
        }
        val scheme = params.alipayAuthData?.schemeUrl
        val appId = params.alipayAuthData?.appIdentifier
        // The package-bound scheme is used only when both strings are non-empty and some activity
        // in that package accepts it. Otherwise the applink, normal and auth URL chain is tried.
        if (isNonEmpty(scheme, appId) && canHandlePackageIntent(this@PayAuthorizeTransitActivity, scheme!!, appId!!)) {
            launchWithPackage(scheme, appId)
            return
        }
        launchAlipayAuth(params.alipayAuthData!!)
    }

    private fun authorizeLatipay(params: PayAuthorizeTransitViewParams) {
        // A missing or blank authUrl finishes at once. An unresolvable URL makes buildViewIntent
        // return null, so launchIntent only shows a toast.
        if (StringUtils.hasContent(params.latipayAuthData?.authUrl)) {
            launchIntent(buildViewIntent(params.latipayAuthData?.authUrl!!))
            return
        } else {
            finishWithResult(null)
        }
    }

    private fun authorizeDalneNor(params: PayAuthorizeTransitViewParams) {
        val sourceJson = params.dalneNorAuthData?.sourceJson
        if (sourceJson.isNullOrEmpty()) {
            finishWithResult(null)
        } else {
            // Set before the SDK call so that returning to this screen finishes it even if no
            // Failed callback arrives.
            viewModel.awaitingReturn = true
            Dalnenor.processSource(sourceJson, this) {
                onDalnenorResult(this, it)
            }
        }
    }

    private fun authorizeIcbpay(params: PayAuthorizeTransitViewParams) {
        if (params.alipayAuthDataExt == null) {
            finishWithResult(null)
        } else {
            val scheme = params.alipayAuthDataExt?.schemeUrl
            val pkg = params.alipayAuthDataExt?.appIdentifier
            if (isNonEmpty(scheme, pkg) && canHandlePackageIntent(this, scheme!!, pkg!!)) {
                launchWithPackage(scheme, pkg)
            } else {
                launchAlipayAuth(params.alipayAuthDataExt!!)
            }
        }
    }

    private fun authorizeWechatPay(params: PayAuthorizeTransitViewParams) {
        val ticket = params.wechatPayAuthData?.sessionId
        if (ticket.isNullOrEmpty()) {
            finishWithResult(null)
        } else {
            // The install and version checks below finish immediately, so setting the flag before
            // them does not matter in those cases.
            viewModel.awaitingReturn = true
            val wxApi = WxHelper.createWxApi()
            if (wxApi.isWXAppInstalled.not()) {
                finishWithResult(getString(StringIds.un_install_wx))
                return
            }
            // 微信客户端支持 OpenBusinessView 所需的最低 API 版本
            if (wxApi.wxAppSupportAPI < 620889344) {
                finishWithResult(getString(StringIds.low_wx_support_api))
                return
            }
            val openBusinessViewReq = WXOpenBusinessView.Req()
            openBusinessViewReq.businessType = "wxpayOverseaEntrustAuthorization"
            openBusinessViewReq.query = "sessionId=$ticket"
            openBusinessViewReq.extInfo = "{\"miniProgramType\": 0}"
            wxApi.sendReq(openBusinessViewReq)
            // Clearing after sendReq means finishWithResult sees only a value posted for this
            // request; if none is posted, success is false.
            LiveDataCache.getInstance().removeLiveData(KEY_AUTH_RESULT)
        }
    }

    private fun launchAlipayAuth(data: AlipayAuthDataBean) {
        // 优先级： applink > normalUrl > authUrl，前者无法打开时依次回退
        var candidate = if (StringUtils.hasContent(data.applinkUrl)) {
            buildViewIntent(data.applinkUrl!!)
        } else {
            null
        }
        // buildViewIntent returns null for a URL nothing can open, so each later URL is tried when
        // the earlier one is blank or cannot be resolved.
        if (candidate == null && data.normalUrl != null && StringUtils.hasContent(data.normalUrl)) {
            candidate = buildViewIntent(data.normalUrl!!)
        }
        if (candidate == null && data.authUrl != null && StringUtils.hasContent(data.authUrl)) {
            candidate = buildViewIntent(data.authUrl!!)
        }
        // A null candidate, meaning no URL could be resolved, only shows a toast.
        launchIntent(candidate)
    }

    private fun launchWithPackage(scheme: String, pkg: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply { setPackage(pkg) }
        // The flag is set only when the launch actually happens.
        if (intent.resolveActivity(packageManager) != null) {
            viewModel.awaitingReturn = true
            startActivity(intent)
        } else {
            Toast.makeText(this, PayStringRes.pay_not_found_pay_application, Toast.LENGTH_SHORT).show()
        }
    }

    private fun launchIntent(intent: Intent?) {
        if (intent != null) {
            viewModel.awaitingReturn = true
            startActivity(intent)
        } else {
            Toast.makeText(this, PayStringRes.pay_not_found_pay_application, Toast.LENGTH_SHORT).show()
        }
    }

    private fun finishWithResult(errorMsg: String?) {
        // The first call wins. Later calls, for example from onCreate and then dispatchAuthType
        // with null params, do nothing.
        if (viewModel.resultAllowed) {
            viewModel.resultAllowed = false
            val result = Intent().apply {
                // 0 is sent when the parameters were never read.
                putExtra(KEY_AUTH_TYPE, viewParams?.payChannel ?: 0)
                errorMsg?.let { putExtra(KEY_AUTH_ERROR, it) }
            }
            // The success extra is added only for WeChat, and is false when nothing was cached
            // under the key.
            if (viewParams?.payChannel == 5) {
                result.putExtra(
                    KEY_AUTH_SUCCESS,
                    (LiveDataCache.getInstance().getLiveData<Boolean>(KEY_AUTH_RESULT)?.value) ?: false
                )
            }
            setResult(RESULT_CODE, result)
            finish()
        }
    }

    private fun isNonEmpty(s1: String?, s2: String?): Boolean {
        // Null counts as empty for both arguments.
        return s1.orEmpty().isNotEmpty() && s2.orEmpty().isNotEmpty()
    }

    private fun canHandlePackageIntent(context: Context, schemeUrl: String, packageName: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .apply { setPackage(packageName) }
        // True when at least one activity in that package matches the scheme.
        return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    private fun buildViewIntent(url: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Returns the intent only when an activity resolves it, else null.
        return intent.resolveActivity(packageManager)?.let { intent }
    }

}
