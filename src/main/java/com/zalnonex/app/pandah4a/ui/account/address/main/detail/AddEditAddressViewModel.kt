/*
 * Backs an address add/edit screen: it loads one address's detail together with the building-type
 * list, submits add, edit or delete requests, and reacts to the server's answer. Loaded data lands
 * in detailLiveData and buildingTypeLiveData for the view to observe, and a successful add or edit
 * publishes the returned id through addressIdLiveData. Each submit stores its parameters in
 * requestParams, which getDeliveryAddress later reads and which the out-of-range dialog reuses to
 * resubmit with verify set to 0. The inRange flag starts true and is cleared only when the
 * shop-range dialog returns result code 2052.
 */
package com.zalnonex.app.pandah4a.ui.account.address.main.detail

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import app.api2.AddressApi
import app.shortcut.AppState
import scheduler.SchedulerProvider as BackgroundSchedulers
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressAddOrEditDataBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressBuildingTypeRespBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParams
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DefaultObserver
import scheduler.SchedulerProvider
import resources.R
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode

@StabilityInferred(parameters = 0)
class AddEditAddressViewModel : BaseFragmentViewModel<AddEditAddressViewParams>() {
    /**
     * Parameters of the last submitAddress call, stored on both success and failure; null until
     * the first submit unless setRequestParams is called from outside.
     */
    private var requestParams: AddressRequestParams? = null
    val detailLiveData: MutableLiveData<AddressDetailBean> by lazy {
        MutableLiveData<AddressDetailBean>()
    }
    val addressIdLiveData: MutableLiveData<Long> by lazy {
        MutableLiveData<Long>()
    }

    /**
     * Exposed to callers as 1 or 0 through getDeliveryAddress; once cleared it never returns to
     * true within this instance.
     */
    private var inRange = true

    val buildingTypeLiveData: MutableLiveData<AddressBuildingTypeRespBean> by lazy {
        MutableLiveData<AddressBuildingTypeRespBean>()
    }

    fun isInRange(): Boolean {
        return this.inRange
    }

    fun isEditMode(): Boolean {
        // Input type 2 counts as edit mode; every other value counts as not editing.
        return 2 == viewParams.getInputType()
    }

    fun isBuildingTypeMatch(queryType: Int): Boolean {
        // Returns false until a detail has been loaded, so no building type matches before then.
        val detailLiveData = detailLiveData.value ?: return false
        val buildingType = detailLiveData.buildingType
        return queryType == buildingType
    }

    fun loadAddressDetail(addressId: Long) {
        // dismissLoading calls showLoading, so the indicator stays up while both requests run;
        // requestAddressDetail hides it when the detail request finishes.
        callView { dismissLoading(it) }
        // zip waits for one item from each emitter before combining, so the view gets the detail
        // only once the building types have also answered; each request feeds its emitter from
        // onLastCall, with a default-constructed bean in place of a null response.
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
                    // Beans with addressId 0 are dropped, which leaves detailLiveData at its
                    // previous value.
                    if (addressDetailBean.addressId != 0L) {
                        detailLiveData.value = addressDetailBean
                    }
                }

                override fun onComplete() {
                    // Disposes the subscription through DefaultObserver.cancel once the stream
                    // ends.
                    cancel()
                }

