package com.zalnonex.app.pandah4a.ui.sale.store.detail.product;

/**
 * The product page's side of the store page's cart events.
 */
public interface ProductScrollListener {

    /**
     * The bag count of one product changed: its rows and its menu's count are updated.
     */
    void onProductCountChanged(int productId);

    /**
     * The bag changed as a whole: every count is read again.
     */
    void onRefreshCart();

    /**
     * The bag panel moved by offset px. The product page keeps its own bottom space for the bag,
     * so it does nothing here.
     */
    default void onOffsetChange(int offset) {
    }
}
