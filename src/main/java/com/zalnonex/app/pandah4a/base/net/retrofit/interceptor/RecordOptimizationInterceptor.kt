/*
 * Times every request whose URL contains none of the configured interdiction substrings and
 * attaches the timing to the user-link event being tracked. Before proceeding, it adds a type-4
 * span to the latest open event that started before the request. After the response arrives, it
 * stamps the span's end time and the processing time taken from the "time" field of the JSON body.
 * The body is read from a buffered clone, so the response is passed on as received.
 */
package com.zalnonex.app.pandah4a.base.net.retrofit.interceptor

import com.zalnonex.app.pandah4a.base.logic.entity.TransactionsItemSpanModel
import com.zalnonex.app.pandah4a.base.logic.optimization.UserLinkOptimizationEventManager
import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.log.entity.SimpleNetResponseBean
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt
import com.ixrotix.panda.android.lib.tool.ToolJson
import com.ixrotix.panda.android.lib.tool.ToolText
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import java.nio.charset.StandardCharsets

class RecordOptimizationInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestUrl = request.url.toString()
        val it = ToolAppExt.getAppConfig().interdictionEventNetUrl()
        // A single substring match anywhere in the full URL exempts the request from span
        // recording.
        val isInterdiction = it.any { requestUrl.contains(it) }
        if (!isInterdiction) {
            val beginRequestTime = System.currentTimeMillis()
            addSpan(requestUrl, beginRequestTime)
            val originResponse = chain.proceed(request)
            // If proceed throws, endSpan is never reached and the span keeps no end time.
            endSpan(requestUrl, beginRequestTime, analyzeProcessTime(originResponse))
            return originResponse
        }
        return chain.proceed(request)
    }

    private fun addSpan(urlRequest: String, beginRequestTime: Long) { synchronized(UserLinkOptimizationEventManager.eventInfoModel) {
        val list = UserLinkOptimizationEventManager.eventInfoModel.eventModelList
        if (list.isNullOrEmpty()) {
            return
        }
        val it = UserLinkOptimizationEventManager.eventInfoModel.eventModelList
            .lastOrNull { it.endTime == 0L && it.startTime < beginRequestTime }
        if (it != null) {
            if (it.spans == null) {
                it.spans = arrayListOf()
            }
            val spans = it.spans
            val spanModel = TransactionsItemSpanModel().apply {
                spanStart = beginRequestTime
                spanType = 4
                // The url: prefix plus the full URL lets endSpan find the span again with
                // endsWith.
                additional = "url:${urlRequest}"
            }
            spans.add(spanModel)
        }
    } }

    private fun endSpan(urlRequest: String, beginRequestTime: Long, processTime: Int) {
        synchronized(UserLinkOptimizationEventManager.eventInfoModel) { UserLinkOptimizationEventManager.eventInfoModel.eventModelList?.forEach { itEvent ->
            itEvent.spans?.firstOrNull { it.spanType == 4 && it.additional.endsWith(urlRequest) && it.spanStart == beginRequestTime }
                ?.apply {
                    this.spanEnd = System.currentTimeMillis()
                    this.processTime = processTime
                }
        } }
    }

    private fun analyzeProcessTime(originResponse: Response):Int{
        val originResponseBodyJson=getResponseBodyJson(originResponse)
        // A body that is not a JSON object, or that fails to parse, gives a processing time of 0.
        val infoContent =tryAnalyzeData(originResponseBodyJson) ?: return 0
        return infoContent.time
    }

    private fun tryAnalyzeData(responseBodyJson: String): SimpleNetResponseBean?{
        val info=ToolText.trim(responseBodyJson).run { this }
        if(ToolText.isNotEmpty2(info)){
            // Only text wrapped in braces is parsed. Arrays and plain strings return null without
            // an attempt.
            if(info.startsWith("{")&&info.endsWith("}")){
                return runCatching {
                    ToolJson.json2Object(info, SimpleNetResponseBean::class.java)
                }.getOrNull()
            }
        }
        return null
    }

    private fun getResponseBodyJson(response: Response): String {
        // Any exception while reading the body yields an empty string, so timing never breaks the
        // request.
        return runCatching{
            // These returns leave the whole method directly, because runCatching is inline.
            val responseBody=response.body?: return ""
            if (!response.promisesBody()) { return "" }

            if (bodyHasUnknownEncoding(response.headers)) { return "" }

            val source = responseBody.source()
            // Buffering and then reading a clone leaves the body intact for later interceptors and
            // the caller.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer

            if (!buffer.isProbablyUtf8Panda()) { return "" }

            if (responseBody.contentLength() != 0L) {
                val charset=responseBody.contentType()?.charset(StandardCharsets.UTF_8)?:StandardCharsets.UTF_8
                buffer.clone().readString(charset)
            } else {
                ""
            }
        }.getOrDefault("")
    }

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return (contentEncoding != null
                && !ToolText.equalsIgnoreCase(contentEncoding, "identity")
                && !ToolText.equalsIgnoreCase(contentEncoding, "gzip"))
    }
}
