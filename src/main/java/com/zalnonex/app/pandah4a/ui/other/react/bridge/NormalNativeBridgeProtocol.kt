/*
 * Routes calls from React Native JavaScript to native handler objects, but only while a React
 * screen is the top activity. Each call names a module and an action, and these are joined into a
 * key that selects one handler from a lazily built map. The params string is rewritten and
 * base64-decoded, then passed to that handler under a fresh UUID. The same UUID registers the
 * callback and tags the response, so the handler can pair the reply with the caller.
 */
package com.zalnonex.app.pandah4a.ui.other.react.bridge

import app.flags.ActivityStack
import app.react.handler.BackNativeHandler
import app.react.handler.BaseNativeHandler
import app.react.handler.DataAnalysisSwitchNativeHandler
import app.react.handler.DeepLinkNativeHandler
import app.react.handler.MemberBuyResponseHandler
import app.react.handler.MemberDetailResponseHandler
import app.react.handler.MemberLevelChangeHandler
import app.react.handler.MemberRenewClickHandler
import app.react.handler.MemberVipBackHandler
import app.react.handler.MemberVipExchangeCodeHandler
import app.react.handler.NeedShapeChangeHandler
import app.react.handler.NetworkRequestHandler
import app.react.handler.OpenCustomerServiceHandler
import app.react.handler.OpenFilePickerHandler
import app.react.handler.OpenPageHandler
import app.react.handler.OrderPaymentHandler
import app.react.handler.PvTrackNativeHandler
import app.react.handler.SendCodeNativeHandler
import app.react.handler.TrackEventHandler
import app.react.handler.TrackEventNativeHandler
import app.react.handler.TransferParamsHandler
import app.react.handler.UploadImagesHandler
import app.react.handler.UserInfoNativeHandler
import app.react.handler.UserLoginHandler
import app.react.handler.UserLogoutHandler
import app.react.host.ReactPageListener
import app.util3.AppEnvUtil
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReactApplicationContext
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel
import com.ixrotix.panda.android.lib.tool.CodecUtils
import com.nativebridge.NativeBridgeSpecSpec
import com.white.lib.utils.ToastUtil
import java.util.UUID

/**
 * react协议入口
 **/
class NormalNativeBridgeProtocol(context: ReactApplicationContext) : NativeBridgeSpecSpec(context) {

    /**
     * getName returns this value, which is the name JavaScript uses for this native module.
     */
    companion object {
        const val NAME = "NativeBridge"
    }

    /**
     * 协议服务列表
     */
    private val protocolServiceMap: Map<String, BaseNativeHandler> by lazy {
        // The map is built once, on the first lookup, so no handler is constructed until a
        // postMessage call gets past interceptProcess.
        registerService()
    }

    /**
     * Order matters only for duplicates: if two handlers report the same action code,
     * registerService keeps the one added later.
     */
    private fun addProtocolService(): List<BaseNativeHandler> {
        val list = mutableListOf<BaseNativeHandler>()
        list.add(BackNativeHandler())
        list.add(OpenPageHandler())
        list.add(SendCodeNativeHandler())
        list.add(UserLoginHandler())
        list.add(UserInfoNativeHandler())
        list.add(UserLogoutHandler())
        list.add(TransferParamsHandler())
        list.add(TrackEventNativeHandler())
        list.add(TrackEventHandler())
        list.add(NetworkRequestHandler())
        list.add(DeepLinkNativeHandler())
        list.add(PvTrackNativeHandler())
        list.add(OpenCustomerServiceHandler())
        list.add(OpenFilePickerHandler())
        list.add(UploadImagesHandler())
        list.add(MemberVipBackHandler())
        list.add(MemberVipExchangeCodeHandler())
        list.add(MemberLevelChangeHandler())
        list.add(NeedShapeChangeHandler())
        list.add(MemberBuyResponseHandler())
        list.add(OrderPaymentHandler())
        list.add(MemberDetailResponseHandler())
        list.add(MemberRenewClickHandler())
        list.add(DataAnalysisSwitchNativeHandler())
        return list
    }

    /**
     * The key is "module/action". For example, module "m" with action "a" looks up "m/a", so a
     * handler's action code must use this exact form to be found.
     */
    private fun findProtocolService(moduleName: String, actionName: String): BaseNativeHandler? {
        val service = protocolServiceMap["$moduleName/$actionName"]
        // The toast appears only in debug builds. In release builds a missing handler just yields
        // null, and postMessage then does nothing.
        if (service == null && AppEnvUtil.getAppConfig().isDebug()) {
            ToastUtil.show("没有找到对应的RN协议服务，moduleName : $moduleName , actionName : $actionName")
        }
        return service
    }

    /**
     * Returns true when the call should be dropped, meaning the top activity is neither a
     * NormalReactActivity nor a ReactPageListener, or there is no top activity at all.
     */
    private fun interceptProcess(): Boolean {
        val activity = ActivityStack.getInstance().getTopActivity()
        if (activity is NormalReactActivity) {
            return false
        }
        if (activity is ReactPageListener) {
            return false
        }
        return true
    }

    private fun registerService(): MutableMap<String, BaseNativeHandler> =
        mutableMapOf<String, BaseNativeHandler>().also { protocolMap ->
            addProtocolService().forEach { service ->
                val key = service.getActionCode()
                // A handler with an empty action code is skipped and never reachable. This toast
                // is shown in every build type, not only debug.
                if (key.isEmpty()) {
                    ToastUtil.show("没有找到对应的ServiceKey，类名:${service::class.java.simpleName}")
                    return@forEach
                }
                // Plain assignment, so a repeated key replaces the handler stored before it.
                protocolMap[key] = service
            }
        }

    override fun getName(): String {
        return NAME
    }

    override fun postMessage(module: String, action: String, params: String, callback: Callback?) {
        if (interceptProcess()) {
            return
        }
        // Any exception from lookup, decoding or handle is caught and discarded. If handle throws,
        // the callback was already registered but no response is sent from here.
        runCatching {
            val service = findProtocolService(module, action)
            service?.let {
                // A new id for each call keeps concurrent calls to the same handler apart.
                val uuid = UUID.randomUUID().toString()
                // String.replace with a String argument is literal, not a regex, so this turns the
                // two characters backslash-asterisk into "=" before base64 decoding.
                val paramsReplace = params.replace("\\*", "=")
                it.registerCallback(uuid, callback)
                // handle runs synchronously on this thread, and its return value is sent back
                // under the same id that the callback was registered with.
                it.sendResponse(uuid, it.handle(ProtocolRNModel(uuid, CodecUtils.base64Decode(paramsReplace))))
            }
        }
    }
}
