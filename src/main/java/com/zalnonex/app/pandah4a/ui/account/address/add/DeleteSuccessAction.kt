/*
 * Shows the delete-success message and then finishes the host with result code 2013; it runs after
 * a save of type 3.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add

import com.zalnonex.app.pandah4a.base.net.action.IViewAction
import com.zalnonex.app.pandah4a.base.base.IBaseView as ActivityHost
import com.hungrypanda.waimai.R

internal object DeleteSuccessAction : IViewAction {
    override fun call(host: ActivityHost<*>) {
        host.msgBox.showMessageRes(R.string.删除成功)
        host.navi.finishWithCode(2013)
    }
}
