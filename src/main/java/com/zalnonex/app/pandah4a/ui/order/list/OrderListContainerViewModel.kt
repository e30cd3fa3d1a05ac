/*
 * Loads two values for the order list container: the delivery feedback popup bean and the simple
 * list of bought stores. Both loads return early for guests. The store load also needs a Chinese
 * app locale or a Chinese region. Results reach observers only through the exposed
 * MutableLiveData.
 */
package com.zalnonex.app.pandah4a.ui.order.list

import androidx.lifecycle.MutableLiveData
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseFragmentViewModel
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.DeliveryFeedbackPopupBean
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderBoughtSimpleStoreBean
import com.zalnonex.app.pandah4a.ui.order.list.entity.bean.OrderBoughtSimpleStoreContainerDataBean
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListContainerViewParams
import app.flags.LanguageManager
import app.flags.LoginManager
import lazyinit.LazyFactory
import location.LocationCache
import app.order.api.OrderApi

class OrderListContainerViewModel : BaseFragmentViewModel<OrderListContainerViewParams>() {

    /**
     * Created on first access; boughtStoreList2 returns this same instance, so a write through
     * either name reaches the same observers.
     */
    private val boughtStoreList by LazyFactory.lazyNonThreadSafetyNone {
        MutableLiveData<List<OrderBoughtSimpleStoreBean>>()
    }
    private val deliveryFeedbackPopup = MutableLiveData<DeliveryFeedbackPopupBean>()

    val boughtStoreList2: MutableLiveData<List<OrderBoughtSimpleStoreBean>>
        get() = boughtStoreList

    fun getDeliveryFeedbackPopup() = deliveryFeedbackPopup

    /**
     * Fetch delivery feedback popup data.
     */
    fun loadDeliveryFeedbackPopup() {
        // A guest sends no request, and the popup LiveData keeps whatever value it had.
        if (!LoginManager.getInstance().isLoggedIn) {
            return
        }
        // Only onSuccess is overridden, so a failed request sets no popup value here.
        api().dispatch(OrderApi.fetchDeliveryFeedbackPopup())
            .subscribe(object : SimpleObserver<DeliveryFeedbackPopupBean>() {
                override fun onSuccess(bean: DeliveryFeedbackPopupBean) {
                    deliveryFeedbackPopup.value = bean
                }
            })
    }

    /**
     * Fetch simple bought-store list.
     * Only loads when user is logged in and the Chinese locale or region applies.
     */
    fun loadBoughtStores() {
        if (!LoginManager.getInstance().isLoggedIn) {
            return
        }
        // Either condition is enough; for example, a user in the Chinese region with a non-Chinese
        // app locale still loads the list.
        val isChinese = LanguageManager.getInstance().isAppLocaleChinese || LocationCache.isChineseRegion()
        if (!isChinese) {
            return
        }
        sendRequest(OrderApi.fetchBoughtSimpleShopList())
            .subscribe(object : SimpleObserver<OrderBoughtSimpleStoreContainerDataBean>() {
                override fun onLastCall(
                    isFinished: Boolean,
                    bean: OrderBoughtSimpleStoreContainerDataBean?,
                    error: Throwable?,
                ) {
                    // bean and error are both nullable here, so a failed request or a response
                    // without a list posts null, and observers must treat that as empty.
                    boughtStoreList2.value = bean?.shopSimpleVOList
                }
            })
    }
}
