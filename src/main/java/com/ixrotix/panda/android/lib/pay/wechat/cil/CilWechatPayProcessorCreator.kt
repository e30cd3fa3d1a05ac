/*
 * Lets the payment framework choose and build a CilWechatPayProcessor. isMatched decides by pay
 * type alone and ignores paymentPattern, passing the type to the processor's companion check.
 * createPayProcessor then passes its arguments straight to the processor's constructor.
 */
package com.ixrotix.panda.android.lib.pay.wechat.cil

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayProcessor
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.IPayProcessorCreator
import com.ixrotix.panda.android.lib.pay.base.listener.IPandaPayWidgetProvider

class CilWechatPayProcessorCreator: IPayProcessorCreator {

    override fun createPayProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: IPandaPayWidgetProvider
    ): BasePayProcessor {
        return CilWechatPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }

    override fun isMatched(payType: Int, paymentPattern: String?): Boolean {
        return CilWechatPayProcessor.isMatched(payType)
    }
}
