package com.zalnonex.app.pandah4a.ui.account.address.add

import com.zalnonex.app.pandah4a.base.event.action.NavigationCallback
import com.zalnonex.app.pandah4a.base.base.IBaseView as ActivityHost
import com.hungrypanda.waimai.R

internal object DeleteSuccessAction : NavigationCallback {
    override fun call(host: ActivityHost<*>) {
        // Shows the delete message, then finishes the host with code 2013.
        host.msgBox.showMessageRes(R.string.删除成功)
        host.navi.finishWith(2013)
    }
}
