/*
 * Redirects a request to the mock server when MockManager returns a mock URL for it. The mock
 * response is kept only if it is HTTP 200 with a non-empty body; in every other case the original
 * request is sent through the rest of the chain.
 */
package com.zalnonex.app.pandah4a.base.net.mock;

import android.text.TextUtils;

import com.zalnonex.app.pandah4a.base.common.config.system.NetMockConfig;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.toast.ToolToast;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description: okHttp的拦截器
 */
public class MockInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		String mockUrl = MockManager.getInstance().getMockUrl(request.url().toString());

		if (ToolText.isNotEmpty(mockUrl)) {
			showMockToast(mockUrl);

			// Only the URL changes. Method, body, headers and tag are carried over, so the mock
			// receives the same call.
			Request mockRequest = new Request.Builder()
					.url(mockUrl)
					.method(request.method(), request.body())
					.headers(request.headers())
					.tag(request.tag())
					.build();

			final Response response;
			try {
				response = chain.proceed(mockRequest);
			} catch (IOException e) {
				// mock服务不可用时改为请求原地址
				return chain.proceed(request);
			}
			if (response.code() == 200) {
				// peekBody copies the body without consuming it, so the caller can still read the
				// response that is returned.
				final String string = response.peekBody(Integer.MAX_VALUE).string();
				if (!TextUtils.isEmpty(string)) {
					return response;
				}
			}
			// mock结果不可用时释放该响应，改为请求原地址
			response.close();
		}
		return chain.proceed(request);
	}

	private void showMockToast(String mockUrl) {
		NetMockConfig netMockConfig = ToolAppExt.getAppConfig().getNetMockConfig();
		String mockUrlTemp = mockUrl;
		// When a mock config exists, a null mock host aborts with AssertionError. Otherwise the
		// host prefix is dropped, so the toast shows only the path.
		if (netMockConfig != null && mockUrl != null) {
			String mockHostUrl = netMockConfig.getMockHostUrl();
			if (mockHostUrl == null) {
				throw new AssertionError();
			}

			mockUrlTemp = mockUrl.replace(mockHostUrl, "");
		}

		ToolToast.showToast("正在请求Mock接口\n" + mockUrlTemp);
	}

}
