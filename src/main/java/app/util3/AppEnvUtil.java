/*
 * Static helpers for reading the running environment. Environment-type and channel checks read the
 * application's AppNetConfig, while device brand and model come from system properties with a
 * Build fallback. chooseByConfig combines the domestic china/huawei check with the stored
 * privacy-acceptance flag to pick one of two code paths, and runIfEnabled builds on it. Every
 * config-based helper needs BaseApplication to be available already.
 */
package app.util3;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.ixrotix.panda.android.lib.tool.AppUtilsKt;

import java.lang.reflect.Method;

import app.config3.AppNetConfig;
import app.qualalix.AppPreferences;

/**
 * 运用环境工具类；环境、配置等相关内容
 */
public interface AppEnvUtil {
    /**
     * 是否是国内环境
     *
     * @return 是否是
     */
    static boolean isDomesticEnv() {
        return 1 == getAppConfig().getEnvType();
    }

    /**
     * 是否是国内环境且渠道为 china 或 huawei
     *
     * @return 是否是
     */
    static boolean isChinaOrHuawei() {
        return isDomesticEnv() && ("china".equalsIgnoreCase(getAppConfig().getChannel()) || "huawei".equalsIgnoreCase(getAppConfig().getChannel()));
    }

    /**
     * 是否是预览环境
     *
     * @return 是否是
     */
    static boolean isPreviewEnv() {
        return 99 == getAppConfig().getEnvType();
    }

    /**
     * 是否是预发环境
     *
     * @return 是否是
     */
    static boolean isStagingEnv() {
        return 20 == getAppConfig().getEnvType();
    }

    /**
     * 获取当前的 app 配置
     *
     * @return app配置信息
     */
    @NonNull
    static AppNetConfig getAppConfig() {
        return BaseApplication.getInstance().getAppNetConfig();
    }

    /**
     * 获取 {@link BaseApplication}
     *
     * @return {@link BaseApplication}
     */
    @NonNull
    static Context getAppContext() {
        return BaseApplication.getInstance();
    }

    /**
     * 获取手机品牌，优先读取系统属性
     *
     * @return 品牌
     */
    static String getDeviceBrand() {
        String value = getSystemProperty("ro.product.brand");
        // getSystemProperty gives an empty string on any reflection failure, and the null check
        // covers a null result, so in both cases the Build constant is used.
        return null == value || value.isEmpty() ? Build.BRAND : value;
    }

    /**
     * 获取手机型号，优先读取系统属性
     *
     * @return 型号
     */
    static String getDeviceModel() {
        String value = getSystemProperty("ro.product.model");
        return null == value || value.isEmpty() ? Build.MODEL : value;
    }

    /**
     * 兼容性获取系统属性
     *
     * @param name 属性名
     * @return 系统属性
     */
    private static String getSystemProperty(String name) {
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection, and any
            // exception becomes an empty string that the callers treat as missing.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class);
            return (String) method.invoke(null, name);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 构造日志的 TAG 信息
     *
     * @param clz 对应类
     * @return tag
     */
    @NonNull
    static String buildLogTag(@NonNull Class<?> clz) {
        // A random UUID is appended, so two calls for the same class give different tags; keep the
        // result if one tag must be reused.
        return clz.getSimpleName() + "_" + AppUtilsKt.randomUuid();
    }

    /**
     * 通过环境执行对应代码
     *
     * @param generalSupplier 通用
     * @param chinaSupplier   国内
     * @param <T>             返回值
     * @return 值
     */
    static <T> T chooseByConfig(@NonNull Supplier<T> generalSupplier, @NonNull Supplier<T> chinaSupplier) {
        // Example: channel huawei in the domestic environment with privacy not yet accepted
        // returns chinaSupplier's value. Once privacy is accepted, or in any other environment or
        // channel, generalSupplier's value is returned. Only the chosen supplier is invoked.
        if (isChinaOrHuawei()) {
            if (AppPreferences.getInstance().isPrivacyAccepted()) {
                return generalSupplier.get();
            } else {
                return chinaSupplier.get();
            }
        } else {
            return generalSupplier.get();
        }
    }

    /**
     * 根据配置决定是否执行逻辑
     *
     * @param runnable {@link Runnable}
     */
    static void runIfEnabled(@NonNull Runnable runnable) {
        // The suppliers only report which branch chooseByConfig took. The runnable therefore runs
        // outside domestic china/huawei builds, and inside them only after privacy is accepted.
        Boolean result = chooseByConfig(() -> Boolean.TRUE, () -> Boolean.FALSE);
        if (Boolean.TRUE.equals(result)) {
            runnable.run();
        }
    }

}
