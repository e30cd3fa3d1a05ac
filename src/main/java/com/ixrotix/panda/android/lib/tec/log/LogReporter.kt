/*
 * Builds each log entry as a flat string map and hands it to every registered LogCommitter. Each
 * public logging method starts from buildLogMap, which first lets the dynamic config consumer
 * refresh the shared LogGlobalConfig and then adds time, app, device, user and optional carrier
 * fields; the method then adds its own fields and calls commitLogs. init must run first with at
 * least one committer, because without a context or with no committers commitLogs only warns and
 * drops the entry. Network logs commit on a new thread; all other entries commit on the caller's
 * thread.
 */
package com.ixrotix.panda.android.lib.tec.log

import android.content.Context
import android.os.Build
import androidx.core.util.Consumer
import com.ixrotix.panda.android.lib.tec.log.entity.LogGlobalConfig
import com.ixrotix.panda.android.lib.tec.log.entity.NetLogConfig
import com.ixrotix.panda.android.lib.tool.CollectionUtils
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.ToastUtils
import com.ixrotix.panda.android.lib.tool.formatLocal
import com.ixrotix.panda.android.lib.tool.getCarrierName
import com.ixrotix.panda.android.lib.tool.getNetworkTypeName
import com.ixrotix.panda.android.lib.tool.getVersionCode
import com.ixrotix.panda.android.lib.tool.getVersionName
import com.ixrotix.panda.android.lib.tool.hasContent
import com.ixrotix.panda.android.lib.tool.isNetworkConnected
import java.net.MalformedURLException
import java.net.URL
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/**
 * The private constructor leaves the lazily created companion value as the only instance.
 */
class LogReporter private constructor() {

    companion object {

        /**
         * lazy uses its default synchronized mode, so concurrent first calls still share one
         * instance; instance and getInstance return the same object.
         */
        private val instanceLazy = lazy { LogReporter() }
        val instance: LogReporter
            @JvmName("instance") get() = instanceLazy.value

        @JvmStatic
        fun getInstance(): LogReporter = instanceLazy.value
    }

    /**
     * Set to the application context by init; while it is null commitLogs drops every entry and
     * the context-based getters return null.
     */
    private var context: Context? = null

    /**
     * Copy-on-write, so commitAll can iterate while addCommitters appends from another thread;
     * duplicates are kept, so a committer added twice receives each entry twice.
     */
    private val committers by lazy { CopyOnWriteArrayList<LogCommitter>() }

    /**
     * One shared object, changed in place by updateGlobalConfig and by globalConfigConsumer, and
     * read by buildLogMap without locking.
     */
    private val globalConfig by lazy { LogGlobalConfig() }

    private var carrierInfoEnabled = true // 默认发送运营商信息

    /**
     * Called at the start of every buildLogMap, so values it writes into globalConfig are read
     * straight after for that entry.
     */
    private var globalConfigConsumer: Consumer<LogGlobalConfig>? = null

    /**
     * Turns any throwable from a probe into the literal string exception, so one failing probe
     * shows that value in its own field instead of emptying the whole map.
     */
    private fun invokeSafely(block: () -> Any?): Any? {
        return try {
            block()
        } catch (t: Throwable) {
            "exception"
        }
    }

    /**
     * Null, zero and negative times give null, which putIfNotNull omits; for example an
     * appInstallTime of 0 leaves pd_install_time out. A formatting failure gives exception-
     * followed by the raw millis.
     */
    private fun formatTime(time: Long?): String? {
        return if ((time ?: 0L) > 0) {
            try {
                time?.let { Date(it).formatLocal("yyyy/MM/dd HH:mm:ss", Locale.US) }
            } catch (t: Throwable) {
                "exception-$time"
            }
        } else {
            null
        }
    }

    /**
     * Values are stored through toString, so numbers and booleans become text such as 1 or false;
     * a null value leaves the key absent.
     */
    private fun putIfNotNull(map: MutableMap<String, String>, key: String, value: Any?) {
        if (null != value) {
            map.put(key, value.toString())
        }
    }

    /**
     * 发送网络请求日志，日志类型为INFO
     *
     * @param netLogConfigCollector 网络请求配置
     */
    fun logNetwork(netLogConfigCollector: Consumer<NetLogConfig>) {

        // NetworkTimingData is the keyword LogcatCommitter skips by default.
        val map = buildLogMap("NetworkTimingData", null, "INFO")

        val netLogConfig = NetLogConfig()
        // A collector that throws still produces a log, carrying whatever fields it set before the
        // exception.
        try {
            netLogConfigCollector.accept(netLogConfig)
        } catch (t: Throwable) {
        }

        // A malformed requestUrl is left as it is, and no parameters are split from it.
        splitUrlQuery(netLogConfig)

        putNetLogParams(map, netLogConfig)

        // With async true, commitAll runs on a new thread and this call returns before any
        // committer sees the map.
        commitLogs(map, true)
    }

