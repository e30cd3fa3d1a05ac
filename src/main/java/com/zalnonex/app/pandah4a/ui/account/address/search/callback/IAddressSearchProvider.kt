/*
 * Defines address lookup by place name or by longitude and latitude. Each lookup delivers an
 * AddressListBean asynchronously through its callback.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.callback

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressListBean

interface IAddressSearchProvider {

    fun search(addressName: String, callback: Consumer<AddressListBean?>)

    fun search(longitude: Double, latitude: Double, callback: Consumer<AddressListBean?>)
}
