package com.zalnonex.app.pandah4a.ui.order.checkout

import androidx.lifecycle.ViewModel
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.common.OrderCheckoutHelper
import com.zalnonex.app.pandah4a.ui.order.create.entity.param.CreateOrderViewParams

/**
 * The checkout page's shared state and events, kept for the life of the page (activity-scoped
 * view model). The scene, shop and source are read from the page's view params once ([init]).
 */
class CheckOutOrderInitStore : ViewModel() {

    private val sceneType = SceneTypeLiveData()
    private val geocodeAddress = StoreLiveData<AddressBean>()
    private val selectAddress = StoreLiveData<DeliveryAddress>()
    private val orderTabChange = StoreLiveData<Any>()
    private val orderSelectedCalsaTec = StoreLiveData<Any>()
    private val orderSelectedDelivery = StoreLiveData<Int>()
    private val addressRefreshStatus = StoreLiveData<AddressRefreshStatus>()
    private val orderChange = StoreLiveData<Any>()

    private var initialized = false
    private var shopCode = 0L
    private var srcFrom: String? = null

    /**
     * Only the first call reads the params; a null params leaves the defaults.
     */
    fun init(params: CreateOrderViewParams?) {
        if (initialized || params == null) return
        initialized = true
        shopCode = params.checkOutOrderBean?.shop?.shopId ?: 0L
        srcFrom = params.orderType
        sceneType.memberScene = params.isDefaultSelectMemberOrderCombined
        sceneType.value = OrderCheckoutHelper.getOptDeliveryId(params.checkOutOrderBean)
    }

    fun getSceneType(): SceneTypeLiveData = sceneType

    /** The address found for the device's location. */
    fun getGeocodeAddress(): StoreLiveData<AddressBean> = geocodeAddress

    /** The delivery address the order goes to. */
    fun getSelectAddress(): StoreLiveData<DeliveryAddress> = selectAddress

    /** Shows the toolbar's delivery / take-self tabs. */
    fun getOrderTabChange(): StoreLiveData<Any> = orderTabChange

    fun getOrderSelectedCalsaTec(): StoreLiveData<Any> = orderSelectedCalsaTec

    fun getOrderSelectedDelivery(): StoreLiveData<Int> = orderSelectedDelivery

    fun getAddressRefreshStatus(): StoreLiveData<AddressRefreshStatus> = addressRefreshStatus

    /** Fired after a change of the order's price or payment data. */
    fun getOrderChange(): StoreLiveData<Any> = orderChange

    fun getShopCode(): Long = shopCode

    /** The order type the page was opened for (view params orderType). */
    fun getSrcFrom(): String? = srcFrom
}
