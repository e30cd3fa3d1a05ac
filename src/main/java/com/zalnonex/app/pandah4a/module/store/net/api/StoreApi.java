package com.zalnonex.app.pandah4a.module.store.net.api;

import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.SearchShopResultBean;
import com.zalnonex.app.pandah4a.ui.sale.search.main.entity.ShopSearchRequestParams;
import com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.bean.ProductDetailBean;
import com.zalnonex.app.pandah4a.ui.account.common.api.IRedPacketApi;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.FetchStoreRedDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailCollectionOrderBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.params.FetchStoreRedRequestParams;

import app.api2.RedPacketApi;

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
        return new Request<>(IAppHost.app("/api/user/v1/product/detail"), ProductDetailBean.class).add("productId", productId).setMethodPost();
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

    /**
     * Claims one of the store's red packets (RedPacketApi.fetchShopRed with the packet and shop).
     */
    static DataRequest<FetchStoreRedDataBean> fetchRedPacket(int redPacketId, long shopId) {
        FetchStoreRedRequestParams params = new FetchStoreRedRequestParams();
        params.setRedPacketId(redPacketId);
        params.setShopId(shopId);
        return RedPacketApi.fetchShopRed(params);
    }

    /**
     * The store's collect-order notice (IRedPacketApi.getCollectionOrder).
     */
    static Request<StoreDetailCollectionOrderBean> getCollectionOrder(long shopId) {
        return IRedPacketApi.getCollectionOrder(shopId);
    }
}
