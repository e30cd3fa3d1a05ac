/*
 * Fetches one product's details for the English product page and publishes them through
 * detailLiveData, sending the current cart count from StoreShopCarManager with the request. On a
 * failed result or a thrown error, the observer asks the view to navigate back, so the page is
 * left instead of staying empty. Nothing here starts the load, so the view has to call
 * loadProductDetail itself.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.english

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zalnonex.app.pandah4a.base.base.IBaseView as BaseView
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver
import com.zalnonex.app.pandah4a.ui.sale.store.cart.StoreShopCarManager
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.ProductDetailsViewParams
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean
import shop.api.ShopApi

class EnProductDetailsViewModel(handle: SavedStateHandle?) : BaseActivityViewModel<ProductDetailsViewParams>(handle) {

    /**
     * Created on first access, so the observing view and the success callback share this one
     * instance.
     */
    val detailLiveData:MutableLiveData<ProductDetailBean> by lazy {
       createLiveData()
    }


    private fun createLiveData(): MutableLiveData<ProductDetailBean> {
        return MutableLiveData()
    }

    fun loadProductDetail(id:Long){
        api().request(ShopApi.loadProductDetail(id, StoreShopCarManager.getInstance().count))
            .subscribe(object :LoadingObserver<ProductDetailBean>(this){
                // The failure and error paths both end in navi.back(), run through callView with
                // the view passed as it.
                override fun onFailure(result: ProductDetailBean) {
                    callView {
                        exitOnFailure(it)
                    }
                }

                override fun onSuccess(productDetailBean: ProductDetailBean) {
                    detailLiveData.value = productDetailBean
                }

                override fun onErrors(error: Throwable) {
                    callView {
                        exitOnError(it)
                    }
                }

                private fun exitOnError(it: BaseView<*>) {
                    it.navi.back()
                }

                private fun exitOnFailure(it: BaseView<*>) {
                    it.navi.back()
                }

            })
    }

}
