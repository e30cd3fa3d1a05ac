/*
 * Starts an external payment-app authorization chosen by the channel number in the parcelable view
 * params, and ends with a failure result if it cannot start or once the user comes back. onCreate
 * reads the params, the first onResume dispatches to the scheme, link-URL or SDK source path, and
 * each path sets the view model's launched flag just before handing off. A later onResume with
 * that flag set finishes through finishWithAuthError, and the view model's finish flag lets only
 * one result be delivered.
 */
package com.zalnonex.app.pandah4a.ui.pay.member.authorize

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.zalnonex.app.pandah4a.ui.pay.member.entity.AlipayAuthDataBean
import com.zalnonex.app.pandah4a.ui.pay.sdk.dalnenor.DalneNorErrorProcessor
import com.ixrotix.panda.android.lib.pay.ali.R
import com.ixrotix.panda.android.lib.tool.StringUtils
import jp.alverex.androidapp.dalnenor.Dalnenor
import jp.alverex.androidapp.dalnenor.DalnenorResult

class AliPayAuthorizeTransitActivity : FragmentActivity() {
    private var viewParams: AliPayAuthorizeTransitViewParams? = null
    private val viewModel by viewModels<AliPayAuthorizeViewModel>()

    private var firstResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every API level except 26 (O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        viewParams = intent?.extras?.getParcelable<AliPayAuthorizeTransitViewParams>("key_view_params")
        // Finishing here does not stop onResume from running; dispatchAuthType(null) then calls
        // finishWithAuthError again, and the canFinish flag makes that second call do nothing.
        if (viewParams == null) {
            finishWithAuthError(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first resume nothing has been launched, so it dispatches; on coming back from the
        // payment app the flag is set, so it finishes. If dispatch launched nothing, later resumes
        // neither dispatch again nor finish.
        if (firstResume && !viewModel.hasLaunchedAuth()) {
            firstResume = false
            dispatchAuthType(viewParams)
        } else if (viewModel.hasLaunchedAuth()) {
            finishWithAuthError(null)
        }
    }

    private fun dispatchAuthType(viewParams: AliPayAuthorizeTransitViewParams?) {
        // Channel 1 uses the scheme data, 2 the Latipay URL and 3 the SDK source JSON; any other
        // value, or null params, fails at once.
        when (viewParams?.authChannel) {
            1 -> handleSchemeAuth(
                viewParams,
            )

            2 -> handleLatipayAuth(viewParams)
            3 -> handleSourceAuth(viewParams)
            else -> finishWithAuthError(null)
        }
    }

    private fun handleSchemeAuth(viewParams: AliPayAuthorizeTransitViewParams) {
        val dataBean = viewParams.alipayAuthData
        if (dataBean == null) {
            finishWithAuthError(null)
            return
        }
        val schemeUrl = dataBean.schemeUrl
        val appIdentifier = dataBean.appIdentifier
        // The package launch is taken only when both strings are non-empty and an activity in that
        // package handles the scheme; the !! rely on that emptiness check. Otherwise the URL
        // fallbacks in startAlipayAuth are tried.
        if (hasSchemeAndPackage(schemeUrl, appIdentifier) &&
            canResolveWithPackage(this, schemeUrl!!, appIdentifier!!)
        ) {
            launchWithPackage(schemeUrl, appIdentifier)
            return
        }
        startAlipayAuth(dataBean)
    }

    private fun hasSchemeAndPackage(schemeUrl: String?, appIdentifier: String?): Boolean {
        return !schemeUrl.isNullOrEmpty() && !appIdentifier.isNullOrEmpty()
    }

    private fun handleSourceAuth(viewParams: AliPayAuthorizeTransitViewParams) {
        val sourceJson = viewParams.dalneNorAuthData?.sourceJson
        if (sourceJson.isNullOrEmpty()) {
            finishWithAuthError(null)
            return
        }
        val context = this
        // The flag is set before the SDK call so that returning here finishes the activity; the
        // callback handles only Failed results and leaves every other outcome to onResume.
        viewModel.setLaunchedAuth(true)
        Dalnenor.processSource(sourceJson, context) { result ->
            if (result is DalnenorResult.Failed) {
                val errorInfo =
                    DalneNorErrorProcessor.getSdkFailedMessage(context, "aliPay", result)
                // The second part of the processor's pair is sent back as the error message extra.
                finishWithAuthError(errorInfo.second)
            }
        }
    }

    private fun handleLatipayAuth(viewParams: AliPayAuthorizeTransitViewParams) {
        if (StringUtils.isNotEmpty(viewParams.latipayAuthData?.authUrl)) {
            startAuthIntent(buildViewIntent(viewParams.latipayAuthData?.authUrl!!))
        } else {
            finishWithAuthError(null)
        }
    }

    /**
     * URLs are tried in order applinkUrl, normalUrl, authUrl; the first one some installed
     * activity resolves is used. For example, if applinkUrl resolves to nothing, normalUrl is
     * tried next.
     */
    private fun startAlipayAuth(dataBean: AlipayAuthDataBean) {
        var intent: Intent? = null

        if (StringUtils.isNotEmpty(dataBean.applinkUrl)) {
            intent = buildViewIntent(dataBean.applinkUrl)
        }

        if (intent == null &&
            dataBean.normalUrl != null &&
            StringUtils.isNotEmpty(dataBean.normalUrl)
        ) {
            intent = buildViewIntent(dataBean.normalUrl)
        }

        if (intent == null &&
            dataBean.authUrl != null &&
            StringUtils.isNotEmpty(dataBean.authUrl)
        ) {
            intent = buildViewIntent(dataBean.authUrl)
        }
        startAuthIntent(intent)
    }

    private fun launchWithPackage(schemeUrl: String, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            `package` = packageName
        }
        // If nothing in the package resolves, a toast is shown and the launched flag stays unset.
        if (intent.resolveActivity(packageManager) != null) {
            viewModel.setLaunchedAuth(true)
            startActivity(intent)
            return
        }
        Toast.makeText(this, R.string.pay_not_found_pay_application, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns null when no activity resolves the URL, which lets startAlipayAuth move on to the
     * next candidate.
     */
    private fun buildViewIntent(url: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(packageManager) == null) {
            return null
        }
        return intent
    }

    private fun canResolveWithPackage(context: Context, schemeUrl: String, packageName: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            `package` = packageName
        }
        val resolveInfo: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(intent, 0)
        return resolveInfo.isNotEmpty()
    }

    /**
     * A null intent shows the toast and leaves the activity open without setting the launched
     * flag.
     */
    private fun startAuthIntent(intent: Intent?) {
        if (intent != null) {
            viewModel.setLaunchedAuth(true)
            startActivity(intent)
        } else {
            Toast.makeText(this, R.string.pay_not_found_pay_application, Toast.LENGTH_SHORT).show()
        }
    }

    private fun finishWithAuthError(authErrorMsg: String?) {
        // Only the first finish request delivers a result
        if (viewModel.canFinish()) {
            viewModel.setCanFinish(false)
            // The result code is RES_FAIL on every path, and the message extra is added only when
            // a message is given.
            setResult(
                RES_FAIL,
                Intent().apply {
                    if (authErrorMsg != null) {
                        putExtra(KEY_AUTH_ERROR_MSG, authErrorMsg)
                    }
                },
            )
            finish()
        }
    }

    companion object {
        private const val KEY_AUTH_ERROR_MSG = "key_auth_error_msg"
        private const val RES_FAIL = 2102
    }
}
