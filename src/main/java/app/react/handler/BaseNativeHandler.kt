/*
 * Gives each React Native native-call handler a shared base: a subclass names its action code and
 * handles a ProtocolRNModel, and it may answer later through a stored callback. Callbacks are kept
 * per action code. sendResponse serializes a response to JSON, and invokeCallback fires the
 * matching callback once and then drops it. registerWithHost ties the handler to the current host
 * page while callbacks are pending, and onActivityResult detaches it. The navigation helpers look
 * up the top activity and post page opens to the main thread.
 */
package app.react.handler

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.annotation.UiThread
import app.qualalix.AppPreferences
import app.flags.ActivityStack
import app.flags.LoginManager
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import app.react.host.ReactPageListener
import scheduler.TaskScheduler
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.alibaba.fastjson.JSON
import com.facebook.react.bridge.Callback
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.LoginNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.ixrotix.panda.android.lib.tool.NumberUtils

abstract class BaseNativeHandler {

    /** Pending React Native callbacks, keyed by action code. */
    private val callbackMap: MutableMap<String, Callback?> by lazy { LinkedHashMap<String, Callback?>() }

    /**
     * Runs on the UI thread. A null result lets a handler reply later through sendResponse, as the
     * send-code handler does.
     */
    @UiThread
    abstract fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel?

    abstract fun getActionCode(): String

    fun registerCallback(actionCode: String, callback: Callback?) {
        // Keeps one callback per action code, so registering again with the same code replaces the
        // earlier callback.
        callbackMap[actionCode] = callback
    }

    protected fun successResponse(): BaseNativeResponseModel = BaseNativeResponseModel(1)

    protected fun buildLoginResponse(): LoginNativeResponseModel = LoginNativeResponseModel().apply {
        success = 1
        val location = BaseBusinessCommon.getLocalLatLong()
        // The location pair is read with second as latitude and first as longitude.
        latitude = location?.second
        longitude = location?.first
        if (LoginManager.getInstance().isLoggedIn()) {
            token = LoginManager.getInstance().getLoginInfo()?.accessToken
            phone = LoginManager.getInstance().getLoginInfo()?.username
            userId = NumberUtils.toUserId(LoginManager.getInstance().getLoginInfo()?.userId)
            // isLogin uses 1 for logged in and 2 for logged out.
            isLogin = 1
        } else {
            isLogin = 2
        }
    }

    fun sendResponse(actionCode: String, nativeResponseModel: BaseNativeResponseModel?) {
        nativeResponseModel?.apply {
            // Errors from serialization or from the callback are swallowed, and a null model sends
            // nothing.
            runCatching {
                invokeCallback(
                    actionCode = actionCode,
                    jsonValue = JSON.toJSONString(this)
                )
            }
        }
    }

    protected fun currentHostActivity(): BaseView<*>? {
        return ActivityStack.getInstance().topActivity as? BaseView<*>
    }

    protected fun navigateTo(activityPath: String, params: BaseViewParams?) {
        val host = currentHostActivity()
        if (host != null && host.isActive) {
            postNavigation(activityPath, params, host)
        }
    }

    private fun postNavigation(
        activityPath: String,
        params: BaseViewParams?,
        host: BaseView<*>
    ) {
        Handler(Looper.getMainLooper()).post {
            // The grant and liveness checks run again inside the posted block, because the page
            // may close or the state may change before the message runs.
            if (AppPreferences.getInstance().isGranted() && host.isActive) {
                if (params == null) {
                    host.navi.openPage(activityPath)
                } else {
                    host.navi.openPageWithParams(activityPath, params)
                }
            }
        }
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (val activity = currentHostActivity()) {
            is NormalReactActivity -> {
                activity.unregisterService(this)
            }

            is ReactPageListener -> {
                activity.onPageDestroyed(this)
            }
        }
    }

    protected fun invokeCallback(actionCode: String, jsonValue: String) {
        runCatching {
            // The entry is removed only after invoke returns, so each callback fires at most once.
            // If invoke throws, the entry stays in the map.
            callbackMap[actionCode]?.run {
                invoke(jsonValue)
                callbackMap.remove(actionCode)
            }
        }
    }

    protected fun registerWithHost() {
        // Only a handler with a pending callback registers with the host page. onActivityResult
        // undoes this for the same two host types.
        if (callbackMap.isNotEmpty()) {
            when (val activity = currentHostActivity()) {
                is NormalReactActivity -> {
                    activity.registerService(this)
                }

                is ReactPageListener -> {
                    activity.onPageCreated(this)
                }
            }
        }
    }

    companion object
}
