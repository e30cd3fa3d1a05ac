package com.zalnonex.app.pandah4a.data.api.service;

import com.zalnonex.app.pandah4a.net.http.response.NetResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * desc   : 余额充值
 */
public interface RechargeApi {

    /**
     * 充值成功页信息（是否展示活动图、图片、跳转链接、标题、内容）
     *
     * @param orderSn 充值单号
     */
    @GET("api/app/user/balance/paySuccess")
    Observable<NetResult<String>> getRechargeResult(@Query("orderSn") String orderSn);
}
