/*
 * Wraps each address and location endpoint in an asynchronous call: a method flattens the caller's
 * parameter objects with getMap(), asks getApi() for the matching request and enqueues it. Every
 * outcome, whether an HTTP reply or a thrown error, reaches the caller's ServiceListener through
 * one of the two ServiceHelper.useServiceListener overloads, so callers handle all results in one
 * place. The class declares no fields of its own, and its methods can be called in any order.
 */
package com.zalnonex.app.pandah4a.service;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.model.address.param.AddressParam;
import com.zalnonex.app.pandah4a.model.common.param.LocationParam;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.ServiceHelper;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 地址服务接口
 */
public class AddressService extends BaseService<AddressApi> {
	public AddressService(String baseUrl) {
		// The interface class goes to the base so that getApi() can hand back AddressApi requests
		// against baseUrl, which the endpoint paths are resolved against.
		super(baseUrl, AddressApi.class);
	}

	/**
	 * 获取地址详情
	 *
	 * @param addressId    {@link Long } 地址id
	 * @param serviceListener 响应回调
	 */
	public void addressDetails(long addressId, @NonNull ServiceListener serviceListener) {
		// addressId is sent as the addressId query parameter; enqueue returns at once, and the
		// listener is told later.
		getApi().addressDetails(addressId).enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
				// Retrofit calls onResponse for any HTTP reply, including error statuses, so
				// status checks are left to useServiceListener.
				ServiceHelper.useServiceListener(serviceListener, response);
			}

			@Override
			public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
				// Network errors and body conversion failures arrive here instead, as a Throwable.
				ServiceHelper.useServiceListener(serviceListener, t);
			}
		});
	}

	/**
	 * 编辑地址
	 *
	 * @param pagingParam            {@link PagingParam } 分页参数
	 * @param addressParam           {@link AddressParam } 编辑地址参数
	 * @param serviceListener        {@link ServiceListener } 响应回调
	 */
	public void addressEdit(@NonNull PagingParam pagingParam, @NonNull AddressParam addressParam, @NonNull ServiceListener serviceListener) {
		// PagingParam's map is sent as request headers, and AddressParam's map as form fields of
		// the POST; Retrofit rejects a null key or value in either map.
		getApi().addressEdit(pagingParam.getMap(), addressParam.getMap()).enqueue(new Callback() {
			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) {
				ServiceHelper.useServiceListener(serviceListener, response);
			}

			@Override
			public void onFailure(@NonNull Call call, @NonNull Throwable t) {
				ServiceHelper.useServiceListener(serviceListener, t);
			}
		});
	}

	/**
	 * 查询附近的送货地址
	 *
	 * @param locationParam {@link LocationParam } 定位数据
	 * @param query         {@link String } 地址查询关键字
	 * @param serviceListener     响应回调
	 */
	public void addressSearch(@NonNull LocationParam locationParam, String query, @NonNull ServiceListener serviceListener) {
		// The location map goes out as headers, and query as the addCode query parameter; Retrofit
		// leaves a null query out of the URL rather than sending it empty.
		getApi().addressSearch(locationParam.getMap(), query).enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
				ServiceHelper.useServiceListener(serviceListener, response);
			}

			@Override
			public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
				ServiceHelper.useServiceListener(serviceListener, t);
			}
		});
	}

	/**
	 * 获取送货地址列表
	 *
	 * @param pagingParam              {@link PagingParam } 分页参数
	 * @param serviceListener          {@link ServiceListener }
	 */
	public void deliveryAddress(@NonNull PagingParam pagingParam, @NonNull ServiceListener serviceListener) {
		// Paging values travel in headers, not in the query string.
		getApi().deliveryAddress(pagingParam.getMap()).enqueue(new Callback() {
			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) {
				ServiceHelper.useServiceListener(serviceListener, response);
			}

			@Override
			public void onFailure(@NonNull Call call, @NonNull Throwable t) {
				ServiceHelper.useServiceListener(serviceListener, t);
			}
		});
	}

	/**
	 * 获取定位选择器
	 *
	 * @param serviceListener {@link ServiceListener }
	 */
	public void locationSelect(@NonNull ServiceListener serviceListener) {
		// Takes no parameters, so the request is the bare path.
		getApi().locationSelect().enqueue(new Callback() {
			@Override
			public void onResponse(@NonNull Call call, @NonNull Response response) {
				ServiceHelper.useServiceListener(serviceListener, response);
			}

			@Override
			public void onFailure(@NonNull Call call, @NonNull Throwable t) {
				ServiceHelper.useServiceListener(serviceListener, t);
			}
		});
	}

	/**
	 * 根据 placeId 查询地址属性
	 *
	 * @param query    {@link String } 地址查询返回的placeId
	 * @param serviceListener {@link ServiceListener }
	 */
	public void searchConfirm(String query, @NonNull ServiceListener serviceListener) {
		// query is sent as placeId; as with addCode, a null value drops the parameter from the
		// URL.
		getApi().searchConfirm(query).enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
				ServiceHelper.useServiceListener(serviceListener, response);
			}

			@Override
			public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
				ServiceHelper.useServiceListener(serviceListener, t);
			}
		});
	}

	/**
	 * 选择送货地址位置
	 *
	 * @param pagingParam            {@link PagingParam } 分页数据
	 * @param serviceListener        {@link ServiceListener } 响应回调
	 */
	public void userLocation(@NonNull PagingParam pagingParam, @NonNull ServiceListener serviceListener) {
		// Same endpoint as the no-argument overload below, differing only by the paging headers it
		// adds.
		getApi().userLocation(pagingParam.getMap()).enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
				ServiceHelper.useServiceListener(serviceListener, response);
			}

			@Override
			public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
				ServiceHelper.useServiceListener(serviceListener, t);
			}
		});
	}


	/**
	 * 选择送货地址位置
	 *
	 * @param serviceListener        {@link ServiceListener } 响应回调
	 */
	public void userLocation(@NonNull ServiceListener serviceListener) {
		// Sends the location request with no extra headers, for callers that have no paging data.
		getApi().userLocation().enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
				ServiceHelper.useServiceListener(serviceListener, response);
			}

			@Override
			public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
				ServiceHelper.useServiceListener(serviceListener, t);
			}
		});
	}


}
