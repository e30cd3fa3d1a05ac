/*
 * Lets screens start order requests with a ServiceListener instead of handling Retrofit calls
 * themselves. Each public method may log its inputs, turns parameter objects into maps with
 * getMap(), builds the request through getApi() and enqueues it. Every method returns at once and
 * the result reaches the listener later through a callback. The class keeps no fields of its own.
 */
package com.zalnonex.app.pandah4a.service;

import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.order.param.OrderCreateParam;
import com.zalnonex.app.pandah4a.model.order.param.OrderVirtualParam;
import com.zalnonex.app.pandah4a.service.helper.DefaultCallback;
import com.zalnonex.app.pandah4a.service.helper.ServiceHelper;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderService extends BaseService<OrderApi> {
    /**
     * baseUrl goes to BaseService together with OrderApi.class; each method then calls getApi() to
     * build its request.
     */
    public OrderService(String baseUrl) {
        super(baseUrl, OrderApi.class);
    }

    /**
     * Posts the virtual-goods order fields from param.getMap() to toCreateVirtual; getMap() is
     * called twice, once for the log and once for the request.
     */
    public void toCreateVirtual(OrderVirtualParam param, ServiceListener listener) {
        LogUtils.logFormatToMap(this, "choseRedPacket", param.getMap());

        DefaultCallback callback = new DefaultCallback(listener);
        getApi().toCreateVirtual(param.getMap()).enqueue(callback);
    }

    /**
     * Sends the same kind of OrderVirtualParam map as form fields to getOutProductList, without
     * logging.
     */
    public void getOutProductList(OrderVirtualParam param, ServiceListener listener) {

        DefaultCallback callback = new DefaultCallback(listener);
        getApi().getOutProductList(param.getMap()).enqueue(callback);
    }

    public void orderRebate(String orderSn, ServiceListener listener) {
        LogUtils.logFormat(this, "createVirtual", "[orderSn]" + orderSn);

        DefaultCallback callback = new DefaultCallback(listener);
        getApi().orderRebate(orderSn).enqueue(callback);
    }

    /**
     * Sends the OrderCreateParam map to the createOrder endpoint with an inline Callback instead
     * of DefaultCallback.
     */
    public void createVirtual(OrderCreateParam param, ServiceListener listener) {
        LogUtils.logFormatToMap(this, "createVirtual", param.getMap());

        // Retrofit passes every HTTP reply, error statuses included, to onResponse; onFailure only
        // gets failures with no reply, such as network errors.
        getApi().createOrder(param.getMap()).enqueue(new Callback() {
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
     * complainType is forwarded unchanged; no range check happens here.
     */
    public void orderComplain(String orderSn, String complain,
                              int complainType, ServiceListener listener) {
        LogUtils.logFormat(this, "createVirtual", "[orderSn]" + orderSn);
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().orderComplain(orderSn,complain,complainType).enqueue(callback);
    }

    /**
     * No logging; both ids go straight into the query string.
     */
    public void userPackTime(long shopId, long addressId, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().userPackTime(shopId,addressId).enqueue(callback);
    }

    public void orderList(PagingParam param, int orderType, ServiceListener listener) {
        LogUtils.logFormatToMap(this, "orderList", param.getMap());
        LogUtils.logFormat(this, "orderList", "oderType:" + orderType);

        // Same inline pattern as createVirtual: a Throwable or a Response, whichever Retrofit
        // delivers, goes to useServiceListener.
        getApi().orderList(param.getMap(), orderType).enqueue(new Callback() {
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
     * Fetches one order's details by order number with a GET query.
     */
    public void orderDetails(String orderSn, ServiceListener listener) {
        LogUtils.logFormat(this, "createVirtual", "[orderSn]" + orderSn);

        DefaultCallback callback = new DefaultCallback(listener);
        getApi().orderDetails(orderSn).enqueue(callback);
    }

    public void deliveryLocation(String orderSn, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().deliveryLocation(orderSn).enqueue(callback);
    }

    public void deliveryTime(String shopId, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().deliveryTime(shopId).enqueue(callback);
    }

    /**
     * Posts orderSn as a form field to the status endpoint and leaves reading the reply to the
     * listener.
     */
    public void statusUpdate(String orderSn, ServiceListener listener) {
        LogUtils.logFormat(this, "createVirtual", "[orderSn]" + orderSn);

        DefaultCallback callback = new DefaultCallback(listener);
        getApi().statusUpdate(orderSn).enqueue(callback);
    }

    /**
     * The public name is deleteOrder, but it calls OrderApi.delete, which posts orderSn as a form
     * field.
     */
    public void deleteOrder(String orderSn, ServiceListener listener) {
        DefaultCallback callback = new DefaultCallback(listener);
        getApi().delete(orderSn).enqueue(callback);
    }
}
