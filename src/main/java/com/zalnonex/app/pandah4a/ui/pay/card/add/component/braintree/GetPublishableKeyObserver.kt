/*
 * Passes the Braintree client token to the callback when the publishable-key reply is logic-ok,
 * and passes null for a failed call, a missing body or a reply that is not logic-ok.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree

import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.pay.google.entity.PublishableKeyBean

class GetPublishableKeyObserver(
    private val callBack: (String?) -> Unit,
) : NoToastNetObserver<PublishableKeyBean>() {

    override fun onLastCall(isErrorCall: Boolean, bean: PublishableKeyBean?, e: Throwable?) {
        if (bean != null && bean.isLogicOk) {
            callBack(bean.braintreeClientDTO.clientToken)
        } else {
            callBack(null)
        }
    }
}
