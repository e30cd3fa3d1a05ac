/*
 * Singleton wrapper around the cart DAO that turns database failures into logged errors and
 * neutral results. Each public method fetches the DAO afresh from the app database and returns
 * early with an empty value if it is null. Except for clearAll, each one also logs any exception
 * under a tag instead of throwing. saveItem is the only insert or update path: it looks up an
 * entry by its five key fields, fills it, and then updates it if found or inserts a new row
 * otherwise. All methods synchronize on the one instance, so saveItem's lookup and write cannot
 * interleave with other calls through this manager.
 */
package app.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.qualalix.AppPreferences;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase;
import com.zalnonex.app.pandah4a.base.local.db.cart.ShopCartCacheModel;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;

import java.util.Collections;
import java.util.List;

public class CartCacheManager {
    /**
     * Copies every key and payload field onto the model and stamps the current user id and a fixed
     * version name. Add time is not touched, so an existing row keeps the add time it already has.
     */
    private void fillModel(@NonNull ShopCartCacheModel model, long shopId, long spuId,
                           long skuId, long menuId, @NonNull String selectTag, @NonNull String json) {
        model.setProductId(spuId);
        model.setShopId(shopId);
        model.setSkuId(skuId);
        model.setTagId(selectTag);
        model.setCartJson(json);
        model.setMenuId(menuId);
        model.setUserId(String.valueOf(AppPreferences.getInstance().getUserId()));
        model.setVersionName("8.90.55");
    }

    /**
     * Delegates to the holder class, whose static field is created when that class first loads.
     */
    public static synchronized CartCacheManager getInstance() {
        return CartCacheManager.SingletonHolder.getInstance();
    }

    /**
     * Returns false both when the DAO is unavailable and when the insert throws, so callers cannot
     * tell the two apart.
     */
    private synchronized boolean insertModel(@NonNull ShopCartCacheModel model) {
        CartBagDao shopCartDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (shopCartDao == null) {
            return false;
        }
        try {
            shopCartDao.insert(model);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-insert", e);
            return false;
        }
        return true;
    }

    /**
     * Returns null for a missing DAO, for no matching row, or for a failed query, and all three
     * look the same to the caller.
     */
    @Nullable
    private synchronized ShopCartCacheModel queryItem(long shopId, long spuId, long skuId,
                                                      @NonNull String selectTag, long addTime) {
        CartBagDao shopCartDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (shopCartDao == null) {
            return null;
        }
        ShopCartCacheModel model = null;
        try {
            model = shopCartDao.getItem(shopId, spuId, skuId, selectTag, addTime);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-query", e);
        }
        return model;
    }

