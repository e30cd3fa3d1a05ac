/*
 * Wraps SupermarketApi, turning each call into an asynchronous request whose outcome goes to a
 * ServiceListener through ServiceHelper.useServiceListener. Each method enqueues an inline
 * Callback that passes on either the Throwable from onFailure or the Response from onResponse.
 */
package com.zalnonex.app.pandah4a.service;

import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.ServiceHelper;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupermarketService extends BaseService<SupermarketApi> {
    public SupermarketService(String baseUrl) {
        super(baseUrl, SupermarketApi.class);
    }

    public void Supermarket(PagingParam param, ServiceListener listener){
        // Requests the supermarket category list; HTTP error replies still arrive in onResponse.
        getApi().Supermarket().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // Reached only when no HTTP reply was obtained, such as on a network error or a
                // cancelled call.
                ServiceHelper.useServiceListener(listener, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }
        });
    }
    /**
     * categoryId and lShopId are forwarded in that order, and only the shop id is logged.
     */
    public void storeNew(long categoryId, long lShopId, ServiceListener listener) {
        LogUtils.logFormat(this, "store", "store:" + lShopId);
        getApi().storeNew(categoryId,lShopId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }
        });
    }


    /**
     * The paging map from param is added to the query after menuId and shopId.
     */
    public void product(long menuId, long lShopId, PagingParam param, ServiceListener listener) {
        LogUtils.logFormat(this, "store", "store:" + lShopId);
        getApi().product(menuId,lShopId,param.getMap()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ServiceHelper.useServiceListener(listener, response);
            }
        });
    }
}
