/*
 * Room DAO over CART_BAG_CACHE_V2; each row maps to a ShopCartCacheModel, and Room generates the
 * implementation at build time. Nearly every query filters by USER_ID, which keeps each user's
 * cart separate, and the overloads narrow further by shop, product, tag and sku. Methods that
 * return LiveData run their query again and emit whenever the table changes. Methods that return a
 * List or a model run synchronously, so Room rejects them on the main thread unless the database
 * allows it.
 */
package com.zalnonex.app.pandah4a.base.local.db.cart;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CartCache4Room {

    /**
     * On a primary-key or unique conflict, REPLACE deletes the old row and inserts this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ShopCartCacheModel cartCache);

    /**
     * The row is matched by primary key; if no row matches, nothing changes and no exception is
     * thrown.
     */
    @Update
    void update(ShopCartCacheModel cartCache);


    @Query("DELETE FROM CART_BAG_CACHE_V2")
    void deleteAll();

    @Delete
    void deleteItemCart(ShopCartCacheModel cartCache);

    /**
     * Removes one user's rows for every shop.
     */
    @Query("DELETE FROM CART_BAG_CACHE_V2 WHERE USER_ID=:key")
    void delete4Key(long key);

    /**
     * Without a sku, this removes every sku of the given product and tag.
     */
    @Query("DELETE FROM CART_BAG_CACHE_V2 WHERE USER_ID=:key AND SHOP_ID=:shopId AND PRODUCT_ID=:productId AND TAG_ID= :tagId")
    void deleteItems4Key(long key, long shopId, long productId, String tagId);

    @Query("DELETE FROM CART_BAG_CACHE_V2 WHERE USER_ID=:key AND SHOP_ID=:shopId AND PRODUCT_ID=:productId AND TAG_ID= :tagId AND SKU_ID= :skuId")
    void deleteItemCart4Key(long key, long shopId, long productId, String tagId, long skuId);

    @Query("SELECT * FROM CART_BAG_CACHE_V2 where USER_ID=:key")
    List<ShopCartCacheModel> getShopCartCaches4Key(long key);

    @Query("SELECT * FROM CART_BAG_CACHE_V2 where USER_ID=:key AND SHOP_ID=:shopId")
    List<ShopCartCacheModel> getShopCartCaches4Key(long key, long shopId);

    @Query("SELECT * FROM CART_BAG_CACHE_V2 where USER_ID=:key AND SHOP_ID=:shopId AND PRODUCT_ID=:productId")
    List<ShopCartCacheModel> getShopCartCaches4Key(long key, long shopId, long productId);

    @Query("SELECT * FROM CART_BAG_CACHE_V2 where USER_ID=:key AND SHOP_ID=:shopId AND PRODUCT_ID=:productId AND TAG_ID=:tagId")
    List<ShopCartCacheModel> getShopCartCaches4Key(long key, long shopId, long productId, String tagId);

    /**
     * Returns null when no row matches, and a single row even if several match.
     */
    @Query("SELECT * FROM CART_BAG_CACHE_V2 where USER_ID=:key AND SHOP_ID=:shopId AND PRODUCT_ID=:productId AND TAG_ID=:tagId AND SKU_ID=:skuId")
    ShopCartCacheModel getShopCartCache4Key(long key, long shopId, long productId, String tagId, long skuId);


    /**
     * SUM over zero rows yields NULL, so an empty cart emits null, not 0.
     */
    @Query("SELECT SUM(count) FROM CART_BAG_CACHE_V2 where USER_ID=:key")
    LiveData<Integer> getShopCartAllCount4Key(long key);

    @Query("SELECT * FROM CART_BAG_CACHE_V2 where USER_ID=:key")
    LiveData<List<ShopCartCacheModel>> getShopCartAllCaches4Key(long key);


    /**
     * shop_id refers to the SHOP_ID column, since SQLite identifiers ignore case.
     */
    @Query("SELECT SUM(count) FROM CART_BAG_CACHE_V2 where USER_ID=:key and shop_id=:shopId")
    LiveData<Integer> getShopCartCount4Key(long key, long shopId);

    @Query("SELECT SUM(count) FROM CART_BAG_CACHE_V2 where USER_ID=:userId and menu_id=:menuId")
    LiveData<Integer> getMenuShopCartCount4Key(long userId, int menuId);

    @Query("SELECT SUM(count) FROM CART_BAG_CACHE_V2 where USER_ID=:key and shop_id=:shopId and product_id=:productId")
    LiveData<Integer> getShopCartCount4Key(long key, long shopId, long productId);

    /**
     * Not filtered by user, so it returns every user's rows.
     */
    @Query("SELECT * FROM CART_BAG_CACHE_V2")
    List<ShopCartCacheModel> getAllCartCache();

    /**
     * Room binds each list element as its own parameter; the sum covers all the given menus.
     */
    @Query("SELECT SUM(count) FROM CART_BAG_CACHE_V2 where USER_ID=:userId and menu_id in (:menuId)")
    LiveData<Integer> getMenuShopCartCount4Key(long userId, List<Integer> menuId);
}
