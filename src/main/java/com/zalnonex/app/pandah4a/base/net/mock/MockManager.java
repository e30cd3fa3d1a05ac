/*
 * Holds the mocked path prefixes fetched from the mock server and maps real request URLs onto the
 * mock host. No mapping happens until updateMockConfig has succeeded once; until then getMockUrl
 * returns null and every request goes to the real server.
 */
package com.zalnonex.app.pandah4a.base.net.mock;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.config.system.NetMockConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.net.http.Http;
import com.zalnonex.app.pandah4a.base.net.http.request.Request;
import com.zalnonex.app.pandah4a.base.net.mock.entity.MockBean;
import com.zalnonex.app.pandah4a.base.net.observer.NoToastNetObserver;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;

/**
 * @Description: mock框架管理对象
 * 本地调试的时候拦截通过Mock的地址处理
 */
public class MockManager {

	/**
	 * mock配置参数
	 */
	private MockBean mockConfigBean;

	public static MockManager getInstance() {
		return MockManager.SingleInstance.INSTANCE;
	}

	/**
	 * 更新mock配置数据
	 */
	public void updateMockConfig() {
		NetMockConfig netMockConfig = ToolAppExt.getAppConfig().getNetMockConfig();
		if (netMockConfig != null) {
			// The config endpoint is the mock host followed by the config API path. A failed fetch
			// leaves the previously stored list in place.
			String mockConfigUrl = netMockConfig.getMockHostUrl() + netMockConfig.getMockConfigApi();

			Http.postBody(new Request(mockConfigUrl, MockBean.class)).subscribe(new NoToastNetObserver<MockBean>() {
				@Override
				public void onSuccess(MockBean bean) {
					mockConfigBean = bean;
				}
			});
		}
	}

	@Nullable
	String getMockUrl(String realRequestUrl) {
		NetMockConfig netMockConfig = ToolAppExt.getAppConfig().getNetMockConfig();
		// Mapping is off for an empty URL, when there is no mock config, or in the mock release
		// environment.
		if (ToolText.isNotEmpty(realRequestUrl) && netMockConfig != null && !UserConfig.getInstance().isMockReleaseEnvironment()) {
			String serverUrl = ToolAppExt.getAppConfig().getServerUrl();
			String requestSubUrl = realRequestUrl.replaceAll(serverUrl, "");

			if (!requestSubUrl.startsWith("/")) {
				requestSubUrl = "/" + requestSubUrl;
			}

			if (mockConfigBean != null && ToolList.isNotEmpty2(mockConfigBean.getMockUrls())) {
				// Example: with server URL S and mock host M, the request S/user/info becomes
				// /user/info. A stored prefix /user matches it, so M/user/info is returned. Any
				// query string is kept.
				if (mockConfigBean.getMockUrls().stream().filter(requestSubUrl::startsWith).count() > 0) {
					return netMockConfig.getMockHostUrl() + requestSubUrl;
				}
			}
		}
		return null;
	}

	private static class SingleInstance {
		private static final MockManager INSTANCE = new MockManager();
	}
}
