/*
 * Lets the payment framework choose DalneNorProcessor. isMatched claims pay types 125, 131 and 137,
 * and createPayProcessor then builds the processor from the activity, parameters and widget
 * provider it is given.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.dalnenor

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class DalneNorProcessorCreator: IPayProcessorCreator {

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        // paymentPattern is ignored here, so only the numeric pay type decides the match.
        return arrayListOf(125, 131, 137).any { it == payType }
    }

    override fun createPayProcessor(activity: FragmentActivity,
                                    payParams: PayParams,
                                    pandaPayWidgetProvider: IPandaPayWidgetProvider): BasePayProcessor {
        return DalneNorProcessor(activity, payParams, pandaPayWidgetProvider)
    }

}
