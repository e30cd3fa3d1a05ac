/*
 * Base class for native services that answer requests from the React Native side. Each service is
 * identified by serviceKey and handles requests in process. Services that answer later keep JS
 * callbacks by action code in a per-instance map. doCallBack serializes a response to JSON and
 * invokes the matching callback, which is then dropped. A service with pending callbacks can
 * register itself with the current NormalReactActivity and is removed again in onActivityResult.
 * Shared helpers read the current activity, navigate on the main thread, and build success and
 * user-info responses.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import android.content.Intent
import android.util.Pair
import app.react.handler.BaseNativeHandler
import com.alibaba.fastjson.JSON
import com.facebook.react.bridge.Callback
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.base.manager.UserManager
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.LoginNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.ixrotix.panda.android.lib.tool.ToolNumber
import com.ixrotix.panda.android.lib.tool.other.MainHandler

abstract class BaseRNProtocolService : BaseNativeHandler() {
    /**
     * Created lazily, one map per service instance.
     */
    private val callBackMap: MutableMap<String, Callback?> by lazy { mutableMapOf() }

    abstract fun getServiceKey(): String
    abstract fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel?

    override fun getActionCode(): String = getServiceKey()

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel? = process(protocolModel)

    fun doCallBack(actionCode: String, responseModel: BaseNativeResponseModel?) {
        if (responseModel == null) {
            return
        }
        // Serialization and callback errors are swallowed, so the caller never sees a failure.
        runCatching {
            val result: String = JSON.toJSONString(responseModel)
            processCallBack(actionCode, result)
        }
    }

    /**
     * 添加回调
     */
    fun addCallBack(actionCode: String, callback: Callback?) {
        // A second add with the same action code replaces the earlier callback.
        callBackMap[actionCode] = callback
    }

    protected fun processCallBack(actionCode: String, jsonValue: String) {
        runCatching {
            val callback: Callback? = callBackMap[actionCode]
            // The entry is removed only after invoke returns without throwing. A key stored with a
            // null callback stays in the map.
            callback?.invoke(jsonValue)
                ?.also { callBackMap.remove(actionCode) }
        }
    }

    /**
     * 注册service到activity
     */
    protected fun registerCallback2Activity() {
        // Registers nothing when no callback is pending.
        if (callBackMap.isEmpty()) {
            return
        }
        // Registration is skipped when the current activity is not a NormalReactActivity.
        val baseView = baseView as? NormalReactActivity
        baseView?.registerService(this)
    }

    /**
     * The base behaviour only unregisters this service from the current NormalReactActivity.
     * Overrides need to call super to keep that behaviour.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        val baseView = baseView as? NormalReactActivity
        baseView?.unregisterService(this)
    }

    protected fun createRNResponseModel(): BaseNativeResponseModel {
        return BaseNativeResponseModel(1)
    }

    protected fun go(activityPath: String) {
        go(activityPath, null)
    }

    protected fun go(activityPath: String, customViewParams: BaseViewParams?) {
        // Activity state is checked now and again inside the posted task, because it can change
        // before the main thread runs it. The posted task also drops navigation while the app is
        // in the background.
        val baseView = baseView ?: return
        if (!baseView.isActive) {
            return
        }
        MainHandler.get().post {
            if (!UserConfig.getInstance().isAppForeground()) {
                return@post
            }
            if (!baseView.isActive) {
                return@post
            }
            if (customViewParams == null) {
                baseView.getNavi().go(activityPath)
            } else {
                baseView.getNavi().go(activityPath, customViewParams)
            }
        }
    }

    /**
     * Recomputed on every access from the current activity, so two reads can differ. It is null
     * when that activity is not an IBaseView.
     */
    protected val baseView: IBaseView<*>? get() = MyActivityManager.getInstance().getCurrentActivity() as? IBaseView<*>

    protected fun createUserInfoResponseModel(): LoginNativeResponseModel {
        val userModel = LoginNativeResponseModel()
        val location: Pair<String, String>? = BaseBusinessCommon.getLocalLatLong()
        // The pair holds longitude first and latitude second, as these assignments read it.
        userModel.latitude = location?.second
        userModel.longitude = location?.first

        // Logged-in users get the token, the username as phone, a numeric user id and isLogin 1.
        // Otherwise only the location is filled and isLogin is 2.
        if (UserManager.getInstance().hasToken()) {
            userModel.token = UserManager.getInstance().getLoginInfo()?.accessToken
            userModel.phone = UserManager.getInstance().getLoginInfo()?.username
            userModel.userId = ToolNumber.toLong(UserManager.getInstance().getLoginInfo()?.userId)
            userModel.isLogin = 1
        } else {
            userModel.isLogin = 2
        }
        return userModel
    }

    companion object {
        const val KEY_SEPARATOR = "/"
    }
}
