/*
 * Declares Retrofit GET endpoints for supermarket categories, category info and the products of a
 * category menu.
 */
package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

interface SupermarketApi {


/*
    超市接口*/
    @GET("/api/user/supermarket/category")
    Call<JsonObject> Supermarket();

    @GET("/api/user/supermarket/category/info")
    Call<JsonObject> store(@Query("categoryId") long categoryId);

    /**
     * Takes both the category id and the shop id as query parameters.
     */
    @GET("/api/user/supermarket/category/infoV2_4_3")
    Call<JsonObject> storeNew(@Query("categoryId") long categoryId,
                              @Query("shopId") long shopId);

    /**
     * menuId and shopId are fixed query parameters, and map adds more, such as paging values.
     */
    @GET("/api/user/supermarket/category/info/product")
    Call<JsonObject> product(@Query("menuId") long menuId,
                             @Query("shopId") long shopId,
                             @QueryMap Map<String,String> map);
}
