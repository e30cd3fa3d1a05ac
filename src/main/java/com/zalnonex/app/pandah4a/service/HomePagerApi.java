package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 首页接口
 */
interface HomePagerApi {
	/**
	 * 获取产品列表
	 *
	 * @param categoryId {@link Long } 分类id
	 * @param map        {@link Map }<{@link String }, {@link String }> 其他参数
	 * @return {@link Call }
	 */
	@GET("/api/user/shops/bycategoryid")
	Call<JsonObject> productList(@Header("categoryid") long categoryId,
								 @HeaderMap Map<String, String> map);

	/**
	 * 获取产品列表
	 *
	 * @param categoryId {@link Long } 分类id
	 * @param map        {@link Map }<{@link String }, {@link String }> 其他参数
	 * @param searchMap  {@link Map }<{@link String }, {@link String }> 查询参数
	 * @return {@link Call }
	 */
	@GET("/api/user/shops/bycategoryid")
	Call<JsonObject> productList(@Header("categoryid") long categoryId,
								 @HeaderMap Map<String, String> map,
								 @QueryMap(encoded = true) Map<String, String> searchMap);

	/**
     * 获取产品列表
     *
     * @param categoryId {@link Long } 分类id
     * @param map        {@link Map }<{@link String }, {@link String }> 其他参数
     * @param sortType   {@link Integer } 排序方式
     * @return {@link Call }
     */
    @GET("/api/user/shops/bycategoryid")
    Call<JsonObject> productList(@Header("categoryid") long categoryId,
                                 @HeaderMap Map<String, String> map, @Query("sortType") Integer sortType);

	/**
	 * 获取用户首页信息
	 *
	 * @param map {@link Map }<{@link String }, {@link String }> 其他参数
	 * @return {@link Call }
	 */
	@GET("/api/user/index")
	Call<JsonObject> userIndex(@HeaderMap Map<String, String> map);

	/**
	 * 获取用户首页信息
	 *
	 * @param map       {@link Map }<{@link String }, {@link String }> 其他参数
	 * @param searchMap {@link Map }<{@link String }, {@link String }> 查询参数
	 * @return {@link Call }
	 */
	@GET("/api/user/index")
	Call<JsonObject> userIndex(@HeaderMap Map<String, String> map,
	                           @QueryMap(encoded = true) Map<String, String> searchMap);
}
