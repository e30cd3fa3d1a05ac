package com.zalnonex.app.pandah4a.module.store.net.api;

import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchShopResultBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.ShopSearchRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;

import app.request.DataRequest;
import net.jalvovia.UrlHelper;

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

    /**
     * One page of the shop search (the request MainApi.searchShopsV1 sends, for the older pages'
     * search params): paging in headers, keywords, sortType and filterJson as form fields.
     */
    static DataRequest<SearchShopResultBean> searchShops(int pageNo, int pageSize, ShopSearchRequestParams requestParams) {
        return new DataRequest<>(UrlHelper.absoluteUrl("/api/user/search/v1"), SearchShopResultBean.class)
                .putHeader("pageNo", pageNo)
                .putHeader("pageSize", pageSize)
                .putField("keywords", requestParams.getKeywords())
                .putField("sortType", requestParams.getSortType())
                .putField("filterJson", requestParams.getFilterJson())
                .withPostForm();
    }
}
