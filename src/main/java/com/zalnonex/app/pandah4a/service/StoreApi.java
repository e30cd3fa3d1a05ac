/*
 * Declares Retrofit endpoints for shop pages, menus, products, SKUs and order evaluations, all
 * returning raw JsonObject bodies for StoreService to pass on.
 */
package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

interface StoreApi {

    /**
     * Paged shop data: pageNo and pageSize are sent as query parameters next to shopId.
     */
    @GET("/api/user/shop")
    Call<JsonObject> store(@Query("shopId") long shopId,
                           @Query("pageNo") int pageNo,
                           @Query("pageSize") int pageSize);

    @GET("/api/user/shop/getShopDetail")
    Call<JsonObject> storeNew(@Query("shopId") long shopId);

    /**
     * The Java parameter is named storeId but is sent under the query name shopId.
     */
    @GET("/api/user/shop/getMenuList")
    Call<JsonObject> stallMenu(@Query("shopId") long storeId);
    /**
     * The fixed shopId and menuId query parameters are joined by each entry of map, such as paging
     * values.
     */
    @GET("/api/user/shop/getProductListByMenu")
    Call<JsonObject> getProductListByMenu(@Query("shopId") long shopId,
                             @Query("menuId") long menuId,
                             @QueryMap Map<String,String> map);

    @GET("/api/user/shop/product/details")
    Call<JsonObject> productDetails(@Query("productId") long productId);

    @GET("/api/user/shop/productSku")
    Call<JsonObject> productSku(@Query("productId") long productId);

    @FormUrlEncoded
    @POST("")
    Call<JsonObject> follow(@Field("storeId") long storeId);

    //评价详情
    @GET("/api/user/order/evaluate")
    Call<JsonObject> evaluate(@Query("orderSn") String orderSn);

    /**
     * Form-encoded POST in which each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("/api/user/order/toEvaluate")
    Call<JsonObject> toEvaluate(@FieldMap Map<String, String> options);
}
