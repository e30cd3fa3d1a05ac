/*
 * Fetches coupon counts through the shared API client and publishes them on a LiveData that the
 * container activity observes to relabel its tabs.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.api.CouponApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.CouponCountBean
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.valid.container.entity.ValidCouponContainerViewParams

class ValidCouponContainerViewModel(handle: SavedStateHandle?) :
    BaseActivityViewModel<ValidCouponContainerViewParams>(handle) {

    /**
     * postValue lets the success callback deliver from any thread, and observers receive only the
     * latest value.
     */
    val couponCountLiveData by lazy { MutableLiveData<CouponCountBean>() }

    fun loadCouponCount() {
        api().request<CouponCountBean>(CouponApi.getCouponCount())
            .subscribe(object : ApiObserver<CouponCountBean>(this) {
                override fun onSuccess(t: CouponCountBean) {
                    couponCountLiveData.postValue(t)
                }

                // A failed request posts nothing, so the tab titles keep their previous text.
                override fun onFailure(t: CouponCountBean) {
                }
            })
    }
}
