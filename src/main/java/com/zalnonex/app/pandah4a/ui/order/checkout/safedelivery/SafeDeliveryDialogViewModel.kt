/*
 * Loads the safe-delivery dialog text and publishes the outcome through two LiveData objects: one
 * carries the text bean, the other is a flag set to true on any failure. loadSafeDeliveryText
 * sends the UserApi request through sendRequest and subscribes an ApiObserver. In that observer,
 * onStart shows the loading box and onFirstCall hides it. A failure callback, an error, or a
 * successful response whose bean is not enabled all end in the same failure flag, so the view
 * needs to observe only that flag to handle every unsuccessful case.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery

import androidx.lifecycle.MutableLiveData
import api2.UserApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity.SafeDeliveryTextBean
import com.zalnonex.app.pandah4a.ui.order.checkout.safedelivery.entity.SafeDeliveryViewParams
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

class SafeDeliveryDialogViewModel : BaseFragmentViewModel<SafeDeliveryViewParams>() {

    /**
     * Both LiveData objects are created on the first getter call, and each later call returns that
     * same instance.
     */
    private val textBeanLiveData = lazy { createTextBeanLiveData() }

    private val failedLiveData = lazy { createFailedLiveData() }

    private fun createFailedLiveData(): MutableLiveData<Boolean> {
        return MutableLiveData()
    }

    private fun createTextBeanLiveData(): MutableLiveData<SafeDeliveryTextBean> {
        return MutableLiveData()
    }

    fun getFailedLiveData(): MutableLiveData<Boolean> {
        return failedLiveData.value
    }

    fun getTextBeanLiveData(): MutableLiveData<SafeDeliveryTextBean> {
        return textBeanLiveData.value
    }

    fun loadSafeDeliveryText() {
        sendRequest(UserApi.getSafeDeliveryText()).subscribe(object :
            ApiObserver<SafeDeliveryTextBean>(this) {
            override fun onFailure(bean: SafeDeliveryTextBean) {
                // setValue requires the main thread, so this relies on ApiObserver delivering its
                // callbacks there.
                this@SafeDeliveryDialogViewModel.getFailedLiveData().setValue(true)
            }

            override fun onFirstCall(isFirst: Boolean, data: SafeDeliveryTextBean?, e: Throwable?) {
                // Hides the loading box whatever isFirst, data or e hold, pairing with the
                // showLoading in onStart.
                callView { obj: BaseView<*> -> obj.msgBox.hideLoading() }
            }

            override fun onSuccess(bean: SafeDeliveryTextBean) {
                // A disabled bean is never published as text; the view sees only the failure flag
                // for it.
                if (bean.isEnabled()) {
                    getTextBeanLiveData().setValue(bean)
                } else {
                    getFailedLiveData().setValue(true)
                }
            }

            override fun onErrors(e: Throwable?) {
                getFailedLiveData().setValue(true)
            }

            override fun onStart() {
                callView { obj: BaseView<*> -> obj.msgBox.showLoading() }
            }
        })
    }
}
