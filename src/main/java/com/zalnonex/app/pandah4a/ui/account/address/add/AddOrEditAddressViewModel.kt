/*
 * Holds the state and logic behind a screen for adding, editing or deleting an address. The host
 * builds the validation list once with initCheckParams and runs validateAll. It then builds a
 * request with buildRequestParam, adds coordinates with fillLocation and sends it through
 * saveAddress. The picked location lives in webLocation or addressDetail, while loadAddress only
 * posts fetched details to addressDetailLiveData. Results come back through the LiveData fields or
 * as view actions sent with callView.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add

import android.content.Context
import android.widget.TextView
import android.widget.ToggleButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.action.IViewAction
import com.zalnonex.app.pandah4a.base.rx.observer.RemoteBeanObserver
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.base.IBaseView as ActivityHost
import com.zalnonex.app.pandah4a.base.base.view.IView as ViewFinder
import com.zalnonex.app.pandah4a.common.utils.StringUtils
import app.api2.AddressApi
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.CheckParamModel
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.bean.AddressDetailBean
import com.zalnonex.app.pandah4a.ui.account.address.add.entity.param.AddressRequestParam
import com.zalnonex.app.pandah4a.ui.account.address.entity.AddOrEditAddressViewParams
import com.zalnonex.app.pandah4a.ui.account.address.entity.weblocation.GoogleLocation
import com.hungrypanda.waimai.R

class AddOrEditAddressViewModel(handle: SavedStateHandle) :
    BaseActivityViewModel<AddOrEditAddressViewParams>(handle) {

    /**
     * Label key sent with each request; stays 0 until setLabelId is called.
     */
    private var labelId = 0
    /**
     * Copied into each request as it is; defaults to 0.
     */
    var sourceType = 0
    var webLocation: GoogleLocation? = null
    var addressDetail: AddressDetailBean? = null
    /**
     * Filled by initCheckParams and read in insertion order by validateAll.
     */
    private val checkParams: MutableList<CheckParamModel> = arrayListOf()
    /**
     * Cache built on the first obtainLabelViews call and reused afterwards.
     */
    private var labelViews: MutableMap<Int, TextView>? = null
    /**
     * Posted only when a save of type 1 or 2 succeeds.
     */
    val submitResult = MutableLiveData<StringRemoteBean>()
    /**
     * Posted when the save request reports failure, whatever its type.
     */
    val saveResult = MutableLiveData<StringRemoteBean>()
    val addressDetailLiveData = MutableLiveData<AddressDetailBean>()

    fun setLabelId(labelId: Int) {
        this.labelId = labelId
    }

    /**
     * 检测入参
     */
    fun initCheckParams(views: ViewFinder, context: Context): MutableList<CheckParamModel> {
        // Checks are appended, not replaced, so each call adds five more to the list. Each lambda
        // reads the fields when it runs, not when it is added here.
        checkParams.add(
            CheckParamModel(context.getString(R.string.valid_姓名不能全部为空格)) {
                views.getString(R.id.et_address_name).trim().isEmpty()
            }
        )

        checkParams.add(
            CheckParamModel(context.getString(R.string.valid_姓名格式不正确)) {
                !StringUtils.isValidName(views.getString(R.id.et_address_name))
            }
        )

        checkParams.add(
            CheckParamModel(context.getString(R.string.valid_msg_address)) {
                // Fails only when neither a picked location nor loaded details exist. After this
                // passes, fillLocation finds coordinates unless these fields change in between.
                webLocation == null && addressDetail == null
            }
        )

        checkParams.add(
            CheckParamModel(context.getString(R.string.valid_门牌号不能为空)) {
                views.getString(R.id.et_address_house_num).trim().isEmpty()
            }
        )

        checkParams.add(
            CheckParamModel(context.getString(R.string.valid_邮编不能为空)) {
                views.getString(R.id.et_address_zipcode).trim().isEmpty()
            }
        )
        return checkParams
    }

    /**
     * Stops at the first failing check in insertion order, shows only its prompt and returns
     * false. An empty list returns true. For example, a blank name shows the first prompt and
     * skips the format check.
     */
    fun validateAll(): Boolean {
        checkParams.forEach {
            if (checkAndPrompt(it.prompt) { it.check() }) return false
        }
        return true
    }

    fun buildRequestParam(views: ViewFinder, type: Int, isEdit: Boolean): AddressRequestParam {
        val toggleButton = views.findView(R.id.tb_set_default_address) as ToggleButton
        // The default-address flag is sent as 1 when the toggle is on and 0 otherwise.
        val isCheck =
            if (toggleButton.isChecked) {
                1
            } else {
                0
            }
        // The address id is sent only when editing, so a new address carries null. Missing
        // viewParams values fall back to 0. The type is kept in the request and later picks the
        // result handling in dispatchResult.
        val requestParam = AddressRequestParam(
            if (isEdit) viewParams?.addressId else null,
            viewParams?.inputType ?: 0,
            views.getString(R.id.et_address_name),
            labelId,
            views.getString(R.id.et_address_phone),
            views.getString(R.id.tv_address_address),
            views.getString(R.id.et_address_house_num),
            views.getString(R.id.et_address_zipcode),
            views.getString(R.id.et_address_msg_address_mark),
            isCheck,
            sourceType,
            type,
            viewParams?.shopId ?: 0
        )
        return requestParam
    }

    /**
     * A picked webLocation wins over loaded addressDetail. With neither set, the request keeps its
     * coordinates and an empty string is returned. Otherwise the returned text is the chosen
     * object's toString.
     */
    fun fillLocation(requestParam: AddressRequestParam): String {
        if (webLocation != null) {
            requestParam.longitude = webLocation!!.lng
            requestParam.latitude = webLocation!!.lat
            return webLocation!!.toString()
        } else if (addressDetail != null) {
            requestParam.longitude = addressDetail!!.addLongitude
            requestParam.latitude = addressDetail!!.addLatitude
            return addressDetail!!.toString()
        }
        return ""
    }

    /**
     * Keys 1 to 4 map to the home, company, school and other label views. After the first call the
     * cached map is returned and the views argument is ignored.
     */
    fun obtainLabelViews(views: ViewFinder): Map<Int, TextView> {
        if (labelViews != null) {
            return labelViews!!
        }
        val labelViews = mutableMapOf<Int, TextView>()
        labelViews[1] = views.findView(R.id.tv_new_address_label_home) as TextView
        labelViews[2] = views.findView(R.id.tv_new_address_label_company) as TextView
        labelViews[3] = views.findView(R.id.tv_new_address_label_school) as TextView
        labelViews[4] = views.findView(R.id.tv_new_address_label_other) as TextView
        this.labelViews = labelViews
        return this.labelViews!!
    }

    /**
     * 加载地址
     */
    fun loadAddress(id: Long) {
        // On success the details go to addressDetailLiveData. onFailure is not overridden here, so
        // failures get RemoteBeanObserver's own handling.
        api().request(AddressApi.getAddressDetail(id))
            .subscribe(object : RemoteBeanObserver<AddressDetailBean>(
                this@AddOrEditAddressViewModel
            ) {
                override fun onSuccess(t: AddressDetailBean) {
                    addressDetailLiveData.value = t
                }
            })
    }

    /**
     * Success is routed by requestParam.type, while failure is posted to saveResult for any type.
     */
    fun saveAddress(requestParam: AddressRequestParam) {
        api().request(AddressApi.submitAddress(requestParam)).subscribe(object :
            RemoteBeanObserver<StringRemoteBean>(this@AddOrEditAddressViewModel, false, true) {
            override fun onSuccess(remoteBean: StringRemoteBean) {
                dispatchResult(requestParam.type, remoteBean)
            }

            override fun onFailure(remoteBean: StringRemoteBean) {
                saveResult.value = remoteBean
            }
        })
    }

    // 校验不通过时弹出提示，返回是否不通过
    private fun checkAndPrompt(prompt: String, check: () -> Boolean): Boolean {
        // The check runs again below for the return value, so it is evaluated twice and both runs
        // read the current fields.
        if (check.invoke()) {
            callView(object : IViewAction {
                override fun call(host: ActivityHost<*>) {
                    host.msgBox.showMessage(prompt)
                }
            })
        }
        return check.invoke()
    }

    private fun dispatchResult(
        type: Int,
        result: StringRemoteBean
    ) {
        // Types 1 and 2 show their message and post to submitResult. Type 3 only runs the delete
        // action, and any other type does nothing.
        when (type) {
            1 -> {
                callView(AddSuccessAction)
                submitResult.value = result
            }
            2 -> {
                callView(EditSuccessAction)
                submitResult.value = result
            }
            3 -> callView(DeleteSuccessAction)
        }
    }
}
