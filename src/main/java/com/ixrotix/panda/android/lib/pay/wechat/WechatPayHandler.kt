/*
 * Runs a WeChat app payment. startPay requests payment data from the server and observes the
 * reply. It either posts success at once or extracts the channel-specific WechatPayBean for the
 * current payType, builds a PayReq and sends it through the WeChat SDK. Failures are posted as
 * error results through the BasePayHandler helpers. The companion holds appId and cachedPayType as
 * static state, shared by every handler instance.
 */
package com.ixrotix.panda.android.lib.pay.wechat

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.alibaba.fastjson.JSON
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayRequestParams
import com.ixrotix.panda.android.lib.pay.base.consts.PayErrorCode
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.consts.entity.RequestResult
import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatExtraDataModel
import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatPayBean
import com.ixrotix.panda.android.lib.pay.wechat.entity.WechatPayResultBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import mapper.EximbayRequestMapper
import pay.api.PayComponent

class WechatPayHandler(
    activity: FragmentActivity,
    payParams: PayParams,
    pandaPayWidgetProvider: PayComponent,
) : BasePayHandler(activity, payParams, pandaPayWidgetProvider) {

    override fun startPay(): LiveData<PayResult> {
        payWidgetProvider.loadingView?.showLoading()
        // The loading view shown just above is hidden inside the observer, so it stays visible
        // until the server replies with either success or error.
        val response = requestPayment(EximbayRequestMapper.buildRequestParams(payParams, BasePayRequestParams()), WechatPayResultBean::class.java)
        // The observer is bound to the activity's lifecycle, so replies that arrive after the
        // activity is destroyed are not delivered.
        response.observe(activity) { result ->
            payWidgetProvider.loadingView?.hideLoading()
            when (result) {
                is RequestResult.Success -> {
                    // Scene type 1 needs no WeChat launch: success is posted immediately with the
                    // server's orderSn, and processPayResult is skipped.
                    if (result.data.paySceneType == 1) {
                        postSuccessResult(result.data.orderSn)
                    } else {
                        processPayResult(result.data)
                    }
                }

                is RequestResult.Error -> {
                    postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, result.errorMsg, result.appServerErrorCode)
                }
            }

        }
        // Returned before the request completes; outcomes are posted to it later by the post*
        // helpers.
        return resultLiveData
    }

    private fun buildPayReq(payBean: WechatPayBean): PayReq {
        val payRequest = PayReq().apply {
            appId = payBean.appid
            partnerId = payBean.partnerid
            prepayId = payBean.prepayid
            // A missing package value falls back to the constant "Sign=WXPay".
            packageValue = payBean.packages ?: "Sign=WXPay"
            nonceStr = payBean.noncestr
            timeStamp = payBean.timestamp
            sign = payBean.sign
            // WeChat extra data
            extData = JSON.toJSONString(
                WechatExtraDataModel(
                    payParams.uniqueCode,
                    payParams.payType
                )
            )
        }
        return payRequest
    }

    private fun extractPayBean(payResultBean: WechatPayResultBean): WechatPayBean? {
        // Each channel nests the WeChat data differently. For example, payType 64 uses icbPayData
        // directly, 56 reads fomoPayData.wechatAppReq, and any other type, including 127 and 133,
        // reads commonSdkData.wechatSdkAppData. A null anywhere on the path yields null.
        return when (payParams.payType) {
            53 -> payResultBean.latiPayData?.wechatAppPayData
            56 -> payResultBean.fomoPayData?.wechatAppReq
            59 -> payResultBean.nihaoPayData?.wechatAppPayData
            83 -> payResultBean.paylinxPayData?.wechatAppPayData
            64 -> payResultBean.icbPayData
            65 -> payResultBean.fusionPayData?.wechatAppPayData
            else -> payResultBean.commonSdkData?.wechatSdkAppData
        }
    }

    private fun startWechatPay(payBean: WechatPayBean) {
        // appId is set before the API is created and the app is registered, even when
        // payBean.appid is null or empty.
        appId = payBean.appid
        val api = WXAPIFactory.createWXAPI(activity, appId, false)

        api.registerApp(appId)
        // The installed check comes first, so a missing app id is reported only when WeChat is
        // present.
        if (api.isWXAppInstalled) {
            if (payBean.appid.isNullOrEmpty()) {
                postErrorResult(
                    PayErrorCode.PAY_SDK_ERROR,
                    getFormattedString(R.string.pay_wechat_app_id_is_null)
                )
            } else {
                // sendReq only hands the request to WeChat; this method posts no result on that
                // path.
                api.sendReq(buildPayReq(payBean))
            }
        } else {
            postErrorResult(
                PayErrorCode.NULL_SDK_INSTALL_ERROR,
                getFormattedString(R.string.pay_wechat_not_installed)
            )
        }
    }

    private fun processPayResult(payResultBean: WechatPayResultBean) {
        val payBean = extractPayBean(payResultBean)
        // A null bean, for a missing channel block or missing nested data, ends the flow with the
        // default request error.
        if (payBean == null) {
            postErrorResult(PayErrorCode.PAY_REQUEST_ERROR, getFormattedString(paybase.R.string.pay_base_default_error_hint))
            return
        }
        startWechatPay(payBean)

    }

    companion object WechatPayHandlerCompanion {
        /**
         * -1 is the value before any setCachedPayType call.
         */
        private var cachedPayType: Int = -1
        private var appId: String? = null

        /**
         * 获取缓存的 payType
         */
        fun getCachedPayType() = cachedPayType

        /**
         * 获取缓存的 appId
         */
        fun getAppId() = appId

        fun setCachedPayType(payType: Int) {
            cachedPayType = payType
        }

        fun setAppId(appId: String?) {
            this.appId = appId
        }

        /**
         * These types route to WechatPayHandler regardless of the framework name, unless
         * WechatPayCreator excludes them first.
         */
        fun isPayTypeSupported(payType: Int): Boolean {
            val supportedTypes = arrayOf(
                53,
                56,
                59,
                64,
                65,
                83,
                127,
                133
            )
            return payType in supportedTypes
        }
    }
}