    private fun splitUrlQuery(netLogConfig: NetLogConfig) {

        if (hasContent(netLogConfig.requestUrl)) {
            val url = try {
                URL(netLogConfig.requestUrl)
            } catch (e: MalformedURLException) {
                return
            }
            // 从URL里拆参数
            val query = url.query
            if (null != query) {
                // Rebuilt from protocol, authority and path only, so a fragment is dropped along
                // with the query.
                netLogConfig.requestUrl = url.protocol + "://" + url.authority + url.path
                var currentMap = JsonUtils.toMap(netLogConfig.requestParams)?.toMutableMap()
                if (currentMap == null) {
                    currentMap = HashMap<String, String>()
                }
                var index: Int
                for (item in query.split("&")) {
                    // Keeps only pairs with a non-empty key and value, so a=, =b and a bare flag
                    // are skipped; the split is at the first '=', so a=b=c gives key a and value
                    // b=c. Values are taken from the raw query without decoding.
                    if (item.indexOf("=").also { index = it } > 0 && index < item.length - 1) {
                        val entryKey = item.substring(0, index)
                        val entryValue = item.substring(index + 1)
                        // 避免key重复，检测到重复的时候加后缀统一
                        if (currentMap.containsKey(entryKey)) {
                            // There is only one suffix level, so a third x in the same query
                            // overwrites the earlier x_(url) value.
                            currentMap["${entryKey}_(url)"] = entryValue
                        } else {
                            currentMap[entryKey] = entryValue
                        }
                    }
                }
                // Re-serialized even when no pair qualified.
                netLogConfig.requestParams = JsonUtils.toJson(currentMap)
            }

        }
    }

    /**
     * NetLogConfig fields go one-to-one to pd_ keys, with businessErrorCode stored as
     * pd_error_code and responseContent as pd_response_object; buildLogMap sets none of these
     * keys, so nothing from it is replaced.
     */
    private fun putNetLogParams(map: MutableMap<String, String>, netLogConfig: NetLogConfig) {
        putIfNotNull(map, "pd_request_method", netLogConfig.requestMethod)
        putIfNotNull(map, "pd_request_url", netLogConfig.requestUrl)
        putIfNotNull(map, "pd_request_header", netLogConfig.requestHeader)
        putIfNotNull(map, "pd_request_params", netLogConfig.requestParams)
        putIfNotNull(map, "pd_http_code", netLogConfig.httpCode)
        putIfNotNull(map, "pd_total_time", netLogConfig.totalTime)
        putIfNotNull(map, "pd_error_code", netLogConfig.businessErrorCode)
        putIfNotNull(map, "pd_error_msg", netLogConfig.errorMsg)
        putIfNotNull(map, "pd_trace_id", netLogConfig.traceId)
        putIfNotNull(map, "pd_response_object", netLogConfig.responseContent)
    }

    /**
     * 发送运营检日志，日志类型为INFO
     *
     * @param keyword 日志标记
     */
    fun info(keyword: String) {
        infoWithContent(keyword)
    }

    /**
     * 发送运营检日志，日志类型为INFO
     *
     * @param keyword 日志标记
     * @param content 日志内容
     */
    fun infoWithContent(keyword: String, content: String? = null) {
        commitLogs(buildLogMap(keyword, content, "INFO"))
    }

    /**
     * 发送运营检日志，日志类型为INFO
     *
     * @param keyword         日志标记
     * @param customParamsMap 日志自定义参数
     */
    fun infoWithParams(keyword: String, customParamsMap: Map<String, Any?>) {
        val map = buildLogMap(keyword, null, "INFO")
        // Custom keys are written after the base fields, so a key such as pd_user_id replaces the
        // global value; null values are skipped.
        for ((key, value) in customParamsMap) {
            putIfNotNull(map, key, value)
        }
        commitLogs(map)
    }

    /**
     * 发送运营检日志，日志类型为INFO
     *
     * @param keyword 日志标记
     * @param jsonParamsCollector 返回对象收集器
     */
    fun logJson(keyword: String, jsonParamsCollector: Consumer<MutableMap<String, Any?>>) {
        logJsonWithContent(keyword, null, jsonParamsCollector)
    }

