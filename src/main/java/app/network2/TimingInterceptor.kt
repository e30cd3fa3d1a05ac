/*
 * Times each HTTP call and attaches the timing as a span to the newest unfinished transaction
 * event held by TransactionEventManager. URLs containing any substring from the app config's
 * interdiction list pass through untouched. For other URLs, a span keyed by URL and start time is
 * added before proceed. After the response, that same span gets its end time and the time value
 * reported in a JSON body. Both span steps lock on the TransactionEventManager class, so
 * concurrent requests do not edit the shared lists at the same time.
 */
package app.network2

import com.zalnonex.app.pandah4a.base.logic.entity.TransactionsItemEventModel
import com.zalnonex.app.pandah4a.base.logic.entity.TransactionsItemSpanModel
import com.zalnonex.app.pandah4a.base.logic.optimization.TransactionEventManager
import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.log.entity.SimpleNetResponseBean
import com.ixrotix.panda.android.lib.tool.JsonUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import app.util3.AppEnvUtil
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import java.io.IOException
import java.nio.charset.StandardCharsets

/**
 * 事务追踪，获取网络请求的耗时信息
 */
class TimingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val url = request.url.toString()
        val interdictionEventNetUrl = AppEnvUtil.getAppConfig()
            .interdictionEventNetUrl()
        // This is a substring match on the full URL, query included.
        for (interdictionUrl in interdictionEventNetUrl) {
            if (url.contains(interdictionUrl)) {
                return chain.proceed(request)
            }
        }
        // 记录网络请求开始时间
        val startTime = System.currentTimeMillis()
        recordRequestStart(url, startTime)
        // If proceed throws, the exception propagates and the span keeps no end time.
        val response: Response = chain.proceed(request)
        // 记录网络请求结束时间
        val processTime = parseProcessTime(response)
        recordRequestEnd(url, startTime, processTime)
        return response
    }

    private fun parseProcessTime(response: Response): Int {
        val text = StringUtils.trim(readBodyText(response))
        // Only a body that looks like a single JSON object is parsed, and a parse failure or a
        // null bean gives 0.
        if (StringUtils.isNotEmpty(text) && (text.startsWith("{") && text.endsWith("}"))) {
            runCatching {
                JsonUtils.parse(text, SimpleNetResponseBean::class.java)
            }.onSuccess {
                return it?.time ?: 0
            }
        }
        return 0
    }

    private fun recordRequestStart(url: String, startTime: Long) { synchronized(TransactionEventManager::class.java) {
        // 倒序遍历
        val eventModelList: List<TransactionsItemEventModel>? =
            TransactionEventManager.getEventInfo().eventModelList
        // When there are no events, no span is recorded.
        if (eventModelList.isNullOrEmpty()) {
            // 没有请求的模块数据
            return
        }
        var eventModel: TransactionsItemEventModel? = null
        val latestModelList = TransactionEventManager.getEventInfo().eventModelList
        val iterator: ListIterator<TransactionsItemEventModel> =
            latestModelList.listIterator(latestModelList.size)
        while (iterator.hasPrevious()) {
            val itemEvent = iterator.previous()
            // Walking from the end finds the newest event that is still open (endTime 0) and began
            // before this request.
            if (itemEvent.endTime == 0L && itemEvent.startTime < startTime) {
                eventModel = itemEvent
                break
            }
        }

        // 倒序找到的是最新的还未结束（结束时间为0）的模块数据
        eventModel?.let {
            if (it.spans == null) {
                it.spans = mutableListOf()
            }
            val itemSpans = it.spans
            val spanModel = TransactionsItemSpanModel()
            spanModel.spanStart = startTime
            // Type 4 is the value recordRequestEnd filters on.
            spanModel.spanType = 4
            spanModel.additional = "url:$url"
            // spans was created just above if it was missing, so the non-null assertion holds.
            itemSpans!!.add(spanModel)
        }
    } }

    private fun recordRequestEnd(url: String, startTime: Long, processTime: Int) {
        val eventInfo = TransactionEventManager.getEventInfo()
        val eventModelList: List<TransactionsItemEventModel>? = eventInfo.eventModelList
        // The spans of every event are searched, not only the event chosen at start.
        synchronized(TransactionEventManager::class.java) { eventModelList?.forEach {
            val temArray: MutableList<TransactionsItemSpanModel> = it.spans ?: return@forEach
            var spanItem: TransactionsItemSpanModel? = null
            for (itemModel in temArray) {
                if (itemModel.spanType != 4) {
                    // not net request
                    continue
                }

                val itemUrl = itemModel.additional
                // additional is "url:" followed by the URL, so endsWith matches it, and the start
                // time separates concurrent calls to the same URL unless they began in the same
                // millisecond.
                if (itemUrl.endsWith(url) && itemModel.spanStart == startTime) {
                    spanItem = itemModel
                    break
                }
            }

            spanItem?.let { span ->
                span.spanEnd = System.currentTimeMillis()
                span.processTime = processTime
            }
        } }
    }

    private fun readBodyText(response: Response): String {
        // Any failure while reading, I/O errors included, collapses to an empty string.
        return runCatching {
            response.body?.run {
                if (!response.promisesBody()) return@run ""
                if (hasEncodedContent(response.headers)) return@run ""

                val source = this.source()
                // The whole body is buffered and then a clone is read, so the response body stays
                // readable for the caller.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                if (!buffer.isTextBuffer()) return@run ""

                val contentLength = contentLength()
                if (contentLength == 0L) return@run ""

                val charset = contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
                return@run buffer.clone().readString(charset)
            } ?: ""
        }.getOrDefault("")
    }

    /**
     * Only a body with no Content-Encoding, or with identity or gzip, is read as text.
     */
    private fun hasEncodedContent(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null &&
            !StringUtils.equalsIgnoreCase(contentEncoding, "identity") &&
            !StringUtils.equalsIgnoreCase(contentEncoding, "gzip")
    }
}
