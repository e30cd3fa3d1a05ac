/*
 * Supplies the BraraDor payment handler. supportsPayment accepts only pay types 111 and 112 and
 * ignores the subtype. createProcessor wraps the activity, parameters and widget provider in a
 * BraraDorPresenter.
 */
package app.pay

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

class BraraDorFactory : PayCreator {
    override fun supportsPayment(payType: Int, subType: String?): Boolean {
        return listOf(111, 112).contains(payType)
    }

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return BraraDorPresenter(activity, payParams, pandaPayWidgetProvider)
    }
}
