package com.zalnonex.app.pandah4a.ui.order.checkout

import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressBean

/**
 * The user's state that the checkout page keeps for the app while it runs: the address found at
 * the device's location. (com.zalnonex.app.pandah4a.service.UserService, the user API client, is
 * not in the build.)
 */
object UserService {

    @Volatile
    private var geocodeAddress: AddressBean? = null

    @JvmStatic
    fun setGeocodeAddress(address: AddressBean?) {
        geocodeAddress = address
    }
}
