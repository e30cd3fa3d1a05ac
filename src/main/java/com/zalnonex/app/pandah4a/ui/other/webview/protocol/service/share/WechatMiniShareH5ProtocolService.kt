/*
 * Handles the page's share/wechatMiniShare call by passing activity share data to
 * ProductMiniProgramShareHelper. process requires the host to be a BaseMvvmActivity. It reads
 * activitySn, userRecordSn and triggerType from the optional businessParams map and attaches the
 * helper to the window's decor view. The page hears success through callH5 only when the helper
 * invokes its callback; process itself returns right away.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share

import android.view.ViewGroup
import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.net.http.IApiViewModel
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share.entity.WechatMiniShareParamsModel
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.ProductMiniProgramShareHelper
import com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity.ActivityShareInfoRequestParams
import com.ixrotix.panda.android.lib.tool.ToolNumber

class WechatMiniShareH5ProtocolService(
    baseView: IBaseView<*>,
    webView: WebView,
    protocolAction: IH5ProtocolAction
) : WebViewProtocolService(baseView, webView, protocolAction) {

    companion object {
        const val KEY = "share/wechatMiniShare"
    }

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        val baseActivity = if (baseView is BaseMvvmActivity<*, *>) {
            baseView as BaseMvvmActivity<*, *>
        } else null
        // A host that is not a BaseMvvmActivity gets a model with code 2 returned directly, and
        // callH5 is never called.
        if (baseActivity == null) {
            return BaseH5ResponseModel(2)
        }

        val paramsModel = JSON.parseObject(
            protocolModel.params,
            WechatMiniShareParamsModel::class.java
        )
        val businessParams = paramsModel.businessParams
        // When businessParams is null, all three values are null, and triggerType is produced by
        // ToolNumber.toInt from that possibly null value.
        val activitySn = businessParams?.get("activitySn")
        val userRecordSn = businessParams?.get("userRecordSn")
        val triggerType = ToolNumber.toInt(businessParams?.get("triggerType"))

        // run is called on a nullable View. When the window is missing, this is null, the
        // ViewGroup check fails, and nothing is shared or reported to the page.
        baseActivity.window?.decorView.run {
            if (this is ViewGroup) {
                ProductMiniProgramShareHelper(
                    baseView,
                    this,
                    baseActivity.viewModel as IApiViewModel
                ).also { helper ->
                    ActivityShareInfoRequestParams().run {
                        this.activitySn = activitySn
                        this.triggerType = triggerType
                        this.userRecordSn = userRecordSn
                        // callH5 runs only from this callback, so a share that never calls back
                        // leaves the page without a result.
                        helper.share(this) {
                            callH5(createH5ResponseModel())
                        }
                    }
                }
            }
        }
        return BaseH5ResponseModel(false)
    }
}
