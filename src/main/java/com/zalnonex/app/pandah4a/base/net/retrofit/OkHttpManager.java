/*
 * Builds the app's single OkHttpClient lazily and caches it in a static field until clear drops
 * it; the next getClient then rebuilds it from the current app config. init applies the default
 * interceptors, timeouts and SSL first, then the sandbox-only logging and mock interceptors.
 * OkHttp runs application interceptors in the order they were added, so the mock interceptor
 * handles each request last.
 */
package com.zalnonex.app.pandah4a.base.net.retrofit;

import com.zalnonex.app.pandah4a.base.net.mock.MockInterceptor;
import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.CommonParameterInterceptor;
import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.FailureConnectionCheckerInterceptor;
import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.RecordOptimizationInterceptor;
import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.TimeoutInterceptor;
import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.log.ServerDataLogInterceptor;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ihsanbal.logging.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

class OkHttpManager extends BaseOkHttpManager {

	static synchronized OkHttpManager getInstance() {
		return RetrofitClientHolder.INSTANCE;
	}

	/**
	 * Synchronized on the shared instance together with clear, so concurrent first calls through
	 * getInstance build a single client.
	 */
	synchronized OkHttpClient getClient() {
		if (okHttpClient == null) {
			RetrofitClientHolder.INSTANCE.init();
		}

		return okHttpClient;
	}

	/**
	 * 清空 OkHttpManager
	 */
	synchronized void clear() {
		// Only drops the reference, so callers already holding the old client keep using it.
		// RetrofitManager.clear calls this so both objects rebuild together.
		okHttpClient = null;
	}

	private static OkHttpClient okHttpClient;

	private void init() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();

		// 默认的OkHttp配置
		this.initOkHttpDefaultConfig(builder);

		// 测试环境debug的OkHttp开发配置
		this.initOkHttpDebugConfig(builder);

		okHttpClient = builder.build();
	}

	private void initOkHttpDefaultConfig(OkHttpClient.Builder builder) {
		// Config values such as the limit API paths are read once, at build time, so later changes
		// take effect only after clear.
		builder
				// 超时拦截器
				.addInterceptor(new TimeoutInterceptor())
				// 通用参数的拦截器
				.addInterceptor(new CommonParameterInterceptor())
				// 服务器数据Log拦截器
				.addInterceptor(new ServerDataLogInterceptor())
				// 连续失败拦截器，优化用户体验
				.addInterceptor(new FailureConnectionCheckerInterceptor(ToolAppExt.getAppConfig().getLimitApiConfig().getHealthApiPath(), ToolAppExt.getAppConfig().getLimitApiConfig().getLimitApiPaths()))
				// 记录优化拦截器
				.addInterceptor(new RecordOptimizationInterceptor())
				// 连接失败时重试
				.retryOnConnectionFailure(true)
				// 设置连接超时
				.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
				// 设置向主机写信息超时
				.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
				// 设置从主机读信息超时
				.readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);

		// 添加SSL证书配置
		this.addSslSocketFactory(builder);
	}

	private void initOkHttpDebugConfig(OkHttpClient.Builder builder) {
		if (ToolAppExt.getAppConfig().isSandBoxEnvironment()) {
			// 测试环境Log
			LoggingInterceptor.Builder logBuilder = ToolRetrofit.createDefaultLogInterceptor();
			builder.addInterceptor(logBuilder.build());
			// Mock redirection needs both the sandbox environment and a mock config with mocking
			// enabled. Without them MockManager is never consulted.
			if (ToolAppExt.getAppConfig().getNetMockConfig() != null && ToolAppExt.getAppConfig().getNetMockConfig().isMockEnable()) {
				builder.addInterceptor(new MockInterceptor());
			}
		}
	}

	static class RetrofitClientHolder {
		static final OkHttpManager INSTANCE = new OkHttpManager();
	}

}
