/*
 * Provides Google sign-in through Credential Manager and turns the returned Google ID token into
 * ThirdLoginRequestParams for the doLogin consumer. The icon and list item are built only when the
 * Google Play services check passes. The activity is held weakly and re-read at each step, and
 * every credential call runs in that activity's lifecycleScope. Any failure shows the shared
 * third-login error message and logs the cause.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.view.View
import android.widget.ImageView
import androidx.core.util.Consumer
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams
import app.advert.AppStartupHelper as AppConfigUtil
import com.ixrotix.panda.android.lib.tool.LogUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import resources.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * doLogin receives the params built from a parsed token; weakAct and consumer are also handed to
 * the base class.
 */
class ThirdGoogleLoginHelper(
    private val weakAct: WeakReference<BaseAnalyticsActivity<*, *>>,
    private val doLogin: Consumer<ThirdLoginRequestParams>,
    consumer: Consumer<String?>?
) : AbstractThirdLoginBindItem(weakAct, consumer) {

    override fun getTitleRes(): Int =
        R.string.user_unbinding_google_hit_title

    override fun getContentRes(): Int =
        R.string.user_unbinding_google_hit_content

    override fun getThirdType(): String {
        return "google"
    }

    /**
     * Returns null when Play services are missing or the activity is already gone, so callers must
     * handle a missing icon.
     */
    override fun createIconView(): View? {
        if (!AppConfigUtil.isGooglePlayServicesAvailable2()) {
            return null
        }

        val activity = weakAct.get() ?: return null
        val icon = ImageView(activity)
        icon.setImageResource(R.drawable.ic_google_login)
        icon.id = R.id.iv_google_login
        // The activity is the click listener, and the id set just above is the one onViewClick
        // compares against.
        icon.setOnClickListener(activity)
        return icon
    }

    /**
     * Every click is tracked, but only the Google icon's id starts login.
     */
    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(ThirdGoogleLoginHelper::class.java, view)
        if (view.id == R.id.iv_google_login) {
            trackClick("Google ID登录按钮")
            login()
        }
    }

    /**
     * Does nothing if the activity has been released. Because the suspending call runs in
     * lifecycleScope, it is cancelled when the activity's lifecycle ends.
     */
    override fun login() {
        val ctx = weakAct.get() ?: return
        val credMgr = CredentialManager.create(ctx)
        ctx.lifecycleScope.launch {
            try {
                // The sign-in option is keyed by the application's googleLoginKey, so a wrong key
                // surfaces as a GetCredentialException below.
                val option = GetSignInWithGoogleOption.Builder(BaseApplication.getInstance().googleLoginKey).build()
                val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
                val result = credMgr.getCredential(ctx, request)
                handleCredentialResponse(result)
            } catch (e: GetCredentialException) {
                ToastUtils.logError(TAG, "getCredential Error", e)
                // The weak reference is read again because the activity may have been destroyed
                // while getCredential was suspended.
                weakAct.get()?.msgBox?.showMessageRes(R.string.third_login_error_tip)
            }
        }
    }

    /**
     * Uses the same Play services check as createIconView, so the list item and the icon are
     * hidden together.
     */
    override fun createItemView(loginId: String?): View? {
        if (!AppConfigUtil.isGooglePlayServicesAvailable2()) {
            return null
        }

        return buildItemView(loginId, R.string.user_login_google_id)
    }

    /**
     * Clears the stored credential state so the next login asks again; a failure is only logged
     * and the user sees nothing.
     */
    override fun logout() {
        val ctx = weakAct.get() ?: return
        val credMgr = CredentialManager.create(ctx)
        ctx.lifecycleScope.launch {
            try {
                credMgr.clearCredentialState(ClearCredentialStateRequest())
            } catch (e: ClearCredentialException) {
                ToastUtils.logError(TAG, "clearCredentialState Error", e)
            }
        }
    }

    /**
     * A CustomCredential of the Google ID token type is parsed, and its idToken is passed to
     * doLogin with the type "google". A parsing error, another custom type or a non-custom
     * credential each show the error message instead, and in those cases doLogin is never called.
     */
    private fun handleCredentialResponse(response: GetCredentialResponse) {
        val credential = response.credential
        if (credential is CustomCredential) {
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    doLogin.accept(ThirdLoginRequestParams(getThirdType(), googleIdTokenCredential.idToken))
                } catch (e: GoogleIdTokenParsingException) {
                    weakAct.get()?.msgBox?.showMessageRes(R.string.third_login_error_tip)
                    ToastUtils.logError(TAG, "Received an invalid google id token response", e)
                }
            } else {
                weakAct.get()?.msgBox?.showMessageRes(R.string.third_login_error_tip)
                LogUtils.log(TAG, "Unexpected type of credential")
            }
        } else {
            weakAct.get()?.msgBox?.showMessageRes(R.string.third_login_error_tip)
            LogUtils.log(TAG, "Unexpected type of credential")
        }
    }

    companion object {
        private const val TAG = "ThirdGoogleLoginHelper"
    }
}
