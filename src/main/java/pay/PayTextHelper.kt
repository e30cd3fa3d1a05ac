/*
 * Helps payment screens with text: it extracts the fee message only for latiPay channels, checks
 * whether text has content, and shows or hides a TextView based on that check.
 */
package pay

import android.widget.TextView
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PaymentMessageBean
import com.ixrotix.panda.android.lib.tool.StringUtils
import com.ixrotix.panda.android.lib.tool.ViewUtils

class PayTextHelper {

    fun getLatiPayFeeMessage(payItem: PayItemBean?, paymentMessage: PaymentMessageBean?): String? {
        // contains is a case-sensitive substring test, so a channel named "latiPay_card" matches
        // but "latipay" does not.
        return if (payItem?.payChannel?.contains("latiPay") == true && paymentMessage != null) {
            paymentMessage.showFeeMsg
        } else {
            null
        }
    }

    fun hasText(text: String?): Boolean {
        return text != null && StringUtils.hasContent(text)
    }

    fun bindText(view: TextView?, text: String?) {
        // A null view is skipped entirely. An empty or null text hides the view rather than
        // showing it blank.
        view?.let {
            if (hasText(text)) {
                it.setText(text)
                ViewUtils.setViewsVisible(it)
            } else {
                ViewUtils.setViewsGone(it)
            }
        }
    }
}
