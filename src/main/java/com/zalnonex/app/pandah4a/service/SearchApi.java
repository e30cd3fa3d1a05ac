/*
 * Declares the Retrofit search endpoints: a general search, a search within one shop and a history
 * and hot-terms lookup, each returning a raw JsonObject.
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

interface SearchApi {
    /**
     * encoded = true sends the param values as given without encoding them, so callers must encode
     * them first.
     */
    @POST("/api/user/search")
    @FormUrlEncoded
    Call<JsonObject> userSearch(@HeaderMap Map<String, String> headers, @FieldMap(encoded = true) Map<String,String> params);

    @POST("/api/user/search/shop")
    @FormUrlEncoded
    Call<JsonObject> shopSearch(@HeaderMap Map<String, String> headers, @Field("shopId") long shopId, @Field("keywords") String keyword);

    //history search term
    @GET("/api/user/search/history/hot")
    Call<JsonObject> historyHot();
}
