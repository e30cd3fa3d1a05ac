/*
 * Runs a WeChat app payment. doPay shows a loading box, sends the common pay request and observes
 * the LiveData reply on the activity's lifecycle. A successful reply either completes at once, or
 * has its WeChat SDK data picked by pay type, turned into a PayReq and sent to the WeChat app.
 * Request errors, missing SDK data, a missing WeChat app and an empty app id are all posted as
 * errors on payResultLive. The companion keeps the app id of the latest payment sent to WeChat and
 * the set of pay types this processor accepts.
 */
package com.ixrotix.panda.android.lib.pay.wechat

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSONObject
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.base.business.buildPayRequestParams
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode as PandaPayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider
import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatExtraDataModel
import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatPayBean
import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatPayResultBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatPayProcessor constructor(
    activity: FragmentActivity,
    payParams: PayParams,
    pandaPayWidgetProvider: IPandaPayWidgetProvider
) : BasePayProcessor(activity, payParams, pandaPayWidgetProvider) {

    /**
     * Returns payResultLive at once, before any reply arrives. Callers must observe the returned
     * LiveData rather than expect a result on return.
     */
    override fun doPay(): LiveData<PayResult> {
        payWidgetProvider.msgBox()?.showLoading()
        val requestParams = buildPayRequestParams(payParams, BasePayRequestParams())
        val requestResult: LiveData<RequestResult<WechatPayResultBean>> =
            createPaymentRequest(requestParams, WechatPayResultBean::class.java)
        // The observer is bound to the activity, so it stops receiving updates once that lifecycle
        // is destroyed. Loading is hidden before either branch runs.
        requestResult.observe(activity as LifecycleOwner, { result: RequestResult<WechatPayResultBean> ->
            payWidgetProvider.msgBox()?.hideLoading()
            if (result is RequestResult.Success) {
                val paySceneType = result.data.paySceneType
                // A paySceneType of 1 posts success with the order number and never opens WeChat.
                // Every other value goes on to the SDK flow.
                if (paySceneType == 1) {
                    postPaySucceedResult(result.data.orderSn)
                } else {
                    processWechatPay(result.data)
                }
            } else if (result is RequestResult.Error) {
                postPayErrorResult(
                    PandaPayErrorCode.PAY_REQUEST_ERROR,
                    result.errorMsg,
                    result.appServerErrorCode
                )
            }
        })
        return payResultLive
    }

    private fun processWechatPay(payBean: WechatPayResultBean) {
        val wechatPayDataBean = getWechatPayDataBean(payBean)
        // When no SDK data exists for the pay type, the error uses the base library's default hint
        // rather than a WeChat-specific message.
        if (wechatPayDataBean == null) {
            postPayErrorResult(
                PandaPayErrorCode.PAY_REQUEST_ERROR,
                getString(com.ixrotix.panda.android.lib.pay.base.R.string.pay_base_default_error_hint)
            )
        } else {
            navi2Wechat(wechatPayDataBean)
        }
    }

    /**
     * Picks the WeChat SDK pay data matching the current pay type.
     */
    private fun getWechatPayDataBean(payBean: WechatPayResultBean): WechatPayBean? {
        var wechatPayDataBean: WechatPayBean? = null
        // Each listed type reads a different field of the reply, most nested one level deep, while
        // 64 takes icbPayData directly. Any other type, including 127 and 133 accepted by
        // isMatched, reads commonSdkData. A null at any level yields null.
        when (payParams.payType) {
            56 -> {
                wechatPayDataBean = payBean.fomoPayData?.wechatAppReq
            }
            53 -> {
                wechatPayDataBean = payBean.latiPayData?.wechatAppPayData
            }
            65 -> {
                wechatPayDataBean = payBean.fusionPayData?.wechatAppPayData
            }
            83 -> {
                wechatPayDataBean = payBean.paylinxPayData?.wechatAppPayData
            }
            64 -> {
                wechatPayDataBean = payBean.icbPayData
            }
            59 -> {
                wechatPayDataBean = payBean.nihaoPayData?.wechatAppPayData
            }
            else -> {
                wechatPayDataBean = payBean.commonSdkData?.wechatSdkAppData
            }
        }
        return wechatPayDataBean
    }

    private fun navi2Wechat(wechatPayDataBean: WechatPayBean) {
        // Stored in the companion before the SDK is called, so it outlives this processor and is
        // overwritten by the next payment.
        wechatAppId = wechatPayDataBean.appid
        val wxapi = WXAPIFactory.createWXAPI(activity, wechatAppId, false)
        wxapi.registerApp(wechatAppId)
        // The install check comes first, so a missing WeChat app is reported as
        // NULL_SDK_INSTALL_ERROR even when the app id is also empty.
        if (wxapi.isWXAppInstalled) {
            if (wechatPayDataBean.appid.isNullOrEmpty()) {
                postPayErrorResult(
                    PandaPayErrorCode.PAY_SDK_ERROR,
                    getString(R.string.pay_wechat_app_id_is_null)
                )
            } else {
                val payReq = createPayReq(wechatPayDataBean)
                wxapi.sendReq(payReq)
            }
        } else {
            postPayErrorResult(
                PandaPayErrorCode.NULL_SDK_INSTALL_ERROR,
                getString(R.string.pay_wechat_not_installed)
            )
        }
    }

    private fun createPayReq(wechatPayDataBean: WechatPayBean): PayReq {
        val payReq = PayReq()
        payReq.appId = wechatPayDataBean.appid
        payReq.partnerId = wechatPayDataBean.partnerid
        payReq.prepayId = wechatPayDataBean.prepayid
        // A null packages value falls back to the literal Sign=WXPay.
        payReq.packageValue = wechatPayDataBean.packages ?: "Sign=WXPay"
        payReq.nonceStr = wechatPayDataBean.noncestr
        payReq.timeStamp = wechatPayDataBean.timestamp
        payReq.sign = wechatPayDataBean.sign
        // The payment's uniqueCode and payType are serialized with fastjson into extData, which
        // goes to WeChat with the request.
        val wechatExtraDataModel = WechatExtraDataModel(payParams.uniqueCode, payParams.payType)
        payReq.extData = JSONObject.toJSONString(wechatExtraDataModel)
        return payReq
    }

    companion object {
        /**
         * Shared by every instance and null until the first navi2Wechat call.
         */
        var wechatAppId: String? = null
        /**
         * 支付方式
         */
        var payType = -1

        /**
         * Accepts the six types handled in getWechatPayDataBean plus 127 and 133, which take the
         * commonSdkData branch. For example, 83 matches and 84 does not.
         */
        fun isMatched(payType: Int): Boolean = payType in arrayOf(
            53,
            56,
            59,
            64,
            65,
            83,
            127,
            133
        )
    }
}
