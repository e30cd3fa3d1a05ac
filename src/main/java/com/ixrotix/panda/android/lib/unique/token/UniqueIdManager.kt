/*
 * Resolves several device identifiers on request and passes each one to a callback, storing it
 * under a fixed key so that later calls reuse it. Every public getter goes through getId, which
 * reads CacheHelper and runs a lookup task only when nothing is stored, then saves the value it
 * finds before reporting it. init must run first to store the application context; until then,
 * getters check memory only and report placeholder strings. The unique id chains through the
 * Android id and, when that is empty, through the hardware info string, which the hardware id also
 * hashes. Most callbacks run on the caller's thread, but the advertising id arrives later on the
 * main thread.
 */
package com.ixrotix.panda.android.lib.unique.token

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.ixrotix.panda.android.lib.unique.token.helper.CacheHelper
import com.ixrotix.panda.android.lib.unique.token.utils.md5
import java.util.UUID
import kotlin.concurrent.thread

/**
 * 统一管理生成的 id
 *
 * ```
 * // 获取唯一标志符(推荐)
 * UniqueIdManager.ins.getUniqueId {
 *     Log.d(TAG, "unique id:$it")
 * }
 *
 * // 获取 android id
 * UniqueIdManager.ins.getAndroidId {
 *     Log.d(TAG, "androidId:$it")
 * }
 *
 * // 获取硬件Id
 * UniqueIdManager.ins.getHardwareId {
 *     Log.d(TAG, "hardware id:$it")
 * }
 *
 * // 获取硬件信息
 * UniqueIdManager.ins.getHardwareInfo {
 *     Log.d(TAG, "hardware info:$it")
 * }
 *
 * // 获取 google id
 * UniqueIdManager.ins.getAdvertisingId {
 *     Log.d(TAG, "google id:$it")
 * }
 *
 * // 获取全局唯一标志符
 * UniqueIdManager.ins.getGlobalId {
 *     Log.d(TAG, "global id:$it")
 * }
 * ```
 *
 */
class UniqueIdManager private constructor() {

    companion object {

        private const val TAG = "LIB_UNIQUE_ID"

        /**
         * These are the cache keys getId uses for each identifier; renaming one makes values
         * stored under the old key unreachable, so the id would be regenerated.
         */
        private const val UNIQUE_ID = "unique_Id"

        private const val ANDROID_ID = "android_Id"

        private const val ADVERTISING_ID = "advertising_id"

        private const val HARDWARE_ID = "hardware_id"

        private const val GLOBAL_ID = "global_id"

        /**
         * 案例:
         * ```
         * UniqueIdManager.ins.init(this, idConfig)
         * ```
         */
        val ins: UniqueIdManager by lazy { UniqueIdManager() }
    }

    /**
     * This is set only by init and stays null until then, which makes getId and getHardwareInfo
     * return placeholder strings.
     */
    private var applicationContext: Context? = null

    private val cacheHelper: CacheHelper by lazy { CacheHelper() }

    /**
     * 初始化
     *
     * 注意，并不需要所有的 id 都需要初始化，想要初始化哪个，使用 [IdConfig] 进行开启.
     */
    fun init(context: Context, idConfig: IdConfig) {
        // The start time is captured before the worker thread starts, so log4Init reports time
        // elapsed since init was called, including thread startup.
        val begin = System.currentTimeMillis()
        // Only the application context is kept, so the singleton does not hold on to whatever
        // shorter-lived context the caller passed in.
        applicationContext = context.applicationContext
        // 在子线程中按配置初始化 unique id、hardware id、google id
        thread {
            // The enabled lookups run one after another on a single background thread; because
            // getId caches each result, getter calls made afterwards find the value already
            // stored.
            if (idConfig.isUniqueIdEnabled) {
                // 注意:获取唯一id时会用到 android id 以及 widevine id
                getUniqueId { log4Init("unique id", begin) }
            }

            if (idConfig.isHardwareIdEnabled) {
                getHardwareId { log4Init("hardware id", begin) }
            }

            if (idConfig.isGoogleAdIdEnabled) {
                getAdvertisingId { log4Init("google id", begin) }
            }
        }
    }

