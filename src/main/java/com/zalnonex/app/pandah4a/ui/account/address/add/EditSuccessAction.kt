/*
 * Shows the edit-success message on the host when callView runs it after a save of type 2.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add

import com.zalnonex.app.pandah4a.base.net.action.IViewAction
import com.zalnonex.app.pandah4a.base.base.IBaseView as ActivityHost
import com.hungrypanda.waimai.R

internal object EditSuccessAction : IViewAction {
    override fun call(host: ActivityHost<*>) {
        host.msgBox.showMessageRes(R.string.修改地址成功)
    }
}
