/*
 * Receives WeChat SDK callbacks and routes their results to the rest of the app. onCreate and
 * onNewIntent pass the launching intent to the lazily created IWXAPI, which calls back onReq or
 * onResp on this activity. onResp sends share results to the share manager, a successful login
 * code to the "wechat_login_success" LiveData, and business-view results to the
 * "event_key_wechat_auth_result" Boolean LiveData. The activity finishes after every response.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.flags.LiveDataCache
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.ixrotix.panda.android.lib.share.base.SmartShare as ShareManager
import app.util3.AppEnvUtil
import wxshare.WxHelper

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * The API object is built by WxHelper the first time api is read, which happens in onCreate or
     * onNewIntent.
     */
    private val apiLazy: Lazy<IWXAPI> = lazy { createApi() }
    private val api: IWXAPI by apiLazy

    private fun createApi(): IWXAPI {
        return WxHelper.createWxApi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(getIntent(), this)
    }

    override fun onNewIntent(intent: Intent?) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // When a running instance is reused, the new intent must also be handed to the SDK, or its
        // response would never reach onResp.
        api.handleIntent(intent, this)
    }

    /**
     * Incoming requests from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // 2: 分享消息回调
        if (resp.getType() == 2) {
            ShareManager.getInstance().performShareResult(AppEnvUtil.getAppContext(), resp)
        } else if (resp is SendAuth.Resp) {
            val authResp = resp
            if (resp.errCode == 0 && WxHelper.isWxLoginState(authResp.state)) {
                // Only a successful authorisation of the login request last sent posts the code.
                // A failed or cancelled login, or one with another state, posts nothing, so
                // listeners get no value.
                LiveDataCache.getInstance().getLiveData<String>("wechat_login_success").postValue(authResp.code)
            }
        } else if (resp is WXOpenBusinessView.Resp) {
            val businessResp = resp
            // 26: 打开业务视图回调
            if (businessResp.getType() == 26) {
                // A nonzero errCode, or extMsg that does not parse to a map, reports false.
                val map = JsonUtils.jsonToMap(businessResp.extMsg)
                if (resp.errCode == 0 && map != null) {
                    val contractId = map["contractId"]
                    // The result is true only if contractId is present and non-empty. For example,
                    // {"contractId":"abc"} gives true, and {"contractId":""} gives false.
                    LiveDataCache.getInstance().getLiveData<Boolean>("event_key_wechat_auth_result")
                        .setValue(contractId != null && StringUtils.isNotEmpty(contractId.toString()))
                } else {
                    LiveDataCache.getInstance().getLiveData<Boolean>("event_key_wechat_auth_result").setValue(false)
                }
            }
        }
        // Runs for every response type, including ones not matched above, so this activity never
        // stays on screen.
        finish()
    }
}
