/*
 * Backs the add/edit address screen. It loads an existing address together with the building-type
 * list, submits add, edit or delete requests, and turns the server's verification result into
 * toasts, a bottom prompt dialog or a finished screen. Results reach the view through three
 * LiveData fields and through callView. requestParams keeps the last submitted parameters, and
 * inRange records whether the user chose to save an out-of-range address; buildDeliveryAddress
 * reads both, so it reflects the most recent submit. Besides external calls to submitAddress, the
 * only resubmit happens inside the out-of-range dialog callback.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.base.net.observer.NetObserver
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
import io.reactivex.observers.DefaultObserver

import app.api2.AddressApi

import scheduler.SchedulerProvider as MainSchedulers

import app.resources3.StringIds as StringRes
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode

import scheduler.SchedulerProvider as RxSchedulers

class AddEditAddressViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<AddEditAddressViewParams>(savedStateHandle) {
    /**
     * The JvmName annotations rename the generated getters so they do not clash with the explicit
     * getAddressLiveData-style functions below, which would otherwise have the same JVM
     * signatures.
     */
    @get:JvmName("lazyAddressLiveData")
    val addressLiveData by lazy { MutableLiveData<AddressDetailBean>() }
    @get:JvmName("lazyAddressIdLiveData")
    val addressIdLiveData by lazy { MutableLiveData<Long>() }
    @get:JvmName("lazyBuildingTypeLiveData")
    val buildingTypeLiveData by lazy { MutableLiveData<AddressBuildingTypeRespBean?>() }
    /**
     * Set on every submit result, success or failure, and by setRequestParams. While it is null,
     * the dialog cannot resubmit and buildDeliveryAddress falls back to defaults.
     */
    private var requestParams: AddressRequestParams? = null
    /**
     * Starts true and only becomes false when the user confirms saving after the out-of-range
     * prompt. Nothing in this class sets it back to true.
     */
    private var inRange = true
    fun loadAddressData(addressId: Long) {
        callView { it.msgBox.showLoading() }

        // Each source is wrapped as an Observable fed by a network callback's emitter. Each
        // callback emits one value per request and substitutes an empty bean when the body is
        // null, so zip gets a pair once both requests finish.
        val single = Observable.create { emitter: ObservableEmitter<AddressDetailBean> -> fetchAddressDetail(addressId, emitter) }
        val single2 = Observable.create { emitter: ObservableEmitter<AddressBuildingTypeRespBean> ->
            loadBuildingTypes(false, emitter)
        }
        // zip pairs the detail with the building-type response and attaches the building types to
        // the detail bean before passing it on.
        Observable.zip(single, single2) { addressDetailBean: AddressDetailBean, addressBuildingTypeRespBean: AddressBuildingTypeRespBean ->
            addressDetailBean.setAddressBuildingTypeRespBean(addressBuildingTypeRespBean)
            addressDetailBean
        }.subscribeOn(RxSchedulers.background())
            .observeOn(MainSchedulers.main())
            .subscribe(object : DefaultObserver<AddressDetailBean>() {

                override fun onNext(bean: AddressDetailBean) {
                    // A detail whose addressId is 0 is not published, so observers of
                    // addressLiveData are not notified for it.
                    if (bean.addressId != 0L) {
                        addressLiveData.value = bean
                    }
                }

                override fun onComplete() {
                    cancel()
                }

                override fun onError(e: Throwable) {
                    cancel()
                }
            })
    }

    private fun fetchAddressDetail(addressId: Long, emitter: ObservableEmitter<AddressDetailBean>?) {
        val request = AddressApi.getAddressDetail(addressId)
        sendRequest(request).subscribe(object : NetObserver<AddressDetailBean>(this) {
            override fun onLastCall(flag: Boolean, body: AddressDetailBean?, error: Throwable?) {
                // The loading indicator shown in loadAddressData is hidden here, when the detail
                // request ends, whatever the state of the building-type request.
                callView { it.msgBox.hideLoading() }
                emitter?.onNext(body ?: AddressDetailBean())
            }
        })
    }

    /**
     * 获取所有的配送建筑类型信息
     *
     */
    fun loadBuildingTypes(trackLoading: Boolean, emitter: ObservableEmitter<AddressBuildingTypeRespBean>? = null) {
        if (trackLoading) {
            callView { it.msgBox.showLoading() }
        }

        val request = AddressApi.getBuildingTypeInfo()
        // When called from loadAddressData, trackLoading is false, so the detail request alone
        // controls the loading indicator. onSuccess also publishes the response to
        // buildingTypeLiveData.
        sendRequest(request).subscribe(object : NetObserver<AddressBuildingTypeRespBean>(this, false) {
            override fun onLastCall(flag: Boolean, body: AddressBuildingTypeRespBean?, error: Throwable?) {
                if (trackLoading) {
                    callView { it.msgBox.hideLoading() }
                }
                emitter?.onNext(body ?: AddressBuildingTypeRespBean())
            }

            override fun onSuccess(data: AddressBuildingTypeRespBean) {
                buildingTypeLiveData.value = data
            }
        })
    }

    fun submitAddress(params: AddressRequestParams) {
        val request = AddressApi.editAddress(params)
        sendRequest(request).subscribe(object : LoadingObserver<AddressAddOrEditDataBean>(this, false, true) {
            override fun onSuccess(data: AddressAddOrEditDataBean) {
                // The params are stored in both branches so the out-of-range dialog can resubmit
                // them and buildDeliveryAddress can read them.
                requestParams = params
                handleSaveOutcome(params.type, data)
            }

            override fun onFailure(data: AddressAddOrEditDataBean) {
                requestParams = params
                handleSaveResult(data)
            }
        })
    }

    // type 1: add, 2: edit, 3: delete
    private fun handleSaveOutcome(type: Int, result: AddressAddOrEditDataBean) {
        // Example: type 2 shows the edit toast and publishes the returned addressId. Type 3
        // finishes the screen with result code 2088 and extras holding type 3 and the id from the
        // view params, or 0 if that id is absent. Any other type does nothing.
        when (type) {
            1, 2 -> {
                callView {
                    it.msgBox.showToastRes(
                        if (1 == type) StringRes.address_add_success else StringRes.address_edit_success
                    )
                }
                addressIdLiveData.value = result.addressId
            }
            3 -> {
                callView {
                    it.msgBox.showToastRes(StringRes.address_delete_success)
                    val intent = Intent()
                    intent.putExtra("edit_address_type", 3)
                    intent.putExtra("edit_address_id", viewParams?.addressId ?: 0L)
                    it.navi.finishWithResult(2088, intent)
                }
            }
        }
    }

    private fun handleSaveResult(result: AddressAddOrEditDataBean) {
        val code = result.superResultCode
        // Only the two address-verification codes open the dialog; any other failure shows the
        // server's errorMsg as a toast. The shop-verification failure is also tracked as an
        // out-of-range event with scene 3.
        if (code == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL || code == ServiceResultCode.ADDRESS_VERIFY_INDEX_FAIL) {
            showErrorPrompt(code, result.superError)
            if (code == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                callView { it.analy.trackEvent("order_address_out_range", "scene", "3") }
            }
        } else {
            callView { it.msgBox.showToast(result.errorMsg) }
        }
    }

    private fun showErrorPrompt(code: Int?, errorMsg: String?) {
        callView {
            // 30159: the address is out of range, confirming saves it again without verification
            val negativeBtnText: String? = if (code == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                it.activityCtx.getString(StringRes.order_create_adjust_address)
            } else {
                null
            }
            val positiveBtnText: String? = if (code == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                it.activityCtx.getString(StringRes.order_create_save_continue)
            } else {
                null
            }

            val content = if (code == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                it.activityCtx.getString(StringRes.address_edit_out_range_title)
            } else {
                errorMsg
            }

            //地址不支持提示
            val description = if (code == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL) {
                it.activityCtx.getString(StringRes.address_edit_out_range_content)
            } else {
                null
            }

            it.navi
                .showDialog(
                    "/app/ui/other/prompt/normal/NormalBottomPromptDialogFragment",
                    PromptDialogViewParams()
                        .setContent(content)
                        .setDescription(description)
                        .setPositiveBtnText(positiveBtnText)
                        .setNegativeBtnText(negativeBtnText)
                        .setUnCancelable(code == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL)
                ) { _, closeMode, _ ->
                    if (code == ServiceResultCode.ADDRESS_VERIFY_SHOP_FAIL && closeMode == 2052) {
                        inRange = false
                        if (null != requestParams) {
                            requestParams!!.verify = 0
                            submitAddress(requestParams!!)
                        }
                    }
                }
        }
    }

    fun getInRange(): Boolean {
        return inRange
    }

    /**
     * The page's name for [getInRange].
     */
    val isInRange: Boolean
        get() = inRange

    fun setRequestParams(requestParams: AddressRequestParams?) {
        this.requestParams = requestParams
    }

    val isSpecialInputType: Boolean
        get() = viewParams.inputType == 2

    fun getAddressLiveData(): MutableLiveData<AddressDetailBean> {
        return addressLiveData
    }

    fun getAddressIdLiveData(): MutableLiveData<Long> {
        return addressIdLiveData
    }

    fun getBuildingTypeLiveData(): MutableLiveData<AddressBuildingTypeRespBean?> {
        return buildingTypeLiveData
    }

    fun isBuildingTypeMatch(type: Int): Boolean {
        // Returns false while no address has been published to addressLiveData.
        val addressBean = addressLiveData.value ?: return false

        return type == addressBean.buildingType
    }

    /**
     * 寻找对应的配送楼层类型
     */
    fun findBuildingType(type: Int): AddressBuildingTypeBean? {
        val respBean = buildingTypeLiveData.value
        if (respBean == null || CollectionUtils.isEmpty(respBean.buildingTypeInfoList)) {
            return null
        }

        var buildTypeBean: AddressBuildingTypeBean? = null
        // A linear scan that returns the first entry whose buildingType equals type, or null if
        // none matches.
        for (bean in respBean.buildingTypeInfoList) {
            if (bean.buildingType == type) {
                buildTypeBean = bean
                break
            }
        }
        return buildTypeBean
    }

    /**
     * 用最近一次提交的地址参数生成配送地址信息
     *
     * @param defaultAddressId used when the request params carry no address id
     */
    fun buildDeliveryAddress(defaultAddressId: Long): DeliveryAddress {
        val address = DeliveryAddress()
        // Example: a stored addressId of 57 is used as is. A missing, 0 or negative stored id
        // falls back to defaultAddressId.
        val addressId: Long = if ((requestParams?.addressId ?: 0L) > 0) {
            requestParams?.addressId ?: 0L
        } else {
            defaultAddressId
        }
        address.addressId = addressId
        // With no stored params, the text fields stay null and the sex and tag fields become 0.
        address.addLocation = requestParams?.address
        address.addConnSex = requestParams?.gender ?: 0
        address.addConnTel = requestParams?.telephone
        address.addHouseNum = requestParams?.houseNum
        address.addressRemark = requestParams?.addressRemark
        address.addConnName = requestParams?.contacts
        address.addTag = requestParams?.addTag ?: 0
        // Maps the flag to 1 while the address is still considered in range, and to 0 after the
        // user chose to save it anyway.
        address.inRange = if (inRange) 1 else 0
        return address
    }
}
