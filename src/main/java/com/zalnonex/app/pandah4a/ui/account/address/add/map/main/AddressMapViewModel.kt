/*
 * Holds the map screen's reverse-geocoded address as LiveData and helps build the address list
 * shown under the map. searchAddress asks AddressSearcher for the address at a coordinate and
 * posts each AddressModel it returns. addAddressToList and findSelectedAddress then work on that
 * model's list: a newly entered address goes first and is marked selected, so the selection search
 * finds it.
 */
package com.zalnonex.app.pandah4a.ui.account.address.add.map.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressModel

import com.zalnonex.app.pandah4a.ui.account.address.search.helper.AddressSearcher

class AddressMapViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<AddressMapViewParams>(handle) {
    /**
     * Created on first use, so every caller of getAddressLiveData shares one instance.
     */
    private val addressLiveData = lazy { MutableLiveData<AddressModel>() }

    private val mapServiceProvider by lazy { AddressSearcher() }

    /**
     * 确定选择的地址
     */
    fun findSelectedAddress(data: List<AddressBean>): AddressBean? {
        // Returns the first bean flagged selected, or null when none is or the list is empty.
        var addressSelected: AddressBean? = null
        for (addressBean in data) {
            if (addressBean.isSelected) {
                addressSelected = addressBean
                break
            }
        }
        return addressSelected
    }

    fun getAddressLiveData(): MutableLiveData<AddressModel> = addressLiveData.value

    // 新输入的位置信息，作为首选项显示
    fun addAddressToList(addressBean: AddressBean?): MutableList<AddressBean> {
        // Before any address has been posted, this starts from a new empty list.
        val dataList = getAddressLiveData().value?.addressListBean?.dataList ?: mutableListOf()
        addressBean?.apply {
            isSelected = true
            dataList.add(0, this)
        }
        return dataList
    }

    /**
     * 查询位置信息，查询成功之后发布到布局层
     */
    fun searchAddress(mapLatitude: Double, mapLongitude: Double) {
        // A NaN coordinate means there is no usable position, so no lookup is made.
        if (mapLatitude.isNaN() || mapLongitude.isNaN()) {
            return
        }
        // The searcher takes longitude before latitude.
        mapServiceProvider
            .reverseGeoCoding(mapLongitude, mapLatitude) { address: AddressModel ->
                publishAddress(address)
            }
    }

    /**
     * postValue lets the callback run on any thread, and observers receive the value on the main
     * thread.
     */
    private fun publishAddress(address: AddressModel) = getAddressLiveData().postValue(address)
}
