/*
 * Builds the requests of the store detail page: the store info (the same request as
 * IShopApi.getShopInfo), the store's red packets and whether the user has collected the store.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.remote;

import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.api.IShopApi;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreCollectDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreDetailDataBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreRedPacketListBean;

/**
 * 店铺详情页接口 api
 */
public interface StoreDetailApi {

    /**
     * 店铺详情
     */
    static Request<StoreDetailDataBean> getStoreDetail(long storeId) {
        return IShopApi.getShopInfo(storeId).setMethodGet();
    }

    /**
     * 店铺信息（刷新时使用）
     */
    static Request<StoreDetailDataBean> getStoreInfo(long storeId) {
        return IShopApi.getShopInfo(storeId).setMethodGet();
    }

    /**
     * 店铺红包列表
     */
    static Request<StoreRedPacketListBean> getRedPacketList(long storeId) {
        return new Request<>(IAppHost.app("/api/user/shop/redPacket"), StoreRedPacketListBean.class)
                .add("shopId", storeId)
                .setMethodGet();
    }

    /**
     * 用户是否已收藏店铺
     */
    static Request<StoreCollectDataBean> getCollectStatus(long storeId) {
        return new Request<>(IAppHost.app("/api/user/shop/collectStatus"), StoreCollectDataBean.class)
                .add("shopId", storeId)
                .setMethodGet();
    }
}
