/*
 * Wraps StoreApi for shop, menu, product, SKU and evaluation requests and delivers each result to
 * a ServiceListener. Most methods enqueue an inline Retrofit Callback that hands a failure's
 * Throwable or a received Response to ServiceHelper.useServiceListener; toEvaluate uses
 * DefaultCallback instead. Every call is asynchronous, so the methods return before the listener
 * hears anything, and the class keeps no state of its own.
 */
package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;
import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.order.param.EvalParam;
import com.zalnonex.app.pandah4a.service.helper.DefaultCallback;
import com.zalnonex.app.pandah4a.service.helper.ServiceHelper;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreService extends BaseService<StoreApi> {
    public StoreService(String baseUrl) {
        super(baseUrl, StoreApi.class);
    }

    /**
     * Logs the shop id, then asks for page pageNo with pageSize items; neither value is
     * bounds-checked here.
     */
    public void store(long lShopId, int pageNo, int pageSize, ServiceListener listener) {
        LogUtils.logFormat(this, "store", "store:" + lShopId);
        // HTTP error replies also arrive in onResponse; only failures with no reply, such as
        // network errors, reach onFailure.
        getApi().store(lShopId, pageNo, pageSize).enqueue(new Callback() {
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
     * Fetches the shop detail data for lShopId with the same inline callback pattern as store.
     */
    public void storeNew(long lShopId, ServiceListener listener) {
        LogUtils.logFormat(this, "store", "store:" + lShopId);
        getApi().storeNew(lShopId).enqueue(new Callback() {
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
     * The paging map from param is added to the query string after shopId and menuId.
     */
    public void getProductListByMenu(long lShopId, long lMenuId,
                                     PagingParam param, ServiceListener listener) {
        LogUtils.logFormat(this, "store", "store:" + lShopId);
        getApi().getProductListByMenu(lShopId,lMenuId,param.getMap()).enqueue(new Callback() {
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
     * Loads one shop's menu list; only the shop id is logged.
     */
    public void stallMenu(long shopId, ServiceListener listener) {
        LogUtils.logFormat(this, "store", "store:" + shopId);
        getApi().stallMenu(shopId).enqueue(new Callback() {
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
     * No logging; the product id goes straight into the query string.
     */
    public void productDetails(long productId, ServiceListener listener) {
        getApi().productDetails(productId).enqueue(new Callback() {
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
     * Same as productDetails but with a typed Callback<JsonObject>, so the Response carries a
     * parsed JsonObject body.
     */
    public void productSku(long productId, ServiceListener listener) {
        getApi().productSku(productId).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                ServiceHelper.useServiceListener(listener, t);
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                ServiceHelper.useServiceListener(listener, response);
            }
        });
    }

    /**
     * Asks for evaluation details of one order number through StoreApi's order evaluate endpoint.
     */
    public void evaluate(String orderSn, ServiceListener listener) {
        getApi().evaluate(orderSn).enqueue(new Callback() {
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
     * 评论
     */
    public void toEvaluate(EvalParam param, ServiceListener listener) {
        // Each EvalParam map entry becomes a form field; the map is logged first and fetched again
        // for the request.
        LogUtils.logFormatToMap(this, "toEvaluate", param.getMap());

        // Unlike the other methods here, this one uses DefaultCallback instead of an inline
        // Callback.
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().toEvaluate(param.getMap()).enqueue(callback);
    }
}