    /**
     * 获取唯一标志符
     */
    fun getUniqueId(idCallback: (String) -> Unit) {
        getId(
            context = applicationContext,
            idKey = UNIQUE_ID,
            findIdTask = { _, taskIdCallback ->
                getAndroidId { androidId ->
                    if (androidId.isEmpty()) {
                        // The fallback runs only when the Android id is empty; hardware info is
                        // combined with widevineID and passed through md5.
                        getHardwareInfo { hardwareInfo ->
                            val id = (hardwareInfo + getWidevineID()).md5()
                            if (hardwareInfo == "hardware_info_exception") idCallback(id) else taskIdCallback(id)
                        }
                    } else {
                        // A non-empty Android id becomes the unique id unchanged, so the two
                        // cached values are then equal.
                        taskIdCallback(androidId)
                    }
                }
            },
            idCallback = {
                idCallback(it)
            }
        )
    }

    /**
     * 获取android id
     */
    fun getAndroidId(idCallback: (String) -> Unit) {
        // The SSAID lookup is synchronous, so the callback fires before getId returns.
        getId(
            context = applicationContext,
            idKey = ANDROID_ID,
            findIdTask = { ctx, androidIdCallback ->
                androidIdCallback(getSSAID(ctx.applicationContext))
            },
            idCallback = {
                idCallback(it)
            }
        )
    }


    /**
     * 获取google adid
     */
    fun getAdvertisingId(idCallback: (String) -> Unit) {
        getId(
            context = applicationContext,
            idKey = ADVERTISING_ID,
            findIdTask = { ctx, taskIdCallback ->
                getGoogleAdId(ctx) {
                    // A failed lookup is reported but not cached, so a later call looks it up again.
                    if (it == "get_google_adid_exception") idCallback(it) else taskIdCallback(it)
                }
            },
            idCallback = {
                idCallback(it)
            }
        )
    }

