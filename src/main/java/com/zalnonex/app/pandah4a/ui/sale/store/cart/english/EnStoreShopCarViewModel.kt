/*
 * Holds whether the cart dialog should show allergen information for one shop, loaded by a single
 * request keyed on the shop id from the view params.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.cart.english

import androidx.lifecycle.MutableLiveData
import app.order.api.OrderApi
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.AllergenShowDataBean
import com.zalnonex.app.pandah4a.ui.sale.store.cart.english.entity.EnStoreShopCarViewParams

class EnStoreShopCarViewModel : BaseFragmentViewModel<EnStoreShopCarViewParams>() {

    /**
     * Starts as false, so the allergen entry stays hidden until a request succeeds with a true
     * flag.
     */
    val allergenShowLiveData by lazy { MutableLiveData(false) }

    fun loadAllergenShow() {
        sendRequest(OrderApi.fetchAllergenShow(viewParams.getShopId()))
            .subscribe(object : SimpleObserver<AllergenShowDataBean>() {
                // Failure and error both reset the flag to false, so any unsuccessful request
                // hides the allergen entry.
                override fun onFailure(bean: AllergenShowDataBean) {
                    allergenShowLiveData.value = false
                }

                override fun onSuccess(bean: AllergenShowDataBean) {
                    allergenShowLiveData.value = bean.isShowAllergen
                }

                override fun onErrors(e: Throwable?) {
                    allergenShowLiveData.value = false
                }
            })
    }
}
