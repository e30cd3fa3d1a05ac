/*
 * Holds the splash page's startup state: stateLiveData tells the activity when to begin, while the
 * location repo's launch and language LiveData, fed by updateLocation, decide where it goes next.
 */
package com.zalnonex.app.pandah4a.ui.other.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.address3.LocationViewModel
import app.advert.AppStartupHelper
import app.util3.AppEnvUtil
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.ui.other.entity.ShowSelectLanguageDataBean
import com.ixrotix.panda.android.lib.tool.isNetworkConnected

class LoadingViewModel(stateHandle: SavedStateHandle) : BaseActivityViewModel<BaseViewParams>(stateHandle) {

    /**
     * Only ever set to true; offline it is set synchronously, which LiveData allows only on the
     * main thread.
     */
    val stateLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Created on first use of either repo getter or updateLocation.
     */
    private val repo: LocationViewModel by lazy { LocationViewModel(true) }

    fun loadInitialState() {
        // 如果没有网络，直接展开页面
        if (!isNetworkConnected(AppEnvUtil.getAppContext())) {
            stateLiveData.value = true
            return
        }
        // Online, waits for the VIP domain status refresh; postValue lets that callback arrive on
        // any thread.
        AppStartupHelper.refreshVipDomainStatus { stateLiveData.postValue(true) }
    }

    fun getLaunchLiveData(): MutableLiveData<Boolean> = repo.getLoadFailedLiveData()
    fun getLanguageLiveData(): MutableLiveData<ShowSelectLanguageDataBean> = repo.getLanguageLiveData()
    fun updateLocation(longitude: String, latitude: String) {
        repo.requestCityLocation(longitude, latitude)
    }
}
