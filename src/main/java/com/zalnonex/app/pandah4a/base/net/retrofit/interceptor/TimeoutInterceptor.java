package com.zalnonex.app.pandah4a.base.net.retrofit.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Applies the per-request timeouts a request carries in its INTERCEPTOR_FLAG_*_TIMEOUT headers (in
 * seconds, as BaseRequest.setTimeout and the health checks set them) and removes those headers
 * before the request goes out. A request without them keeps the client's timeouts.
 */
public class TimeoutInterceptor implements Interceptor {

    private static final String CONNECT_TIMEOUT = "INTERCEPTOR_FLAG_CONNECT_TIMEOUT";
    private static final String READ_TIMEOUT = "INTERCEPTOR_FLAG_READ_TIMEOUT";
    private static final String WRITE_TIMEOUT = "INTERCEPTOR_FLAG_WRITE_TIMEOUT";

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Chain timedChain = chain;
        int connectTimeout = seconds(request.header(CONNECT_TIMEOUT));
        if (connectTimeout > 0) {
            timedChain = timedChain.withConnectTimeout(connectTimeout, TimeUnit.SECONDS);
        }
        int readTimeout = seconds(request.header(READ_TIMEOUT));
        if (readTimeout > 0) {
            timedChain = timedChain.withReadTimeout(readTimeout, TimeUnit.SECONDS);
        }
        int writeTimeout = seconds(request.header(WRITE_TIMEOUT));
        if (writeTimeout > 0) {
            timedChain = timedChain.withWriteTimeout(writeTimeout, TimeUnit.SECONDS);
        }
        Request cleaned = request.newBuilder()
                .removeHeader(CONNECT_TIMEOUT)
                .removeHeader(READ_TIMEOUT)
                .removeHeader(WRITE_TIMEOUT)
                .build();
        return timedChain.proceed(cleaned);
    }

    private static int seconds(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
