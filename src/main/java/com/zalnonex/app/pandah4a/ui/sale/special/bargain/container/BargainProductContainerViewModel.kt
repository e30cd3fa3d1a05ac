/*
 * Loads the two data sets for the bargain product container screen and publishes them through
 * LiveData. Request fields come from the base class's viewParams, plus the current city for
 * brands. Results are delivered with postValue, so the callbacks need not run on the main thread.
 * Page info is always posted, even when it is null, while the brand zone list is posted only when
 * it succeeds and has brands.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import api.MainApi
import app.qualalix.AppPreferences
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductContainerViewParams
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductPageInfoBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BargainProductPageRequestParams
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneListDataBean
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity.BrandZoneListRequestParams
import com.ixrotix.panda.android.lib.tool.CollectionUtils

class BargainProductContainerViewModel(savedStateHandle: SavedStateHandle?) :
    BaseActivityViewModel<BargainProductContainerViewParams>(savedStateHandle) {

    /**
     * Created lazily on first access; it holds whatever bean the last page info request produced.
     */
    val pageInfoLiveData: MutableLiveData<BargainProductPageInfoBean> by lazy {
        MutableLiveData<BargainProductPageInfoBean>()
    }

    val brandZoneLiveData: MutableLiveData<BrandZoneListDataBean> by lazy {
        MutableLiveData<BrandZoneListDataBean>()
    }

    fun requestPageInfo() {
        val params = BargainProductPageRequestParams()
        params.specialSn = viewParams.specialSn
        params.themeSn = viewParams.themeSn
        // A product id or theme time id of 0 counts as unset: for example, productId 0L leaves
        // params.productId at its default, so it is not applied to the request.
        if (viewParams.productId != 0L) {
            params.productId = viewParams.productId
        }
        if (viewParams.themeTimeId != 0L) {
            params.themeTimeId = viewParams.themeTimeId
        }
        sendRequest(MainApi.fetchBargainProductPage(params))
            .subscribe(object : ApiObserver<BargainProductPageInfoBean>(this) {
                // The bean is posted whether or not success is true, so observers of
                // pageInfoLiveData must accept a null value.
                override fun onLastCall(
                    success: Boolean,
                    bean: BargainProductPageInfoBean?,
                    throwable: Throwable?
                ) {
                    pageInfoLiveData.postValue(bean)
                }
            })
    }

    fun requestBrandZoneList() {
        val params = BrandZoneListRequestParams()
        params.specialSn = viewParams.specialSn
        // The city is read when the request is built, so a later change of city needs a new call.
        params.city = AppPreferences.getInstance().getCurrentCity()
        sendRequest(MainApi.fetchBrandZoneList(params))
            .subscribe(object : ApiObserver<BrandZoneListDataBean>(this) {
                override fun onSuccess(brandZoneListDataBean: BrandZoneListDataBean) {
                    // A null or empty brands list posts nothing, so brandZoneLiveData keeps its
                    // previous value and observers are not called.
                    if (CollectionUtils.isNotEmpty(brandZoneListDataBean.brands)) {
                        brandZoneLiveData.postValue(brandZoneListDataBean)
                    }
                }
            })
    }
}
