/*
 * Registers a pay creator whose supportsPayment always returns false, and whose handler returns
 * the result LiveData inherited from BasePayHandler without starting any payment step of its own.
 */
package pay.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import pay.api.PayComponent
import com.ixrotix.panda.android.lib.pay.base.base.BasePayHandler
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayParams
import com.ixrotix.panda.android.lib.pay.base.consts.entity.PayResult
import com.ixrotix.panda.android.lib.pay.base.creator.PayCreator

class PayWidgetCreator : PayCreator {

    /**
     * Claims no type or tag, so a lookup that checks supportsPayment never picks this creator.
     */
    override fun supportsPayment(type: Int, tag: String?): Boolean {
        return false
    }

    override fun createProcessor(
        activity: FragmentActivity,
        payParams: PayParams,
        pandaPayWidgetProvider: PayComponent
    ): BasePayHandler {
        return PayWidget(activity, payParams, pandaPayWidgetProvider)
    }


    class PayWidget internal constructor(
        activity: FragmentActivity,
        payParams: PayParams,
        payComponent: PayComponent
    ) : BasePayHandler(activity, payParams, payComponent) {

        /**
         * Starts no work here; any result must be posted to resultLiveData elsewhere.
         */
        override fun startPay(): LiveData<PayResult> {
            return resultLiveData
        }
    }
}
