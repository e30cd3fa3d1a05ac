/*
 * Receives WeChat payment responses and hands each one on to the CPay SDK singletons or to
 * PandaPay's result dispatcher. onCreate creates and registers the WeChat API with an app id that
 * is resolved once. It then passes in the launching intent, and onNewIntent does the same for
 * later intents. The SDK calls back onResp, which chooses the route from WechatPayHandler's cached
 * pay type and then finishes the activity. CitconTransformActivity sets that cached type and the
 * app id before a CPay WeChat payment starts.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.util3.AppEnvUtil
import com.alibaba.fastjson.JSON
import com.brarador.sdk.utils.Constant
import com.zalnonex.app.pandah4a.R
import com.ixrotix.panda.android.lib.pay.base.PandaPay
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.wechat.WechatPayHandler
import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatExtraDataModel
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixrotix.panda.android.lib.tool.LogUtils
import sdk.CPaySDK
import vallavia.CPayVALLAVIA
import java.util.UUID

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Created in onCreate, so the ?. calls do nothing until then.
     */
    private var wxApi: IWXAPI? = null

    private fun getWxAppId(): String = wxAppId.value

    /**
     * Resolved once per activity instance, on first read. It uses the id WechatPayHandler reports
     * and falls back to the app config's wxAppId only when that is null.
     */
    private val wxAppId: Lazy<String> = lazy {
        WechatPayHandler.getAppId() ?: AppEnvUtil.getAppConfig().wxAppId
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same id is used to create and to register. handleIntent parses the intent and calls
        // back onReq or onResp on this activity.
        wxApi = WXAPIFactory.createWXAPI(applicationContext, getWxAppId(), false)
        wxApi?.registerApp(getWxAppId())
        wxApi?.handleIntent(intent, this)

    }


    override fun onNewIntent(intent: Intent?) {
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // Replacing the stored intent makes notifySdkResult read the trade number from the newest
        // intent, not from the one that created the activity.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        // Requests from WeChat are not handled here
    }

    override fun onResp(baseResp: BaseResp) {
        // 111: WeChat payment started through the Citcon SDK
        if (WechatPayHandler.getCachedPayType() == 111) {
            notifySdkResult(this, baseResp)
        } else {
            handlePayResp(baseResp)
        }
        // The activity finishes after either route, whatever the outcome.
        finish()
    }


    private fun notifySdkResult(activity: Activity, resp: BaseResp) {
        // A null error marks success. Any other code maps to a short text, so ERR_USER_CANCEL
        // gives "user cancel" and unlisted codes give "unknown error". The text goes to
        // onWXPayFailed together with the raw errCode.
        val error = when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> null
            BaseResp.ErrCode.ERR_USER_CANCEL -> "user cancel"
            BaseResp.ErrCode.ERR_AUTH_DENIED -> "send rejected"
            BaseResp.ErrCode.ERR_SENT_FAILED -> "send failed"
            BaseResp.ErrCode.ERR_UNSUPPORT -> "unsupported"
            BaseResp.ErrCode.ERR_BAN -> "sign error"
            BaseResp.ErrCode.ERR_COMM -> "common error"
            else -> "unknown error"
        }
        // The trade number comes from this intent extra, not from resp. It is passed on as is,
        // even if null.
        val tradeNo = activity.intent.getStringExtra("_wxapi_payresp_extdata")
        if (error == null) {
            // Constant.isVALLAVIA picks which SDK singleton gets the callback. Both receive the same
            // arguments.
            if (Constant.isVALLAVIA) CPayVALLAVIA.getInstance().onWXPaySuccess(tradeNo) else CPaySDK.getInstance().onWXPaySuccess(tradeNo)
        } else {
            if (Constant.isVALLAVIA) CPayVALLAVIA.getInstance().onWXPayFailed(tradeNo, resp.errCode, error)
            else CPaySDK.getInstance().onWXPayFailed(tradeNo, resp.errCode, error)
        }
    }

    private fun handlePayResp(resp: BaseResp) {
        // Only a PayResp produces a PayResult. A WXOpenBusinessView.Resp can only be logged, and
        // other response types are ignored.
        if (resp is PayResp) {
            // extData is read as JSON for WechatExtraDataModel. If parsing throws, a model with a
            // fresh random unique code and the cached pay type is used instead, so a result is
            // still dispatched.
            val extDataModel: WechatExtraDataModel = try {
                JSON.parseObject(resp.extData, WechatExtraDataModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                WechatExtraDataModel(UUID.randomUUID().toString(), WechatPayHandler.getCachedPayType())
            }
            // User cancel maps to Cancel, and OK maps to Success with prepayId, or an empty string
            // when it is null. Every other code maps to Error with PAY_SERVER_ERROR.
            val result = when (resp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> PayResult.Cancel(extDataModel.payType, extDataModel.uniqueCode)
                BaseResp.ErrCode.ERR_OK -> {
                    PayResult.Success(extDataModel.payType, extDataModel.uniqueCode, resp.prepayId.orEmpty())
                }
                else -> {
                    // For example, ERR_COMM with a null errStr gives the default error hint from
                    // resources as the message.
                    val message = resp.errStr ?: getString(R.string.pay_base_default_error_hint)
                    PayResult.Error(extDataModel.payType, extDataModel.uniqueCode,
                        PayErrorCode.PAY_SERVER_ERROR, message)
                }
            }
            PandaPay.getInstance().dispatchResult(result)
        } else if (resp is WXOpenBusinessView.Resp) {
            val jumpResp: WXOpenBusinessView.Resp = resp
            // Only responses whose type is 26 are logged. Others of this class are dropped.
            if (jumpResp.type == 26) {
                LogUtils.log(
                        java.lang.String.format("nextMsg=%snerrStr=%snbusinessType=%s",
                                jumpResp.extMsg,
                                jumpResp.errStr,
                                jumpResp.businessType))
            }
        }
    }
}
