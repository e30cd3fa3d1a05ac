/*
 * Takes order pay data from intent extras, starts a CPay UPI payment and turns the payment
 * screen's outcome into one of three result codes for the caller. It may also return a failure
 * message. onCreate reads the pay type and parcelable data and launches the payment through
 * resultLauncher. The launcher callback then maps the returned ActivityResult onto
 * finishWithResult. For type 111 it first stores the WeChat app id and pay type in
 * WechatPayHandler, so WXPayEntryActivity later routes the WeChat response to the CPay SDK
 * callbacks.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.citcon

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.brarador.sdk.data.model.CPayMethodType
import com.brarador.sdk.data.model.CPayRequest
import com.brarador.sdk.data.model.CPayResult
import com.brarador.sdk.data.repository.CPayENVMode
import com.zalnonex.app.pandah4a.ui.pay.sdk.citcon.entity.BraraDorResultBean
import com.ixrotix.panda.android.lib.pay.wechat.WechatPayHandler
import com.ixrotix.panda.android.lib.tool.NumberUtils
import java.util.Locale

/**
 * 中转的 Activity
 */
class CitconTransformActivity : AppCompatActivity() {

    companion object {
        /**
         * This is the value WXPayEntryActivity compares against getCachedPayType.
         */
        private const val ORDER_PAY_TYPE_WECHAT = 111
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleActivityResult(this, it)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras count as an empty bundle. Missing or wrongly typed pay data then ends in
        // 100001 instead of throwing.
        val bundle = intent.extras ?: Bundle()
        val payType = bundle.getInt("view_params_pay_type", 0)
        val payData = bundle.getParcelable<Parcelable>("view_params_pay_data") as? BraraDorResultBean
        payData?.let {
            startCitconPayment(it, payType)
        } ?: run {
            finishWithResult(100001)
        }
    }

    /**
     * A new intent arriving while this activity is alive ends the flow with 100001.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        finishWithResult(100001)
    }

    private fun finishWithResult(resultCode: Int, message: String? = null) {
        val result = Intent()
        // The message may be null; the caller reads it under this key.
        result.putExtra("key_pay_failed_message", message)
        setResult(resultCode, result)
        finish()
    }

    private fun handleActivityResult(activity: CitconTransformActivity, data: ActivityResult) {
        // RESULT_OK gives 100001 whether or not data is present. Otherwise, no data gives 100003.
        // A CPayResult with resultCode -2 also gives 100003, and any other CPayResult gives 100002
        // with its message. Data without a CPayResult gives 100002 without a message.
        if (data.resultCode == RESULT_OK) {
            if (data.data != null) {
                activity.finishWithResult(100001)
                return
            }
            activity.finishWithResult(100001)
        } else {
            if (null == data.data) {
                activity.finishWithResult(100003)
                return
            }
            val payResult = data.data?.getSerializableExtra("PAYMENT_RESULT") as? CPayResult
            payResult?.let {
                if (it.resultCode == -2) {
                    activity.finishWithResult(100003)
                    return
                } else {
                    activity.finishWithResult(100002, it.message)
                }
            }
            if (payResult == null) {
                activity.finishWithResult(100002)
            }
        }
    }

    private fun startCitconPayment(payData: BraraDorResultBean, payType: Int) {
        val citconData = payData.braraDorData?.commonPayData
        // Without commonPayData no payment is launched, and the activity finishes with 100001.
        if (citconData == null) {
            finishWithResult(100001)
            return
        }
        citconData?.let {
            // This must happen before start, because WXPayEntryActivity reads both values when
            // WeChat's response arrives.
            if (payType == ORDER_PAY_TYPE_WECHAT) {
                WechatPayHandler.setAppId(it.wechatAppId)
                WechatPayHandler.setCachedPayType(ORDER_PAY_TYPE_WECHAT)
            }
            // Null fields become empty strings. Only payType 111 selects WECHAT, and any other
            // value, such as 0, selects ALI. The request is built for PROD and launched through
            // resultLauncher, so its result comes back to handleActivityResult.
            CPayRequest.UPIOrderBuilder
                .accessToken(it.accessToken ?: "")
                .reference(it.reference ?: "")
                .consumerID(it.consumerId ?: "")
                .currency(it.currency ?: "")
                .amount(it.amount ?: "")
                .callbackURL("demowalletsdk://payment_return_url/citcon/com.example.app")
                .ipnURL(it.ipnUrl ?: "")
                .mobileURL(it.mobileUrl ?: "")
                .cancelURL(it.cancelUrl ?: "")
                .failURL(it.failUrl ?: "")
                .setAllowDuplicate(true)
                .paymentMethod(if (payType == ORDER_PAY_TYPE_WECHAT) CPayMethodType.WECHAT else CPayMethodType.ALI)
                .country(Locale(it.country))
                .setExpiry(NumberUtils.toLong(it.expiryTime))
                .build(CPayENVMode.PROD)
                .start(this, resultLauncher)
        }
    }
}
