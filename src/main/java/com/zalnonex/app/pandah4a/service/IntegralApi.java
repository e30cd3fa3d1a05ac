package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

/**
 * Integral 服务接口
 */
interface IntegralApi {
	/**
	 * 获取积分明细
	 *
	 * @param map            {@link Map } 其他参数
	 * @param integralTypeId {@link Long } 积分类型id
	 * @return {@link Call }
	 */
	@GET("/api/user/integral/center")
	Call<JsonObject> integralCenter(@HeaderMap Map<String, String> map, @Query("integralId") long integralTypeId);

	/**
	 * 兑换商品
	 *
	 * @param productId {@link Long } 商品id
	 * @param addressId {@link Long } 收货地址id
	 * @param amount    {@link Integer } 数量
	 * @return {@link Call }
	 */
	@GET("/api/user/integral/exchange")
	Call<JsonObject> integralExchange(@Query("productId") long productId,
									  @Query("addressId") long addressId,
									  @Query("amount") int amount);

	/**
	 * 获取积分首页
	 *
	 * @param map {@link Map<String, String> } 其他参数
	 * @return {@link Call }
	 */
	@GET("/api/user/integral/index")
	Call<JsonObject> integralIndex(@HeaderMap Map<String, String> map);

	/**
	 * 获取商品信息
	 *
	 * @param productId {@link Long } 商品id
	 * @return {@link Call }
	 */
	@GET("/api/user/integral/product/detail")
	Call<JsonObject> integralProDetail(@Query("productId") long productId);

	/**
	 * 获取商品列表
	 *
	 * @param map        {@link Map } 其他参数
	 * @param categoryId {@link Long } 分类Id
	 * @return {@link Call }
	 */
	@GET("/api/user/integral/product")
	Call<JsonObject> integralProList(@HeaderMap Map<String, String> map, @Query("categoryId") long categoryId);
}
