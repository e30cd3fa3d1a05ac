/*
 * Serves the "native/openApp" bridge call: it either only reports whether a package is installed,
 * or builds an Intent from the package's launch intent and an optional Android scheme and starts
 * it. Replies use code 1 for success and 2 for failure, and unparseable parameters raise
 * H5ProtocolException.
 */
package app.webview.protocol

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import bridge.H5Handler
import bridge.WebViewHandler
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenAppProtocolParamsModel
import com.ixrotix.panda.android.lib.tool.PhoneUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.address.listener.AddressListener
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import app.h5.ProtocolErrorCode
import app.util3.AppEnvUtil

/**
 *  打开三方应用
 */
class OpenAppProtocol(baseView: BaseView<*>, webView: WebView, protocolAction: AddressListener) :
    WebViewHandler(baseView, webView, protocolAction) {
	override fun getProtocolName(): String {
        return "native/openApp"
    }

    @Throws(H5ProtocolException::class)
    override fun execute(
        protocolModel: ProtocolModel,
        protocolServiceMap: Map<String, H5Handler>
    ): BaseH5ResponseModel {
        // A null parse result becomes a params error instead of reaching openApp.
        val param = JSON.parseObject(
            protocolModel.params, OpenAppProtocolParamsModel::class.java
        ) ?: throw H5ProtocolException(ProtocolErrorCode.PROTOCOL_PARAMS_ERROR)
        return openApp(param)
    }

    private fun openApp(param: OpenAppProtocolParamsModel): BaseH5ResponseModel {
        // In check-only mode nothing is launched: an installed package answers 1 and a missing one
        // 2.
        if (param.onlyCheckAppExists == 1) {
            val isSuccess =
                BaseBusinessCommon.checkInstallApp(
                    AppEnvUtil.getAppContext(),
                    param.packageName
                )
            return BaseH5ResponseModel(if (isSuccess) 1 else 2)
        }

        // An empty packageName starts from a bare Intent; otherwise Android's launch intent for
        // the package is used, which is null when the package cannot be launched.
        var intent =
            if (StringUtils.isNullOrEmpty(param.packageName)) Intent() else baseView.activityCtx.packageManager.getLaunchIntentForPackage(
                param.packageName
            )
        // A scheme turns the intent into ACTION_VIEW on that URI; when the launch intent is null,
        // a new view intent is built from the scheme alone.
        if (StringUtils.hasContent(param.androidScheme)) {
            if (intent == null) {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(param.androidScheme))
            } else {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(param.androidScheme)
            }
        }

        // Code 2 covers a null intent, such as an unknown package with no scheme, and any intent
        // PhoneUtils.canHandleIntent rejects.
        if (intent == null || !PhoneUtils.canHandleIntent(baseView.activityCtx, intent)) {
            return BaseH5ResponseModel(2)
        }

        baseView.activityCtx.startActivity(intent)
        return BaseH5ResponseModel(1)
    }

    companion object
}
