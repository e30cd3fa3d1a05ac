package com.zalnonex.app.pandah4a.service;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Address 接口
 */
interface AddressApi {
	/**
	 * 获取地址详情
	 *
	 * @param addressId {@link Long } 地址id
	 * @return {@link Call }
	 */
	@GET("/api/user/address/details")
	Call<JsonObject> addressDetails(@Query("addressId") long addressId);

	/**
	 * 编辑地址
	 *
	 * @param map     {@link Map }<{@link String }, {@link String }> 其他参数
	 * @param addMap  {@link Map }<{@link String }, {@link String }> 编辑地址参数
	 * @return {@link Call }
	 */
	@FormUrlEncoded
	@POST("/api/user/address/edit")
	Call<JsonObject> addressEdit(@HeaderMap Map<String, String> map, @FieldMap Map<String, String> addMap);

	/**
	 * 查询附近的送货地址
	 *
	 * @param map     {@link Map }<{@link String }, {@link String }> 其他参数
	 * @param query   {@link String } 地址查询关键字
	 * @return {@link Call }
	 */
	@GET("/api/user/address/search")
	Call<JsonObject> addressSearch(@HeaderMap Map<String, String> map,@Query("addCode") String query);

	/**
	 * 获取送货地址列表
	 *
	 * @param map {@link Map }<{@link String }, {@link String }> 其他参数
	 * @return {@link Call }
	 */
	@GET("/api/user/delivery/address")
	Call<JsonObject> deliveryAddress(@HeaderMap Map<String, String> map);

	/**
	 * 获取定位选择器
	 *
	 * @return {@link Call }
	 */
	@GET("/api/user/location/select")
	Call<JsonObject> locationSelect();

	/**
	 * 根据 placeId 查询地址属性
	 *
	 * @param placeId {@link String } 地址查询返回的placeId
	 * @return {@link Call }
	 */
	@GET("/api/user/address/search/confirm")
	Call<JsonObject> searchConfirm(@Query("placeId") String placeId);

	/**
	 * 选择送货地址位置
	 *
	 * @param map {@link Map }<{@link String }, {@link String }> 其他参数
	 * @return {@link Call }
	 */
	@GET("/api/user/location")
	Call<JsonObject> userLocation(@HeaderMap Map<String, String> map);

	/**
	 * 选择送货地址位置
	 *
	 * @return {@link Call }
	 */
	@GET("/api/user/location")
	Call<JsonObject> userLocation();


}
