/*
 * Sends an updateNoPasswordStatus request built from viewParams.paymentPattern and the given
 * status, for EnableNoPasswordPayDialogFragment's button clicks.
 */
package com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password

import api.ApiParams
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.ui.pay.pwd.skip.password.entity.EnableNoPasswordViewParams
import com.ixrotix.panda.android.lib.tool.StringUtils

class EnableNoPasswordPayViewModel : BaseViewModel<EnableNoPasswordViewParams>() {

    fun updateNoPasswordStatus(status: Int) {

        // When StringUtils.hasContent rejects paymentPattern, the method returns without making
        // any request.
        if (StringUtils.hasContent(viewParams.paymentPattern)) {
            sendRequest(ApiParams.updateNoPasswordStatus(viewParams.paymentPattern, status))
                .subscribe(object : SimpleObserver<DefaultDataBean>() {})
        }
    }

}
