package com.zalnonex.app.pandah4a.api.remote.account.market;

import com.zalnonex.app.pandah4a.net.http.response.NetResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The market's token for the signed-in user (the same form request as UserApi.userTokenSync:
 * areaCode and account).
 */
public interface MarketTokenService {

    @FormUrlEncoded
    @POST("api/oauth2/userTokenSync")
    Observable<NetResult<String>> syncMarketToken(@FieldMap Map<String, String> params);
}
