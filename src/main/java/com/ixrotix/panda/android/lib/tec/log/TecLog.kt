package com.ixrotix.panda.android.lib.tec.log

import androidx.core.util.Consumer
import com.ixrotix.panda.android.lib.tec.log.entity.NetLogConfig

/**
 * The technical log under its short API: every call hands on to [LogReporter]'s single instance,
 * which builds the log map and commits it to the registered committers.
 */
class TecLog private constructor(private val reporter: LogReporter) {

    companion object {

        private val instanceLazy = lazy { TecLog(LogReporter.getInstance()) }

        @JvmStatic
        fun getIns(): TecLog = instanceLazy.value

        val ins: TecLog
            @JvmName("ins") get() = instanceLazy.value
    }

    /** INFO log with the keyword alone. */
    fun i(keyword: String) = reporter.info(keyword)

    /** INFO log with custom parameters; null values are left out. */
    fun i(keyword: String, params: Map<String, Any?>?) {
        if (params == null) {
            reporter.info(keyword)
        } else {
            reporter.infoWithParams(keyword, params)
        }
    }

    /** ERROR log with the content text. */
    fun e(keyword: String, content: String?) = reporter.error(keyword, content)

    /** ERROR log with the throwable's stack trace; a null throwable logs nothing. */
    fun e(keyword: String, throwable: Throwable?) = reporter.errorWithException(keyword, throwable)

    /** INFO log whose parameters the [collector] fills; they are sent as one JSON object. */
    fun json(keyword: String, collector: Consumer<MutableMap<String, Any?>>) = reporter.logJson(keyword, collector)

    /** INFO log with content text and the parameters the [collector] fills. */
    fun json(keyword: String, content: String?, collector: Consumer<MutableMap<String, Any?>>) =
        reporter.logJsonWithContent(keyword, content, collector)

    /** Network log (INFO) whose fields the [collector] fills. */
    fun trackNet(collector: Consumer<NetLogConfig>) = reporter.logNetwork(collector)
}
