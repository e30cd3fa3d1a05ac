/*
 * Receives WeChat payment callbacks and turns them into PandaPay results. On creation it builds
 * the WeChat API object with the app id from WechatPayHandler and passes it the launching intent;
 * later intents delivered to the running instance go through the same API object. The SDK then
 * calls onResp. For pay responses, the error code and the JSON extra data are mapped to a
 * PayResult and dispatched before the activity finishes.
 */
package com.ixrotix.panda.android.lib.pay.wechat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.pay.base.PandaPay
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.wechat.WechatPayHandler
import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatExtraDataModel
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.resources3.StringIds as PayStrings
import java.util.UUID

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(applicationContext, WechatPayHandler.getAppId(), false)
        wxApi?.let { api ->
            api.registerApp(WechatPayHandler.getAppId())
            // handleIntent parses the intent and calls back onReq or onResp on this activity.
            api.handleIntent(intent, this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the latest callback rather than the one
        // that first created the activity.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp is PayResp) {
            handlePayResult(resp)
        }
        // Finishes on every response, including ones that are not payment responses.
        finish()
    }

    private fun handlePayResult(resp: PayResp) {
        // Falls back to a fresh unique code when the extra data cannot be parsed
        val extraDataModel: WechatExtraDataModel = try {
            // A missing or malformed extData value throws into the catch branch below.
            JSON.parseObject(resp.extData, WechatExtraDataModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // The pay type falls back to the value cached in WechatPayHandler.
            WechatExtraDataModel(UUID.randomUUID().toString(), WechatPayHandler.getCachedPayType())
        }

        // User cancel maps to Cancel, and OK maps to Success with the prepayId, or an empty string
        // if it is null. Every other error code maps to Error with PAY_SERVER_ERROR and the SDK's
        // message, or the default localized hint when errStr is null.
        var result: PayResult = when (resp.errCode) {
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                PayResult.Cancel(extraDataModel.payType, extraDataModel.uniqueCode)
            }
            BaseResp.ErrCode.ERR_OK -> {
                PayResult.Success(extraDataModel.payType, extraDataModel.uniqueCode, resp.prepayId ?: "")
            }
            else -> {
                PayResult.Error(
                    extraDataModel.payType,
                    extraDataModel.uniqueCode,
                    PayErrorCode.PAY_SERVER_ERROR,
                    resp.errStr ?: getString(PayStrings.pay_base_default_error_hint)
                )
            }
        }

        PandaPay.getInstance().dispatchResult(result)
    }
}
