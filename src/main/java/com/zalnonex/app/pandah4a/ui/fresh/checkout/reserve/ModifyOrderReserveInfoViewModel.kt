/*
 * Holds editable email, phone and wechat values for an order's reserve contact info and submits
 * them through MarketApi. Each field's LiveData is created on first access and starts from the
 * matching value in the view params' reserve info bean. submitReserveInfo copies the values the
 * fields hold at call time into a request and returns a new LiveData that receives the server's
 * response.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.ModifyOrderReserveInfoViewParams
import com.zalnonex.app.pandah4a.ui.fresh.checkout.reserve.entity.UpdateReserveInfoRequestParams

import app.market.api.MarketApi

class ModifyOrderReserveInfoViewModel : BaseFragmentViewModel<ModifyOrderReserveInfoViewParams>() {
    /**
     * Lazy, so viewParams is not read until the field is first used.
     */
    private val emailLive by lazy { createEmailData() }
    private val phoneLive by lazy { createPhoneData() }
    private val wechatLive by lazy { createWechatData() }

    val email: MutableLiveData<String>
        get() = emailLive

    val phone: MutableLiveData<String>
        get() = phoneLive

    val wechat: MutableLiveData<String>
        get() = wechatLive

    private fun createEmailData(): MutableLiveData<String> {
        val bean = viewParams.orderReserveInfoBean
        // A null bean and a null email both give an empty string.
        return MutableLiveData(bean?.reserveEmail.orEmpty())
    }

    private fun createPhoneData(): MutableLiveData<String> {
        val bean = viewParams.orderReserveInfoBean
        return MutableLiveData(bean?.reservePhone.orEmpty())
    }

    private fun createWechatData(): MutableLiveData<String> {
        val bean = viewParams.orderReserveInfoBean
        return MutableLiveData(bean?.reserveWx.orEmpty())
    }

    fun submitReserveInfo(): LiveData<DefaultDataBean> {
        val requestParams = UpdateReserveInfoRequestParams()
        requestParams.orderSn = viewParams.orderSn
        // If a field was never accessed, it is created here from the bean, so the request carries
        // the original value.
        requestParams.reserveEmail = email.value
        requestParams.reservePhone = phone.value
        requestParams.reserveWx = wechat.value

        // Each call gets a new LiveData, and it gets a value only on success. postValue lets the
        // value be set from a background thread.
        val res = MutableLiveData<DefaultDataBean>()

        sendRequest(MarketApi.updateReserveInfo(requestParams))
            .subscribe(object : LoadingObserver<DefaultDataBean>(this) {
                override fun onSuccess(t: DefaultDataBean) {
                    super.onSuccess(t)
                    res.postValue(t)
                }
            })

        return res
    }
}
