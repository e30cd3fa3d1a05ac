/*
 * Keeps per-shop store detail data in memory through one shared instance. Four maps are keyed by
 * shop id: member type, detail cache models, and two paged product lists keyed by an Int. The
 * getters for the three nested maps create and store an empty inner map on first access and return
 * the stored map itself. Callers therefore fill the cache by changing what they get back.
 * removeStore drops one shop from all four maps.
 */
package storecache

import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity.StoreDetailCacheModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.content.paging.entity.StoreProductShowContainerModel
import com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity.EnStoreProductShowContainerModel
import lazyinit.LazyFactory

class StoreDetailCache private constructor() {

    /**
     * Each outer map is created lazily on first access through LazyFactory.
     */
    private val memberTypeMap: HashMap<Long?, String> by LazyFactory.create { newMemberTypeMap() }
    private val enProductShowMap: HashMap<Long, HashMap<Int, MutableList<EnStoreProductShowContainerModel>>> by LazyFactory.create { newEnProductMap() }
    private val productShowMap: HashMap<Long, HashMap<Int, MutableList<StoreProductShowContainerModel>>> by LazyFactory.create { newProductMap() }
    private val detailCacheMap: HashMap<Long?, HashMap<Int?, StoreDetailCacheModel?>?> by LazyFactory.create { newDetailMap() }


    private fun newMemberTypeMap() = hashMapOf<Long?, String>()

    private fun newEnProductMap() = hashMapOf<Long, HashMap<Int, MutableList<EnStoreProductShowContainerModel>>>()

    private fun newProductMap() = hashMapOf<Long, HashMap<Int, MutableList<StoreProductShowContainerModel>>>()

    private fun newDetailMap() = hashMapOf<Long?, HashMap<Int?, StoreDetailCacheModel?>?>()


    /**
     * Removes the shop from every map, so later getters hand out fresh empty maps for it.
     */
    fun removeStore(shopId: Long) {
        detailCacheMap.remove(shopId)
        productShowMap.remove(shopId)
        enProductShowMap.remove(shopId)
        memberTypeMap.remove(shopId)
    }

    /**
     * An unknown shop gives an empty string, not null.
     */
    fun getMemberType(shopId: Long): String {
        return memberTypeMap[shopId] ?: ""
    }

    /**
     * Puts any new empty map into the outer map before returning it, so entries a caller adds stay
     * cached. The same pattern holds for getProductShows and getDetailCache.
     */
    fun getEnProductShows(shopId: Long): HashMap<Int, MutableList<EnStoreProductShowContainerModel>> {
        var map = enProductShowMap[shopId]
        if (null == map) {
            map = hashMapOf()
            enProductShowMap[shopId] = map
        }
        return map
    }

    fun getProductShows(shopId: Long): HashMap<Int, MutableList<StoreProductShowContainerModel>> {
        var map = productShowMap[shopId]
        if (null == map) {
            map = hashMapOf()
            productShowMap[shopId] = map
        }
        return map
    }

    fun getDetailCache(shopId: Long): HashMap<Int?, StoreDetailCacheModel?> {
        var map = detailCacheMap[shopId]
        if (null == map) {
            map = hashMapOf()
            detailCacheMap[shopId] = map
        }
        return map
    }


    fun putMemberType(shopId: Long, memberType: String) {
        memberTypeMap[shopId] = memberType
    }

    companion object {
        /**
         * Created once when the companion is initialised; getInstance always returns this same
         * object.
         */
        private val instance: StoreDetailCache = StoreDetailCache()

        fun getInstance(): StoreDetailCache = instance
    }
}
