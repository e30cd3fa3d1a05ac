/*
 * Decides whether a payment fee message exists and shows or hides it. getFeeMessage picks the
 * message from a PaymentMessageBean by the pay channel, isShowFeeMessage checks that it is
 * non-empty, and showFeeMessage applies the result to a TextView.
 */
package com.zalnonex.app.pandah4a.ui.pay.order.helper

import android.widget.TextView

import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentMessageBean
import com.ixrotix.panda.android.lib.tool.ToolText
import com.ixrotix.panda.android.lib.tool.ToolView

class PaymentFeeHelper {
     /**
      * A null TextView is ignored; a message that fails isShowFeeMessage hides the view instead of
      * showing empty text.
      */
     fun showFeeMessage(tvFee: TextView?, feeMsg: String?) {
        tvFee?.let {
            if (isShowFeeMessage(feeMsg)) {
                tvFee.text = feeMsg
                ToolView.showView(tvFee)
            } else {
                ToolView.hideView(tvFee)
            }
        }
    }

     fun isShowFeeMessage(feeMsg: String?): Boolean {
        return feeMsg != null && ToolText.isNotEmpty2(feeMsg)
    }

    /**
     * Fee message is only shown for latiPay channels.
     */
    fun getFeeMessage(payItemBean: PayItemBean?, payMsgBean: PaymentMessageBean?): String? {
        // No pay item or no message bean yields null. The channel test is a case-sensitive
        // substring match, so "xlatiPay" matches but "latipay" does not.
        return if (payItemBean == null) {
            null
        } else if (payItemBean.payChannel?.contains(
                "latiPay") == true && payMsgBean != null
        ) payMsgBean.showFeeMsg else null
    }
}
