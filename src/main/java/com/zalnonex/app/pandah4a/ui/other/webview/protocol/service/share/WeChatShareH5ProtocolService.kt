/*
 * Handles the page's share/wechatShare call. process first checks through createWxApi that the app
 * is installed, then parses the params. Type 2 only opens the app and reports success at once; any
 * other type builds a web-page share. shareWebPage picks a session or Moments builder by scene,
 * fills in title, description, invite link and image, and hands the builder to SmartShare. Its
 * listener later reports the outcome through callH5, after process has already returned.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share

import android.graphics.BitmapFactory
import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.R
import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.WechatShareH5ParamsModel
import com.zalnonex.app.pandah4a.ui.other.wxapi.BusinessWechat
import com.zalnonex.app.pandah4a.ui.pay.success.business.BusinessPaySuccess
import com.ixrotix.panda.android.lib.share.base.SmartShare
import com.ixrotix.panda.android.lib.share.wechat.WeChatMomentsShareBuilder
import com.ixrotix.panda.android.lib.share.wechat.WeChatSessionShareBuilder
import com.ixrotix.panda.android.lib.share.wechat.WeChatShareBuilder
import com.ixrotix.panda.android.lib.tool.ToolText

class WeChatShareH5ProtocolService(baseView: IBaseView<*>, webView: WebView, protocolAction: IH5ProtocolAction) :
    WebViewProtocolService(baseView, webView, protocolAction) {

    companion object {
        const val KEY = "share/wechatShare"
    }

    override fun getServiceKey(): String {
        return KEY
    }

    override fun process(
        protocolModel: ProtocolModel,
        protocolServiceMap: MutableMap<String, out BaseH5ProtocolService>
    ): BaseH5ResponseModel {
        // If the app is missing, the user sees a message and a model with code 4 is returned
        // directly, without callH5.
        if (!BusinessWechat.createWxApi().isWXAppInstalled) {
            baseView.msgBox.showMsg(R.string.un_install_wx)
            return BaseH5ResponseModel(4)
        }

        val paramsModel = JSON.parseObject(
            protocolModel.params, WechatShareH5ParamsModel::class.java
        )
        // Every type value other than 2 takes the web-page share path.
        if (paramsModel.type == 2) {
            BusinessWechat.createWxApi().openWXApp()
            callH5(createH5ResponseModel())
        } else {
            shareWebPage(paramsModel)
        }

        return BaseH5ResponseModel(false)
    }

    private fun shareWebPage(paramsModel: WechatShareH5ParamsModel) {
        // The link passes through getFinalInviteUrl before it is set as the web URL, so the page's
        // raw link is not shared as is.
        createWeChatShareBuilder(paramsModel.scene)
            .setShareType(105)
            .setTitle(paramsModel.title)
            .setDesc(paramsModel.desc)
            .setWebUrl(BusinessPaySuccess.getFinalInviteUrl(paramsModel.link))
            .setImageUrl(paramsModel.imgUrl)
            .setOnShareListener {
                // Only resultCode 1 counts as success; any other code shows resultMessage to the
                // user and sends code 2 to the page.
                if (1 == it.resultCode) {
                    callH5(createH5ResponseModel())
                } else {
                    baseView.msgBox.showMsg(it.resultMessage)
                    callH5(BaseH5ResponseModel(2))
                }
            }.also { builder ->
                if (ToolText.isNullOrEmpty2(paramsModel.imgUrl)) {
                    builder.setImageBitmap(
                        BitmapFactory.decodeResource(
                            baseView.activityCtx.resources, com.zalnonex.app.pandah4a.base.R.mipmap.ic_launcher
                        )
                    )
                }
            }.let {
                SmartShare.getInstance().build(it).share()
            }
    }

    private fun createWeChatShareBuilder(scene: Int): WeChatShareBuilder {
        // Scene 2 selects the Moments builder; every other value, including unknown ones, falls to
        // the session builder. Both builders use the application context and the configured
        // wxAppId.
        return if (scene == 2) {
            WeChatMomentsShareBuilder(
                BaseApplication.getInstance(), ToolAppExt.getAppConfig().wxAppId
            )
        } else {
            WeChatSessionShareBuilder(
                BaseApplication.getInstance(), ToolAppExt.getAppConfig().wxAppId
            )
        }
    }

}
