package com.zalnonex.app.pandah4a.biz.track.cart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.analytics.track.event.EventTracker;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model.SkuInfoModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

/**
 * Reports cart additions.
 */
public final class CartEventTracker {

    private CartEventTracker() {
    }

    /**
     * Reports one addition of the product from a page: the SKU's price and count when chosen in
     * the SKU dialog, else the product's price and one unit.
     */
    public static void trackAddCart(@Nullable String screenName, @NonNull ProductBean productBean, @Nullable SkuInfoModel skuInfo) {
        EventTracker.getInstance().track("addtocart_click", params -> params
                .putString("pagename", screenName)
                .putLong("item_id", productBean.getProductId())
                .putString("product_name", productBean.getProductName())
                .put("product_price", skuInfo == null ? productBean.getProductPrice() / 100.0 : skuInfo.getSalePrice())
                .putInt("menu_id", productBean.getMenuId())
                .putString("menu_name", productBean.getMenuName())
                .putInt("product_num", skuInfo == null ? 1 : skuInfo.getCount())
                .putLong("merchant_id", productBean.getShopId())
                .putBoolean("flash_sale_ornot", productBean.getSecKillFlag() == 1));
    }
}
