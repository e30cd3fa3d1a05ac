/*
 * Claims a union red packet, then reloads the homeFloor channel module, and exposes both results
 * as LiveData for the fragment. The loading box opens when the claim starts. On a logically
 * successful claim it stays up until the follow-up module request finishes. A failed or null claim
 * closes it at once.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.second

import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.sale.home.main.second.entity.SecondFloorViewParams
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionChannelRedDataBean
import com.zalnonex.app.pandah4a.ui.sale.union.entity.UnionReceivedRedRequestParams

import api.MainApi
import app.api2.RedPacketApi

/**
 * @Desc 二层模块
 *
 */
class SecondFloorViewModel : BaseFragmentViewModel<SecondFloorViewParams>() {

    private val defaultLiveData by lazy { MutableLiveData<DefaultDataBean?>() }

    private val channelLiveData by lazy { MutableLiveData<UnionChannelRedDataBean?>() }

    fun receiveUnionRed(requestParams: UnionReceivedRedRequestParams) {
        sendRequest(RedPacketApi.collectUnionRed(requestParams))
            .subscribe(object : ApiObserver<DefaultDataBean>(this) {

                override fun onSuccess(data: DefaultDataBean) {
                    requestHomeFloor()
                }

                override fun onStart() {
                    callView { it.msgBox.showLoading() }
                }

                override fun onLastCall(success: Boolean, bean: DefaultDataBean?, e: Throwable?) {
                    if (bean == null || !bean.isLogicOk) {
                        callView { it.msgBox.hideLoading() }
                    }
                    // Set in every outcome, including null after an error, so observers must
                    // handle a null bean.
                    defaultLiveData.value = bean
                }
            })
    }

    /**
     * Both getters return the lazily created private instances, so the view observes the exact
     * objects this class writes.
     */
    val mDefaultLiveData: MutableLiveData<DefaultDataBean?>
        get() = defaultLiveData

    val mChannelLiveData: MutableLiveData<UnionChannelRedDataBean?>
        get() = channelLiveData

    private fun requestHomeFloor() {
        sendRequest(MainApi.fetchUnionChannelModule("homeFloor")).subscribe(object :
            SimpleObserver<UnionChannelRedDataBean>() {
            override fun onSuccess(channelRedDataBean: UnionChannelRedDataBean) {
                // Only a successful module response updates the channel data; on failure the
                // previous value stays.
                channelLiveData.value = channelRedDataBean
            }

            override fun onLastCall(
                success: Boolean,
                bean: UnionChannelRedDataBean?,
                e: Throwable?
            ) {
                // Closes the loading opened by receiveUnionRed whether or not the module request
                // succeeded.
                callView {
                    it.msgBox.hideLoading()
                }
            }
        })
    }
}
