package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 登录过程接口
 */
interface LoginApi {

	/**
	 * note 登录
	 *
	 * @param platform {@link String } 平台
	 * @param loginMap {@link Map } 登录信息
	 * @return {@link Call }
	 */
	@POST("/api/oauth2/note/login")
	@FormUrlEncoded
	Call<JsonObject> noteLogin(@Header("platform") String platform, @FieldMap Map<String, String> loginMap);

	/**
	 * 重置密码
	 *
	 * @param pMap {@link Map } 重置密码参数
	 * @return {@link Call }
	 */
	@POST("/api/user/pwd/reset")
	@FormUrlEncoded
	Call<JsonObject> pwdReset(@FieldMap Map<String, String> pMap);

	/**
	 * 刷新token
	 *
	 * @param grantType    {@link String } 授权类型
	 * @param refreshToken {@link String } 刷新token
	 * @return {@link Call }
	 */
	@POST("/api/oauth2/refresh/token")
	@FormUrlEncoded
	Call<JsonObject> refreshToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

	/**
	 * 第三方登录后绑定账号
	 *
	 * @param map         {@link Map } 绑定参数
	 * @param validPhone  {@link String } 账号
	 * @param validCode   {@link String } 验证码
	 * @param accessToken {@link String } 第三方 accessToken
	 * @param type        {@link Integer } 第三方类型
	 * @return {@link Call }
	 */
	@POST("/api/oauth2/third/bind")
	@FormUrlEncoded
	Call<JsonObject> thirdBind(@FieldMap Map<String, String> map,@Field("account") String validPhone,@Field("vcode") String validCode, @Field("accessToken") String accessToken, @Field("type") int type);

	/**
	 * 微信登录
	 *
	 * @param code         {@link String } 微信授权 code
	 * @return {@link Call }
	 */
	@POST("/api/oauth2/third/wechat")
	@FormUrlEncoded
	Call<JsonObject> thirdWechat(@Field("code") String code);

	/**
	 * 用户登录
	 *
	 * @param tMap {@link Map } 登录参数
	 * @return {@link Call }
	 */
	@POST("/api/oauth2/login")
	@FormUrlEncoded
	Call<JsonObject> userLogin(@FieldMap Map<String, String> tMap);

	/**
	 * 用户退出登录
	 *
	 * @return {@link Call }
	 */
	@GET("/api/oauth2/logout")
	Call<JsonObject> userLoginOut();

	/**
	 * 注册请求
	 *
	 * @param tMap {@link Map } 注册参数
	 * @return {@link Call }
	 */
	@POST("/api/user/reg")
	@FormUrlEncoded
	Call<JsonObject> userReg(@FieldMap Map<String, String> tMap);
}
