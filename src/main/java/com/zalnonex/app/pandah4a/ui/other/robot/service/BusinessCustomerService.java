/*
 * Opens the self-service customer support web page. `go` puts the entry source into a parameter
 * map, lets an optional callback add or change entries, and appends the map as query parameters.
 * It then hands the URL to `BusinessWebView`. The base URL comes from the remote properties when
 * they hold an http address. Otherwise it is built from the country's H5 prefix.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.service;

import androidx.annotation.StringDef;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.config.properties.PropertiesConfig;
import com.zalnonex.app.pandah4a.base.common.config.properties.entity.PropertiesDataBean;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolUri;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public interface BusinessCustomerService {

	// 账号中心
	String ACCOUNT_CENTER = "ACCOUNT_CENTER";

	// 未收到验证码
	String NOT_RECEIVE_CAPTCHA = "NOT_RECEIVE_CAPTCHA";

	// 订单详情
	String ORDER_DETAIL = "ORDER_DETAIL";

	// 更改账户密码
	String UPDATE_ACCOUNT_PWD = "UPDATE_ACCOUNT_PWD";

	// 华为账号登录
	String HUAWEI_LOGIN = "HUAWEI_LOGIN";

	/**
	 * Query parameter key under which the entry source is sent to the page.
	 */
	String URL_KEY_SOURCE = "source";

	static void go(IBaseView<?> baseView, @CUSTOMER_SERVICE_SOURCE String customerServiceSource) {
		// Same as the three-argument form with no callback, so only the source is appended.
		go(baseView, customerServiceSource, null);
	}

	static void go(IBaseView<?> baseView, @CUSTOMER_SERVICE_SOURCE String customerServiceSource, Consumer<Map<String, Object>> action) {
		Map<String, Object> params = new HashMap<>();
		params.put(URL_KEY_SOURCE, customerServiceSource);
		// The callback runs after the source is stored, so it can add keys or overwrite the
		// source.
		if (action != null) {
			action.accept(params);
		}
		String url = ToolUri.appendUrl(getServiceWebUrl(), params);
		BusinessWebView.go2WebView(baseView, url);
	}

	static String getServiceWebUrl() {
		PropertiesDataBean property = PropertiesConfig.getProperties();
		if (property != null) {
			String url = property.getCallCenterSelfServiceUrl();
			// A configured URL is used only when it is non-empty and starts with "http"; anything
			// else falls through to the built-in page.
			if (ToolText.isNotEmpty2(url) && url.startsWith("http")) {
				return url;
			}
		}

		return CountryConfig.getH5PackageUrlPrefix() + "/selfService?immerse=1&disableBack=1&loading=1";
	}

	/**
	 * 客服入口来源
	 */
	@StringDef({
		// The annotation has SOURCE retention, so these values are checked at build time only and
		// any string is accepted at runtime.
		ACCOUNT_CENTER, NOT_RECEIVE_CAPTCHA, ORDER_DETAIL, UPDATE_ACCOUNT_PWD, HUAWEI_LOGIN
	})
	@Retention(RetentionPolicy.SOURCE)
	@interface CUSTOMER_SERVICE_SOURCE {
	}
}
