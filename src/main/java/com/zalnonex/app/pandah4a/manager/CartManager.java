package com.zalnonex.app.pandah4a.manager;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.ui.other.entity.CylaRaCacheItemModel;

import java.util.List;

import app.shortcut.CylaRaCache;

/**
 * The local shopping bag of the older pages: the items kept on the device per shop (CylaRaCache,
 * the same cache the store pages' cart keeps in step with the server).
 */
public final class CartManager {

    private static final CartManager INSTANCE = new CartManager();

    private CartManager() {
    }

    public static CartManager getInstance() {
        return INSTANCE;
    }

    /**
     * Marks the shop whose bag the page fills next. The bags are kept per shop and every item
     * carries its shop id, so nothing more is kept here.
     */
    public void selectShop(long shopId) {
    }

    /**
     * Adds one unit of the item to its shop's bag.
     */
    public void addItem(@NonNull CylaRaCacheItemModel item) {
        CylaRaCache.getInstance().addItem(item);
    }

    /**
     * Removes the item (its shop, product, sku and tags) from the bag.
     */
    public void removeItem(@NonNull CylaRaCacheItemModel item) {
        CylaRaCache.getInstance().removeItem(item);
    }

    /**
     * The items in the shop's bag.
     */
    @NonNull
    public List<CylaRaCacheItemModel> getCylaRaItems(long shopId) {
        return CylaRaCache.getInstance().getItemsByShop(shopId);
    }

    /**
     * Empties the shop's bag.
     */
    public void clearShop(long shopId) {
        CylaRaCache.getInstance().clearShop(shopId);
    }

    /** Same as {@link #clearShop(long)}. */
    public void clearShopCart(long shopId) {
        clearShop(shopId);
    }

    /** Same as {@link #clearShop(long)}. */
    public void clearStore(long shopId) {
        clearShop(shopId);
    }

    /** Same as {@link #clearShop(long)}. */
    public void removeShop(long shopId) {
        clearShop(shopId);
    }

    /**
     * Empties every shop's bag (at logout).
     */
    public void clearCart() {
        CylaRaCache.getInstance().clearAll();
    }
}
