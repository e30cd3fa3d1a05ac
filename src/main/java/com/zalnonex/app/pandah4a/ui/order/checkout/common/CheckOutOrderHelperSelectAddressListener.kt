/*
 * Adds and removes cached delivery addresses by forwarding them to a CacheAddressViewModel. The
 * internal constructor means only code in this module can create it.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.common

import com.zalnonex.app.pandah4a.ui.account.address.list.entity.ICacheAddressListener
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.DeliveryAddressContainerDataBean
import com.zalnonex.app.pandah4a.ui.order.checkout.binder.address.CacheAddressViewModel

class CheckOutOrderHelperSelectAddressListener internal constructor(
    private val addressViewModel: CacheAddressViewModel
) : ICacheAddressListener {
    override fun onCacheAddress(cacheAddressContainer: DeliveryAddressContainerDataBean) {
        addressViewModel.cacheAddressContainer(cacheAddressContainer)
    }

    /**
     * The deleted address id is passed through unchanged, and the view model decides what to do
     * with it.
     */
    override fun removeCacheAddress(deletedAddressId: Long) {
        addressViewModel.removeAddressById(deletedAddressId)
    }
}
