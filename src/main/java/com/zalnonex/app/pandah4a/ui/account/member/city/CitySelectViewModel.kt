/*
 * Loads the member city list for the city picker. Each loadCityList call sends a fresh UserApi
 * request through sendRequest and returns a new LiveData. That LiveData receives the response's
 * result field when the request succeeds.
 */
package com.zalnonex.app.pandah4a.ui.account.member.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api2.UserApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.CitySelectViewParams
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.MemberCityListBean
import com.zalnonex.app.pandah4a.ui.account.member.city.entity.MemberCityResultBean

class CitySelectViewModel constructor(savedStateHandle: SavedStateHandle) :
    BaseActivityViewModel<CitySelectViewParams>(savedStateHandle) {

    fun loadCityList(): LiveData<MemberCityListBean> {
        val mutableLiveData = MutableLiveData<MemberCityListBean>()
        sendRequest(UserApi.getMemberCityList())
            .subscribe(object : LoadingObserver<MemberCityResultBean>(this) {
                override fun onSuccess(memberCityResultBean: MemberCityResultBean) {
                    // postValue hands the value to observers on the main thread, whatever thread
                    // the callback runs on. Only this success path posts a value here.
                    mutableLiveData.postValue(memberCityResultBean.result)
                }
            })
        return mutableLiveData
    }
}
