package com.zalnonex.app.pandah4a.manager;

import app.shortcut.StoreCartManager;

/**
 * Sends a shop's local cart to the server so the server's cart (prices, tips) follows it.
 */
public final class CartSyncManager {

    private static final CartSyncManager INSTANCE = new CartSyncManager();

    private CartSyncManager() {
    }

    public static CartSyncManager getInstance() {
        return INSTANCE;
    }

    /**
     * Rebuilds the shop's cart request from the local bag and submits it. Without showError the
     * request goes out with the given query source and no error tips; with it the server's tips
     * and errors are shown (the cart query's own source is used then).
     */
    public void sync(boolean showError, long shopId, int querySource) {
        if (showError) {
            StoreCartManager.Companion.getInstance().submitCartQuery(shopId, true);
        } else {
            StoreCartManager.Companion.getInstance().refreshWithItems(shopId, null, querySource, null);
        }
    }
}
