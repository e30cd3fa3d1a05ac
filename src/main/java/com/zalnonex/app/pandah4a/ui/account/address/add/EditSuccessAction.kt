package com.zalnonex.app.pandah4a.ui.account.address.add

import com.zalnonex.app.pandah4a.base.event.action.NavigationCallback
import com.zalnonex.app.pandah4a.base.base.IBaseView as ActivityHost
import com.hungrypanda.waimai.R

internal object EditSuccessAction : NavigationCallback {
    override fun call(host: ActivityHost<*>) {
        // Shows the edit-success message on the host.
        host.msgBox.showMessageRes(R.string.修改地址成功)
    }
}
