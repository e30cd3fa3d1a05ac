/*
 * Loads and saves the delivery-method settings behind the selection dialog.
 * loadDeliveryMethodConfig asks for the methods for the shop and order mark type from the view
 * params. It publishes the whole response to configLiveData and the preset action to
 * actionLiveData. saveDeliveryMethod sends the edited method and remark and runs the caller's
 * callback only in onSuccess. uploadRemarkImage sends a file and publishes the returned string to
 * remarkLiveData.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.remark

import androidx.lifecycle.MutableLiveData
import app.api2.AddressApi
import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryMethodBean
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryMethodConfigBean
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.DeliveryMethodRequestParams
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.SelectDeliveryMethodViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import java.io.File

class SelectDeliveryMethodViewModel : BaseFragmentViewModel<SelectDeliveryMethodViewParams>() {
    /**
     * Created lazily, so each LiveData exists from the first time a view or request touches it.
     */
    val configLiveData by lazy { MutableLiveData<DeliveryMethodConfigBean>() }
    val remarkLiveData by lazy { MutableLiveData<String>() }
    val actionLiveData by lazy { MutableLiveData<Int>() }

    /**
     * Only onSuccess is overridden, so any failure or loading display is left to LoadingObserver
     * and the callback is skipped.
     */
    fun saveDeliveryMethod(requestParams: DeliveryMethodRequestParams, editCallBack: (() -> Unit)) {
        sendRequest(AddressApi.editDeliveryMethod(requestParams))
            .subscribe(object : LoadingObserver<BooleanRemoteBean>(this) {
                override fun onSuccess(result: BooleanRemoteBean) {
                    editCallBack.invoke()
                }
            })
    }

    fun loadDeliveryMethodConfig() {
        sendRequest(AddressApi.getDeliveryMethodList(viewParams.shopId, viewParams.orderMarkType))
            .subscribe(object : LoadingObserver<DeliveryMethodConfigBean>(this) {
                override fun onSuccess(result: DeliveryMethodConfigBean) {
                    result.configList?.let {
                        val deliveryMethodList: ArrayList<DeliveryMethodBean> = arrayListOf()
                        it.forEach { configItemBean ->
                            if (CollectionUtils.isNotEmpty(configItemBean.subList)) {
                                deliveryMethodList.addAll(configItemBean.subList)
                            }
                        }
                    }

                    // setValue must run on the main thread and notifies observers at once.
                    // postValue on the next line can be called from any thread and delivers later.
                    configLiveData.value = result
                    actionLiveData.postValue(viewParams.deliverableAction)
                }
            })
    }

    //region 其他功能
    fun uploadRemarkImage(file: File) {
        // Only a successful upload sets remarkLiveData, so a failed one keeps any earlier image.
        api().request(UserApi.uploadImage(file)).subscribe(object : ApiObserver<StringRemoteBean>(this) {
            override fun onLastCall(isLast: Boolean, bean: StringRemoteBean?, t: Throwable?) {
                // The base observer's own handling runs before the result is checked.
                super.onLastCall(isLast, bean, t)
                if (bean?.isLogicOk == true) remarkLiveData.value = bean.result
            }
        })
    }
    //endregion
}
