/*
 * Handles the React Native bridge call registered under "reactNative/transferParams" by parsing
 * its JSON params into a map and acting on the keys it recognises, then returning the standard
 * response. A "backToConfirm" value is parsed as a RedItemBean and sent back to the open checkout
 * screen as a result. An "exchangeRedpacketSuccess" of 1 is broadcast through the global live-data
 * bus. Both keys can appear in one call; the back navigation is handled before the broadcast.
 */
package com.zalnonex.app.pandah4a.ui.other.react.protocol

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean
import com.zalnonex.app.pandah4a.ui.order.checkout.base.BaseCheckoutOrderActivity
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.zalnonex.app.pandah4a.ui.other.react.entity.BaseNativeResponseModel
import com.zalnonex.app.pandah4a.ui.other.react.entity.ProtocolRNModel

class TransferParamsProtocolService : BaseRNProtocolService() {

    override fun getServiceKey(): String {
        return "reactNative/transferParams"
    }

    override fun process(protocolModel: ProtocolRNModel): BaseNativeResponseModel {
        val paramMap =
            JSONObject.parseObject(
                protocolModel.params, object : TypeReference<HashMap<String, Any>>() {}
            )

        // The value is passed on through toString, so it may arrive as a nested JSON object or as
        // a JSON string.
        paramMap["backToConfirm"]?.let {
            processExchangedRes2Confirm(it)
        }

        // 兑换红包成功回调
        if (paramMap["exchangeRedpacketSuccess"] == 1) {
            processExchangedSuccess()
        }

        return createRNResponseModel()
    }

    private fun processExchangedRes2Confirm(redJson: Any) {
        // A null parse result skips the navigation entirely.
        BusinessCommon.parseObject(redJson.toString(), RedItemBean::class.java)
            ?.let { redItemBean ->
                MyActivityManager.getInstance().findActivity {
                    it is BaseCheckoutOrderActivity
                }.let {
                    // The type check also covers findActivity returning null, so with no checkout
                    // screen open nothing happens.
                    if (it is BaseCheckoutOrderActivity) {
                        // Returns to the checkout screen's viewPath with request code 2022,
                        // carrying the bean under "key_sel_red_data"; with no baseView attached
                        // the call is skipped.
                        baseView?.navi?.goBackMoreWithResult(
                            it.checkoutType, 2022, Intent().apply {
                                putExtra(
                                    "key_sel_red_data", redItemBean
                                )
                            })
                    }
                }
            }
    }

    private fun processExchangedSuccess() {
        // postValue hands the value over to the main thread, so the bridge call need not run on
        // it.
        GlobalLiveDataManager.getInstance()
            .with<Boolean>("exchanged_red_success")
            .postValue(true)
    }
}
