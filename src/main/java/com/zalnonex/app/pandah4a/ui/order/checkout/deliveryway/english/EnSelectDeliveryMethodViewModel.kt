/*
 * Holds the delivery-method screen's state as three LiveData values: the method config, the
 * selected id and the guide photo string. It also runs the screen's network calls. Loading fills
 * the config and then the preselected id taken from the view params. Saving reports back through
 * the caller's callback, and photo upload reports back through the photo LiveData.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.deliveryway.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.AddressApi
import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.DeliveryMethodConfigBean
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.DeliveryMethodRequestParams
import com.zalnonex.app.pandah4a.ui.order.checkout.remark.entity.SelectDeliveryMethodViewParams
import lazyinit.LazyFactory
import java.io.File

class EnSelectDeliveryMethodViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<SelectDeliveryMethodViewParams>(savedStateHandle) {

    /**
     * The activity reads and writes this directly. It is cleared by setting null and replaced by a
     * successful upload.
     */
    private val guidePhotoLazy = LazyFactory.create { MutableLiveData<String>() }
    val guidePhotoLiveData: MutableLiveData<String>
        get() = guidePhotoLazy.value


    private val configLazy = LazyFactory.create { MutableLiveData<DeliveryMethodConfigBean>() }
    val deliveryConfigLiveData: MutableLiveData<DeliveryMethodConfigBean>
        get() = configLazy.value

    private val selectedIdLazy = LazyFactory.create { MutableLiveData<Int>() }
    val selectedIdLiveData: MutableLiveData<Int>
        get() = selectedIdLazy.value

    /**
     * editCallBack runs only from onSuccess, so a failed request never calls it.
     */
    fun editDeliveryMethod(
        requestParams: DeliveryMethodRequestParams,
        editCallBack: () -> Unit
    ) {
        sendRequest(AddressApi.editDeliveryMethod(requestParams))
            .subscribe(object : LoadingObserver<BooleanRemoteBean>(this@EnSelectDeliveryMethodViewModel) {
                override fun onSuccess(t: BooleanRemoteBean) {
                    editCallBack()
                }
            })
    }

    fun loadDeliveryMethods() {
        // The list is fetched for the shop and order mark type given in the view params.
        sendRequest(
            AddressApi.getDeliveryMethodList(
                viewParams.shopId,
                viewParams.orderMarkType,
            )
        ).subscribe(object : LoadingObserver<DeliveryMethodConfigBean>(this) {
            override fun onSuccess(result: DeliveryMethodConfigBean) {
                // The config is set at once, while the id is posted. Because of this, observers
                // see the list before the preselected id arrives on a later main-thread pass.
                deliveryConfigLiveData.setValue(result)
                selectedIdLiveData.postValue(viewParams.deliverableAction)
            }
        })
    }

    fun uploadGuidePhoto(file: File) {
        // The upload result comes back only through onLastCall below, not through onSuccess.
        api().request(UserApi.uploadImage(file))
            .subscribe(object : LoadingObserver<StringRemoteBean>(this) {
                override fun onLastCall(
                    success: Boolean, bean: StringRemoteBean?, error: Throwable?
                ) {
                    super.onLastCall(success, bean, error)
                    // This runs on every outcome. Only a successful upload sets the photo, so a
                    // failed one keeps any earlier photo.
                    if (bean?.isLogicOk == true) guidePhotoLiveData.setValue(bean.result)
                }
            })
    }
}
