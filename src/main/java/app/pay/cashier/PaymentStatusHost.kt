package app.pay.cashier

import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel

/**
 * What the payment activity hands on to the payment fragment it hosts: the back press, and each
 * activity result (true when the fragment handled it).
 */
interface PaymentStatusHost {

    fun onBackPressed()

    fun onActivityResultInner(resultModel: ActivityResultModel): Boolean
}
