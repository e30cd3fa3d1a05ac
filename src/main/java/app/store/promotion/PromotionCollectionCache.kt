/*
 * Keeps an in-memory map from shop id to its promotion collection date bean, created through
 * LazyFactory. Saving null removes that shop's entry, and a lookup with a null or unknown shop id
 * returns null.
 */
package app.store.promotion

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean

import lazyinit.LazyFactory

/**
 * 店铺优惠券收藏缓存
 */
object PromotionCollectionCache {

    private val lazy = LazyFactory.create { createCollectionMap() }

    private fun createCollectionMap() = hashMapOf<Long, StorePromotionCollectionDateBean>()

    /**
     * Every read and write goes through lazy.value; nothing else holds the map, and its contents
     * exist only in memory.
     */
    private val collectionMap get() = lazy.value

    /**
     * The cache itself, for callers that reach it as PromotionCollectionCache.instance.
     */
    @JvmStatic
    val instance: PromotionCollectionCache
        get() = this

    /**
     * 保存优惠券状态
     */
    @JvmStatic
    fun saveCollectionDate(shopId: Long, storePromotionCollectionDateBean: StorePromotionCollectionDateBean?) {
        // Behaves exactly like putCollectionDate, including removal when the bean is null.
        putCollectionDate(shopId, storePromotionCollectionDateBean)
    }

    /**
     * 移除优惠券收藏
     */
    @JvmStatic
    fun removeCollectionDate(shopId: Long) {
        collectionMap.remove(shopId)
    }

    /**
     * 缓存优惠券收藏数据
     */
    @JvmStatic
    fun putCollectionDate(shopId: Long, storePromotionCollectionDateBean: StorePromotionCollectionDateBean?) {
        if (storePromotionCollectionDateBean == null) {
            collectionMap.remove(shopId)
        } else {
            collectionMap[shopId] = storePromotionCollectionDateBean
        }
    }

    /**
     * 优惠券收藏数据
     */
    fun getCollectionDate(shopId: Long?): StorePromotionCollectionDateBean? = collectionMap[shopId]
}
