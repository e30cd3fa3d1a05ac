/*
 * Shared OkHttp setup for the timeouts and the SSL socket factory. addSslSocketFactory first
 * builds a pair from the app's raw certificate resource and password. If a local value config
 * exists, it replaces that pair with one built from the config. A null final pair leaves the
 * builder's default SSL setup untouched.
 */
package com.zalnonex.app.pandah4a.base.net.retrofit;

import android.util.Pair;

import androidx.annotation.RawRes;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.system.LocalValueConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.LocalValueConfigModel;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.ixrotix.panda.android.lib.s.SBuilder;
import com.ixrotix.panda.android.lib.ssl.socket.factory.SSLBuilder;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * OkHttp管理的公用方法
 */
public class BaseOkHttpManager {

	/**
	 * Seconds. OkHttpManager applies it with TimeUnit.SECONDS to the connect, write and read
	 * timeouts.
	 */
	protected static final int DEFAULT_TIME_OUT = 30;
	protected static final int CONNECT_TIME_OUT = DEFAULT_TIME_OUT;

	/**
	 * Static, so the last non-null values received by the callbacks below persist across calls and
	 * instances.
	 */
	private static String bConfigValue = "";
	private static String cConfigValue = "";

	/**
	 * 添加SSL证书配置
	 */
	protected void addSslSocketFactory(OkHttpClient.Builder builder) {
		// 默认SSL
		SSLBuilder sslBuilder = new SSLBuilder();

		// 要使用的旧证书
		@RawRes int oldSslCertificate = BaseBusinessCommon.getSSLSocketSignResId();
		String password = BaseApplication.getInstance().getAppConfig().getSslPassword();
		Pair<SSLSocketFactory, X509TrustManager> oldSslSocketFactory = sslBuilder.createSocketFactoryFromRes(BaseApplication.getInstance(), oldSslCertificate, password);

		// 有本地配置时改用配置中的证书
		LocalValueConfigModel configModel = LocalValueConfig.INSTANCE.getLocalValueModel();
		if (configModel != null) {
			SBuilder sBuilder = new SBuilder();
			sBuilder.signValue(configModel.getB(), value -> {
						if (value != null) {
							bConfigValue = value;
						}
					}
			);
			sBuilder.signValue(configModel.getC(), value -> {
						if (value != null) {
							cConfigValue = value;
						}
					}
			);
			// When a config exists, the resource-based pair is discarded whatever this returns. A
			// null result here means no custom socket factory is set.
			oldSslSocketFactory = sslBuilder.createSocketFactory(configModel.getA(), bConfigValue, cConfigValue);
		}

		if (oldSslSocketFactory != null) {
			builder.sslSocketFactory(oldSslSocketFactory.first, oldSslSocketFactory.second);
		}
	}
}