                override fun onError(e: Throwable) {
                    // Errors are swallowed: the subscription is cancelled and no LiveData changes.
                    cancel()
                }
            })
    }

    /**
     * With a null emitter the response is discarded and only the loading indicator is hidden.
     */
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
                    // Substituting a default bean for a null response keeps null out of the
                    // emitter, so the zip still receives a detail value.
                    emitter?.onNext(remoteBean ?: AddressDetailBean())
                }
            })
    }

    /**
     * needLoading controls both showing and hiding the indicator; the zip path passes false
     * because loadAddressDetail manages the indicator itself. The emitter is optional so the
     * method can also be called alone just to refresh buildingTypeLiveData.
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
                    // Only a successful response updates buildingTypeLiveData; the emitter in
                    // onLastCall is fed either way.
                    buildingTypeLiveData.value = addressBuildingTypeRespBean
                }
            })
    }

    /**
     * One call serves add, edit and delete: requestParam.type picks the result handling in
     * handleAddressResult.
     */
    fun submitAddress(requestParam: AddressRequestParams) {
        sendRequest(AddressApi.editAddress(requestParam))
            .subscribe(object : LoadingObserver<AddressAddOrEditDataBean>(this, false, true) {
                override fun onSuccess(remoteBean: AddressAddOrEditDataBean) {
                    // Stored before handling so getDeliveryAddress and the out-of-range retry see
                    // the parameters of this very submit.
                    setRequestParams(requestParam)
                    handleAddressResult(requestParam.type, requestParam.addressId, remoteBean)
                }

                override fun onFailure(remoteBean: AddressAddOrEditDataBean) {
                    setRequestParams(requestParam)
                    handleSaveResult(remoteBean)
                }
            })
    }

    private fun handleSaveResult(remoteBean: AddressAddOrEditDataBean) {
        // Only the two address-verify codes open the dialog; any other failure shows errorMsg as a
        // toast.
        val superResultCode = remoteBean.superResultCode
        // 30159: the address lies outside the delivery range
        if (superResultCode == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL || superResultCode == ServiceResultCode.ADDRESS_VERIFY_INDEX_FAIL) {
            showOutOfRangeDialog(superResultCode,remoteBean.superError)
            if (superResultCode == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                // Only the shop-verify failure is tracked; the index-verify failure shows the
                // dialog without tracking.
                callView { trackOutOfRange(it) }
            }
        } else {
            callView{ showErrorMessage(remoteBean,it)}
        }
    }

    private fun showOutOfRangeDialog(superResultCode: Int?,superError:String?) {
        callView {
                // Button texts stay null for the index-verify failure, so that dialog gets no
                // custom labels and shows the server's superError as its content with no
                // description.
                var okText: String? = null
                var cancelText: String? = null
                if (superResultCode == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                    cancelText = it.activityCtx.getString(R.string.order_create_adjust_address)
                    okText = it.activityCtx.getString(R.string.order_create_save_continue)
                }
                val params = PromptDialogViewParams()
                    .setContent(
                        if (superResultCode == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                            it.activityCtx.getString(R.string.address_edit_out_range_title)
                        } else {
                            superError
                        }
                    )
                    .setDescription(
                        if (superResultCode == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                            it.activityCtx.getString(R.string.address_edit_out_range_content)
                        } else {
                            null
                        }
                    )
                    .setPositiveBtnText(okText)
                    .setNegativeBtnText(cancelText)
                    .setUnCancelable(superResultCode == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL)
                // Only the shop-verify dialog is uncancelable and acts on its result: code 2052
                // clears inRange and resubmits the stored parameters; any other code, and every
                // index-verify result, does nothing.
                it.navi.openDialogForResult(
                    "/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment",
                    params
                ) { _, resultCode, _ ->
                    if (superResultCode == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                        if (resultCode == 2052) {
                            inRange = false
                            val requestParams = this.requestParams
                            if (requestParams != null) {
                                // Mutates the stored params in place, so verify also stays 0 in
                                // requestParams after the resubmit.
                                requestParams.verify = 0
                                submitAddress(requestParams)
                            }
                        }
                    }
                }
            }

    }

    private fun showErrorMessage(remoteBean: AddressAddOrEditDataBean, it: BaseView<*>) {
        it.msgBox.showToast(remoteBean.errorMsg)
    }


    /**
     * Public so callers can set or clear the parameters getDeliveryAddress reads; submitAddress
     * also calls it on success and on failure.
     */
    fun setRequestParams(requestParams: AddressRequestParams?) {
        this.requestParams = requestParams
    }


    private fun subscribeDetail(emitter: ObservableEmitter<AddressDetailBean>, addressId: Long) {
        requestAddressDetail(addressId, emitter)
    }

    private fun subscribeBuildingTypes(emitter: ObservableEmitter<AddressBuildingTypeRespBean>) {
        loadBuildingTypes(false, emitter)
    }


    private fun mergeDetail(addressDetailBean: AddressDetailBean, typesInfo: AddressBuildingTypeRespBean): AddressDetailBean {
        // Returns the detail unchanged; the building types only serve as the second half of the
        // zip and reach buildingTypeLiveData through loadBuildingTypes.
        return addressDetailBean
    }

    private fun handleAddressResult(
        type: Int,
        addressId: Long?,
        remoteBean: AddressAddOrEditDataBean
    ) {
        // 1: add, 2: edit, 3: delete
        when (type) {
            // Types outside 1 to 3 match no branch, so nothing is shown and no LiveData changes.
            1,
            2,
            -> {
                callView {
                    showAddEditSuccess(type, it)
                }
                // Publishes the id from the server response, not requestParam.addressId.
                addressIdLiveData.value = remoteBean.addressId
            }

            3,
            -> {
                callView { showDeleteSuccess(this, it) }
                // The app-wide cached address is cleared only when it is the one just deleted;
                // otherwise the cache is left alone.
                val address = AppState.addressCache
                if (address?.addressId == addressId) {
                    AppState.addressCache = null
                }
            }

        }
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

    fun getDeliveryAddress(addressId: Long): DeliveryAddress {
        return DeliveryAddress().apply {
            // Prefers the stored request's addressId when positive, else the argument: stored 0
            // with argument 42 gives 42, stored 17 with argument 42 gives 17.
            this.addressId = if (requestParams?.addressId?.let { it > 0L } == true) {
                requestParams?.addressId ?: 0L
            } else {
                addressId
            }
            // Fields read from requestParams are null, or 0 for gender and tag, when no parameters
            // have been stored.
            this.addLocation = requestParams?.address
            this.addConnSex = requestParams?.gender ?: 0
            this.addConnTel = requestParams?.telephone
            this.addHouseNum = requestParams?.houseNum
            this.addressRemark = requestParams?.addressRemark
            this.addConnName = requestParams?.contacts
            this.addTag = requestParams?.addTag ?: 0
            this.inRange = if (this@AddEditAddressViewModel.inRange) 1 else 0
        }
    }

    companion object {
        private fun trackOutOfRange(it: BaseView<*>) {
            it.analy.trackEvent("order_address_out_range", "scene", "3")
        }

        private fun showAddEditSuccess(type: Int, it: BaseView<*>) {
            it.msgBox.showMessageRes(
                if (1 == type) {
                    R.string.address_add_success
                } else {
                    R.string.address_edit_success
                }
            )
        }

        private fun showDeleteSuccess(
            addEditAddressViewModel: AddEditAddressViewModel,
            it: BaseView<*>,
        ) {
            it.msgBox.showMessageRes(R.string.address_delete_success)
            // Finishes the screen with result code 2088, marking the delete with type 3 and the id
            // from the view params, or 0 when those params are null.
            it.navi.finishWithIntent(
                2088,
                Intent().apply {
                    putExtra(
                        "edit_address_type",
                        3
                    )
                    putExtra(
                        "edit_address_id",
                        addEditAddressViewModel.viewParams?.addressId ?: 0L
                    )
                })
        }

        private fun dismissLoading(it: BaseView<*>) {
            // Shows, rather than hides, the loading indicator.
            it.msgBox.showLoading()
        }

        private fun dismissProgress(it: BaseView<*>) {
            // Also shows the loading indicator; loadBuildingTypes hides it again only when
            // needLoading is true.
            it.msgBox.showLoading()
        }
    }
}
