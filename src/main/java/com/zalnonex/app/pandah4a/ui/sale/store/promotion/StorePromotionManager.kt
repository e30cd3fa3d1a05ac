/*
 * Keeps an in-memory, process-wide cache of promotion collection data keyed by shop id. Writers
 * store a bean or pass null to drop it, and readers look it up later by shop id.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.promotion

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StorePromotionCollectionDateBean

object StorePromotionManager {

    private val discountInfoMap: HashMap<Long, StorePromotionCollectionDateBean> by lazy {
        HashMap()
    }

    fun getPromotionCollectionBean(shopId: Long?): StorePromotionCollectionDateBean? {
        // Keys are non-null Long values, so a null shopId never matches and returns null.
        return discountInfoMap[shopId]
    }

    @JvmStatic
    fun builderDiscountInfoData(shopId: Long, collectionBean: StorePromotionCollectionDateBean?) {
        resetDiscountInfoData(shopId, collectionBean)
    }

    /**
     * 重置优惠券数据
     */
    @JvmStatic
    fun resetDiscountInfoData(shopId: Long, collectionBean: StorePromotionCollectionDateBean?) {
        // A null bean removes the entry rather than storing null.
        if (collectionBean == null) {
            discountInfoMap.remove(shopId)
        } else {
            discountInfoMap[shopId] = collectionBean
        }
    }

    @JvmStatic
    fun clearData(shopId: Long) {
        discountInfoMap.remove(shopId)
    }
}