    /**
     * The advertising id is fetched on a new thread, and the outcome is always posted to the main
     * looper; on failure the fixed exception string is delivered, which getAdvertisingId reports
     * without caching it.
     */
    private fun getGoogleAdId(context: Context, adIdCallback: (String) -> Unit) {
        thread {
            runCatching {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                // A null info object or a null id both become an empty string; getId treats an
                // empty string as missing, so the next call looks the id up again.
                val id = adInfo?.id ?: ""
                id
            }.onSuccess {
                val gaID = it
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    adIdCallback(gaID)
                }
            }.onFailure {
                it.printStackTrace()
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    adIdCallback("get_google_adid_exception")
                }
            }
        }
    }


    /**
     * 全局唯一标志符，通过随机数的方式产生，可能和 [getUniqueId] 不同
     */
    fun getGlobalId(idCallback: (String) -> Unit) {
        // A random UUID is generated only when the cache is empty, so after the first successful
        // call the same value keeps being returned.
        getId(applicationContext, GLOBAL_ID, { _, taskIdCallback ->
            val s = UUID.randomUUID().toString()
            taskIdCallback(s)
        }, {
            idCallback(it)
        })
    }

    /**
     * 1、获取缓存的 id
     * 2、如果没有或者为空，再去获取新的
     */
    private fun getId(
        context: Context?,
        idKey: String,
        findIdTask: (Context, (String) -> Unit) -> Unit,
        idCallback: (String) -> Unit
    ) {
        // Without a context, only the memory copy is consulted; the "context_is_null" fallback is
        // reported but never saved.
        if (context == null) {
            // 上下文为空，从内存中取
            var id = cacheHelper.getIdFromMemory(idKey)
            if (TextUtils.isEmpty(id)) {
                id = "context_is_null"
            }
            idCallback(id)
            return
        }

        var id = cacheHelper.getIdFromCache(context, idKey)

        // TextUtils.isEmpty treats both null and "" as not cached, which triggers a fresh lookup.
        if (TextUtils.isEmpty(id)) {
            // 没有缓存到
            findIdTask(context) {
                // The value is saved before the callback is invoked, so a getter called from
                // inside the callback already finds it cached.
                cacheHelper.saveValue(context.applicationContext, idKey, it)
                idCallback(it)
            }
        } else {
            idCallback(id)
        }
    }


    /**
     * 获取硬件Id
     */
    fun getHardwareId(idCallback: (String) -> Unit) {
        // The hardware id is md5 of the full hardware info string; any change to that string, such
        // as a different screen size, produces a different id.
        getId(applicationContext, HARDWARE_ID, { _, taskIdCallback ->
            getHardwareInfo {
                // A failed collection is reported but not cached, so a later call collects again.
                if (it == "hardware_info_exception") idCallback(it.md5()) else taskIdCallback(it.md5())
            }
        }, {
            idCallback(it)
        })
    }

    /**
     * 获取硬件信息，主要包括以下 Build 信息:
     * ```
     * public class Build {
     *     public final static String DEVICE;
     *     public final static String PRODUCT;
     *     public final static String BRAND;
     *     public final static String MANUFACTURER;
     *     public final static String MODEL;
     *     public final static String DISPLAY;
     *     public final static String ID;
     *
     *     public final static String HARDWARE;
     *     public final static String BOOTLOADER;
     * }
     * ```
     */
    fun getHardwareInfo(hardwareInfoCallback: (String) -> Unit) {
        // This guard comes before runCatching because the later applicationContext!! calls depend
        // on it.
        if (applicationContext == null) {
            hardwareInfoCallback("getHardwareInfo_context_is_null")
            return
        }
        // An exception from any single property discards everything collected so far, and
        // "hardware_info_exception" is reported instead, which the id getters do not cache.
        runCatching {
            val hardwareInfoSb: StringBuilder = StringBuilder()
            appendHardwareInfo(hardwareInfoSb, "systemName", getSystemName())
            appendHardwareInfo(hardwareInfoSb, "systemVersion", getSystemVersion())
            appendHardwareInfo(hardwareInfoSb, "device", getSystemProperty { Build.DEVICE })
            appendHardwareInfo(hardwareInfoSb, "buildId", getSystemProperty { Build.ID })
            appendHardwareInfo(hardwareInfoSb, "manufacturer", getSystemProperty { Build.MANUFACTURER })
            appendHardwareInfo(hardwareInfoSb, "brand", getSystemProperty { Build.BRAND })
            appendHardwareInfo(hardwareInfoSb, "model", getSystemProperty { Build.MODEL })
            appendHardwareInfo(hardwareInfoSb, "product", getSystemProperty { Build.PRODUCT })
            appendHardwareInfo(hardwareInfoSb, "bootloader", getSystemProperty { Build.BOOTLOADER })
            appendHardwareInfo(hardwareInfoSb, "hardware", getSystemProperty { Build.HARDWARE })
            appendHardwareInfo(hardwareInfoSb, "cpuCores", getCPUCores())
            appendHardwareInfo(hardwareInfoSb, "cpuAbi", getCpuAbi())

            appendHardwareInfo(hardwareInfoSb, "display", getSystemProperty { Build.DISPLAY })

            // The screen entry is added only when at least two values come back; for example,
            // [1080, 2340] appends "screen=1080x2340,".
            getDeviceWindowSize(applicationContext!!)
                .takeIf {
                    it.size >= 2
                }
                ?.let {
                    appendHardwareInfo(hardwareInfoSb, "screen", "${it[0]}x${it[1]}")
                }

            // The three metric values are joined with dashes, for example "metrics=a-b-c,".
            getDisplayMetrics(applicationContext!!)?.let {
                appendHardwareInfo(
                    hardwareInfoSb, "metrics",
                    resources = "${it.first}-${it.second}-${it.third}",
                )
            }

            appendHardwareInfo(hardwareInfoSb, "Ram", getRamSize(applicationContext!!))
            appendHardwareInfo(hardwareInfoSb, "Rom", getRomSize().toString())

            // The result looks like "systemName=…,systemVersion=…,…,Rom=…," and ends with a
            // trailing comma.
            hardwareInfoSb.toString()
        }.onSuccess {
            hardwareInfoCallback(it)
        }.onFailure {
            it.printStackTrace()
            hardwareInfoCallback("hardware_info_exception")
        }
    }

    /**
     * Each entry is written as name=value followed by a comma; because the append order defines
     * the final string and therefore its md5, reordering the calls changes the hardware and unique
     * ids.
     */
    private fun appendHardwareInfo(
        hardwareInfoSb: StringBuilder,
        name: String,
        resources: Any
    ) {
        hardwareInfoSb.append(name)
        hardwareInfoSb.append("=")
        hardwareInfoSb.append(resources)
        hardwareInfoSb.append(",")
    }

    /**
     * 初始化获取 id 的日志
     *
     * @param msg 初始化那个id
     */
    @Suppress("SameParameterValue")
    private fun log4Init(msg: String, beginTimeMillis: Long) {
        // The message is logged at verbose level, and the elapsed time is measured from the begin
        // value captured in init.
        Log.v(TAG, "init $msg success. use time:${System.currentTimeMillis() - beginTimeMillis}")
    }
}
