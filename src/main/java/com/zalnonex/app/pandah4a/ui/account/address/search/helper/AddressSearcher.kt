/*
 * Wraps an address provider so callers get results as AddressModel. Each geocoding call forwards
 * to the provider and wraps the returned AddressListBean, possibly null, in a new AddressModel.
 */
package com.zalnonex.app.pandah4a.ui.account.address.search.helper

import androidx.core.util.Consumer
import com.zalnonex.app.pandah4a.ui.account.address.add.map.main.entity.bean.AddressModel
import com.zalnonex.app.pandah4a.ui.account.address.search.callback.IAddressSearchProvider
import com.zalnonex.app.pandah4a.ui.account.address.search.result.DefaultMapAddressProvider

class AddressSearcher {

    private var addressSearchProvider: IAddressSearchProvider? = null

    init {
        // Each searcher owns its own provider, so the provider's latest-request check only
        // compares calls made through the same searcher.
        addressSearchProvider = DefaultMapAddressProvider()
    }

    fun reverseGeoCoding(lng: Double, lat: Double, consumer: Consumer<AddressModel>) {
        addressSearchProvider?.search(lng, lat) {
            consumer.accept(AddressModel().apply { addressListBean = it })
        }
    }

    fun forwardGeocoding(addressName: String, consumer: Consumer<AddressModel>) {
        addressSearchProvider?.search(addressName) {
            consumer.accept(AddressModel().apply { addressListBean = it })
        }
    }
}
