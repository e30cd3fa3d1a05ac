/*
 * Records each completed OkHttp exchange in the TecLog network tracker, unless its URL path is on
 * the app's black list. intercept times the call around chain.proceed. Inside the trackNet
 * callback it fills one NetLogConfig, first with request data and then with response data. A body
 * is logged as text only when its encoding and bytes allow it; otherwise a short placeholder
 * string is logged instead.
 */
package com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.log;

import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.Utf8Kt;
import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.log.entity.SimpleNetResponseBean;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tec.log.TecLog;
import com.ixrotix.panda.android.lib.tec.log.entity.NetLogConfig;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;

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

public class ServerDataLogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The clock starts before proceed, so useTime covers the whole downstream chain. An
        // IOException from proceed propagates and nothing is logged.
        long beginTime = System.currentTimeMillis();
        Request request = chain.request();
        Response response = chain.proceed(request);

        if (!isLogBlackRequest(request)) {
            // Catching Throwable means a logging or config failure never replaces a good response
            // with an exception.
            try {
                long useTime = System.currentTimeMillis() - beginTime;

                TecLog.getIns().trackNet(netLogConfig -> {
                    recordRequestData(request, useTime, netLogConfig);
                    recordResponseData(response, netLogConfig);
                });
            } catch (Throwable ex) {
                ToolException.printStackTrace("ServerDataLogInterceptor", ex);
            }
        }
        return response;
    }

    private void recordRequestData(Request request, long useTime, NetLogConfig netLogConfig) {
        netLogConfig.setTotalTime(useTime);
        netLogConfig.setRequestMethod(request.method());
        netLogConfig.setRequestUrl(request.url().toString());
        Map<String, String> headerParams = new HashMap<>();
        Headers headers = request.headers();
        // Headers.get returns the last value for a name, so a header sent twice ends up as one map
        // entry that holds only the second value.
        for (int i = 0; i < headers.size(); i++) {
            headerParams.put(headers.name(i), headers.get(headers.name(i)));
        }
        netLogConfig.setRequestHeader(ToolJson.map2Json(headerParams));
        if (request.body() != null) {
            netLogConfig.setRequestParams(getRequestBodyJson(request.body(), request.headers()));
        }
    }

    private void recordResponseData(Response response, NetLogConfig netLogConfig) {
        netLogConfig.setHttpCode(response.code());
        netLogConfig.setTraceId(response.header("traceid"));

        // log错误信息
        String responseContent = ToolText.trim(getResponseBodyJson(response));
        if (responseContent != null) {
            netLogConfig.setResponseContent(responseContent);
            // Only text wrapped in braces is parsed as SimpleNetResponseBean to extract the
            // business result code and error message. A JSON array, an HTML page or a placeholder
            // such as "nothing" is kept only as raw content, and parse failures are printed and
            // ignored.
            if (responseContent.startsWith("{") && responseContent.endsWith("}")) {
                try {
                    SimpleNetResponseBean netRespBean = ToolJson.json2Object(responseContent, SimpleNetResponseBean.class);
                    if (netRespBean != null) {
                        netLogConfig.setBusinessErrorCode(netRespBean.getResultCode());
                        netLogConfig.setErrorMsg(netRespBean.getError());
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取requestBody请求体body数据
     *
     * @param requestBody requestBody
     * @return "json string"
     */
    private String getRequestBodyJson(RequestBody requestBody, Headers headers) {
        try {
            if (requestBody == null) {
                return "requestBody is null";
            }
            // Each check returns a placeholder instead of the body. Duplex and one-shot bodies are
            // never written out, because they cannot be written a second time.
            if (bodyHasUnknownEncoding(headers)) {
                return "encoded body omitted)";
            }
            if (requestBody.isDuplex()) {
                return "duplex request body omitted";
            }
            if (requestBody.isOneShot()) {
                return "one-shot body omitted";
            }
            // The body is copied into a fresh buffer and decoded with the content type's charset.
            // It falls back to UTF-8 when there is no content type or the content type names no
            // charset.
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = null;
            if (requestBody.contentType() != null) {
                charset = requestBody.contentType().charset(StandardCharsets.UTF_8);
            }
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
            }
            if(Utf8Kt.isProbablyUtf8Panda(buffer)) {
                return buffer.clone().readString(charset);
            }
            // contentLength is -1 when the size is unknown, which gives "binary -1-byte body
            // omitted".
            return "binary " + requestBody.contentLength() + "-byte body omitted";
        } catch (Throwable ex) {
            ex.printStackTrace();
            return "exception, " + ex.getMessage();
        }
    }

    /**
     * 获取ResponseBody数据
     *
     * @param response
     * @return "json string"
     */
    private String getResponseBodyJson(Response response) {
        try {
            ResponseBody body = response.body();
            if (null == body) {
                return "";
            }
            // promisesBody is false for replies that carry no body under HTTP rules, such as
            // replies to HEAD or 204 and 304 codes.
            if (!HttpHeaders.promisesBody(response)) {
                return ("End request - Promises Body");
            }
            if (bodyHasUnknownEncoding(response.headers())) {
                return ("encoded body omitted");
            }
            BufferedSource source = body.source();
            // Requesting Long.MAX_VALUE buffers the entire body. Reading from a clone leaves the
            // source's buffer intact, so the app can still consume the response afterwards.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            if(!Utf8Kt.isProbablyUtf8Panda(buffer)) {
                return ("End request - binary " + buffer.size() + ":byte body omitted");
            }
            // A contentLength of 0 yields "nothing". A length of -1 (unknown, as with chunked
            // replies) still decodes the buffered bytes.
            if (body.contentLength() != 0) {
                Charset charset = null;
                if (body.contentType() != null) {
                    charset = body.contentType().charset(StandardCharsets.UTF_8);
                }
                if (charset == null) {
                    charset = StandardCharsets.UTF_8;
                }
                return buffer.clone().readString(charset);
            }
            return "nothing";
        } catch (Throwable ex) {
            ex.printStackTrace();
            return "exception, " + ex.getMessage();
        }
    }

    /**
     * Only a missing header, "identity" or "gzip" (in any case) counts as readable. For example,
     * "br" or "deflate" returns true and the body is omitted.
     */
    private boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null
                && !ToolText.equalsIgnoreCase(contentEncoding, "identity")
                && !ToolText.equalsIgnoreCase(contentEncoding, "gzip");
    }

    /**
     * Matching compares the whole path, ignoring case and the query string. "/api/a" on the list
     * blocks "/API/a?x=1" but not "/api/a/b", and an empty path is never blocked.
     */
    private boolean isLogBlackRequest(Request request) {
        String path = request.url().url().getPath();
        if (ToolText.isNotEmpty2(path)) {
            // noinspection ConstantConditions,ConstantConditions
            return ToolAppExt.getAppConfig().getServerDataLogBlackPaths().stream().anyMatch(blackPath -> ToolText.equalsIgnoreCase(blackPath, path));
        }
        return false;
    }
}
