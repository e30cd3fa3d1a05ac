package com.zalnonex.app.pandah4a.common.remote.api.home;

import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuDetailBean;

import app.request.DataRequest;

import static net.jalvovia.UrlHelper.absoluteUrl;

/**
 * Requests of the older product dialogs. Each call builds a new request.
 */
public interface HomeAdApi {

    /**
     * The SKU groups, values and valid combinations of one product (the store's SKU query, GET).
     */
    static DataRequest<SkuDetailBean> getProductSkuDetail(long productId) {
        return new DataRequest<>(absoluteUrl("/api/user/shop/productSku"), SkuDetailBean.class)
                .putField("productId", productId)
                .withGet();
    }
}
