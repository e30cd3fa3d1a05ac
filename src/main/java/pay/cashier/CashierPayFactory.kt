/*
 * Plugs the cashier payment into the PayCreator scheme: it reports whether a payment code is
 * handled and, when asked, builds a CashierPayHandler from the activity, parameters and component.
 */
package pay.cashier

import androidx.fragment.app.FragmentActivity
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator
import pay.api.PayComponent

/**
 * <p>
 * 收银台组件工厂 <br/>
 *
 */
internal class CashierPayFactory : PayCreator {
    override fun createProcessor(activity: FragmentActivity, payParams: PayParams, pandaPayWidgetProvider: PayComponent): BasePayHandler {
        return CashierPayHandler(activity, payParams, pandaPayWidgetProvider)
    }

    /**
     * Only the code decides; extra is ignored.
     */
    override fun supportsPayment(code: Int, extra: String?): Boolean {
        return CashierPayHandler.isValidCode(code)
    }
}
