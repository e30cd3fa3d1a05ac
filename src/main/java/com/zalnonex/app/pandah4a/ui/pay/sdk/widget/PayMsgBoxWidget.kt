/*
 * Forwards the pay library's message-box calls to the view's msgBox, skipping messages and
 * loading-hide while the view is inactive.
 */
package com.zalnonex.app.pandah4a.ui.pay.sdk.widget

import com.zalnonex.app.pandah4a.base.base.IBaseView
import com.ixrotix.panda.android.lib.pay.base.listener.IPayMsgBox

class PayMsgBoxWidget(private val iBaseView: IBaseView<*>) : IPayMsgBox {

    override fun showLoading(cancelable: Boolean?) {
            // Null selects the overload without the cancelable flag.
            if (cancelable == null) {
                iBaseView.msgBox.showLoading()
            } else {
                iBaseView.msgBox.showLoading(cancelable)
            }
    }

    override fun showMsg(msg: String?) {
        if (iBaseView.isActive) {
            iBaseView.msgBox.showMsg(msg)
        }
    }

    override fun hideLoading() {
        if (iBaseView.isActive) {
            iBaseView.msgBox.hideLoading()
        }
    }
}
