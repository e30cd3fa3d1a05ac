/*
 * Static helpers that parse JSON leniently, turning failures into null or an empty list. They also
 * find the user's longitude and latitude through three fallbacks, pick the SSL certificate
 * resource and other config values by build environment, and check whether a package is installed.
 * The location lookup reads the stored home address JSON through parseObject. The environment
 * choices read the app config's sandbox flag, and getConfigByEnvironment also reads the
 * mock-release flag in user config.
 */
package com.zalnonex.app.pandah4a.base.common.function

import android.content.Context
import android.util.Pair
import androidx.core.util.Supplier
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.R
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean
import com.ixrotix.panda.android.lib.tool.ToolException
import com.ixrotix.panda.android.lib.tool.ToolText

/**
 * <p>
 * 常用的业务方法
 * </p>
 **/
class BaseBusinessCommon {
    companion object {
        @JvmStatic
        fun <T> parseObject(text: String?, clazz: Class<T>): T? {
            // Any exception is logged and turned into null, so callers cannot tell malformed JSON
            // apart from a missing value.
            return try {
                JSON.parseObject(text, clazz)
            } catch (e: Exception) {
                ToolException.printStackTrace(BaseBusinessCommon::class.java, "", e)
                null
            }
        }

        @JvmStatic
        fun <T> parseArray(text: String?, clazz: Class<T>): List<T> {
            // Null or empty text returns an empty list without calling fastjson, and a parse
            // failure also yields an empty list, so callers never get null.
            if (ToolText.isEmptyOrNull(text)) return emptyList()
            return try {
                JSON.parseArray(text, clazz)
            } catch (e: Exception) {
                ToolException.printStackTrace(BaseBusinessCommon::class.java, "", e)
                emptyList()
            }
        }

        /**
         * 获取本地经纬度；城市切换后取当前城市的中心点；其他地址取首选地址；最后取GPS获取的位置信息
         */
        @JvmStatic
        fun getLocalLatLong(): Pair<String, String>? {
            // The Pair is ordered longitude first, then latitude. A source counts only when both
            // parts are non-empty; otherwise the next source is tried.
            val cityLocation = UserConfig.getInstance().cityLocation
            if (cityLocation != null && ToolText.isNotEmpty2(cityLocation.longitude) && ToolText.isNotEmpty2(cityLocation.latitude)) {
                return Pair(cityLocation.longitude, cityLocation.latitude)
            }

            if (ToolText.isNotEmpty2(UserConfig.getInstance().homeAddressJson)) {
                // If the home address JSON fails to parse, parseObject returns null and the lookup
                // falls through to GPS.
                val location = parseObject(UserConfig.getInstance().homeAddressJson, AddressBean::class.java)
                if (location != null && ToolText.isNotEmpty2(location.addLongitude) && ToolText.isNotEmpty2(location.addLatitude)) {
                    return Pair(location.addLongitude, location.addLatitude)
                }
            }

            val locationModel = UserConfig.getInstance().gpsLocation
            // Null is returned only when the city, home address and GPS sources all lack a
            // complete pair.
            return if (locationModel != null && ToolText.isNotEmpty2(locationModel.longitude) && ToolText.isNotEmpty2(locationModel.latitude)) {
                Pair(locationModel.longitude, locationModel.latitude)
            } else null
        }

        /**
         * 根据构建包的环境，获取对应的SSL证书
         *
         */
        @JvmStatic
        val sSLSocketSignResId: Int
            get() = if (BaseApplication.getInstance().appConfig.isSandBoxEnvironment) {
                R.raw.test_20220823
            } else {
                R.raw.release_20240321
            }

        /**
         * 根据构建包的环境，获取对应的配置
         *
         * @param testConfigSupplier    测试配置
         * @param releaseConfigSupplier 正式配置
         */
        @JvmStatic
        fun <T> getConfigByEnvironment(
            testConfigSupplier: Supplier<T>, releaseConfigSupplier: Supplier<T>,
        ): T {
            // Test config is used only in sandbox with mock-release off. A sandbox build with
            // mock-release on gets the release config.
            if (BaseApplication.getInstance().appConfig.isSandBoxEnvironment && !UserConfig.getInstance().isMockReleaseEnvironment) {
                return testConfigSupplier.get()
            }
            return releaseConfigSupplier.get()
        }

        fun checkInstallApp(context: Context?, pkgName: String?): Boolean {
            if (context == null || pkgName == null) return false
            var install = false
            try {
                // getPackageInfo throws when the package is not installed; the catch keeps install
                // false, so a missing app returns false.
                val info = context.packageManager.getPackageInfo(pkgName, 0)
                if (info != null) {
                    install = true
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return install
        }
    }
}
