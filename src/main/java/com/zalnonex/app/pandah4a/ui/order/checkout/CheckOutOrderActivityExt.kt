/*
 * The checkout page's store, locating and map-size steps, as extensions of CheckOutOrderActivity
 * (the page calls them unqualified).
 */
package com.zalnonex.app.pandah4a.ui.order.checkout

import android.location.Location
import androidx.core.util.Consumer
import androidx.lifecycle.ViewModelProvider
import com.ixrotix.panda.android.lib.location.PandaLocation
import com.ixrotix.panda.android.lib.location.listener.collection.ILocationChangeListener
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressListBean
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.account.address.search.result.DefaultMapAddressProvider
import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckOutOrderBean
import kotlin.math.abs

/**
 * The page's store, one per page (activity-scoped view model), filled from the view params on
 * first use.
 */
val CheckOutOrderActivity.mInitStore: CheckOutOrderInitStore
    get() = ViewModelProvider(this)[CheckOutOrderInitStore::class.java].also { it.init(viewParams) }

fun CheckOutOrderActivity.getSelectAddress(): StoreLiveData<DeliveryAddress> = mInitStore.getSelectAddress()

fun CheckOutOrderActivity.getOrderTabChange(): StoreLiveData<Any> = mInitStore.getOrderTabChange()

/**
 * Locates the device once, then posts the address found there as the store's geocode address.
 * isManual (the locate-me button): the map is also centred on the device.
 */
fun CheckOutOrderActivity.startLocation(isManual: Boolean) {
    val location = PandaLocation(this)
    location.startLocate(object : ILocationChangeListener {
        override fun onLocationChanged(location2: Location) {
            location.stopLocate()
            if (isManual) {
                binding.partnerMapView.setCenter(location2.longitude, location2.latitude)
            }
            DefaultMapAddressProvider().search(location2.longitude, location2.latitude, Consumer<AddressListBean?> {
                mInitStore.getGeocodeAddress().value = it?.dataList?.firstOrNull()
            })
        }
    })
}

/**
 * While no delivery address is selected, the map is centred on the located address.
 */
fun CheckOutOrderActivity.setGeocodeAddress(address: AddressBean?) {
    address ?: return
    if (getSelectAddress().value != null) return
    val lng = address.longitude?.toDoubleOrNull() ?: return
    val lat = address.latitude?.toDoubleOrNull() ?: return
    binding.partnerMapView.setCenter(lng, lat)
}

/**
 * The map's height in pixels.
 */
fun CheckOutOrderActivity.setAmapHeight(height: Int) {
    val params = binding.partnerMapView.layoutParams
    params.height = height
    binding.partnerMapView.layoutParams = params
}

/**
 * The top bar fades in as the map scrolls away: transparent over the full map, opaque once the
 * app bar is collapsed.
 */
fun CheckOutOrderActivity.onOffsetChanged(verticalOffset: Int) {
    val range = binding.appbarLayout.totalScrollRange
    binding.topLayout.background?.mutate()?.alpha = if (range == 0) 255 else (255 * abs(verticalOffset) / range).coerceIn(0, 255)
}

/**
 * The bean is shown as the view model renders any loaded bean.
 */
fun CheckOutOrderActivity.onCheckOutBeanUpdated(bean: CheckOutOrderBean?) {
    viewModel.onCheckOutBeanUpdated(bean)
}
