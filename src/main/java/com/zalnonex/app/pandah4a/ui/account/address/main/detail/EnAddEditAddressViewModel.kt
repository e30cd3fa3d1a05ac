/*
 * Loads an address detail and the building-type list for an add/edit screen, combines the two
 * requests with zip and publishes the results through detailLiveData and buildingTypeLiveData.
 * Unlike AddEditAddressViewModel it has no submit path, keeps no request parameters and never
 * matches a building type to the loaded detail. hasAddressId reads the address from the view
 * params, so it answers before any detail has loaded.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.detail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.api2.AddressApi
import scheduler.SchedulerProvider as BackgroundSchedulers
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.address.add.english.entity.EnAddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeRespBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DefaultObserver
import scheduler.SchedulerProvider
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView

@StabilityInferred(parameters = 0)
class EnAddEditAddressViewModel : BaseFragmentViewModel<EnAddEditAddressViewParams>() {


    val detailLiveData: MutableLiveData<AddressDetailBean> by lazy {
        MutableLiveData<AddressDetailBean>()
    }


    val buildingTypeLiveData: MutableLiveData<AddressBuildingTypeRespBean> by lazy {
        MutableLiveData<AddressBuildingTypeRespBean>()
    }

    fun isBuildingTypeMatch(queryType: Int): Boolean {
        // The building type is never preselected from the address detail here
        return false
    }

    fun loadAddressDetail(addressId: Long) {
        // dismissLoading calls showLoading, so the indicator is up during the load; only the
        // detail request's completion hides it.
        callView { dismissLoading(it) }
        // zip emits only after both emitters have produced a value, so the detail is delivered
        // once the building types have also answered; each request feeds its emitter with a
        // default bean when the response is null.
        Observable.zip(
            Observable.create<AddressDetailBean> { subscribeDetail(it, addressId) },
            Observable.create<AddressBuildingTypeRespBean> { subscribeBuildingTypes(it) },
            BiFunction<AddressDetailBean, AddressBuildingTypeRespBean, AddressDetailBean> { detail, types ->
                mergeDetail(detail, types)
            }
        )
            .subscribeOn(BackgroundSchedulers.background())
            .observeOn(SchedulerProvider.mainThread())
            .subscribe(object : DefaultObserver<AddressDetailBean>() {
                override fun onNext(addressDetailBean: AddressDetailBean) {
                    // Beans with addressId 0 are skipped, leaving detailLiveData at its previous
                    // value.
                    if (addressDetailBean.addressId != 0L) {
                        detailLiveData.value = addressDetailBean
                    }
                }

                override fun onComplete() {
                    cancel()
                }

                override fun onError(e: Throwable) {
                    // Errors only cancel the subscription; neither LiveData changes.
                    cancel()
                }
            })
    }

    private fun requestAddressDetail(
        addressId: Long,
        emitter: ObservableEmitter<AddressDetailBean>?
    ) {
        sendRequest(AddressApi.getAddressDetail(addressId))
            .subscribe(object : ApiObserver<AddressDetailBean>(this) {
                override fun onLastCall(
                    isSuccess: Boolean,
                    remoteBean: AddressDetailBean?,
                    e: Throwable?
                ) {
                    callView { it.msgBox.hideLoading() }
                    // A default bean replaces a null response so the zip never receives null for
                    // the detail.
                    emitter?.onNext(remoteBean ?: AddressDetailBean())
                }
            })
    }

    /**
     * Pass needLoading true to show and later hide the indicator; the zip path passes false
     * because the detail load already shows it.
     */
    fun loadBuildingTypes(needLoading: Boolean, emitter: ObservableEmitter<AddressBuildingTypeRespBean>? = null) {
        if (needLoading) {
            callView { dismissProgress(it) }
        }
        sendRequest(AddressApi.getBuildingTypeInfo())
            .subscribe(object : ApiObserver<AddressBuildingTypeRespBean>(this, false) {
                override fun onLastCall(
                    isSuccess: Boolean,
                    remoteBean: AddressBuildingTypeRespBean?,
                    e: Throwable?
                ) {
                    if (needLoading) {
                        callView { it.msgBox.hideLoading() }
                    }
                    emitter?.onNext(remoteBean ?: AddressBuildingTypeRespBean())
                }

                override fun onSuccess(addressBuildingTypeRespBean: AddressBuildingTypeRespBean) {
                    // Only a successful response updates buildingTypeLiveData, independently of
                    // the emitter.
                    buildingTypeLiveData.value = addressBuildingTypeRespBean
                }
            })
    }

    private fun subscribeDetail(emitter: ObservableEmitter<AddressDetailBean>, addressId: Long) {
        requestAddressDetail(addressId, emitter)
    }

    private fun subscribeBuildingTypes(emitter: ObservableEmitter<AddressBuildingTypeRespBean>) {
        loadBuildingTypes(false, emitter)
    }


    private fun mergeDetail(addressDetailBean: AddressDetailBean, typesInfo: AddressBuildingTypeRespBean): AddressDetailBean {
        // Returns the detail unchanged; the building types arrive separately through
        // buildingTypeLiveData.
        return addressDetailBean
    }

    /**
     * Returns null when types have not loaded, the list is empty, or no entry has the given type;
     * with duplicates the first match wins.
     */
    fun findBuildingType(buildingType: Int): AddressBuildingTypeBean? {
        val liveData = buildingTypeLiveData
        val value = liveData.value ?: return null
        if (CollectionUtils.isEmpty(value.buildingTypeInfoList)) {
            return null
        }
        return value.buildingTypeInfoList.find { it.buildingType == buildingType }
    }

    fun hasAddressId(): Boolean {
       // Checks the address passed in through the view params, not detailLiveData; an id of 0 or
       // less counts as having none.
       return viewParams.deliveryAddress.addressId > 0L
    }

    companion object {
        private fun dismissLoading(it: BaseView<*>) = it.msgBox.showLoading()
        /**
         * Shows the loading indicator, like dismissLoading.
         */
        private fun dismissProgress(it: BaseView<*>) {
            it.msgBox.showLoading()
        }
    }
}
