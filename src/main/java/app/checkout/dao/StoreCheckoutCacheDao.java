/*
 * Declares the Room queries over the STORE_CHECKOUT_CACHE table, each filtered by shop_id: one
 * observable row, two single-column reads, a nullable whole-row lookup and an insert that replaces
 * a conflicting row instead of failing.
 */
package app.checkout.dao;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zalnonex.app.pandah4a.base.local.db.store.StoreCheckoutCacheModel;

@Dao
public interface StoreCheckoutCacheDao {

    @Query("SELECT * FROM STORE_CHECKOUT_CACHE WHERE shop_id = :shopId")
    LiveData<StoreCheckoutCacheModel> observeByShopId(long shopId);

    /**
     * A primitive return cannot be null, so the implementation returns 0 when no row matches the
     * shop.
     */
    @Query("SELECT tableware FROM STORE_CHECKOUT_CACHE WHERE shop_id = :shopId")
    int getTablewareByShopId(long shopId);

    @Query("SELECT remark FROM STORE_CHECKOUT_CACHE WHERE shop_id = :shopId")
    String getRemarkByShopId(long shopId);

    @Nullable
    @Query("SELECT * FROM STORE_CHECKOUT_CACHE WHERE shop_id = :shopId")
    StoreCheckoutCacheModel findByShopId(long shopId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StoreCheckoutCacheModel model);
}
