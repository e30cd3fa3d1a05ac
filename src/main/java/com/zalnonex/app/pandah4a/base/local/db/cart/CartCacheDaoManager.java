/*
 * Wraps the Room cart table in one shared manager, so callers can read and write cached cart lines
 * keyed by shop, product, sku, tag and time. Each public method fetches the cart DAO (CartBagDao)
 * from AppDataBase and returns an empty fallback when the DAO is missing. DAO exceptions are
 * logged through TecLog and swallowed, except in deleteAll. Reads return LiveData for observed
 * counts and lists, or plain lists and JSON for one-off lookups. Writes go through saveCartValue,
 * which looks up an existing row and then either refreshes it or inserts a new one. All methods
 * lock the same instance, so these steps never interleave with other calls on this manager.
 */
package com.zalnonex.app.pandah4a.base.local.db.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.local.db.AppDataBase;
import com.ixrotix.panda.android.lib.tec.log.TecLog;

import app.cart.CartBagDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 购物车数据库操作
 *
 */
public class CartCacheDaoManager {

    /**
     * The holder class is loaded only on the first getInstance call, so the instance is created
     * lazily and exactly once during class initialisation.
     */
    private static class SingletonHolder {
        private static CartCacheDaoManager instance = new CartCacheDaoManager();
    }

