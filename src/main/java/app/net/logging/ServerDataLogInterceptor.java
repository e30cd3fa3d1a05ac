/*
 * Records each OkHttp call, after it completes, as a network log entry for LogReporter, unless its
 * path is in the configured blacklist. intercept times the call and passes a callback that fills a
 * NetLogConfig with request data first, then response data. Bodies are copied only when that
 * leaves the real stream readable and the bytes look like text. Anything else becomes a short
 * placeholder. Logging failures are reported through ToastUtils and never change the response
 * returned.
 */
package app.net.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.log.entity.SimpleNetResponseBean;
import com.ixrotix.panda.android.lib.tec.log.entity.NetLogConfig;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;
import com.ixrotix.panda.android.lib.tool.JsonUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import app.network2.TextBufferKt;
import app.util3.AppEnvUtil;

public class ServerDataLogInterceptor implements Interceptor {

    /**
     * A missing header, or "identity" or "gzip" in any case, counts as readable. Any other value,
     * such as "br", causes the body to be skipped.
     */
    private boolean isEncodedBody(@NonNull Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        if (contentEncoding == null) {
            return false;
        } else {
            return !StringUtilsKt.equalsIgnoreCase(contentEncoding, "identity") && !StringUtilsKt.equalsIgnoreCase(contentEncoding, "gzip");
        }
    }

    @NonNull
    private String readRequestBody(@Nullable RequestBody requestBody, @NonNull final Headers headers) {
        try {
            if (requestBody == null) {
                return "requestBody is null";
            }
            if (this.isEncodedBody(headers)) {
                return "encoded body omitted)";
            } else if (requestBody.isDuplex()) {
                return "duplex request body omitted";
            } else if (requestBody.isOneShot()) {
                return "one-shot body omitted";
            } else {
                // The body is written a second time into a separate buffer, which is only possible
                // for bodies that are not one-shot. That is why one-shot bodies are skipped above.
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                // The charset comes from Content-Type and falls back to UTF-8 when there is no
                // type or it names no charset.
                Charset charset = requestBody.contentType() != null ? requestBody.contentType().charset(StandardCharsets.UTF_8) : null;
                if (charset == null) {
                    charset = StandardCharsets.UTF_8;
                }
                // The size shown is contentLength, which can be -1 when the length is unknown.
                return TextBufferKt.isTextBuffer(buffer) ? buffer.clone().readString(charset) : "binary " + requestBody.contentLength() + "-byte body omitted";
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return "exception, " + e.getMessage();
        }
    }

    @NonNull
    private String readResponseBody(@NonNull Response response) {
        try {
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return "";
            } else if (!HttpHeaders.promisesBody(response)) {
                return "End request - Promises Body";
            } else if (this.isEncodedBody(response.headers())) {
                return "encoded body omitted";
            } else {
                BufferedSource source = responseBody.source();
                // Buffers the entire body without consuming it. Reading from a clone then leaves
                // the original buffer intact for the caller, at the cost of holding the whole body
                // in memory.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                if (!TextBufferKt.isTextBuffer(buffer)) {
                    return "End request - binary " + buffer.size() + ":byte body omitted";
                } else {
                    // A declared length of 0 yields "nothing". An unknown length (-1) is still
                    // read from the buffer.
                    if (responseBody.contentLength() != 0L) {
                        Charset charset = responseBody.contentType() != null ? responseBody.contentType().charset(StandardCharsets.UTF_8) : null;
                        if (charset == null) {
                            charset = StandardCharsets.UTF_8;
                        }

                        return buffer.clone().readString(charset);
                    }
                    return "nothing";
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return "exception, " + e.getMessage();
        }
    }

    // Requests whose path is in the configured list are not logged
    private boolean isExcludedUrl(Request request) {
        // Matching is exact and case-insensitive on the path only, without the query. For example,
        // "/api/Login" matches a list entry "/api/login". An empty path is never excluded.
        String path = request.url().url().getPath();
        if (StringUtilsKt.hasContent(path)) {
            return AppEnvUtil.getAppConfig().getServerDataLogBlackPaths().stream().anyMatch(s -> StringUtilsKt.equalsIgnoreCase(s, path));
        }
        return false;
    }

    private void fillLog(Request request, long timeUseMills, Response response, NetLogConfig netLogConfig) {
        fillRequest(request, timeUseMills, netLogConfig);
        fillResponse(response, netLogConfig);
    }

    private void fillRequest(Request request, long timeUseMills, NetLogConfig netLogConfig) {
        netLogConfig.setTotalTime(timeUseMills);
        netLogConfig.setRequestMethod(request.method());
        netLogConfig.setRequestUrl(request.url().toString());
        // Headers.get returns the last value for a name, so repeated header names collapse into
        // one map entry.
        Map<String, String> headers = new HashMap<>();
        int headerCount = request.headers().size();
        for (int i = 0; i < headerCount; i++) {
            headers.put(request.headers().name(i), request.headers().get(request.headers().name(i)));
        }
        netLogConfig.setRequestHeader(JsonUtils.toJson(headers));
        // A request without a body, such as a plain GET, leaves requestParams unset.
        if (request.body() != null) {
            netLogConfig.setRequestParams(readRequestBody(request.body(), request.headers()));
        }
    }

    private void fillResponse(@NonNull Response response, @NonNull NetLogConfig netLogConfig) {
        netLogConfig.setHttpCode(response.code());
        netLogConfig.setTraceId(response.header("traceid"));

        String responseBody = StringUtilsKt.trim(readResponseBody(response));
        if (responseBody == null) {
            return;
        }

        netLogConfig.setResponseContent(responseBody);

        // A cheap brace check means only object-shaped text is parsed. Parse failures are
        // swallowed, leaving the business error code and message unset.
        boolean isJsonStr = responseBody.startsWith("{") && responseBody.endsWith("}");
        if (isJsonStr) {
            try {
                SimpleNetResponseBean simpleNetResponseBean = JsonUtils.fromJson(responseBody, SimpleNetResponseBean.class);
                if (simpleNetResponseBean != null) {
                    netLogConfig.setBusinessErrorCode(simpleNetResponseBean.getResultCode());
                    netLogConfig.setErrorMsg(simpleNetResponseBean.getError());
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The clock starts before proceed, so the measured time covers the whole downstream chain,
        // in wall-clock milliseconds.
        long start = System.currentTimeMillis();
        Request request = chain.request();
        // proceed runs before the exclusion check, so excluded requests are still sent normally.
        // Only their logging is skipped.
        Response response = chain.proceed(request);
        if (isExcludedUrl(request)) {
            return response;
        }
        try {
            long timeUseMills = System.currentTimeMillis() - start;
            LogReporter.getInstance().logNetwork(netLogConfig -> fillLog(request, timeUseMills, response, netLogConfig));
        } catch (Throwable throwable) {
            ToastUtils.logError("ServerDataLogInterceptor", throwable);
        }
        return response;
    }
}
