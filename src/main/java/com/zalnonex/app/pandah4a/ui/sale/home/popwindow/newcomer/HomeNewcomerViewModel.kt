/*
 * Claims the newcomer red-packet benefit for the popup. requestRedContainer sends the benefit
 * number from the view params and publishes the outcome through two LiveData fields that the view
 * can observe. Success posts the returned bean and failure posts its result code. In either case
 * the bean is passed to the newcomer red-packet tracking call.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.HomeNewcomerViewParams
import com.zalnonex.app.pandah4a.ui.sale.home.popwindow.newcomer.entity.NewcomerRedContainerDataBean
import app.api2.RedPacketApi
import app.advert.AnalyticsEvents
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver

@StabilityInferred(parameters = 0)
class HomeNewcomerViewModel : BaseFragmentViewModel<HomeNewcomerViewParams>() {

    /**
     * Lazy, so each LiveData is created on first access, whether that comes from an observer or
     * from the request callback.
     */
    val redContainerLiveData: MutableLiveData<NewcomerRedContainerDataBean> by lazy { MutableLiveData() }
    val resultCodeLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    private fun showPopupDialog(redContainerDataBean: NewcomerRedContainerDataBean) {
        callView {
            AnalyticsEvents.trackNewcomerRedClick(it, redContainerDataBean, "新人红包弹窗")
        }
    }

    fun requestRedContainer() {
        val request = sendRequest(RedPacketApi.receiveBenefitRed(viewParams.redContainerBean.benefitNo))
        request.subscribe(object : LoadingObserver<NewcomerRedContainerDataBean>(this) {
            override fun onSuccess(redContainerDataBean: NewcomerRedContainerDataBean) {
                redContainerLiveData.value = redContainerDataBean
                showPopupDialog(redContainerDataBean)
            }

            // The failure callback still carries a bean, and its superResultCode lets the view
            // react to why the claim failed.
            override fun onFailure(redContainerDataBean: NewcomerRedContainerDataBean) {
                resultCodeLiveData.value = redContainerDataBean.superResultCode
                showPopupDialog(redContainerDataBean)
            }
        })
    }

    companion object
}
