package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * desc   : 用户相关
 */

interface UserApi {

    // 获取验证码
    @GET("/api/user/getCaptcha")
    Call<JsonObject> getCaptcha(@QueryMap Map<String, String> param, @Query("telephone") String telephone, @Query("macId") String macId);

    // 个人中心
    @GET("/api/user/center")
    Call<JsonObject> userCenter();

    // 获取个人信息
    @GET("/api/user/userInfo")
    Call<JsonObject> userInfo();

    // 绑定手机号
    @FormUrlEncoded
    @POST("/api/user/bindTelphone")
    Call<JsonObject> bindTelphone(@FieldMap Map<String, String> param, @Field("telephone") String telephone, @Field("verification") String verification);

    // 修改密码
    @FormUrlEncoded
    @POST("/api/user/password/update")
    Call<JsonObject> passwordUpdate(@Field("telephone") String telephone, @Field("verification") String verification,
                                    @Field("password") String password, @Field("confirm") String confirm);

    // 修改用户昵称
    @FormUrlEncoded
    @POST("/api/user/nick/update")
    Call<JsonObject> nickName(@Field("userNick") String userNick);

    // 上传头像
    @POST("/api/user/img/upload")
    Call<JsonObject> uploadImage(@Body RequestBody body);

    // 更新头像地址
    @FormUrlEncoded
    @POST("/api/user/userInfo/pic/update")
    Call<JsonObject> picUpdate(@Field("userPic") String userPic);

    // 分享页面
    @GET("/api/user/redPacket/getRedPacketPage")
    Call<JsonObject> getRedPacketPage(@Query("redPacketCode") String redPacketCode);

    // 红包删除
    @GET("/api/user/redPacket/delete")
    Call<JsonObject> redDelete(@Query("redUseSn") String redUseSn, @Query("isPast") int isPast);

    // 邀请记录
    @POST("/api/user/redPacket/getInviteList")
    Call<JsonObject> getInvite(@HeaderMap Map<String, String> param);

    // 积分记录
    @GET("/api/user/integral/exchange/record")
    Call<JsonObject> exchangeRecord(@HeaderMap Map<String, String> param);

    // 积分兑换
    @GET("/api/user/redPacket/exchange")
    Call<JsonObject> exchange(@Query("code") String code);

    // 新用户红包
    @GET("/api/user/redPacket/getNewUserPacket")
    Call<JsonObject> redPacketCode(@Query("redPacketCode") String redPacketCode);

    // 红包列表
    @GET("api/user/redPacket/redPacketList")
    Call<JsonObject> redList(@HeaderMap Map<String, String> param);

    // 推荐餐厅分享页面
    @GET("/api/user/h5/redPacket/recommend")
    Call<JsonObject> getRecommend();

    // 消息中心
    @GET("/api/user/message/center")
    Call<JsonObject> messageCenter(@HeaderMap Map<String, String> param);

    // 消息已读
    @FormUrlEncoded
    @POST("/api/user/message/read")
    Call<JsonObject> messageRead(@Field("messageId") long messageId);

    // 收藏列表
    @GET("/api/user/collect")
    Call<JsonObject> collect(@HeaderMap Map<String, String> param);

    // 进行收藏商户
    @FormUrlEncoded
    @POST("/api/user/shop/toCollect")
    Call<JsonObject> toCollect(@Field("shopId") long shopId);

    // 买券成功分享获得红包
    @GET("/api/user/paySuccess/getSharePacket")
    Call<JsonObject> getSharePacket(@Query("orderSn") String orderSn);
}