    /**
     * Update counterpart of insertModel, with the same false-on-failure contract.
     */
    private synchronized boolean updateModel(@NonNull ShopCartCacheModel model) {
       CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return false;
        }
        try {
            cartBagDao.update(model);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-update", e);
            return false;
        }
        return true;
    }

    /**
     * Removes every cached row across all shops. An exception from deleteAll is not caught here
     * and reaches the caller.
     */
    public synchronized void clearAll() {
       CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return;
        }
        cartBagDao.deleteAll();
    }

    /**
     * Removes every entry for the SKU and tag regardless of add time; deleteItem removes a single
     * entry.
     */
    public synchronized void deleteProduct(long shopId, long spuId, long skuId, @NonNull String selectTag) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return;
        }
        try {
            cartBagDao.deleteProduct(shopId, spuId, skuId, selectTag);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-deleteItemCart", e);
        }
    }

    /**
     * Narrows deleteProduct to the one entry with this add time.
     */
    public synchronized void deleteItem(long shopId, long spuId, long skuId, @NonNull String selectTag, long addTime) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return;
        }
        try {
            cartBagDao.deleteItem(shopId, spuId, skuId, selectTag, addTime);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-deleteItemCart", e);
        }
    }

    /**
     * Deletes by the model's primary key, so the model must carry the key of a stored row.
     */
    public synchronized void removeItem(@NonNull ShopCartCacheModel cartModel) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return;
        }
        try {
            cartBagDao.delete(cartModel);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-deleteItemCart", e);
        }
    }

    public synchronized void deleteShop(long shopId) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return;
        }
        try {
            cartBagDao.deleteByShopId(shopId);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-deleteItemCarts", e);
        }
    }

    /**
     * An empty immutable list stands for both no rows and a failure, so callers must not add to
     * the result.
     */
    @NonNull
    public synchronized List<ShopCartCacheModel> getAllCarts() {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return Collections.emptyList();
        }
        try {
            return cartBagDao.getAllCarts();
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getAllCartValue", e);
        }
        return Collections.emptyList();
    }

    /**
     * The fallback MutableLiveData holds no value and never gets one, so its observers are simply
     * never called. The Room LiveData instead emits the count and emits again whenever the table
     * changes.
     */
    @NonNull
    public synchronized LiveData<Integer> countShopLive(long shopId) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return new MutableLiveData<>();
        }
        try {
            return cartBagDao.countShopLive(shopId);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getAllShopCartCount", e);
        }
        return new MutableLiveData<>();
    }
    /**
     * Same empty-LiveData fallback as countShopLive; on success the list is delivered again on
     * each table change.
     */
    @NonNull
    public synchronized LiveData<List<ShopCartCacheModel>> getShopCartLive(long shopId) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return new MutableLiveData<>();
        }
        try {
            return cartBagDao.getShopCartLive(shopId);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getAllShopCartValue", e);
        }
        return new MutableLiveData<>();
    }

    /**
     * Counts rows, not quantities: each cart entry counts once, whatever its JSON holds.
     */
    @NonNull
    public synchronized LiveData<Integer> countMenuLive(long shopId, int menuId) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return new MutableLiveData<>();
        }
        try {
            return cartBagDao.countMenuLive(shopId, menuId);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getCartMenuNum", e);
        }
        return new MutableLiveData<>();
    }

    /**
     * Counts the rows whose menu id is any of menuIds, in one observable query.
     */
    @NonNull
    public synchronized LiveData<Integer> countMenusLive(long shopId, List<Integer> menuIds) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return new MutableLiveData<>();
        }
        try {
            return cartBagDao.countMenusLive(shopId, menuIds);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getCartMenuNum", e);
        }
        return new MutableLiveData<>();
    }


    /**
     * Counts the entries of one product across all its SKUs, tags and add times.
     */
    @NonNull
    public synchronized LiveData<Integer> countProductLive(long shopId, long productId) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return new MutableLiveData<>();
        }
        try {
            return cartBagDao.countProductLive(shopId, productId);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getCartProductNum", e);
        }
        return new MutableLiveData<>();
    }

    /**
     * Counts across every tag and add time for that SKU.
     */
    @NonNull
    public synchronized LiveData<Integer> countSkuLive(long shopId, long spuId, long skuId) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return new MutableLiveData<>();
        }
        try {
            return cartBagDao.countSkuLive(shopId, spuId, skuId);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getCartProductNum", e);
        }
        return new MutableLiveData<>();
    }


    /**
     * Returns the stored cart JSON of the single entry matched by all five key fields, or null
     * when queryItem finds none or fails.
     */
    @Nullable
    public synchronized String getItemTag(long shopId, long spuId, long skuId, @NonNull String selectTag, long addTime) {
        ShopCartCacheModel model = queryItem(shopId, spuId, skuId, selectTag, addTime);
        if (model == null) {
            return null;
        }
        return model.getCartJson();
    }

    /**
     * Plain-list counterpart of getShopCartLive, queried once.
     */
    @NonNull
    public synchronized List<ShopCartCacheModel> getShopCarts(long shopId) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return Collections.emptyList();
        }
        try {
            return cartBagDao.getShopCarts(shopId);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getCartValues", e);
        }
        return Collections.emptyList();
    }

    /**
     * Returns all entries for one product in one shop, across SKUs and tags.
     */
    @NonNull
    public synchronized List<ShopCartCacheModel> getProductCarts(long shopId, long spuId) {
        CartBagDao cartBagDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (cartBagDao == null) {
            return Collections.emptyList();
        }
        try {
            return cartBagDao.getProductCarts(shopId, spuId);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getCartValues", e);
        }
        return Collections.emptyList();
    }


    /**
     * Returns all entries that share shop, product, SKU and tag, whatever their add time.
     */
    @NonNull
    public synchronized List<ShopCartCacheModel> getCarts(long shopId, long spuId, long skuId,
                                                          @NonNull String selectTag) {
        CartBagDao shopCartDao = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (shopCartDao == null) {
            return Collections.emptyList();
        }
        try {
            return shopCartDao.getCartItems(shopId, spuId, skuId, selectTag);
        } catch (Exception e) {
            LogReporter.getInstance().errorWithException("CartCacheDaoManager-getCartValues", e);
        }
        return Collections.emptyList();
    }

    /**
     * Upserts one entry. For example, saveItem(1, 2, 3, 4, "t", json, 0) first looks up add time
     * 0. With no match it inserts a row stamped with the current time, so a second call that again
     * passes 0 finds nothing and inserts another row. To update an entry, pass the add time it was
     * stored with.
     */
    public synchronized boolean saveItem(long shopId, long spuId, long skuId, long menuId,
                                         @NonNull String selectTag, @NonNull String json, long addTime) {
        ShopCartCacheModel model = queryItem(shopId, spuId, skuId, selectTag, addTime);
        if (model != null) {
            fillModel(model, shopId, spuId, skuId, menuId, selectTag, json);
            // The found model keeps its row identity, so update overwrites that same row with the
            // new JSON and menu.
            return updateModel(model);
        }
        model = new ShopCartCacheModel();
        // A zero or negative add time falls back to the current clock; a positive one is stored as
        // given.
        model.setAddTime(addTime > 0 ? addTime : System.currentTimeMillis());
        fillModel(model, shopId, spuId, skuId, menuId, selectTag, json);
        return insertModel(model);
    }

    private static class SingletonHolder {
        /**
         * Created when the holder class loads, which happens on the first getInstance call.
         */
        private static CartCacheManager INSTANCE = new CartCacheManager();

        static CartCacheManager getInstance() {
            return INSTANCE;
        }
    }
}
