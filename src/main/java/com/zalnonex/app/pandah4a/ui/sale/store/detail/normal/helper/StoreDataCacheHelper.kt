/*
 * Keeps in-memory caches per shop id for detail models and for paged product lists, each as an
 * inner map keyed by an Int. Callers fetch or lazily create a shop's inner map and write into it
 * directly, and clearShopCache drops both of that shop's maps together.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.helper

import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreDetailCacheModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.StoreProductShowContainerModel

class StoreDataCacheHelper
{
    companion object
    {
        // The shared instance that callers use; because the constructor is public, any other
        // instance would hold separate caches.
        val INSTANCE = StoreDataCacheHelper()
    }

    // The inner maps are returned by reference, so callers' puts land straight in this cache.
    private val shopCache by lazy { HashMap<Long, HashMap<Int, StoreDetailCacheModel>>() }

    private val pagingProductCache by lazy { HashMap<Long, HashMap<Int, List<StoreProductShowContainerModel>>>() }

    // Repeated calls for the same shopId return the same map until clearShopCache removes it.
    fun getOrCreateShopCache( shopId: Long ): HashMap<Int, StoreDetailCacheModel>
    {
        var cacheMap = shopCache[ shopId ]
        if ( cacheMap == null )
        {
            cacheMap = HashMap()
            shopCache[ shopId ] = cacheMap
        }
        return cacheMap
    }

    fun getOrCreatePagingProductCache( shopId: Long ): HashMap<Int, List<StoreProductShowContainerModel>>
    {
        var cacheMap = pagingProductCache[ shopId ]
        if ( cacheMap == null )
        {
            cacheMap = HashMap()
            pagingProductCache[ shopId ] = cacheMap
        }
        return cacheMap
    }


    // Removes both caches at once so detail and paging data never outlive each other; the next get
    // call starts empty maps.
    fun clearShopCache( shopId: Long )
    {
        shopCache.remove( shopId )
        pagingProductCache.remove( shopId )
    }
}
