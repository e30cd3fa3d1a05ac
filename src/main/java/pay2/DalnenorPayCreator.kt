package pay2

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

/**
 * Creates the Dalnenor payment handler.
 */
class DalnenorPayCreator : PayCreator {
    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler = DalnenorPaymentHandler(activity, payParams, pandaPayWidgetProvider)

    /**
     * paymentPattern is ignored. Only payment types 125, 131 and 137 are routed to Dalnenor.
     */
    override fun supportsPayment(paymentType: Int, paymentPattern: String?): Boolean {
        // Payment types handled by Dalnenor
        return when (paymentType) {
            125,
            131,
            137 -> true
            else -> false
        }
    }
}
