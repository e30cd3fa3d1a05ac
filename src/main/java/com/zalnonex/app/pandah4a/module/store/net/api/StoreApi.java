package com.zalnonex.app.pandah4a.module.store.net.api;

import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;

/**
 * The store requests of the older store pages (same paths as IShopApi's).
 */
public interface StoreApi {

    /**
     * One product's detail by its id; the older pages send no delivery type.
     */
    static Request<ProductDetailBean> queryProductDetail(long productId) {
        return new Request<>(IAppHost.app("/api/user/v1/product/detail"), ProductDetailBean.class).add("productId", productId);
    }
}
