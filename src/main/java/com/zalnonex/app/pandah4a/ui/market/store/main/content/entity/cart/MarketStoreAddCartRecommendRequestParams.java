/*
 * Body of the supermarket add-to-cart recommendation request: the goods just added, its store and
 * the page it was added on (one of the PAGE_TYPE_ values).
 */
package com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart;

public class MarketStoreAddCartRecommendRequestParams {

    /** Added on the store's main page. */
    public static final int PAGE_TYPE_STORE_MAIN = 1;
    /** Added on a store category page. */
    public static final int PAGE_TYPE_STORE_CATEGORY = 2;
    /** Added from the store's goods search results. */
    public static final int PAGE_TYPE_STORE_SEARCH = 3;

    private long productId;
    private long shopId;
    private int pageType;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }
}
