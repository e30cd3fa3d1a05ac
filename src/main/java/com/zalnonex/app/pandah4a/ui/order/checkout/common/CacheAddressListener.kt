/*
 * Forwards address-cache callbacks to a CacheAddressViewModel: a cached delivery address container
 * goes to cacheAddressContainer and a removal by id goes to removeAddressById, with no state kept
 * here.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import com.zalnonex.app.pandah4a.ui.account.address.list.entity.ICacheAddressListener
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.DeliveryAddressContainerDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.address.CacheAddressViewModel

class CacheAddressListener internal constructor(private val model: CacheAddressViewModel) : ICacheAddressListener {
    override fun onCacheAddress(cacheAddressContainer: DeliveryAddressContainerDataBean) {
        model.cacheAddressContainer(cacheAddressContainer)
    }

    override fun removeCacheAddress(id: Long) {
        model.removeAddressById(id)
    }
}
