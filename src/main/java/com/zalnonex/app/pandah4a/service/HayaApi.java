package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 平台相关服务接口
 */
interface HayaApi {
	/**
	 * 获取关于页面
	 *
	 * @return {@link Call }
	 */
	@GET("/api/user/about")
	Call<JsonObject> about();

	/**
	 * 获取广告
	 *
	 * @return {@link Call }
	 */
	@GET("/api/page/advertisement")
	Call<JsonObject> advertisement();

	/**
	 * 绑定推送别名
	 *
	 * @param type           {@link Integer } 设备类型
	 * @param registrationId {@link String } 推送设备码
	 * @param alias          {@link String } 别名
	 * @return {@link Call }
	 */
	@POST("/api/push/bindAlias")
	@FormUrlEncoded
	Call<JsonObject> bindAlias(
			@Field("type") int type,
			@Field("registrationId") String registrationId,
			@Field("alias") String alias);

	/**
	 * 老版本 安卓 强制更新接口
	 *
	 * @param version {@link Integer } 版本号
	 * @param role    {@link Integer } 客户端角色
	 * @param type    {@link Integer } 类型
	 * @return {@link Call }
	 */
	@GET("/api/page/forceUpdate")
	Call<JsonObject> forceUpdate(
			@Header("version") int version,
			@Header("role") int role,
			@Header("type") int type);

	/**
	 * 安卓 强制更新接口
	 *
	 * @param version {@link String } 版本号
	 * @param role    {@link Integer } 客户端角色
	 * @param type    {@link Integer } 类型
	 * @return {@link Call }
	 */
	@GET("/api/page/update/forceUpdate")
	Call<JsonObject> forceUpdateNew(
			@Header("version") String version,
			@Header("role") int role,
			@Header("type") int type);

	/**
	 * 引导页
	 *
	 * @return {@link Call }
	 */
	@GET("/api/page/guide")
	Call<JsonObject> guidePage();

	/**
	 * 推广页面热销接口
	 *
	 * @param map       {@link Map }<{@link String }, {@link String }> 其他参数
	 * @param specialId 推广页面id
	 * @return {@link Call }
	 */
	@GET("/api/user/special/hotSale")
	Call<JsonObject> hotSale(@HeaderMap Map<String, String> map,@Query("specialId") long specialId);

	/**
	 * 日志上传
	 *
	 * @param logDesc {@link String } 日志内容
	 * @return {@link Call }
	 */
	@POST("/api/log/push")
	@FormUrlEncoded
	Call<JsonObject> logPush(@Field("logDesc") String logDesc);


	/**
	 * 获取服务中心信息
	 *
	 * @param map {@link Map }<{@link String }, {@link String }> 其他参数
	 * @return {@link Call }
	 */
	@GET("/api/user/service/center")
	Call<JsonObject> serviceCenter(@HeaderMap Map<String, String> map);

	/**
	 * 启动页
	 *
	 * @return {@link Call }
	 */
	@GET("/api/page/start")
	Call<JsonObject> startPage();

}
