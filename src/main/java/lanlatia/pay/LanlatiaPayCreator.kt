/*
 * Lets the pay framework ask whether LanlatiaPay handles a given pay type and then build a handler
 * for it.
 */
package lanlatia.pay

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class LanlatiaPayCreator : PayCreator {

    /**
     * Matches pay type 135 only; channel is ignored.
     */
    override fun supportsPayment(payType: Int, channel: String?): Boolean {
        return arrayListOf(
            135
        ).any { it == payType }
    }

    /**
     * Returns a new handler on every call.
     */
    override fun createProcessor(activity: FragmentActivity, payParams: PayParams, pandaPayWidgetProvider: PayComponent): BasePayHandler {
        return LanlatiaPay(activity, payParams, pandaPayWidgetProvider)
    }
}
