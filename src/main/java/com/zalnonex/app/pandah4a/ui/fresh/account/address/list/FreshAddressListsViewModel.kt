/*
 * Loads the fresh address list from HomeApi and exposes it as LiveData for the list page. The
 * activity subscribes through addressListData and calls loadAddressList on start and after an edit
 * result. Only successful responses update the LiveData; other outcomes are left to
 * LoadingObserver.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.address.list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListBean
import com.zalnonex.app.pandah4a.ui.fresh.account.address.list.entity.FreshAddressListViewParams
import app.api.HomeApi

/**
 * PF 收货地址列表：拉取列表并暴露至页面。
 */
@StabilityInferred(parameters = 0)
class FreshAddressListsViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<FreshAddressListViewParams>(savedStateHandle) {
    /**
     * Created on first access; later calls return the same instance.
     */
    private val addressListDataLazy = lazy { MutableLiveData<FreshAddressListBean>() }

    fun addressListData(): MutableLiveData<FreshAddressListBean> {
        return addressListDataLazy.value
    }

    /**
     * Each call starts a new request, and when requests overlap, whichever succeeds last sets the
     * value.
     */
    fun loadAddressList() {
        api()
            .request(HomeApi.getAddressList())
            .subscribe(object : LoadingObserver<FreshAddressListBean>(this) {
                override fun onSuccess(addressListBean: FreshAddressListBean) {
                    addressListData().setValue(addressListBean)
                }
            })
    }
}
