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
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.UUID

/*
 * 设备信息工具类
 *
 * 提供设备信息收集功能，包括 CPU、内存、存储、屏幕、显示、系统平台等信息。
 *
 * 主要功能模块：
 * - CPU 信息：CPU 核心数、ABI 架构
 * - 内存信息：总内存大小（GB）
 * - 存储信息：数据存储空间大小（GB，向上取整2的幂次方）
 * - 屏幕信息：真实尺寸、显示密度
 * - 系统平台：华为鸿蒙版本信息
 * - 设备标识：DRM 设备ID、Android ID
 */
object DeviceUtils {

/**
 * 获取系统属性（内部辅助方法）
 */
private fun getSystemProperty(key: String, def: String): String? {
    return try {
        val clazz = Class.forName("android.os.SystemProperties")
        val getMethod = clazz.getDeclaredMethod("get", String::class.java)
        // get is static, so the receiver passed to invoke is ignored.
        val result = getMethod.invoke(clazz, key) as? String
        // An empty value is treated like a failure and returns def.
        if (TextUtils.isEmpty(result)) {
            def
        } else {
            result
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        def
    }
}

/**
 * 检测是否为华为鸿蒙操作系统
 *
 * 通过反射调用 BuildEx 类的 getOsBrand 方法来判断
 *
 * @return 如果是鸿蒙系统返回 true，否则返回 false
 */
fun isHarmonyOs(): Boolean {
    return try {
        val buildExClass = Class.forName("com.huawei.system.BuildEx")
        // Any failure, including the class being absent, counts as not harmony.
        val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
        osBrand != null && "harmony".equals(osBrand.toString(), ignoreCase = true)
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }
}

/**
 * 执行 Shell 命令并获取输出结果
 *
 * @param cmd 要执行的命令
 * @return 命令输出结果，失败返回 null
 */
private fun runCommand(cmd: String): String? {
    var inputStream: InputStream? = null
    var reader: InputStreamReader? = null
    var bufferedReader: BufferedReader? = null
    return try {
        val process = Runtime.getRuntime().exec(cmd)
        inputStream = process.inputStream
        reader = InputStreamReader(inputStream)
        bufferedReader = BufferedReader(reader)
        val stringBuilder = StringBuilder()
        var text: String?
        while (bufferedReader.readLine().also { text = it } != null) {
            stringBuilder.append(text)
        }
        stringBuilder.toString()
    } catch (t: Throwable) {
        t.printStackTrace()
        null
    } finally {
        // Closing the BufferedReader also closes the wrapped reader and stream.
        if (bufferedReader != null) {
            try {
                bufferedReader.close()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        if (reader != null) {
            try {
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * 获取 CPU 核心数
 *
 * 通过读取 /sys/devices/system/cpu/ 目录下的 cpu 文件夹来统计核心数
 * 如果读取失败，则使用 Runtime.availableProcessors() 作为备用方案
 *
 * @return CPU 核心数，失败返回 0 或系统可用处理器数
 */
fun getCpuCoreCount(): Int {
    return try {
        val cpuDir = File("/sys/devices/system/cpu/")
        val coreFiles = cpuDir.listFiles(FileFilter { pathname ->
            val fileName = pathname.name
            if (fileName.startsWith("cpu")) {
                // Only names of the form cpu followed by digits count, e.g. cpu0 or cpu12; cpufreq
                // is rejected. A bare cpu passes because the loop is empty.
                for (i in 3 until fileName.length) {
                    if (fileName[i] < '0' || fileName[i] > '9') {
                        return@FileFilter false
                    }
                }
                return@FileFilter true
            }
            false
        })
        // An unreadable directory yields 0 here; availableProcessors is used only when an
        // exception is thrown.
        coreFiles?.size ?: 0
    } catch (e: Exception) {
        Runtime.getRuntime().availableProcessors()
    }
}

/**
 * 获取 CPU 架构信息
 *
 * 通过执行 getprop ro.product.cpu.abi 命令获取 CPU 架构
 * 常见架构：armeabi-v7a, arm64-v8a, x86, x86_64
 *
 * @return CPU 架构名称，失败返回空字符串
 */
fun getCpuAbi(): String {
    return runCommand("getprop ro.product.cpu.abi") ?: ""
}

/**
 * 获取屏幕真实尺寸（像素）
 *
 * 返回值会根据当前屏幕方向自动校正。
 * 获取失败时使用 DisplayMetrics 中的宽高。
 *
 * @param context 用于获取系统服务的上下文
 * @return IntArray，[0] 为宽度（像素），[1] 为高度（像素）
 */
fun getScreenSize(context: Context): IntArray {
    val screenWH = IntArray(2)
    try {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val defaultDisplay = windowManager.defaultDisplay
        val rotation = defaultDisplay.rotation
        val realSize = Point()
        defaultDisplay.getRealSize(realSize)
        val width = realSize.x
        val height = realSize.y
        // With rotation 90 or 270, w and h are swapped, e.g. 1080x2400 gives width 2400 and height
        // 1080.
        screenWH[0] = pickWidth(rotation, width, height)
        screenWH[1] = pickHeight(rotation, width, height)
    } catch (th: Exception) {
        val resources = context.resources
        // Without resources, both entries stay 0.
        if (resources != null) {
            val metrics = resources.displayMetrics
            screenWH[0] = metrics.widthPixels
            screenWH[1] = metrics.heightPixels
        }
    }
    return screenWH
}

/**
 * 根据屏幕旋转角度选择宽度值
 *
 * @param rotation 屏幕旋转角度（Surface.ROTATION_0/90/180/270）
 * @param w 屏幕宽度
 * @param h 屏幕高度
 * @return 校正后的屏幕宽度
 */
fun pickWidth(rotation: Int, w: Int, h: Int): Int {
    // h有可能小于，w,表现为另一个方向。强行按照当前方向取正确的w,h
    return if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
        w
    } else {
        h
    }
}

/**
 * 根据屏幕旋转角度选择高度值
 *
 * @param rotation 屏幕旋转角度（Surface.ROTATION_0/90/180/270）
 * @param w 屏幕宽度
 * @param h 屏幕高度
 * @return 校正后的屏幕高度
 */
fun pickHeight(rotation: Int, w: Int, h: Int): Int {
    return if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
        h
    } else {
        w
    }
}

/**
 * 获取设备显示密度信息
 *
 * 返回 Triple<Float, Float, Float>，分别为：
 * - 第一个 Float：横向密度（Xdpi）
 * - 第二个 Float：纵向密度（Ydpi）
 * - 第三个 Float：密度比例（density，用于计算 dp 到 px 的转换）
 *
 * @return Triple<Float, Float, Float>，如果上下文或资源为 null，返回 null
 */
fun getDisplayDensity(context: Context?): Triple<Float, Float, Float>? {
    context?.resources?.let {
        val displayMetrics = it.displayMetrics
        if (displayMetrics != null) {
            return Triple(displayMetrics.xdpi, displayMetrics.ydpi, displayMetrics.density)
        }
    }
    return null
}

/**
 * 获取操作系统平台名称
 *
 * 用于区分不同的操作系统平台，用于标识设备的操作系统类型。
 * 支持的操作系统：
 * - harmony: 华为鸿蒙操作系统
 * - android: 安卓系统（包括MIUI、ColorOS等安卓派生系统）
 *
 * @return 操作系统名称字符串，返回 "harmony" 或 "android"
 */
fun getOsName(): String {
    return if (isHarmonyOs()) "harmony" else "android"
}

/**
 * 获取操作系统版本信息
 *
 * 获取设备的操作系统版本号，用于标识操作系统的具体版本。
 *
 * @return 操作系统版本字符串，获取失败返回 "null" 或 "exception"
 */
fun getOsVersion(): String {
    if (isHarmonyOs()) {
        // The harmony version is not trimmed or uppercased, unlike the Android release.
        return getPlatformVersion() ?: "unknown"
    }
    return normalizeProperty {
        Build.VERSION.RELEASE
    }
}

/**
 * 获取平台版本信息
 *
 * 仅对华为鸿蒙操作系统有效，用于获取鸿蒙系统的平台版本。
 * 非鸿蒙系统返回 null。
 *
 * @return 平台版本字符串，非鸿蒙系统返回 null
 */
fun getPlatformVersion(): String? {
    if (isHarmonyOs()) {
        return getSystemProperty(
            "hw_sc.build.platform.version", ""
        ).takeIf {
            it?.isNotEmpty() ?: false
        } ?: run {
            // Used when the system property is empty; this may still return null.
            runCommand("getprop hw_sc.build.platform.version")
        }
    }
    return null
}

/**
 * 规范化系统属性值
 *
 * 对系统属性值进行规范化处理：
 * 1. 去除首尾空格
 * 2. 转换为大写字母
 * 3. 异常处理
 *
 * @param systemPropertyAction 获取属性值的函数
 * @return 规范化后的字符串
 */
fun normalizeProperty(systemPropertyAction: () -> String?): String {
    return try {
        // A null value yields the string "null", and a thrown exception yields "exception".
        systemPropertyAction()?.trim()?.uppercase(Locale.US) ?: "null"
    } catch (e: Exception) {
        e.printStackTrace()
        "exception"
    }
}

/**
 * 获取总内存大小（GB）
 *
 * 返回值为向上取整的结果，例如：
 * - 3.2GB 返回 4
 * - 1.5GB 返回 2
 *
 * @param context 用于获取系统服务的上下文
 * @return 总内存大小（GB，向上取整）
 * @throws NullPointerException 如果无法获取 ActivityManager
 */
fun getTotalMemoryGb(context: Context): Int {
    val manager: ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    manager.getMemoryInfo(memoryInfo)
    return bytesToGb(memoryInfo.totalMem)
}

/**
 * 将字节转换为 GB（内部辅助方法）
 *
 * @param bytes 字节数
 * @return GB 数（向上取整）
 */
private fun bytesToGb(bytes: Long): Int {
    // Shifting by 30 divides by 2^30 and drops the remainder; any leftover bytes add 1, e.g. 3.2 ×
    // 2^30 bytes gives 3 + 1 = 4, while exactly 4 × 2^30 gives 4.
    val gb = bytes shr 30
    // 如果有剩余字节，向上取整
    return gb.toInt() + if (bytes and ((1L shl 30) - 1) == 0L) 0 else 1
}

/**
 * 获取数据存储空间大小（GB，向上取整到最近的2的幂次方）
 *
 * 计算流程：
 * 1. 使用 Environment.getDataDirectory() 获取数据目录路径
 * 2. 使用 StatFs 获取存储空间总字节数
 * 3. 向上取整到最近的 2^n × GB（例如：268GB → 512GB，128GB → 128GB）
 * 4. 将字节转换为 GB 并返回
 *
 * **示例：**
 * - 100GB 返回 128
 * - 200GB 返回 256
 * - 500GB 返回 512
 *
 * @return 存储空间大小（GB，向上取整到2的幂次方）
 */
fun getDataStorageGb(): Int {
    val dir = Environment.getDataDirectory()
    val path = dir.path
    val sf = StatFs(path)
    // Starting at 2^30 and doubling while the total exceeds n means a total of exactly 128 × 2^30
    // bytes returns 128, 100 × 2^30 returns 128, and a zero total returns 1.
    var n: Long = 1 shl 30
    // 向上取整到最近的 2^n × GB
    while (sf.totalBytes > n) {
        n = n shl 1
    }
    return (n shr 30).toInt()
}

/**
 * 获取 Android ID
 *
 * Android ID 是设备的首次启动时系统生成的 64 位唯一值。
 * 在某些情况下，该值可能因为厂商实现问题或权限问题而为空或不可用。
 *
 * **注意：**
 * - 返回空字符串表示获取失败或 ID 无效
 * - 在某些被禁用权限或特殊设备上可能为空
 *
 * @param context 用于获取 ContentResolver 的上下文
 * @return Android ID 字符串，获取失败返回空字符串
 */
fun getAndroidId(context: Context?): String {
    if (context == null) {
        return ""
    }
    try {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A null or blank id and the two fixed values listed here are all reported as an empty
        // string.
        if (id == null || "" == id.trim() || "9774d56d682e549c" == id || "0000000000000000" == id) {
            return ""
        }
        return id
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

/**
 * 获取 DRM 设备唯一标识
 *
 * 通过 DRM (Digital Rights Management) API 获取设备的唯一标识。
 * 使用 WIDEVINE_UUID 作为 DRM 提供者。
 *
 * **返回值说明：**
 * - 成功：返回十六进制格式的设备唯一ID
 * - 失败：返回空字符串 ""
 *
 * @return DRM 设备唯一ID（十六进制格式），获取失败返回空字符串
 */
@Suppress("NewApi")
fun getDrmDeviceId(): String {
    var wvDrm: MediaDrm? = null
    try {
        // Widevine DRM scheme UUID.
        val widevineUuid = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
        wvDrm = MediaDrm(widevineUuid)
        val widevineDeviceId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        val hexBuilder = StringBuilder()
        for (byte in widevineDeviceId) {
            // Formatting a Byte with %02x gives two lowercase hex digits per byte, negative bytes
            // included, e.g. 16 bytes give 32 characters.
            hexBuilder.append(String.format("%02x", byte))
        }
        return hexBuilder.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (e: java.lang.Error) {
        e.printStackTrace()
    } finally {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            wvDrm?.close()
        } else {
            @Suppress("DEPRECATION")
            wvDrm?.release()
        }
    }
    return ""
}
}
