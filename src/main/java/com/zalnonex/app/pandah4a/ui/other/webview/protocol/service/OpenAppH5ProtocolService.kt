/*
 * Handles the web page's open-app request. process parses the JSON params, throwing a params error
 * if parsing yields null, and hands them to createOpenAppResponseModel. That method either only
 * reports whether a package is installed, or builds an Intent from the package's launch intent,
 * the Android scheme, or both, and starts it when some activity can resolve it. The response code
 * is 1 when the app is installed or an activity was started, and 2 when it is not installed or
 * nothing can be opened.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenAppProtocolParamsModel
import com.ixrotix.panda.android.lib.tool.ToolIntent
import com.ixrotix.panda.android.lib.tool.ToolText

class OpenAppH5ProtocolService(
    baseView: IBaseView<*>, webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    override fun getServiceKey(): String = KEY

    @Throws(H5ProtocolException::class)
    override fun process(protocolModel: ProtocolModel, protocolServiceMap: MutableMap<String, BaseH5ProtocolService>): BaseH5ResponseModel {
        // A null parse result becomes an H5ProtocolException, so a bad request ends here and
        // createOpenAppResponseModel is never reached.
        val params = JSON.parseObject<OpenAppProtocolParamsModel>(protocolModel.params, OpenAppProtocolParamsModel::class.java)
            ?: throw H5ProtocolException(H5ProtocolErrorEnum.PROTOCOL_PARAMS_ERROR)

        return createOpenAppResponseModel(params)
    }

    private fun createOpenAppResponseModel(params: OpenAppProtocolParamsModel): BaseH5ResponseModel {
        // In check-only mode no Intent is built and nothing is started: the code is 1 if the
        // package is installed, otherwise 2. Any other value of onlyCheckAppExists, including
        // null, falls through to the open flow.
        if (params.onlyCheckAppExists == 1) {
            return BaseH5ResponseModel(if (BaseBusinessCommon.checkInstallApp(ToolAppExt.getAppContext(), params.packageName)) 1 else 2)
        }

        // An empty package name yields a blank Intent so that a scheme alone can still be opened.
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, which leaves the scheme as the only way forward.
        var intent = if (ToolText.isNullOrEmpty2(params.packageName)) {
            Intent()
        } else {
            baseView.getActivityCtx().packageManager.getLaunchIntentForPackage(params.packageName)
        }

        // A scheme overrides the action and data. A launch intent keeps its other fields, such as
        // the target it already names. Example: package given but not installed, scheme given:
        // intent is null, so a fresh ACTION_VIEW Intent is built from the scheme alone.
        if (ToolText.isNotEmpty2(params.androidScheme)) {
            if (intent == null) {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(params.androidScheme))
            } else {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(params.androidScheme)
            }
        }

        // A blank Intent with no scheme has no action, so the activity check decides it and the
        // method returns 2.
        if (intent == null || !ToolIntent.hasActivityByIntent(baseView.getActivityCtx(), intent)) {
            return BaseH5ResponseModel(2)
        } else {
            baseView.getActivityCtx().startActivity(intent)
            return BaseH5ResponseModel(1)
        }
    }

    companion object {
        const val KEY = "native/openApp"
    }
}
