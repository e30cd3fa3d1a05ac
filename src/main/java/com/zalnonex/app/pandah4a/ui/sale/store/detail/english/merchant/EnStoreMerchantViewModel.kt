/*
 * Loads a shop's merchant details and exposes them to observers through merchantInfoLiveData.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.merchant

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver
import com.zalnonex.app.pandah4a.ui.sale.store.detail.english.entity.EnStoreMerchantViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.MerchantInfoDataBean
import shop.api.ShopApi

class EnStoreMerchantViewModel : BaseFragmentViewModel<EnStoreMerchantViewParams>() {

    /**
     * Created on first access, so observers and fetchMerchantInfo share one instance.
     */
    val merchantInfoLiveData by lazy {
        MutableLiveData<MerchantInfoDataBean>()
    }

    fun fetchMerchantInfo(shopId: Long) {
        api().request(ShopApi.loadMerchantInfo(shopId))
            .subscribe(object : ApiObserver<MerchantInfoDataBean>(this@EnStoreMerchantViewModel) {

                // Only a successful response is written; otherwise the LiveData keeps its previous
                // value and observers receive nothing new.
                override fun onSuccess(merchantInfoBean: MerchantInfoDataBean) {
                    merchantInfoLiveData.value = merchantInfoBean
                }
            })
    }
}