    /**
     * 发送运营检日志，日志类型为INFO
     *
     * @param keyword 日志标记
     * @param jsonParamsCollector 返回对象收集器
     * @param content  日志内容
     */
    fun logJsonWithContent(
        keyword: String,
        content: String?,
        jsonParamsCollector: Consumer<MutableMap<String, Any?>>
    ) {
        val paramsMap = mutableMapOf<String, Any?>()
        var responseContent: String? = null
        var throwable: Throwable? = null
        // If the collector or the JSON conversion throws, the exception message is logged in place
        // of the JSON, and that message may be null.
        try {
            jsonParamsCollector.accept(paramsMap)
            responseContent = JsonUtils.toJson(paramsMap)
        } catch (t: Throwable) {
            throwable = t
        }
        responseContent = if (throwable != null) throwable.message else responseContent
        val map = buildLogMap(keyword, content, "INFO")
        (map as MutableMap<String, String?>)["pd_response_object"] = responseContent
        commitLogs(map)
    }

    /**
     * 发送异常日志，日志类型为ERROR
     *
     * @param keyword 日志标记
     * @param e       需要跟踪的异常对象
     */
    fun errorWithException(keyword: String, e: Throwable?) {
        // A null exception logs nothing; otherwise the stack trace text becomes pd_content.
        e?.let { throwable ->
            commitLogs(buildLogMap(keyword, ToastUtils.stackTraceOf(throwable), "ERROR"))
        }
    }

    /**
     * 发送异常日志，日志类型为ERROR
     *
     * @param keyword 日志标记
     * @param content 日志内容
     */
    fun error(keyword: String, content: String?) {
        commitLogs(buildLogMap(keyword, content, "ERROR"))
    }

    /**
     * Steps run in order: consumer refresh, per-entry fields, global config, device probes, then
     * carrier info. A throwable outside the guarded calls makes it return an empty map, which
     * callers still fill and commit.
     */
    private fun buildLogMap(keyword: String, content: String?, logType: String): MutableMap<String, String> {
        return try {

            try {

                // A throwing consumer only prints its trace; the entry is then built from whatever
                // globalConfig already holds.
                globalConfigConsumer?.accept(globalConfig)
            } catch (t: Throwable) {
                t.printStackTrace()
            }

            val map = mutableMapOf<String, String>()
            putIfNotNull(map, "pd_keyword", keyword)
            putIfNotNull(map, "pd_content", content)
            putIfNotNull(map, "pd_log_type", logType)
            putIfNotNull(map, "pd_log_time", formatTime(System.currentTimeMillis()))

            putIfNotNull(map, "pd_app_id", globalConfig.appId)
            putIfNotNull(map, "pd_app_version", invokeSafely { getAppVersion() })
            putIfNotNull(map, "pd_app_version_code", invokeSafely { getAppVersionCode() })
            putIfNotNull(map, "pd_agent_type", 0)

            putIfNotNull(map, "pd_install_time", formatTime(globalConfig.appInstallTime))

            putIfNotNull(map, "pd_install_version", globalConfig.appInstallVersion)
            putIfNotNull(map, "pd_current_language", globalConfig.appLanguage)
            putIfNotNull(map, "pd_system_language", globalConfig.systemLanguage)
            putIfNotNull(map, "pd_device_id", globalConfig.deviceId)
            putIfNotNull(map, "pd_device_version", invokeSafely { getDeviceVersion() })
            putIfNotNull(map, "pd_device_name", invokeSafely { getDeviceName() })
            putIfNotNull(map, "pd_device_type", invokeSafely { getDeviceType() })
            putIfNotNull(map, "pd_device_safe_token", globalConfig.deviceSafeToken)
            // Each flag has its own encoding: root becomes Break or None, proxy becomes 1 or 0,
            // and isMockGps goes through toString as true or false.
            putIfNotNull(map, "pd_jail_break", if (globalConfig.isRoot) "Break" else "None")
            // With no context the probe returns null and the elvis stores false; a throwing probe
            // stores exception instead.
            putIfNotNull(map, "pd_network_state", invokeSafely { getNetworkState() } ?: false)

            putIfNotNull(map, "pd_user_id", globalConfig.userId)
            putIfNotNull(map, "pd_country", globalConfig.country)
            putIfNotNull(map, "pd_longitude", globalConfig.longitude)
            putIfNotNull(map, "pd_latitude", globalConfig.latitude)
            putIfNotNull(map, "pd_gps_mock", globalConfig.isMockGps)
            putIfNotNull(map, "pd_proxy_on", if (globalConfig.isProxyOn) 1 else 0)
            putCarrierInfo(map)

            map
        } catch (t: Throwable) {
            mutableMapOf()
        }
    }

