/*
 * Facebook binding item with a row titled with the Facebook id label and an icon button, both
 * wired to the activity's click listener. login first registers a single callback on the shared
 * LoginManager and then requests the email and public_profile permissions. The login result comes
 * back through onActivityResult into that same CallbackManager. On success, if the activity is
 * still active, a Graph "me" request builds ThirdLoginRequestParams from the token's user id and
 * an optional email, and passes them to doLogin. logout ends the Facebook session after an unbind
 * is confirmed.
 */
package com.zalnonex.app.pandah4a.ui.account.login.helper.third

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.util.Consumer
import app.resources3.DrawableIds
import app.resources3.StringIds
import app.resources3.ViewIds
import scheduler.TaskScheduler
import com.alibabacloud.rum.android.sdk.track.TrackInstrument
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNullOrEmpty
import java.lang.ref.WeakReference

class FacebookBindItem(
    private val weakAct: WeakReference<BaseAnalyticsActivity<*, *>>,
    private val doLogin: Consumer<ThirdLoginRequestParams>,
    unbindConsumer: Consumer<String?>?
) : AbstractThirdLoginBindItem(weakAct, unbindConsumer) {

    companion object

    /**
     * Created on the first login and reused after that. Until then it is null, so activity results
     * that arrive earlier are dropped.
     */
    private var callbackManager: CallbackManager? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, intent)
    }


    /**
     * This key is matched against the "facebook" case the manager maps to the profile's
     * facebookId.
     */
    override fun getThirdType(): String {
        return "facebook"
    }

    override fun getTitleRes(): Int {
        return StringIds.user_unbinding_fb_hit_title
    }

    override fun getContentRes(): Int {
        return StringIds.user_unbinding_fb_hit_content
    }

    override fun createItemView(thirdId: String?): View? {
        return buildItemView(thirdId, StringIds.user_login_fb_id)
    }

    override fun createIconView(): View? {
        // 初始化三方视图
        return weakAct.get()?.let {
            ImageView(it).also { item ->
                item.setImageResource(DrawableIds.ic_fb_login)
                // onViewClick matches this id, so here only the icon starts a login directly; rows
                // go through the tag-based onItemClick path instead.
                item.id = ViewIds.iv_fb_login
                item.setOnClickListener(it)
            }
        }
    }

    override fun onViewClick(view: View) {
        TrackInstrument.trackViewOnClick(FacebookBindItem::class.java, view)
        when (view.id) {
            ViewIds.iv_fb_login -> {
                trackClick("Facebook ID登录按钮")
                login()
            }
        }
    }

    override fun login() {
        registerCallback()
        weakAct.get()?.let {
            LoginManager.getInstance().logInWithReadPermissions(it, listOf("email", "public_profile"))
        }
    }

    override fun logout() {
        LoginManager.getInstance().logOut()
    }

    private fun registerCallback() {
        // This guard registers the callback only once, even if login is triggered repeatedly.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
            LoginManager.getInstance().registerCallback(
                callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // A result that arrives after the activity is gone or inactive is ignored,
                        // and no Graph request is sent.
                        if (weakAct.get()?.isActive == true) {
                            requestUserInfo(loginResult)
                        }
                    }

                    override fun onCancel() {
                    }

                    override fun onError(exception: FacebookException) {
                        weakAct.get()?.msgBox?.showMessageRes(StringIds.third_login_error_tip)
                    }
                })
        }
    }

    private fun requestUserInfo(loginResult: LoginResult) {
        GraphRequest.newMeRequest(loginResult.accessToken) { jsonObject, _ ->
            val email = jsonObject?.optString("email")
            // No login params can be built without a user id, so an error message is shown through
            // TaskScheduler instead.
            if (loginResult.accessToken.userId.isNullOrEmpty()) {
                TaskScheduler.getInstance().execute {
                    showLoginError()
                }
                return@newMeRequest
            }

            val params = ThirdLoginRequestParams(getThirdType(), loginResult.accessToken.userId)
            // The email is attached only when it is non-empty, so a user who did not share it
            // still logs in by id alone.
            if (hasContent(email)) {
                params.email = email
            }

            doLogin.accept(params)
        }.executeAsync()
    }

    private fun showLoginError() {
        weakAct.get()?.msgBox?.showMessageRes(StringIds.third_login_error_tip)
    }
}
