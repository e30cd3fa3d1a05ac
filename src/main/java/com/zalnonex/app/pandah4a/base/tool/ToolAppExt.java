/*
 * Static helpers read the app-wide config from BaseApplication to tell which product and build
 * flavor is running. For the takeout product on two specific flavors, they also gate work or
 * values on the user's privacy consent. Device brand and model come first from the system property
 * store via reflection, and fall back to Build fields when that lookup yields nothing.
 */
package com.zalnonex.app.pandah4a.base.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import androidx.core.util.Supplier;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.system.ISystemConfig;
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.ixrotix.panda.android.lib.tool.ToolApp;

import java.lang.reflect.Method;

/**
 * @description 跟与APP相关的工具类抽离
 */
public interface ToolAppExt {

	/**
	 * 获取 app 上下文
	 *
	 * @return Context
	 */
	static Context getAppContext() {
		return BaseApplication.getInstance();
	}

	/**
	 * 获取 app config
	 *
	 * @return ISystemConfig
	 */
	static ISystemConfig getAppConfig() {
		return BaseApplication.getInstance().getAppConfig();
	}

	/**
	 * 获取唯一id
	 *
	 * @param cls class
	 * @return 唯一id
	 */
	static String getUniqueId(Class<?> cls) {
		// The result is the class's simple name, an underscore, then a code from ToolApp, e.g.
		// MainActivity_ followed by that code.
		return cls.getSimpleName() + "_" + ToolApp.generateUniqueCode();
	}

	/**
	 * 判断是否外卖产品
	 *
	 * @return boolean
	 */
	static boolean isProductTakeout() {
		return ToolAppExt.getAppConfig().getAppTypeId() == 1;
	}

	/**
	 * 判断是否EASI配送产品
	 *
	 * @return 是否EASI配送产品
	 */
	static boolean isProductEASI() {
		return ToolAppExt.getAppConfig().getAppTypeId() == 99;
	}

	/**
	 * 判断是否生鲜产品
	 *
	 * @return boolean
	 */
	static boolean isProductFreshWrap() {
		return ToolAppExt.getAppConfig().getAppTypeId() == 20;
	}

	/**
	 * 中国市场(饿货) 用户同意隐私协议后 执行任务
	 *
	 * @param task 任务
	 */
	static void doTaskAfterAgreePrivacy4ChineseMarket(Runnable task) {
		// The task runs synchronously on the calling thread, only when the gate below yields true;
		// outside the gated market it always runs.
		if (Boolean.TRUE.equals(getValueAfterAgreePrivacy4ChineseMarket(() -> true, () -> false))) {
			task.run();
		}
	}

	/**
	 * 获取中国市场(饿货)使用对应的值
	 *
	 * @param valueOfExpectedSupplier      期望值
	 * @param valueOfDisagreePrivacySupplier 默认值
	 * @param <T>                          T
	 * @return 期望值或默认值
	 */
	static <T> T getValueAfterAgreePrivacy4ChineseMarket(Supplier<T> valueOfExpectedSupplier,
																											 Supplier<T> valueOfDisagreePrivacySupplier) {

		// Suppliers are evaluated lazily, so only one of them is ever called per invocation.
		if (isPublishChineseMarket4HungryPanda()) {
			if (UserConfig.getInstance().isAgreePrivacy()) {
				return valueOfExpectedSupplier.get();
			} else {
				return valueOfDisagreePrivacySupplier.get();
			}
		}
		// Outside the gated market, consent is not checked and the expected value is always
		// returned.
		return valueOfExpectedSupplier.get();
	}

	/**
	 * 饿货是否发布到中国市场
	 *
	 * @return true 是 | false 否
	 */
	static boolean isPublishChineseMarket4HungryPanda() {
		return isProductTakeout()
						&& ("china".equalsIgnoreCase(getAppConfig().getBuildFlavor())
						|| "huawei".equalsIgnoreCase(getAppConfig().getBuildFlavor()));
	}

	static String getPhoneBrand() {
		String result = getSystemProperty("ro.product.brand");
		if (result == null || result.isEmpty()) {
			result = Build.BRAND;
		}
		return result;
	}

	static String getPhoneModel() {
		String result = getSystemProperty("ro.product.model");
		if (result == null || result.isEmpty()) {
			result = Build.MODEL;
		}
		return result;
	}

	@SuppressLint("PrivateApi")
	private static String getSystemProperty(String property) {
		try {
			Class<?> spClaz = Class.forName("android.os.SystemProperties");
			Method method = spClaz.getMethod("get", String.class);
			return (String) method.invoke(null, property);
		} catch (Exception e) {
			// Any reflection failure yields an empty string, which makes getPhoneBrand and
			// getPhoneModel fall back to Build.
			return "";
		}
	}


}
