/*
 * Decides whether the device runs HarmonyOS 4 or later, using reflection only. The BuildEx brand
 * must equal "harmony", then the part of hw_sc.build.platform.version before the first dot must be
 * numeric and at least 4. A missing class or method, or any other thrown error, gives false
 * instead of propagating.
 */
package com.zalnonex.app.pandah4a.widget

import com.ixrotix.panda.android.lib.tool.NumberUtils
import com.ixrotix.panda.android.lib.tool.StringUtilsKt

/**
 * 判断当前设备是否为鸿蒙OS
 *
 * 1.通过反射调用[com.huawei.system.BuildEx]的getOsBrand()方法，返回值需为harmony
 *
 * 2.反射获取hw_sc.build.platform.version系统配置，主版本号需不小于4
 */
fun isHarmonyOs(): Boolean {
    try {
        val buildExClass = Class.forName("com.huawei.system.BuildEx")
        val method = buildExClass.getMethod("getOsBrand")
        val osBrand = method.invoke(buildExClass)
        if ("harmony" != osBrand) return false

        val platformVersionClass = Class.forName("android.os.SystemProperties")
        val platformVersionGetMethod = platformVersionClass.getDeclaredMethod("get", String::class.java)
        val instance = platformVersionGetMethod.invoke(platformVersionClass, "hw_sc.build.platform.version")
        if (instance !is String || StringUtilsKt.isEmpty(instance)) return false

        // For example "4.0.0" gives "4", which returns true, while "3.1" falls through to false.
        val majorVersion = instance.split('.')[0]
        if (NumberUtils.isNumeric(majorVersion)) {
            if (majorVersion.toInt() >= 4) {
                return true
            }
        }
    } catch (e: Throwable) {
        return false
    }
    return false
}
