/*
 * Declares the Retrofit endpoints for the user order API: order lookup, delivery data, status,
 * reviews, creation, deletion, rebates, product lists, red packets, complaints and listing. Each
 * method only builds a Call whose body stays a raw Gson JsonObject. OrderService passes
 * OrderApi.class to its base class and enqueues the calls it gets from getApi().
 */
package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Package-private, so only code in this package, such as OrderService, can reference it.
 */
interface OrderApi {

    /**
     * orderSn travels as a URL query parameter; Retrofit leaves out a query parameter whose value
     * is null.
     */
    @GET("/api/user/order/details")
    Call<JsonObject> orderDetails(@Query("orderSn") String orderSn);

    /**
     * delivery address bondary
     *
     * @param orderSn Order No
     */
    @GET("/api/user/order/deliveryLocation")
    Call<JsonObject> deliveryLocation(@Query("orderSn") String orderSn);

    /**
     * 预计送达时间
     */
    @GET("/api/user/order/deliveryTime")
    Call<JsonObject> deliveryTime(@Query("shopId") String shopId);

    //查询订单状态
    @FormUrlEncoded
    @POST("/api/user/order/status/update")
    Call<JsonObject> statusUpdate(@Field("orderSn") String orderSn);

    //评价详情
    @GET("/api/user/store/evaluate")
    Call<JsonObject> evaluate(@Query("storeId") long storeId);

    //提交评论
    @FormUrlEncoded
    @POST("/api/user/store/toEvaluate")
    Call<JsonObject> toEvaluate(@FieldMap Map<String, String> options);


    //删除订单
    @FormUrlEncoded
    @POST("/api/user/order/delete")
    Call<JsonObject> delete(@Field("orderSn") String orderSn);

    /**
     * 正饭下单
     */
    @FormUrlEncoded
    @POST("/api/user/order/create")
    Call<JsonObject> createOrder(@FieldMap Map<String, String> options);

    /**
     * Form-encoded POST, so the order number goes in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("/api/user/order/rebate")
    Call<JsonObject> orderRebate(@Field("orderSn") String orderSn);

    @FormUrlEncoded
    @POST("/api/user/order/getOutProductList")
    Call<JsonObject> getOutProductList(@FieldMap Map<String, String> options);

    @FormUrlEncoded
    @POST("/api/user/order/choseRedPacket")
    Call<JsonObject> choseRedPacket(@FieldMap Map<String, String> options);

    /**
     * The three arguments become separate form fields; complainType is sent as its decimal text,
     * so 3 becomes complainType=3.
     */
    @FormUrlEncoded
    @POST("/api/user/order/complain")
    Call<JsonObject> orderComplain(@Field("orderSn") String orderSn,
                                    @Field("complain") String complain,
                                    @Field("complainType") int complainType);
    //提交虚拟商品订单
    @FormUrlEncoded
    @POST("/api/user/order/toCreateVirtual")
    Call<JsonObject> toCreateVirtual(@FieldMap Map<String, String> Map);

    //订单列表
    @FormUrlEncoded
    @POST("/api/user/order/list")
    Call<JsonObject> orderList(@HeaderMap Map<String, String> headers,
                               @Field("orderStatus") int orderStatus);

    /**
     * Both ids are longs sent as query parameters, for example shopId=12&addressId=34.
     */
    @GET("/api/user/order/userPackTime")
    Call<JsonObject> userPackTime(@Query("shopId") long shopId, @Query("addressId") long addressId);

}
