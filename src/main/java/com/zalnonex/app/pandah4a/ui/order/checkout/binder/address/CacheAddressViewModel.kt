/*
 * Keeps one delivery address container in a ViewModel and edits its lists in place. Callers cache
 * a container first. After that, addAddress and removeAddressById change its deliverable and
 * undeliverable lists, and clear empties both lists before dropping the reference. Until a
 * container is cached, every edit does nothing.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.binder.address

import androidx.lifecycle.ViewModel
import com.zalnonex.app.pandah4a.ui.account.address.delivery.entity.DeliveryAddress
import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.DeliveryAddressContainerDataBean
import com.ixrotix.panda.android.lib.tool.CollectionUtils

/**
 * 缓存地址列表信息
 *
 */
class CacheAddressViewModel : ViewModel() {

    private var deliveryAddressContainer: DeliveryAddressContainerDataBean? = null

    fun cacheAddressContainer(deliveryAddressContainer: DeliveryAddressContainerDataBean) {
        this.deliveryAddressContainer = deliveryAddressContainer
    }

    fun clear() {
        // The lists are emptied, not just dropped, so anything else holding the same container
        // also sees them empty.
        deliveryAddressContainer?.deliverableAddressList?.let {
            CollectionUtils.clear(it)
        }
        deliveryAddressContainer?.undeliverableAddressList?.let {
            CollectionUtils.clear(it)
        }
        deliveryAddressContainer = null
    }

    fun getCachedAddressContainer(): DeliveryAddressContainerDataBean? {
        return deliveryAddressContainer
    }

    /**
     * With nothing cached, the result is whether addressCount is exactly 1. Once a container is
     * cached, the count is ignored and any entry in either list gives true.
     */
    fun hasAnyAddress(addressCount: Int): Boolean {
        val addressMap =
            deliveryAddressContainer ?: return addressCount == 1
        return CollectionUtils.isNotEmpty(addressMap.deliverableAddressList) || CollectionUtils.isNotEmpty(
            addressMap.undeliverableAddressList
        )
    }


    fun addAddress(address: DeliveryAddress?) {
        address?.let {
            // Removing first keeps an id from appearing twice, or in both lists, when an edited
            // address moves in or out of range.
            removeAddressById(it.addressId)
            // An inRange of 1 puts the address at the front of the deliverable list. Any other
            // value puts it at the front of the undeliverable list.
            if (it.inRange == 1) {
                deliveryAddressContainer?.deliverableAddressList?.add(0, it)
            } else {
                deliveryAddressContainer?.undeliverableAddressList?.add(0, address)
            }
        }
    }

    /**
     * 从可配送和不可配送列表中移除该地址，返回是否仍有缓存的地址
     */
    fun removeAddressById(addressId: Long): Boolean {
        deliveryAddressContainer?.deliverableAddressList?.removeIf {
            it.addressId == addressId
        }
        deliveryAddressContainer?.undeliverableAddressList?.removeIf {
            it.addressId == addressId
        }
        val deliverableList = deliveryAddressContainer?.deliverableAddressList
        val undeliverableList = deliveryAddressContainer?.undeliverableAddressList
        // True when at least one of the two lists still holds an entry.
        return !(CollectionUtils.isEmpty(deliverableList) && CollectionUtils.isEmpty(undeliverableList))
    }


}