    public static synchronized CartCacheDaoManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * If the DAO is absent or throws, the fallback is a MutableLiveData with no value set, so
     * observers are never called at all rather than seeing 0.
     */
    public synchronized LiveData<Integer> getCartProductNum(long shopId, long productId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.countProductLive(shopId, productId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getCartProductNum", e);
            }
        }
        return new MutableLiveData<>();
    }

    /**
     * Narrows the two-key count by skuId and falls back to the same value-less LiveData on
     * failure.
     */
    public synchronized LiveData<Integer> getCartProductNum(long shopId, long productId, long skuId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.countSkuLive(shopId, productId, skuId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getCartProductNum", e);
            }
        }
        return new MutableLiveData<>();
    }

    /**
     * menuId is an int here, although saveCartValue takes it as a long.
     */
    public synchronized LiveData<Integer> getCartMenuNum(long shopId, int menuId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.countMenuLive(shopId, menuId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getCartMenuNum", e);
            }
        }
        return new MutableLiveData<>();
    }

    /**
     * The list goes to the DAO unchanged, so this method does not guard against a null or empty
     * list.
     */
    public synchronized LiveData<Integer> getCartMenuNum(long shopId, List<Integer> menuIdList) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.countMenusLive(shopId, menuIdList);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getCartMenuNum", e);
            }
        }
        return new MutableLiveData<>();
    }

    /**
     * Upserts one cart line. The lookup key is shop, product, sku, tag and time, while menuId and
     * json are payload, so a call that differs only in menuId rewrites the existing row. The whole
     * method holds the manager lock, so no other call on this manager can insert the same key
     * between the query and the write. Returns false when the DAO is missing or the write throws.
     */
    public synchronized boolean saveCartValue(long shopId, long productId, long skuId, long menuId, String tagId,
                                              String json, long time) {
        ShopCartCacheModel shopCartCacheModel = query(shopId, productId, skuId, tagId, time);
        if (null != shopCartCacheModel) {
            changeDefaultValue(shopCartCacheModel, shopId, productId, skuId, menuId, tagId, json);
            return update(shopCartCacheModel);
        }
        shopCartCacheModel = new ShopCartCacheModel();
        // A time of zero or below is replaced by the current clock. For example, time 0 stores
        // System.currentTimeMillis() and time 42 stores 42.
        shopCartCacheModel.setAddTime(time > 0 ? time : System.currentTimeMillis());
        changeDefaultValue(shopCartCacheModel, shopId, productId, skuId, menuId, tagId, json);
        return insert(shopCartCacheModel);
    }

    /**
     * Observed list of every cached line for one shop. On failure the LiveData carries no value,
     * not an empty list.
     */
    public synchronized LiveData<List<ShopCartCacheModel>> getAllShopCartValue(long shopId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.getShopCartLive(shopId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getAllShopCartValue", e);
            }
        }
        return new MutableLiveData<>();
    }

    public synchronized LiveData<Integer> getAllShopCartCount(long shopId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.countShopLive(shopId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getAllShopCartCount", e);
            }
        }
        return new MutableLiveData<>();
    }

    /**
     * On failure this returns Collections.emptyList(), which is immutable, so callers must copy it
     * before adding.
     */
    public synchronized List<ShopCartCacheModel> getAllCartValue() {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.getAllCarts();
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getAllCartValue", e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Returns null when the row is absent, the DAO is missing or the query failed, and callers
     * cannot tell these cases apart.
     */
    public synchronized String getCartValue(long shopId, long productId, long skuId, String tagId, long time) {
        ShopCartCacheModel cartCacheModel = query(shopId, productId, skuId, tagId, time);
        if (null == cartCacheModel) {
            return null;
        }
        return cartCacheModel.getCartJson();
    }

    /**
     * Leaves time out of the key and returns every row the DAO matches for these four values.
     * Failure yields an immutable empty list.
     */
    public synchronized List<ShopCartCacheModel> getCartValues(long shopId, long productId, long skuId, String tagId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.getCartItems(shopId, productId, skuId, tagId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getCartValues", e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Two-key form that returns a snapshot list, not LiveData, so it does not follow later table
     * changes.
     */
    public synchronized List<ShopCartCacheModel> getCartValues(long shopId, long productId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.getProductCarts(shopId, productId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getCartValues", e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Three-key snapshot form, with the same immutable empty list on failure.
     */
    public synchronized List<ShopCartCacheModel> getCartValues(long shopId, long productId, long skuId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return filterSku(cartCache4Room.getProductCarts(shopId, productId), skuId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getCartValues", e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Every row for one shop as a one-off list, unlike the observed getAllShopCartValue.
     */
    public synchronized List<ShopCartCacheModel> getCartValues(long shopId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                return cartCache4Room.getShopCarts(shopId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-getCartValues", e);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Removes whatever rows the DAO matches for these four keys, regardless of time. Errors are
     * only logged, so the caller cannot tell whether anything was deleted.
     */
    public synchronized void deleteItemCart(long shopId, long productId, long skuId, String tagId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                cartCache4Room.deleteProduct(shopId, productId, skuId, tagId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-deleteItemCart", e);
            }
        }
    }

    /**
     * Targets the same five-part key that query and saveCartValue use.
     */
    public synchronized void deleteItemCart(long shopId, long productId, long skuId, String tagId, long time) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                cartCache4Room.deleteItem(shopId, productId, skuId, tagId, time);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-deleteItemCart", e);
            }
        }
    }

    public synchronized void deleteItemCart(ShopCartCacheModel shopCartCacheModel) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                cartCache4Room.delete(shopCartCacheModel);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-deleteItemCart", e);
            }
        }
    }

    public synchronized void deleteItemCarts(long shopId) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            try {
                cartCache4Room.deleteByShopId(shopId);
            } catch (Exception e) {
                TecLog.getIns().e("CartCacheDaoManager-deleteItemCarts", e);
            }
        }
    }

    /**
     * Unlike the other methods, DAO exceptions are not caught here and reach the caller.
     */
    public synchronized void deleteAll() {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null != cartCache4Room) {
            cartCache4Room.deleteAll();
        }
    }

    /**
     * Called from saveCartValue, which already holds this lock. Java monitors are re-entrant, so
     * the nested synchronized call does not block.
     */
    private synchronized boolean insert(ShopCartCacheModel shopCartCacheModel) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null == cartCache4Room) {
            return false;
        }

        boolean res;
        try {
            cartCache4Room.insert(shopCartCacheModel);
            res = true;
        } catch (Exception e) {
            res = false;
            TecLog.getIns().e("CartCacheDaoManager-insert", e);
        }
        return res;
    }

    /**
     * Returns true whenever the DAO call finishes without throwing, even if no row matched. The
     * DAO's result, if any, is not inspected.
     */
    private synchronized boolean update(ShopCartCacheModel shopCartCacheModel) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null == cartCache4Room) {
            return false;
        }

        boolean res;
        try {
            cartCache4Room.update(shopCartCacheModel);
            res = true;
        } catch (Exception e) {
            res = false;
            TecLog.getIns().e("CartCacheDaoManager-update", e);
        }
        return res;
    }

    /**
     * A missing DAO, no match and a thrown query all yield null, and saveCartValue takes the
     * insert path in each case.
     */
    private synchronized ShopCartCacheModel query(long shopId, long productId, long skuId, String tagId, long time) {
        CartBagDao cartCache4Room = AppDataBase.getInstance(BaseApplication.getInstance()).shopCartDao();
        if (null == cartCache4Room) {
            return null;
        }

        try {
            return cartCache4Room.getItem(shopId, productId, skuId, tagId, time);
        } catch (Exception e) {
            TecLog.getIns().e("CartCacheDaoManager-query", e);
            return null;
        }
    }

    /**
     * The rows of one product whose sku is skuId.
     */
    private List<ShopCartCacheModel> filterSku(List<ShopCartCacheModel> productCarts, long skuId) {
        List<ShopCartCacheModel> skuCarts = new ArrayList<>();
        for (ShopCartCacheModel model : productCarts) {
            if (model.getSkuId() != null && model.getSkuId() == skuId) {
                skuCarts.add(model);
            }
        }
        return skuCarts;
    }

    /**
     * Copies the key fields and payload onto the model and stamps the current user's id as a
     * string plus a fixed version name. Add time is left untouched, so an update keeps the row's
     * first add time.
     */
    private void changeDefaultValue(ShopCartCacheModel cartCacheModel, long shopId, long productId, long skuId,
                                    long menuId, String tagId, String json) {
        cartCacheModel.setProductId(productId);
        cartCacheModel.setShopId(shopId);
        cartCacheModel.setSkuId(skuId);
        cartCacheModel.setTagId(tagId);
        cartCacheModel.setCartJson(json);
        cartCacheModel.setMenuId(menuId);
        cartCacheModel.setUserId(String.valueOf(UserConfig.getInstance().getUserId()));
        cartCacheModel.setVersionName("8.75.5");
    }

}
