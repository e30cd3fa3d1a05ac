/*
 * Runs Facebook sign-in for the login screen. Tapping the icon starts an SDK login that asks for
 * email and public-profile read permissions. The SDK result comes back through onActivityResult
 * into a CallbackManager. A successful result triggers an async Graph "me" request, whose callback
 * passes the user id and any email to doLogin. The activity is held only weakly, so each step
 * quietly does nothing once it is gone, and callbacks exist only after loginIn has run once.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.core.util.Consumer

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.other.MainHandler

import java.lang.ref.WeakReference

class ThirdFBLoginHelper(
    private val weakAct: WeakReference<BaseAnalyticsActivity<*, *>>,
    private val doLogin: Consumer<ThirdLoginRequestParams>,
    doLogout: Consumer<String>? = null,
) : BaseThirdChannelLoginHelper(weakAct, doLogout) {

    companion object {
        private const val EMAIL_PERMISSION = "email"
        private const val PUBLIC_PROFILE_PERMISSION = "public_profile"
    }

    /**
     * Stays null until the first loginIn, so an onActivityResult that arrives before any login
     * attempt is dropped.
     */
    private var callbackManager: CallbackManager? = null

    override fun thirdChannelType(): String = "facebook"

    override fun loginIn() {
        initCallbackManager()
        weakAct.get()?.let {
            LoginManager.getInstance().logInWithReadPermissions(
                it, listOf(EMAIL_PERMISSION, PUBLIC_PROFILE_PERMISSION)
            )
        }
    }

    override fun logout() {
        LoginManager.getInstance().logOut()
    }

    override val unBindingTitleRes get() = R.string.user_unbinding_fb_hit_title

    override val unBindingDescriptionRes get() = R.string.user_unbinding_fb_hit_content

    override fun createLoginIcon(): View? {
        return weakAct.get()?.let {
            (ImageView(it)).apply {
                setImageResource(R.drawable.ic_fb_login)
                id = R.id.iv_fb_login
                // The activity handles the click, and onLoginIconClick picks this icon out by the
                // id set above.
                setOnClickListener(it)
            }
        }
    }

    override fun createBindItemView(thirdId: String?): View? {
        return createDefaultBindItemView(thirdId, R.string.user_login_fb_id)
    }

    override fun onLoginIconClick(view: View) {
        // Only this helper's own icon starts a login; any other view is ignored.
        if (view.id == R.id.iv_fb_login) {
            sendClickLoginEvent("Facebook ID登录按钮")
            loginIn()
        }
    }

    override fun onActivityResult(requestCode: Int, responseCode: Int, intent: Intent?) {
        callbackManager?.onActivityResult(requestCode, responseCode, intent)
    }

    private fun processLoginSuccess(loginResult: LoginResult) {
        GraphRequest.newMeRequest(loginResult.accessToken) { jsonObj, _ ->
            val email = jsonObj?.optString("email")
            // The Graph response is never checked for failure, so login rests on the token's
            // userId alone, and email is set only when the response held a non-empty one.
            if (ToolText.isNullOrEmpty2(loginResult.accessToken.userId)) {
                // Posted to the main thread because the message box is UI, and this callback's
                // thread is not guaranteed.
                MainHandler.get().post { weakAct.get()?.msgBox?.showMsg(R.string.third_login_error_tip) }
            } else {
                doLogin.accept(
                    ThirdLoginRequestParams(
                        thirdChannelType(), loginResult.accessToken.userId
                    ).apply { if (ToolText.isNotEmpty2(email)) this.email = email })
            }
        }.executeAsync()
    }

    private fun initCallbackManager() {
        // Registers the SDK callback once, so repeated logins reuse it instead of stacking
        // listeners.
        if (null == callbackManager) {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(callbackManager,
                object : FacebookCallback<LoginResult> {
                    // A cancelled login shows nothing and changes no state.
                    override fun onCancel() {
                    }

                    override fun onError(error: FacebookException) {
                        weakAct.get()?.msgBox?.showMsg(R.string.third_login_error_tip)
                    }

                    override fun onSuccess(result: LoginResult) {
                        weakAct.get()?.let {
                            // Success is dropped when the activity is no longer active, so no
                            // Graph request or login follows.
                            if (it.isActive) {
                                processLoginSuccess(result)
                            }
                        }
                    }
                })
        }
    }
}
