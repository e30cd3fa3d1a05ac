package com.zalnonex.app.pandah4a.ui.order.detail.modify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import app.order.api.OrderApi
import com.zalnonex.app.pandah4a.ui.order.detail.main.normal.entity.bean.ModifyOrderInfoBean
import com.zalnonex.app.pandah4a.ui.order.detail.modify.entity.ModifyOrderInfoViewParams

/**
 * Submits edited order details. modifyOrder sends the order number from viewParams, the stored
 * address id and the optional phone and remark as a form request, and on success finishes the
 * screen with a result code.
 */
class ModifyOrderInformationViewModel(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<ModifyOrderInfoViewParams>(savedStateHandle) {
    /**
     * Renamed on the JVM so the property getter does not clash with getInfoLiveData(), which
     * returns the same mutable instance.
     */
    @get:JvmName("lazyInfoLiveData")
    private val infoLiveData: MutableLiveData<ModifyOrderInfoBean> by lazy { MutableLiveData() }

    fun getInfoLiveData() = infoLiveData

    /**
     * 提交订单信息修改，成功后关闭页面并回传结果码。
     */
    fun modifyOrder(phone: String? = null, remark: String? = null) {
        // Null when the bean or its address id is missing, and in that case null is sent.
        val userAddressId = viewParams.modifyOrderInfoBean?.getUserAddressId()?.toString()
        api().requestForm(
            OrderApi.updateOrderAddress(
                viewParams.orderSn,
                userAddressId,
                phone,
                remark
            )
        ).subscribe(object :
            LoadingObserver<DefaultDataBean>(this) {
            // Only success is handled here, and it does not update infoLiveData.
            override fun onSuccess(defaultDataBean: DefaultDataBean) {
                callView {
                    // 修改成功的结果码
                    it.getNavi().finishWithCode(2029)
                }
            }
        })

    }

}
