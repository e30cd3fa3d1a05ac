/*
 * Declares callbacks for receiving a cached delivery address container and for removing one cached
 * address by its id.
 */
package com.zalnonex.app.pandah4a.ui.account.address.list.entity

import com.zalnonex.app.pandah4a.ui.order.checkout.address.entity.DeliveryAddressContainerDataBean

/**
 * @Description 用于监听缓存地址数据的变更
 */
interface ICacheAddressListener {
    fun onCacheAddress(cacheAddressContainer: DeliveryAddressContainerDataBean)
    fun removeCacheAddress(deletedAddressId: Long)
}
