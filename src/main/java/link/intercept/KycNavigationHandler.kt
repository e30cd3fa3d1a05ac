/*
 * Matches URLs containing the KYC address and, on open, has a BaseView activity's navigator close
 * it by its view code; other activities are ignored.
 */
package link.intercept

import android.app.Activity
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class KycNavigationHandler : LinkHandler {

    private val kycUrl = "https://shop.example/kyc"

    override fun open(activity: Activity?) {
        (activity as? BaseView<*>)?.let {
            it.navi.closeView(it.viewCode)
        }
    }

    override fun matches(loadUrl: String): Boolean {
        return loadUrl.contains(kycUrl)
    }

}
