package com.zalnonex.app.pandah4a.data.api.service;

import com.zalnonex.app.pandah4a.net.http.response.NetResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * desc   : 支付（旧接口）
 */
public interface ClientTokenApi {

    /**
     * Braintree 客户端 token（data 即 token）
     *
     * @param type 支付场景
     */
    @GET("api/user/pandaPay/biz/braintree/getClientToken")
    Observable<NetResult<String>> getClientToken(@Query("type") int type);
}
