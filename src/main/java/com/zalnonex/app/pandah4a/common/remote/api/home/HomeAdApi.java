package com.zalnonex.app.pandah4a.common.remote.api.home;

import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SkuDetailBean;

import app.request.DataRequest;

import static net.jalvovia.UrlHelper.absoluteUrl;

/**
 * Requests of the home feed's product pop-ups.
 */
public interface HomeAdApi {

    /**
     * The SKU detail (specs, valid combinations, tag groups and limits) of one product.
     */
    static DataRequest<SkuDetailBean> getProductSkuDetail(long productId) {
        return new DataRequest<>(absoluteUrl("/api/user/shop/productSku"), SkuDetailBean.class)
                .putField("productId", productId).withGet();
    }
}
