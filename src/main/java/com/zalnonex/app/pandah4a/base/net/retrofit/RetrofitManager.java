/*
 * Lazily builds one Retrofit on top of OkHttpManager's client and hands out API proxies from it.
 * clear resets both, so the next createService rebuilds them with the current server URL.
 */
package com.zalnonex.app.pandah4a.base.net.retrofit;

import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * Retrofit 创建管理对象
 *
 * @Description: 用于Retrofit 的创建, 初始化 {@link Retrofit}
 */
public class RetrofitManager {

	/**
	 * 整个应用的Retrofit对象
	 */
	private static Retrofit mRetrofit;

	public static synchronized RetrofitManager getInstance() {
		return RetrofitClientHolder.INSTANCE;
	}

	/**
	 * 创建 api实例
	 *
	 * @param service api服务
	 * @return api服务的实例
	 */
	public synchronized <T> T createService(final Class<T> service) {
		if (mRetrofit == null) {
			RetrofitClientHolder.INSTANCE.init();
		}

		// Proxies already handed out stay bound to the Retrofit that created them, even after
		// clear.
		return mRetrofit.create(service);
	}

	/**
	 * 清空 RetrofitManager
	 */
	public synchronized void clear() {
		// The client is dropped first, so the rebuild in init also gets a freshly built client.
		OkHttpManager.getInstance().clear();
		mRetrofit = null;
	}

	private void init() {
		// Retrofit requires a base URL ending in a slash. Server URL S becomes S/, and relative
		// endpoint paths resolve under it.
		Retrofit.Builder builder = new Retrofit.Builder();

		// 设置基础的URL
		String serverUrl = ToolAppExt.getAppConfig().getServerUrl();

		// 配置默认 Retrofit 的策略
		mRetrofit = builder.baseUrl(serverUrl + "/")
				// 配置OkHttp
				.client(OkHttpManager.getInstance().getClient())
				// RxJava2适配器，请求在IO线程中执行
				.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
				// FastJson转换工厂
				.addConverterFactory(FastJsonConverterFactory.create())
				.build();
	}

	static class RetrofitClientHolder {
		static final RetrofitManager INSTANCE = new RetrofitManager();
	}
}
