/*
 * Circuit breaker for OkHttp calls to a configured set of paths. Each failed or non-OK reply
 * raises a per-path failure count and stores a timestamp. Once the count reaches 3, further calls
 * within a growing time window get a synthetic busy response and never reach the server. A reply
 * counts as OK only when its body is read as text, parsed into StringRemoteBean and reports
 * isLogicOk. Limited-path calls run inside synchronized(this), the network call included, and
 * share statusMap and the two timestamps; failures also trigger a health-check request at most
 * once per 15 seconds.
 */
package app.network2

import app.request.BasicRequest
import com.alibaba.fastjson.JSON
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver
import com.ixrotix.panda.android.lib.tool.NetworkUtils
import com.ixrotix.panda.android.lib.tool.StringUtils
import net.jalvovia.RequestHelper
import net.jalvovia.UrlHelper
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import java.io.EOFException
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 限定接口请求时，断路拦截器
 *
 */
class BreakerInterceptor constructor(
    private val healthyApiPath: String,
    private val limitApiPaths: List<String>,
) : Interceptor {
    /**
     * On first use the constructor list is copied into a CopyOnWriteArrayList, so later changes to
     * the passed-in list are not seen.
     */
    private val limitPathsLazy = lazy { createLimitPathList(this) }
    /**
     * Keys are encoded paths; each value holds the failure count and the time of the latest
     * failure in milliseconds.
     */
    private val statusMapLazy = lazy { createStatusMap() }
    /**
     * One timestamp is shared by every limited path, so a single health check per 15 seconds
     * covers all of them.
     */
    private var lastTimeoutReportTime = 0L
    /**
     * Starting at zero makes the first busy response use code 490.
     */
    private var lastBusyTime = 0L

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Only the encoded path is compared, without host or query.
        return if (isLimitedPath(request.url.encodedPath)) {
            // 只有限定接口才有断路机制
            proceedWithBreaker(chain)
        } else {
            chain.proceed(request)
        }
    }

    // 限定路径列表与断路状态表均延迟创建。
    private val limitPaths: List<String>
        get() = limitPathsLazy.value
    private val statusMap: MutableMap<String, Pair<Int, Long>>
        get() = statusMapLazy.value

    // 读取响应文本。
    // first: true 表示无需根据响应体判断，false 表示响应体为文本
    // second: 读取到的响应文本
    private fun readResponseBody(response: Response): Pair<Boolean, String?> {
        return response.body?.run {
            // Responses that promise no body, and responses with no body object at all, yield
            // true, which isResponseOk treats as a failure.
            if (!response.promisesBody()) return@run true to null
            // A body with any Content-Encoding other than identity or gzip is not read.
            if (hasEncodedContent(response.headers)) return@run true to null

            val source = this.source()
            // This buffers the whole body, and the clone is read below, so the buffered bytes stay
            // available to whoever consumes the response.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer
            // A non-text body returns false with null text, which isResponseOk also rejects
            // because the string is empty.
            if (!buffer.isTextContent()) return@run false to null

            val contentLength = contentLength()
            // A declared length of zero means there is nothing to judge, while an unknown length
            // (-1) is still read.
            if (contentLength == 0L) return@run true to null

            val charset = contentType()?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            false to buffer.clone().readString(charset)
        } ?: (true to null)
    }

    private fun hasEncodedContent(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null && !contentEncoding.equals(
            "identity", ignoreCase = true
        ) && !contentEncoding.equals("gzip", ignoreCase = true)
    }

    // 判断缓冲区开头是否为文本内容
    private fun Buffer.isTextContent(): Boolean {
        try {
            val prefix = Buffer()
            // At most 64 bytes are copied out, so the body buffer itself is not consumed.
            copyTo(prefix, 0, size.coerceAtMost(64))
            repeat(16) {
                if (prefix.exhausted()) {
                    return true
                }

                val codePoint = prefix.readUtf8CodePoint()
                // Up to 16 code points are checked, and a control character that is not
                // whitespace, such as a NUL byte, marks the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }

            return true
        } catch (e: EOFException) {
            // An incomplete UTF-8 sequence in the sample throws EOFException and counts as not
            // text.
            return false
        }
    }

    private fun isResponseOk(response: Response): Boolean {
        val bodyPair = readResponseBody(response)
        // Anything other than a text body that parses to a bean with isLogicOk true is a failure,
        // and that includes parse errors caught below.
        if (bodyPair.first) return false

        val strBody = bodyPair.second
        if (StringUtils.isEmpty(strBody)) return false

        return try {
            val bean = JSON.parseObject(
                strBody,
                StringRemoteBean::class.java
            )
            bean.isLogicOk
        } catch (error: Throwable) {
            false
        }
    }

    /**
     * 根据错误次数，判断时间是否可达
     * @param status Pair<错误次数, 最近出错时间>
     * @return true 在断路机制中，不可达
     */
    private fun isWithinWindow(status: Pair<Int, Long>?): Boolean {
        if (status == null) return false
        val delta = System.currentTimeMillis() - status.second

        // Example: a count of 4 with the last failure 45 s ago gives 45000 <= 60000, so the path
        // stays blocked. Counts below 3 never block, and a count of 6 or more uses a 240 s window.
        return when (status.first) {
            0 -> false
            1 -> false
            2 -> false
            3 -> delta <= 30 * 1000L
            4 -> delta <= 60 * 1000L
            5 -> delta <= 120 * 1000L
            else -> delta <= 240 * 1000L
        }
    }

    /**
     * 是否已断路
     */
    private fun isBreakerOpen(path: String): Boolean {
        val context = BaseApplication.getInstance()
        // When the device is offline the breaker never opens, so the call goes through and fails
        // on its own.
        return NetworkUtils.isNetworkConnected(context) && isWithinWindow(statusMap[path])
    }

    /**
     * 是否是限定接口
     * @return true 表示是限定接口
     */
    private fun isLimitedPath(path: String): Boolean {
        // Each configured path is matched exactly, ignoring case.
        return limitPaths.any { path.equals(it, ignoreCase = true) }
    }

    /**
     * 对限定接口执行断路逻辑
     */
    private fun proceedWithBreaker(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val path = request.url.encodedPath
        // The lock is held across chain.proceed, so concurrent limited requests wait for each
        // other.
        synchronized(this) {
            var response: Response? = null
            // 记录请求是否已经发往服务器
            var hasProceeded = false
            var throwable: Throwable? = null
            try {
                // An exception thrown before hasProceeded is set makes the fallback let the
                // request through unchanged.
                if (isBreakerOpen(path)) {
                    // 断路中，定时上报超时，并直接返回忙碌
                    reportTimeout(path)
                    // busyResponse is never null, so resolveResponse simply returns it.
                    return resolveResponse(
                        chain,
                        hasProceeded,
                        busyResponse(chain),
                        throwable
                    )
                }

                // 没有触发断路，可以正常访问
                hasProceeded = true
                response = chain.proceed(request)
                if (isResponseOk(response)) {
                    // One good response deletes the path's history, which resets its count to
                    // zero.
                    statusMap.remove(path)
                } else {
                    reportTimeout(path)
                    recordFailure(path)
                }
            } catch (error: Throwable) {
                // Errors from proceed, from reading the body or from the breaker checks all end up
                // here.
                throwable = error
                // 请求过程中出现异常时的降级处理
                response = fallbackResponse(chain, hasProceeded, response)
            }
            return resolveResponse(
                chain,
                hasProceeded,
                response,
                throwable
            )
        }
    }

    private fun fallbackResponse(
        chain: Interceptor.Chain,
        hasProceeded: Boolean,
        response: Response?
    ): Response? {
        // Errors inside the fallback are swallowed, so the original response, or null, is
        // returned.
        runCatching {
            val request: Request = chain.request()
            val path = request.url.encodedPath

            val context = BaseApplication.getInstance()
            if (NetworkUtils.isNetworkConnected(context)) {
                // 出现异常时，定时上报超时
                reportTimeout(request.url.encodedPath)
                // Nothing was sent yet, so no failure is counted, and the null response makes
                // resolveResponse proceed normally.
                if (!hasProceeded) {
                    return@runCatching
                }

                recordFailure(path)
                // If this failure pushes the count to 3 or more, any real response is closed and
                // replaced with a busy one.
                if (isBreakerOpen(request.url.encodedPath)) {
                    val busy = busyResponse(chain)
                    response?.close()
                    return busy
                }
            }
        }
        // When offline, the failure is neither counted nor reported.
        return response
    }

    /**
     * 记录接口失败次数，并更新最近一次失败时间
     */
    private fun recordFailure(path: String) {
        // Example: a missing entry becomes (1, now), and an entry (2, t) becomes (3, now), which
        // opens the 30 s window.
        statusMap[path]?.let {
            // 已有多次异常，更新最新的错误时间
            statusMap[path] = (it.first + 1) to System.currentTimeMillis()
        } ?: run {
            // 首次异常
            statusMap[path] = 1 to System.currentTimeMillis()
        }
    }

    private fun resolveResponse(
        chain: Interceptor.Chain,
        hasProceeded: Boolean,
        response: Response?,
        throwable: Throwable?
    ): Response {
        return if (response != null) {
            response
        } else {
            // 请求已发往服务器却没有响应时抛出异常，
            // 否则直接放行请求
            if (hasProceeded) {
                // Rethrows the caught error, or a busy exception if none was caught.
                throw (throwable ?: Exception("Server is busy! [$BUSY_CODE_SHOW]"))
            } else {
                // Reached only when an error happened before sending, so the request still goes
                // out.
                chain.proceed(chain.request())
            }
        }
    }

    /**
     * 网络可用时，每隔15秒最多请求一次健康检查接口
     */
    private fun reportTimeout(path: String) {
        val context = BaseApplication.getInstance()
        if (NetworkUtils.isNetworkConnected(context).and(
                System.currentTimeMillis()
                    .minus(lastTimeoutReportTime) > 15 * 1000L
            )
        ) {
            lastTimeoutReportTime = System.currentTimeMillis()
            // A GET goes to healthyApiPath with three flag headers set to 5, and its outcome is
            // handled in the observer rather than in this call.
            RequestHelper.dispatch(
                BasicRequest(
                    UrlHelper.absoluteUrl(healthyApiPath), StringRemoteBean::class.java
                ).putHeader("INTERCEPTOR_FLAG_CONNECT_TIMEOUT", 5)
                    .putHeader("INTERCEPTOR_FLAG_READ_TIMEOUT", 5)
                    .putHeader("INTERCEPTOR_FLAG_WRITE_TIMEOUT", 5)
                    .withGet()
            ).subscribe(object : SimpleObserver<StringRemoteBean>() {
                override fun onLastCall(isError: Boolean, bean: StringRemoteBean?, throwable: Throwable?) {
                    // 健康检查未返回正常结果时，清理该接口的断路状态
                    if (isError || bean?.isLogicOk != true) {
                        statusMap.remove(path)
                    }
                }
            })
        }
    }

    /**
     * This synthetic reply never touches the network: an empty JSON object body, HTTP/1.1, and the
     * code from getBusyCode.
     */
    private fun busyResponse(chain: Interceptor.Chain): Response = Response.Builder()
        .code(getBusyCode())
        .message("request sever too much!")
        .request(chain.request())
        .protocol(Protocol.HTTP_1_1)
        .addHeader("Content-Type", "application/json")
        .body("{}".toResponseBody("application/json".toMediaTypeOrNull()))
        .build()

    /**
     * 距上次返回 490 超过10秒时返回 490，否则返回 491
     */
    private fun getBusyCode(): Int = System.currentTimeMillis().minus(lastBusyTime)
        .run { if (this > 10 * 1000L) BUSY_CODE_SHOW else BUSY_CODE_HIDDEN }
        .apply {
            // Only code 490 resets the timer. For example, 490 is returned at t=0, 491 at t=4 s
            // and 490 again at t=11 s.
            if (this == BUSY_CODE_SHOW) {
                lastBusyTime = System.currentTimeMillis()
            }
        }

    private fun createLimitPathList(breaker: BreakerInterceptor): CopyOnWriteArrayList<String> {
        return CopyOnWriteArrayList<String>().apply {
            addAll(breaker.limitApiPaths)
        }
    }
    private fun createStatusMap(): ConcurrentHashMap<String, Pair<Int, Long>> = ConcurrentHashMap()

    companion object {
        private const val BUSY_CODE_SHOW = 490
        private const val BUSY_CODE_HIDDEN = 491
    }
}
