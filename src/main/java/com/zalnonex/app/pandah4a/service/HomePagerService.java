package com.zalnonex.app.pandah4a.service;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.service.BaseService;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.service.helper.ServiceHelper;
import com.zalnonex.app.pandah4a.service.helper.listener.ServiceListener;
import com.zalnonex.app.pandah4a.ui.search.model.param.SearchParam;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页接口
 */
public class HomePagerService extends BaseService<HomePagerApi> {

    public HomePagerService(String baseUrl) {
        super(baseUrl, HomePagerApi.class);
    }

	/**
	 * 获取产品列表
	 *
	 * @param pagingParam     {@link PagingParam } 分页数据
	 * @param categoryId      {@link Long } 分类id
	 * @param searchParam     {@link SearchParam } 查询参数
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void productList(@NonNull PagingParam pagingParam, long categoryId,@NonNull SearchParam searchParam,
							@NonNull ServiceListener serviceListener) {
		// The category id goes out as a "categoryid" header, not a query. The search map is added
		// with encoded = true, so its values must already be URL-encoded. A raw space, & or #
		// would corrupt the query string.
		getApi().productList(categoryId, pagingParam.getMap(), searchParam.getMap()).enqueue(new Callback() {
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
     * 获取产品列表
     *
     * @param pagingParam     {@link PagingParam } 分页数据
     * @param categoryId      {@link Long } 分类id
     * @param sortType        {@link Integer } 排序方式
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void productList(@NonNull PagingParam pagingParam, long categoryId, Integer sortType,
                            @NonNull ServiceListener serviceListener) {
        // sortType may be null, which omits the sortType parameter. A literal null for the third
        // argument will not compile, because it matches both productList overloads. Cast it to
        // Integer or SearchParam.
        getApi().productList(categoryId, pagingParam.getMap(), sortType).enqueue(new Callback() {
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
     * 获取用户首页信息
     *
     * @param pagingParam     {@link PagingParam } 分页数据 {@link PagingParam }
     * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
     */
    public void userIndex(@NonNull PagingParam pagingParam,
                          @NonNull ServiceListener serviceListener) {
        // Without a SearchParam, only the paging headers reach /api/user/index.
        getApi().userIndex(pagingParam.getMap()).enqueue(new Callback() {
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
	 * 获取用户首页信息
	 *
	 * @param pagingParam     {@link PagingParam } 分页数据 {@link PagingParam }
	 * @param searchParam     {@link SearchParam } 查询参数
	 * @param serviceListener {@link ServiceListener } 响应回调 {@link ServiceListener }
	 */
	public void userIndex(@NonNull PagingParam pagingParam,@NonNull SearchParam searchParam,
						  @NonNull ServiceListener serviceListener) {
		// The search map is not re-encoded by Retrofit, so its values must already be URL-escaped.
		// For example, "a b" must arrive as "a%20b".
		getApi().userIndex(pagingParam.getMap(),searchParam.getMap()).enqueue(new Callback() {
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
