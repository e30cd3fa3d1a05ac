/*
 * Plugs this payment type into the pay framework by building an ElvavelPayProcessor for the given
 * activity, parameters and widget provider.
 */
package app.pay.elvavel

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent as PayWidgetProvider

class ElvavelPayCreator : PayCreator {
    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayWidgetProvider,
    ): BasePayHandler {
        return ElvavelPayProcessor(activity, payParams, pandaPayWidgetProvider)
    }

    /**
     * Decided by payCode alone; payChildCode is not consulted.
     */
    override fun supportsPayment(payCode: Int, payChildCode: String?): Boolean {
        return ElvavelPayProcessor.isCardCode(payCode)
    }
}
