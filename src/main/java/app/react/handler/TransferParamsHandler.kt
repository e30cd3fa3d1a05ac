/*
 * Reads a loose parameter map sent from React Native and acts on each of three optional keys on
 * its own. "backToConfirm" carries a red packet that is handed back to an open checkout screen.
 * "exchangeRedpacketSuccess" equal to 1 posts true to a shared LiveData. "dataAnalysisEnabled"
 * sets the tracker's consent. Keys that are absent are skipped, and the handler answers success in
 * every case where parsing succeeds.
 */
package app.react.handler

import android.app.Activity
import android.content.Intent
import app.advert.AppStartupHelper
import app.flags.ActivityStack
import app.flags.LiveDataCache
import app.shortcut.AppsFlyerTracker
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

/**
 * RN 消息参数传递，含红包兑换后回传 Confirm 单。
 */
class TransferParamsHandler : BaseNativeHandler() {

    override fun getActionCode(): String = "reactNative/transferParams"

    override fun handle(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val map = JSON.parseObject(
            protocolModel.params,
            object : TypeReference<HashMap<String?, Any?>>() {}
        )
        val backToConfirm = map["backToConfirm"]
        // The raw value is passed on untyped; sendBackToConfirm turns it into a string and parses
        // that as a RedItemBean.
        backToConfirm?.let { sendBackToConfirm(it) }

        // Matches only an Integer 1; a Long or the string "1" will not trigger the notification.
        if (map["exchangeRedpacketSuccess"] == 1) {
            notifyRedExchangeSuccess()
        }

        (map["dataAnalysisEnabled"] as? Number)?.let {
            // Any numeric type is accepted and truncated by toInt, so 1 or 1.0 gives consent true
            // and every other number gives false; a non-number leaves consent untouched.
            AppsFlyerTracker.getInstance().setConsent(it.toInt() == 1)
        }

        return successResponse()
    }

    private fun sendBackToConfirm(obj: Any) {
        // Each early return in this method drops the request silently: an unparsable bean, no open
        // checkout activity, or no host navigator.
        val redItemBean = AppStartupHelper.jsonToObject(obj.toString(), RedItemBean::class.java)
            ?: return

        // Searches the activity stack rather than the host, since the React Native screen sits on
        // top of the checkout screen.
        val confirmActivity = ActivityStack.getInstance()
            .findActivity { activity -> isCheckoutActivity(activity) } as? BaseCheckoutOrderActivity
            ?: return

        val navigation = currentHostActivity()?.navi ?: return

        val checkoutType = confirmActivity.checkoutType
        val result = Intent().apply {
            putExtra("key_sel_red_data", redItemBean)
        }

        // Navigation pops back to the screen identified by the checkout's checkoutType. It hands
        // over the chosen RedItemBean under "key_sel_red_data" with request code 2022.
        navigation.popToWithResult(
            checkoutType,
            2022,
            result
        )
    }

    private fun isCheckoutActivity(activity: Activity): Boolean {
        return activity is BaseCheckoutOrderActivity
    }

    private fun notifyRedExchangeSuccess() {
        // postValue can be called from any thread; observers of "exchanged_red_success" receive
        // true on the main thread.
        LiveDataCache.getInstance()
            .getLiveData<Boolean>("exchanged_red_success")
            .postValue(true)
    }
}
