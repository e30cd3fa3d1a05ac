/*
 * Fetches one page of voucher packets and publishes the outcome on packetLiveData for the fragment
 * to observe. Success and failure responses both publish the returned bean. An error publishes
 * null, which the fragment handles by starting its refresh indicator again. onLastCall sends a
 * FlagMessageHandler(false) message to the view.
 */
package com.zalnonex.app.pandah4a.ui.account.voucher.main.fragment

import androidx.lifecycle.MutableLiveData
import api.VoucherApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.MyVoucherRequestParam
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.MyVoucherViewParams
import com.zalnonex.app.pandah4a.ui.account.voucher.main.entity.bean.PacketBean
import message.FlagMessageHandler

class MyVoucherFragmentViewModel : BaseViewModel<MyVoucherViewParams>() {

    /**
     * Created lazily on first access, so the fragment's observer and the request callbacks share
     * one instance.
     */
    val packetLiveData: MutableLiveData<PacketBean> by lazy { createPacketLiveData() }

    private fun createPacketLiveData(): MutableLiveData<PacketBean> {
        return MutableLiveData()
    }

    fun requestPacketList(requestParam: MyVoucherRequestParam) {
        sendRequest(VoucherApi.fetchMyVoucherPackets(requestParam))
            .subscribe(object : ApiObserver<PacketBean>(this) {
                override fun onSuccess(packageBean: PacketBean) {
                    packetLiveData.value = packageBean
                }

                override fun onFailure(packageBean: PacketBean) {
                    packetLiveData.value = packageBean
                }

                override fun onLastCall(
                    isSuccess: Boolean,
                    packageBean: PacketBean?,
                    errorThrowable: Throwable?
                ) {
                    callView(FlagMessageHandler(false))
                }

                override fun onErrors(t: Throwable?) {
                    packetLiveData.value = null
                }
            })
    }
}
