package com.zalnonex.app.pandah4a.network.api.service;

import com.zalnonex.app.pandah4a.net.http.response.NetResult;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * 客诉入口的订单列表（旧版 Rx 接口）: the user's orders the customer-service chats can pick from,
 * the same list the robot chat's order picker loads (/api/help/orders). The result is the JSON
 * array of the orders.
 */
public interface BottomOrderService {

    @GET("api/help/orders")
    Observable<NetResult<String>> getBottomOrderList();
}
