package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad

import api.MainApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.ad.entity.HomeAdViewParams

/**
 * View model of the home ad pop-up.
 */
class HomeAdViewModel : BaseFragmentViewModel<HomeAdViewParams>() {

    /**
     * The user closed the pop-up: tells the server, so the same pop-up is not offered again.
     */
    fun onDismiss() {
        sendRequest(MainApi.closePopup(viewParams.id))
            .subscribe(object : SimpleObserver<DefaultDataBean?>() {})
    }
}
