/*
 * Fetches the voucher detail for the voucherSn in the launch params and keeps the latest result,
 * so the activity can read it synchronously through getVoucherDetail. Each load returns a new
 * LiveData that is given one value when the request ends, whether it succeeds or fails.
 */
package com.zalnonex.app.pandah4a.ui.sale.voucher.takeout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import api.VoucherApi

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.sale.voucher.detail.entity.bean.VoucherDetailDataBean
import com.zalnonex.app.pandah4a.ui.sale.voucher.takeout.entity.TakeOutOnlineVoucherViewParams

class TakeOutOnlineVoucherViewModel(
    handle: SavedStateHandle?,
) : BaseActivityViewModel<TakeOutOnlineVoucherViewParams>(handle) {

    /**
     * Replaced at the end of every load, including with null when there is no result.
     */
    private var voucherDetail: VoucherDetailDataBean? = null

    fun getVoucherDetail() = voucherDetail

    fun loadVoucherDetail(): MutableLiveData<VoucherDetailDataBean> {
        val liveData = MutableLiveData<VoucherDetailDataBean>()
        sendRequest(VoucherApi.fetchVoucherDetail(viewParams.voucherSn)).subscribe(object : LoadingObserver<VoucherDetailDataBean>(this) {
            // Left empty because storing and publishing happen in onLastCall, which covers both
            // outcomes.
            override fun onSuccess(bean: VoucherDetailDataBean) {}

            override fun onLastCall(isSuccess: Boolean, result: VoucherDetailDataBean?, error: Throwable?) {
                super.onLastCall(isSuccess, result, error)
                // Stored before the LiveData is set, so an observer calling getVoucherDetail sees
                // the same value it receives.
                voucherDetail = result
                liveData.value = voucherDetail
            }
        })
        return liveData
    }
}
