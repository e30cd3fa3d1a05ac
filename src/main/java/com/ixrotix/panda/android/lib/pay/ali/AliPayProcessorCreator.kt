/*
 * Lets the payment registry choose this module. supportsPayment decides whether a pay type code
 * belongs to the Alipay flow, and createProcessor builds an AliPayProcessor for it.
 */
package com.ixrotix.panda.android.lib.pay.ali

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class AliPayProcessorCreator : PayCreator {

    companion object

    /**
     * 排除不需要走该类的支付方式code
     */
    private fun isExcludedCode(payTypeCode: Int): Boolean {
        val list: List<Int> = arrayListOf(112, 85, 131)
        for (i in list) {
            if (i == payTypeCode) {
                return true
            }
        }
        return false
    }

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return AliPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }

    override fun supportsPayment(payTypeCode: Int, appPayGroup: String?): Boolean {
        // Exclusion is checked first, so 112 returns false even when appPayGroup is "aliPay".
        // Otherwise 57 passes by its code, and any code passes when the group equals "aliPay"
        // exactly; a null group does not match.
        return if (isExcludedCode(payTypeCode)) {
            false
        } else {
            AliPayProcessor.isAliPayCode(payTypeCode) || "aliPay" == appPayGroup
        }
    }

}
