/*
 * Room data access for the cart cache table. Rows are matched by shop, product, SKU, tag and add
 * time, and the queries narrow by progressively fewer of these columns. Count queries return
 * LiveData, which Room re-runs whenever the table changes; list queries run once per call.
 */
package app.cart;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.zalnonex.app.pandah4a.base.local.db.cart.ShopCartCacheModel;

import java.util.List;

@Dao
public interface CartBagDao {

    /**
     * Including add time picks out one entry among several that share shop, product, SKU and tag;
     * Room returns null when no row matches.
     */
    @Query("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId and `PRODUCT_ID`=:productId and `SKU_ID`=:skuId and `TAG_ID`=:tagId and `ADD_TIME`=:addTime")
    ShopCartCacheModel getItem(long shopId, long productId, long skuId, String tagId, long addTime);

    /**
     * Same match without add time, so it returns every entry added at different times.
     */
    @Query("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId and `PRODUCT_ID`=:productId and `SKU_ID`=:skuId and `TAG_ID`=:tagId")
    List<ShopCartCacheModel> getCartItems(long shopId, long productId, long skuId, String tagId);

    @Query("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId and `PRODUCT_ID`=:productId")
    List<ShopCartCacheModel> getProductCarts(long shopId, long productId);

    @Query("SELECT * FROM CART_BAG_CACHE_V2")
    List<ShopCartCacheModel> getAllCarts();

    /**
     * Deletes all entries of that SKU and tag whatever their add time, unlike deleteItem.
     */
    @Query("DELETE FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId and `PRODUCT_ID`=:productId and `SKU_ID`=:skuId and `TAG_ID`=:tagId")
    void deleteProduct(long shopId, long productId, long skuId, String tagId);

    @Query("DELETE FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId and `PRODUCT_ID`=:productId and `SKU_ID`=:skuId and `TAG_ID`=:tagId and `ADD_TIME`=:addTime")
    void deleteItem(long shopId, long productId, long skuId, String tagId, long addTime);

    @Query("DELETE FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId")
    void deleteByShopId(long shopId);

    @Query("DELETE FROM CART_BAG_CACHE_V2")
    void deleteAll();

    /**
     * REPLACE means a row that clashes on a key or unique constraint is overwritten rather than
     * raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ShopCartCacheModel model);

    @Update
    void update(ShopCartCacheModel model);

    @Query("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId and `PRODUCT_ID`=:productId and `SKU_ID`=:skuId")
    LiveData<Integer> countSkuLive(long shopId, long productId, long skuId);

    @Query("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId and `MENU_ID`=:menuId")
    LiveData<Integer> countMenuLive(long shopId, int menuId);

    /**
     * Room expands the list into one bound parameter per element.
     */
    @Query("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId and `MENU_ID` in (:menuIdList)")
    LiveData<Integer> countMenusLive(long shopId, List<Integer> menuIdList);

    @Query("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId and `PRODUCT_ID`=:productId")
    LiveData<Integer> countProductLive(long shopId, long productId);

    /**
     * Delete and update match the row by the entity's primary key.
     */
    @Delete
    void delete(ShopCartCacheModel model);

    @Query("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId")
    LiveData<Integer> countShopLive(long shopId);

    @Query("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId")
    LiveData<List<ShopCartCacheModel>> getShopCartLive(long shopId);

    @Query("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=:shopId")
    List<ShopCartCacheModel> getShopCarts(long shopId);
}