    private fun putCarrierInfo(map: MutableMap<String, String>) {
        // Read on every entry, so toggling it affects only entries built afterwards.
        if (!carrierInfoEnabled) return
        putIfNotNull(map, "pd_carrie_name", invokeSafely { getCarrierName() })
        putIfNotNull(map, "pd_network_type", invokeSafely { getNetworkType() })
    }

    private fun commitLogs(logs: Map<String, String>, async: Boolean = false) {
        // Both checks only warn and return, so entries logged before init are lost rather than
        // queued.
        if (null == context) {
            ToastUtils.warn("TLog", "TLog未初始化，请先调用 TLog.init() 进行初始化.")
            return
        }
        if (!CollectionUtils.isNotEmpty(committers)) {
            ToastUtils.warn("TLog", "TLog未初始化，请先调用 TLog.init() 进行初始化.")
            return
        }
        if (async) {
            // Each async entry gets its own thread, so no order between entries is kept.
            thread {
                commitAll(logs)
            }
        } else {
            commitAll(logs)
        }
    }

    /**
     * Committers run in list order on the same map; one that throws is ignored and the rest still
     * receive the entry.
     */
    private fun commitAll(logs: Map<String, String>) {
        for (committer in committers) {
            try {
                committer.commit(logs)
            } catch (t: Throwable) {
            }
        }
    }

    /**
     * Calling it again replaces the context and appId but appends the committers, so repeating the
     * same list duplicates them.
     */
    fun init(context: Context, appId: Int, committers: List<LogCommitter>): LogReporter {
        this.context = context.applicationContext
        globalConfig.appId = appId
        addCommitters(committers)
        return this
    }

    fun addCommitters(committers: List<LogCommitter>) {
        this.committers.addAll(committers)
    }

    /**
     * Replaces any earlier consumer; it runs on every entry, while updateGlobalConfig runs its
     * consumer once, right away.
     */
    fun setGlobalConfigConsumer(dynamicGlobalLogConfigConsumer: Consumer<LogGlobalConfig>) {
        this.globalConfigConsumer = dynamicGlobalLogConfigConsumer
    }

    fun updateGlobalConfig(globalLogConfigConsumer: Consumer<LogGlobalConfig>) {
        // Runs on the caller's thread, and exceptions propagate, unlike the guarded per-entry
        // consumer in buildLogMap.
        globalLogConfigConsumer.accept(globalConfig)
    }

    /**
     * This getter and the other context-based ones return null while context is null; buildLogMap
     * calls each of them through invokeSafely.
     */
    private fun getCarrierName(): Any? {
        return context?.getCarrierName()
    }

    private fun getNetworkType(): Any? {
        return context?.getNetworkTypeName()
    }

    private fun getAppVersion(): Any? {
        return context?.getVersionName()
    }

    private fun getAppVersionCode(): Any? {
        return context?.getVersionCode()
    }

    /**
     * Read afresh for every entry: RELEASE feeds pd_device_version, BRAND pd_device_name and MODEL
     * pd_device_type.
     */
    private fun getDeviceVersion(): String {
        return Build.VERSION.RELEASE
    }

    private fun getDeviceName(): String {
        return Build.BRAND
    }

    private fun getDeviceType(): String {
        return Build.MODEL
    }

    private fun getNetworkState(): Any? {
        return context?.isNetworkConnected()
    }

    /**
     * Chainable form of the isCarrierInfoEnabled setter; both write the same flag.
     */
    fun setCarrierInfoEnabled(enabled: Boolean): LogReporter {
        this.carrierInfoEnabled = enabled
        return this
    }

    /** 是否发送运营商信息 */
    var isCarrierInfoEnabled: Boolean
        get() = carrierInfoEnabled
        /**
         * Renamed on the JVM because the default setter name would clash with
         * setCarrierInfoEnabled, which takes the same parameter.
         */
        @JvmName("updateCarrierInfoEnabled") set(value) {
            carrierInfoEnabled = value
        }

    /** 发送异常日志 (see error) */
    fun report(keyword: String, content: String?) = error(keyword, content)

    /** 发送异常日志 (see errorWithException) */
    fun reportError(keyword: String, e: Throwable?) = errorWithException(keyword, e)
}
