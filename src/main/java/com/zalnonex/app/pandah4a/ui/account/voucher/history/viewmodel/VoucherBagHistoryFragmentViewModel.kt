/*
 * Fetches a page of voucher packets and publishes the result through `packetLiveData`. Before
 * publishing a success, it records which page was loaded in `pagingModel`. Both fields are created
 * lazily on first access.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.history.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.voucher.history.entity.VoucherBagHistoryParams
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.MyVoucherRequestParam
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean.PacketBean

import api.VoucherApi

@StabilityInferred(parameters = 0)
class VoucherBagHistoryFragmentViewModel : BaseFragmentViewModel<VoucherBagHistoryParams>() {

    val packetLiveData: MutableLiveData<PacketBean> by lazy {
        MutableLiveData()
    }

    val pagingModel: PagingModel by lazy {
        PagingModel()
    }

    /**
     * `requestParam.page` is only copied into `pagingModel` after a success. A failed load leaves
     * `currentPage` at the last page that did arrive.
     */
    fun loadPackets(requestParam: MyVoucherRequestParam) {
        sendRequest(VoucherApi.fetchMyVoucherPackets(requestParam))
            .subscribe(object : ApiObserver<PacketBean>(this) {
                // An API-level failure posts null instead of the returned bean. Observers
                // therefore see null for both this case and transport errors.
                override fun onFailure(packageBean: PacketBean) {
                    packetLiveData.value = null
                }

                override fun onSuccess(packageBean: PacketBean) {
                    // The page is stored before the value is posted, so an observer reacting to
                    // the new bean already reads the matching `currentPage`.
                    pagingModel.currentPage = requestParam.page
                    packetLiveData.value = packageBean
                }

                override fun onErrors(e: Throwable?) {
                    packetLiveData.value = null
                }
            })
    }
}
