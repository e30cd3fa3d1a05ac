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

/**
 * The legacy cashier's pay calls (PayService): the pay ways, the order's payment data per
 * provider (Latipay, Alipay, WeChat, EasyEuro, Barclays, Worldpay, Stripe), the cashier state and
 * the payment notice (ipn) status. The paths follow the legacy /api/user/ naming.
 */
interface PayApi {

    //Get pay method
    @GET("/api/user/pay/payWay")
    Call<JsonObject> payWay(@Query("platform") int platform);

    //生成Latipay支付宝支付二维码
    @FormUrlEncoded
    @POST("/api/user/pay/latipay/alipay")
    Call<JsonObject> latipayAlipayInfo(@Field("orderSn") String orderSn, @Field("platform") int platform);

    //支付宝订单数据
    @FormUrlEncoded
    @POST("/api/user/pay/alipay")
    Call<JsonObject> aliPayInfo(@Field("orderSn") String orderSn);

    //微信支付
    @FormUrlEncoded
    @POST("/api/user/pay/wechat")
    Call<JsonObject> weChatPay(@Field("orderSn") String orderSn, @Field("platform") int platform);

    //yeezi支付
    @FormUrlEncoded
    @POST("/api/user/pay/easyEuro/wechat")
    Call<JsonObject> easyEuroWXpay(@Field("orderSn") String orderSn);

    //Barclays卡支付
    @FormUrlEncoded
    @POST("/api/user/pay/barclays")
    Call<JsonObject> barclaysPay(@FieldMap Map<String, String> options);

    //支付状态
    @GET("/api/user/pay/checkStand")
    Call<JsonObject> checkStand(@Query("orderSn") String orderSn, @Query("platform") int platform,
                                @Query("version") String version);

    //Worldpay 使用返回的 token 交易
    @FormUrlEncoded
    @POST("/api/user/pay/worldpay")
    Call<JsonObject> worldpay(@Field("orderSn") String orderSn, @Field("token") String token);

    @FormUrlEncoded
    @POST("/api/user/pay/stripe")
    Call<JsonObject> payStrip(@Field("orderSn") String orderSn, @Field("token") String token);

    @GET("/api/user/pay/ipn/info")
    Call<JsonObject> getIpnInfo(@Query("ipnId") String ipnId);

    @GET("/api/user/pay/ipn/status")
    Call<JsonObject> getPayStatus(@Query("ipnId") String ipnId, @Query("payStatus") int payStatus,
                                  @Query("paymentMode") int paymentMode);

    @FormUrlEncoded
    @POST("/api/user/pay/auth3D")
    Call<JsonObject> auth3D(@Field("md") String md, @Field("paRes") String paRes,
                            @Field("orderIpn") String orderIpn);
}
