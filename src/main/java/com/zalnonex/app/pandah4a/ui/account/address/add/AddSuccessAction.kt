package com.zalnonex.app.pandah4a.ui.account.address.add

import com.zalnonex.app.pandah4a.base.event.action.NavigationCallback
import com.zalnonex.app.pandah4a.base.base.IBaseView as ActivityHost
import com.hungrypanda.waimai.R

internal object AddSuccessAction : NavigationCallback {
    override fun call(host: ActivityHost<*>) {
        // Shows the add-success message on the host.
        host.msgBox.showMessageRes(R.string.新增地址成功)
    }
}
