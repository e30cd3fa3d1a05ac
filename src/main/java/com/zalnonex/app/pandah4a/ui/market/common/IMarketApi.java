/*
 * The supermarket requests the market and fresh screens send through Http: the fresh platform
 * config, the fresh user sync and the add-to-cart recommendations. The paths are the ones
 * app.market.api.MarketApi sends.
 */
package com.zalnonex.app.pandah4a.ui.market.common;

import com.zalnonex.app.pandah4a.base.logic.entity.FreshPlatformInfoBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.BooleanRemoteBean;
import com.zalnonex.app.pandah4a.base.net.http.IAppHost;
import com.zalnonex.app.pandah4a.base.net.http.request.OldRequest;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendBean;
import com.zalnonex.app.pandah4a.ui.market.store.main.content.entity.cart.MarketStoreAddCartRecommendRequestParams;

public interface IMarketApi {

    static Request<FreshPlatformInfoBean> getFreshPlatformInfo() {
        return new Request<>(IAppHost.app("/api/user/supermarket/getHpfConfig"), FreshPlatformInfoBean.class).setMethodGet();
    }

    static OldRequest<BooleanRemoteBean> syncFreshAppUserInfo() {
        return new OldRequest<>(IAppHost.app("/api/app/user/syncPfUserInfo"), BooleanRemoteBean.class).setMethodPost();
    }

    static Request<MarketStoreAddCartRecommendBean> requestStoreAddRecommend(MarketStoreAddCartRecommendRequestParams params) {
        return new Request<>(IAppHost.app("/api/user/supermarket/product/recommend"), params, MarketStoreAddCartRecommendBean.class)
                .setMethodPost();
    }
}
