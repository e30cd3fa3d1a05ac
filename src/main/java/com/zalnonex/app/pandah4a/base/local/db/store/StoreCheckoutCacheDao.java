/*
 * Room DAO for per-shop checkout cache rows in STORE_CHECKOUT_CACHE. It offers an upsert, a
 * one-off read or a LiveData read of the whole row, and single-column reads of tableware and
 * remark.
 */
package com.zalnonex.app.pandah4a.base.local.db.store;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface StoreCheckoutCacheDao {

    /**
     * REPLACE lets this one method both create a row and overwrite an existing one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateCacheInfo(StoreCheckoutCacheModel storeCheckoutCacheModel);

    @Query("SELECT * FROM STORE_CHECKOUT_CACHE WHERE shop_id = :shopId")
    StoreCheckoutCacheModel queryCacheInfoModel(long shopId);

    @Query("SELECT * FROM STORE_CHECKOUT_CACHE WHERE shop_id = :shopId")
    LiveData<StoreCheckoutCacheModel> queryCacheInfoModelLive(long shopId);

    /**
     * Yields 0 when the shop has no row.
     */
    @Query("SELECT tableware FROM STORE_CHECKOUT_CACHE WHERE shop_id = :shopId")
    int queryTableware(long shopId);

    @Query("SELECT remark FROM STORE_CHECKOUT_CACHE WHERE shop_id = :shopId")
    String queryRemark(long shopId);
}
