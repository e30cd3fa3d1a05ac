/*
 * Gathers device identifiers and hardware facts: the Android ID, the DRM device id, OS name and
 * version, display density, screen size in natural orientation, CPU cores and ABI, and storage and
 * RAM rounded to whole gigabytes. Each reader catches its own failures and returns a fallback
 * instead of throwing, such as "", "null", "exception", "unknown", 0 or the runtime's processor
 * count. System properties are read by reflection first, and when that yields nothing, by running
 * a getprop shell command through exec, whose output lines are joined.
 */
package com.ixrotix.panda.android.lib.unique.token

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.media.MediaDrm
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.text.TextUtils
import android.view.Surface
import android.view.WindowManager
import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.UUID

/**
 * 获取 android ssaid
 */
internal fun getSSAID(context: Context?): String {
    return context?.let {
        try {
            val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // Blank values and the two fixed values checked literally here count as no id. The
            // bare return leaves getSSAID itself with "", not just the let block.
            if (id == null || "" == id.trim() || "9774d56d682e549c" == id || "0000000000000000" == id) {
                return ""
            } else {
                id
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    } ?: ""
}

/**
 * 获取 android Widevine
 */
internal fun getWidevineID(): String {
    try {
        // Builds the DRM scheme UUID from two fixed halves and opens a MediaDrm session for it.
        // Both an Exception and an Error from that step end in "".
        val WIDEVINE_UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        val wvDrm = MediaDrm(WIDEVINE_UUID)
        val widevineId = try {
            wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        } finally {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                wvDrm.close()
            } else {
                @Suppress("DEPRECATION")
                wvDrm.release()
            }
        }
        val sb = StringBuilder()
        for (b in widevineId) {
            // Each byte becomes two lowercase hex digits. For example, the bytes 0x0A and -1 give
            // "0aff", since %x treats a Byte as unsigned.
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: Error) {
        e.printStackTrace()
    }
    return ""
}

/**
 * 获取操作系统名称
 *
 * @return  操作系统名称
 */
fun getSystemName(): String {
    return if (isHarmonyOs()) "harmony" else "android"
}

/**
 * 获取操作系统版本号
 *
 * @return  操作系统版本名称
 */
fun getSystemVersion(): String {
    // On the alternate OS, a null version becomes "unknown". Otherwise the release string is
    // trimmed and upper-cased by getSystemProperty.
    return if (isHarmonyOs()) getHarmonyOSVersion() ?: "unknown" else getSystemProperty { Build.VERSION.RELEASE }
}

/**
 * 获取HarmonyOS版本名
 *
 * @return 版本名，非鸿蒙系统返回null
 */
fun getHarmonyOSVersion(): String? {
    if (!isHarmonyOs()) return null
    // The reflective property read comes first. The shell getprop runs only when it returns empty,
    // and its result may be null.
    var version = getProp("hw_sc.build.platform.version", "")
    if (TextUtils.isEmpty(version)) {
        version = exec("getprop hw_sc.build.platform.version")
    }
    return version
}


/**
 * 是否为鸿蒙系统
 *
 * @return true为鸿蒙系统，否则返回false
 */
fun isHarmonyOs(): Boolean {
    try {
        // The brand is read by calling a static method through reflection. Any Throwable, such as
        // the class being absent, leads to false.
        val buildExClass = Class.forName("com.huawei.system.BuildEx")
        val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
        if (osBrand == null) return false
        return "harmony".equals(osBrand.toString(), ignoreCase = true)
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
    return false
}

/**
 * 获取xdpi、ydpi、density
 */
internal fun getDisplayMetrics(context: Context?): Triple<Float, Float, Float>? {
    return context?.resources?.displayMetrics?.let {
        Triple(it.xdpi, it.ydpi, it.density)
    }
}

/**
 * 获取自然宽度，防止手机横竖屏变化时宽高数据变化
 */
internal fun getNaturalWidth(rotation: Int, screenWidth: Int, screenHeight: Int): Int {
    // Rotations 0 and 180 keep the reported width. Rotations 90 and 270 swap it: a 2400x1080 size
    // reported at ROTATION_90 gives a natural width of 1080.
    return if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
        screenWidth
    } else {
        screenHeight
    }
}

/**
 * 获取自然高度，防止手机横竖屏变化时宽高数据变化
 */
internal fun getNaturalHeight(rotation: Int, screenWidth: Int, screenHeight: Int): Int {
    return if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
        screenHeight
    } else {
        screenWidth
    }
}

/**
 * 读取系统属性，去除首尾空白并转为大写；属性为null时返回"null"
 */
fun getSystemProperty(systemPropertyAction: () -> String?): String {
    return try {
        // Locale.US keeps the upper-casing free of locale-specific letter rules. For example, " 12
        // " becomes "12", a null value gives the literal "null", and a thrown exception gives
        // "exception".
        systemPropertyAction()?.trim()?.uppercase(Locale.US) ?: "null"
    } catch (e: Exception) {
        e.printStackTrace()
        "exception"
    }
}

/**
 * 获取CPU的核心数量
 */
fun getCPUCores(): Int {
    return try {
        // Counts entries named "cpu" followed by digits only: cpu0 through cpu7 give 8, while
        // names like "cpufreq" or "cpuidle" are rejected by the digit check. A null listing gives
        // 0.
        val files = File("/sys/devices/system/cpu/").listFiles(FileFilter { pathname ->
            val path = pathname.name
            if (path.startsWith("cpu")) {
                // "cpu" 之后只能是数字
                for (i in 3 until path.length) {
                    if (path[i] < '0' || path[i] > '9') {
                        return@FileFilter false
                    }
                }
                true
            } else {
                false
            }
        })
        files?.size ?: 0
    } catch (e: Exception) {
        Runtime.getRuntime().availableProcessors()
    }
}

/**
 * 获取手机ROM的总大小，单位G
 */
fun getRomSize(): Int {
    val path = Environment.getDataDirectory().path
    val stat = StatFs(path)
    val blockSize = stat.totalBytes
    // Starts at 1 GiB and doubles while the total is larger, rounding the size up to a power of
    // two. For example, 119 GiB of total bytes gives 128, and the result is never below 1.
    var size = 1L shl 30
    while (blockSize > size) {
        size = size shl 1
    }
    return (size shr 30).toInt()
}

/**
 * 获取设备的ram大小，单位ｇ
 */
fun getRamSize(context: Context): Int {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    return if (am != null) {
        am.getMemoryInfo(memoryInfo)
        normalizeToG(memoryInfo.totalMem)
    } else {
        normalizeToG(getTotalMemorySize())
    }
}

private fun normalizeToG(size: Long): Int {
    var result = (size shr 30).toInt()
    // The mask keeps the bytes below a whole GiB, and any remainder rounds the result up. For
    // example, 5.6 GiB gives 6, while exactly 4 GiB gives 4.
    val temp = size and 0x3fffffff
    if (temp > 0) {
        result++
    }
    return result
}

/**
 * 获得系统内存大小
 */
private fun getTotalMemorySize(): Long {
    val MEMINFO_PATH = "/proc/meminfo"
    try {
        val fr = FileReader(MEMINFO_PATH)
        val br = BufferedReader(fr, 2048)
        var memoryLine = br.readLine()
        // Only the first line is read and cut from "MemTotal:", then every non-digit is stripped.
        // The value is in kB, so "MemTotal: 3809864 kB" becomes 3809864 × 1024 bytes. Any failure
        // gives 0.
        val subMemoryLine = memoryLine.substring(memoryLine.indexOf("MemTotal:"))
        br.close()
        memoryLine = subMemoryLine.replace("\\D+".toRegex(), "")
        return Integer.parseInt(memoryLine) * 1024L
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}

/**
 * 获取屏幕宽高
 */
fun getDeviceWindowSize(context: Context): IntArray {
    val wh = IntArray(2)
    try {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val rotation = display.rotation
        val outPoint = Point()
        // getRealSize reports the full display size, including system bars. The two helpers then
        // map it to natural orientation, so the result does not change when the device rotates.
        display.getRealSize(outPoint)
        val screenWidth = outPoint.x
        val screenHeight = outPoint.y
        wh[0] = getNaturalWidth(rotation, screenWidth, screenHeight)
        wh[1] = getNaturalHeight(rotation, screenWidth, screenHeight)
    } catch (e: Exception) {
        // The fallback uses display metrics as reported, with no rotation mapping. If resources
        // are also missing, the array stays [0, 0].
        context.resources?.let {
            val displayMetrics = context.resources.displayMetrics
            wh[0] = displayMetrics.widthPixels
            wh[1] = displayMetrics.heightPixels
        }
    }
    return wh
}


fun getCpuAbi(): String {
    return exec("getprop ro.product.cpu.abi") ?: ""
}

private fun getProp(property: String, defaultValue: String): String? {
    try {
        val spClz = Class.forName("android.os.SystemProperties")
        // Calls the one-argument get(String) of the hidden SystemProperties class by reflection.
        // An empty or non-String result, or any Throwable, gives defaultValue.
        val method = spClz.getDeclaredMethod("get", String::class.java)
        val value = method.invoke(spClz, property) as? String
        return if (TextUtils.isEmpty(value)) defaultValue else value
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
    }
    return defaultValue
}

private fun exec(command: String): String? {
    var ir: InputStreamReader? = null
    var input: BufferedReader? = null
    var result: String? = null
    try {
        val process = Runtime.getRuntime().exec(command)
        ir = InputStreamReader(process.inputStream)
        input = BufferedReader(ir)
        val str = StringBuilder()
        var line: String?
        while (input.readLine().also { line = it } != null) {
            str.append(line)
        }
        result = str.toString()
    } catch (e: Throwable) {
        e.printStackTrace()
    } finally {
        try {
            input?.close()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ir?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return result
}
