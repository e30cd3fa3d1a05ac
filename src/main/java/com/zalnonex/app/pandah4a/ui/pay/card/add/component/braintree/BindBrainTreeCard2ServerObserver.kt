/*
 * Handles the server's reply to a Braintree card-binding request. When the call ends, it hides the
 * loading dialog if the view is still active and tells the optional callback whether the call
 * succeeded. On a transport error, or on a reply marked not logic-ok, it has the card component
 * log the request parameters as JSON together with an error message.
 */
package com.zalnonex.app.pandah4a.ui.pay.card.add.component.braintree

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.base.BaseCardComponent
import com.zalnonex.app.pandah4a.ui.pay.card.add.component.pingpong.entity.BindCardRequestParams
import com.zalnonex.app.pandah4a.ui.pay.card.list.entity.bean.PingPongCardBean
import com.ixrotix.panda.android.lib.tool.ToolJson
import java.util.function.Consumer

class BindBrainTreeCard2ServerObserver constructor(
    private val iBaseView: IBaseView<*>,
    private val callback: Consumer<Boolean>?,
    private val cardComponent: BaseCardComponent<*>,
    private val requestParams: BindCardRequestParams,
) : NoToastNetObserver<PingPongCardBean>() {


    override fun onLastCall(isErrorCall: Boolean, t: PingPongCardBean?, e: Throwable?) {
        super.onLastCall(isErrorCall, t, e)
        if (this.iBaseView.isActive) {
            this.iBaseView.getMsgBox().hideLoading()
        }
        // The callback gets true only when isErrorCall is false and the reply is not marked
        // as not logic-ok.
        this.callback?.accept(!isErrorCall && (t == null || t.isLogicOk))

        // The reply's reasonMsg takes priority over the exception message, and a missing message
        // is logged as an empty string.
        if (isErrorCall || (t != null && !t.isLogicOk)) {
            var errMsg = ""
            if (t != null && !t.isLogicOk) {
                errMsg = t.reasonMsg ?: ""
            } else if (e != null) {
                errMsg = e.message ?: ""
            }
            cardComponent.sendBindCardErrorLog(ToolJson.object2Json(requestParams), errMsg)
        }
    }


}
