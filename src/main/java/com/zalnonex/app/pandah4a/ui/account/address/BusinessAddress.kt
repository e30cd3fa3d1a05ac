/*
 * Runs a place search through the backend's Google-backed address endpoint and publishes the
 * matches to a LiveData. Results pass through processSearchResult first, which on one distribution
 * channel drops entries whose names match disputedAreaNameList.
 */
package com.zalnonex.app.pandah4a.ui.account.address

import androidx.lifecycle.MutableLiveData

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel
import com.zalnonex.app.pandah4a.base.net.http.Http
import com.zalnonex.app.pandah4a.base.net.observer.AutoLoadingObserver
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressItemBean
import com.zalnonex.app.pandah4a.ui.account.address.select.entity.AddressSearchResultBean
import com.zalnonex.app.pandah4a.ui.account.common.api.IAddressApi
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon
import com.ixrotix.panda.android.lib.tool.ToolList

import io.reactivex.android.schedulers.AndroidSchedulers

object BusinessAddress {

    /**
     * Names that processSearchResult checks against each result's addressName.
     */
    private val disputedAreaNameList = listOf(
        "阿鲁纳恰尔邦", "阿魯納恰爾邦"
    )

    fun requestSearchAddressByGoogle(
        searchWord: String,
        sceneType: Int,
        result: MutableLiveData<MutableList<AddressItemBean>>,
        viewModel: BaseViewModel<*>
    ) {
        // observeOn moves onSuccess to the main thread, where assigning LiveData.value directly is
        // allowed.
        Http.sendRequest(IAddressApi.requestSearchAddressByGoogle(searchWord, sceneType), viewModel)
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : AutoLoadingObserver<AddressSearchResultBean>(viewModel) {
                override fun onSuccess(searchResultBean: AddressSearchResultBean) {
                    // An empty or missing list leaves result unchanged, so observers keep the
                    // previous results instead of receiving an empty list.
                    if (ToolList.isNotEmpty2(searchResultBean.addressList)) {
                        result.value = this@BusinessAddress.processSearchResult(searchResultBean.addressList)
                    }
                }
            })
    }

    private fun processSearchResult(resultList: List<AddressItemBean>): MutableList<AddressItemBean> {
        // Works on a copy, so the response's own list is not modified.
        val list = resultList.toMutableList()
        // VIVO 渠道屏蔽印度争议地点
        if (BusinessCommon.isVIVOChannel()) {
            // An item is removed when its addressName contains any listed name, for
            // example a result named exactly like one of them. The remaining items keep their
            // order.
            list.removeIf { dto ->
                disputedAreaNameList.any { dto.addressName.contains(it) }
            }
        }

        return list
    }
}
