package com.zalnonex.app.pandah4a.service;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.ServiceHelper;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分模块接口
 */
public class IntegralService extends BaseService<IntegralApi> {
    /**
     * Passing IntegralApi.class keeps getApi() typed to the interface this class calls.
     */
    public IntegralService(String baseUrl) {
        super(baseUrl, IntegralApi.class);
    }

    /**
     * 获取积分明细
     *
     * @param pagingParam     {@link PagingParam } 分页数据
     * @param integralTypeId  {@link Long } 积分类型id
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void integralCenter(@NonNull PagingParam pagingParam, long integralTypeId, @NonNull ServiceListener serviceListener) {
	    // The argument named integralTypeId is sent as the "integralId" query parameter. The
	    // paging map travels as headers.
	    getApi().integralCenter(pagingParam.getMap(), integralTypeId).enqueue(new Callback() {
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
	 * 兑换商品
	 *
	 * @param productId       {@link Long } 商品id
	 * @param addressId       {@link Long } 收货地址id
	 * @param amount          {@link Integer } 数量
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void integralExchange(long productId, long addressId, int amount, @NonNull ServiceListener serviceListener) {
		// The exchange is a GET, and all three values go in the query string. The amount is not
		// range-checked here, so zero or a negative number reaches the server as written.
		getApi().integralExchange(productId, addressId, amount).enqueue(new Callback() {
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
     * 获取积分首页
     *
     * @param pagingParam     {@link PagingParam } 分页数据 {@link PagingParam }
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void integralIndex(@NonNull PagingParam pagingParam, @NonNull ServiceListener serviceListener) {
	    // Only the paging map, sent as headers, is passed.
	    getApi().integralIndex(pagingParam.getMap()).enqueue(new Callback() {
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
     * 获取商品详情
     *
     * @param productId       {@link Long } 商品id
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void integralProDetail(long productId, @NonNull ServiceListener serviceListener) {
	    // The productId is the only input. It is sent as a query parameter.
	    getApi().integralProDetail(productId).enqueue(new Callback() {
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
     * 获取商品列表
     *
     * @param pagingParam     {@link PagingParam } 分页数据
     * @param categoryId      {@link Long } 分类id
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
	public void integralProList(@NonNull PagingParam pagingParam, long categoryId, @NonNull ServiceListener serviceListener) {
		// The categoryId is a required primitive, so no call can leave it out. Pass a real
		// category id.
		getApi().integralProList(pagingParam.getMap(), categoryId).enqueue(new Callback() {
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

}
