/*
 * Maps the end of the balance-pay request onto one of two callbacks. A non-null result goes to the
 * success callback even if a throwable is also present. If both are null, neither callback runs.
 */
package balancepay

import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.error.ResponseCodeError
import com.zalnonex.app.pandah4a.base.net.error.ResultError
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import app.resources3.StringIds as NetErrorStrings

class BalancePayCallback(
    private val successCallBack: (DefaultDataBean) -> Unit,
    private val failCallBack: (String) -> Unit,
    private val helper: BalancePayHelper
) : SimpleObserver<DefaultDataBean>() {
    override fun onLastCall(success: Boolean, t: DefaultDataBean?, ex: Throwable?) {
        when {
            t != null -> successCallBack(t)
            ex != null -> {
                // Result and response-code errors show the generic network error text, taken from
                // the helper's activity. Any other throwable passes on its own message, or an
                // empty string when it has none.
                val errorMessage = if (ex is ResultError || ex is ResponseCodeError) {
                    helper.activity.getString(NetErrorStrings.m_base_net_error_tip)
                } else {
                    ex.message.orEmpty()
                }
                failCallBack(errorMessage)
            }
        }
    }
}
