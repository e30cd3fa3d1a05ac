/*
 * OkHttp interceptor that redirects a request to a mock URL when MockUrlResolver returns one,
 * showing a toast first. The mock response is used only when it is 200 with a non-empty body.
 * Otherwise it is closed and the original request proceeds, as it also does when the mock call
 * throws IOException.
 */
package mock;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.io.IOException;

import app.config3.ServerEndpoint;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util3.AppEnvUtil;

import com.white.lib.utils.ToastUtil;

public class MockInterceptor implements Interceptor {

    /**
     * log for mock
     *
     * @param logInfo 日志信息
     */
    private void logMockRequest(String logInfo) {
        ServerEndpoint serverEndpoint = AppEnvUtil.getAppConfig().getEndpoint();
        if (serverEndpoint != null && logInfo != null) {
            // Strips the backup URL so the toast shows only the path.
            logInfo = logInfo.replace(serverEndpoint.getBackupUrl(), "");
        }
        ToastUtil.show("正在请求Mock接口\n" + logInfo);
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // 是否有mock地址
        String mockUrl = MockUrlResolver.getInstance().resolveMockUrl(request.url().toString());
        if (StringUtils.isNotEmpty(mockUrl)) {
            logMockRequest(mockUrl);
            // Method, body, headers and tag are copied, so only the URL differs from the original
            // request.
            Request newRequest = new Request.Builder()
                .url(mockUrl)
                .method(request.method(), request.body())
                .headers(request.headers())
                .tag(request.tag())
                .build();
            Response response;
            try {
                response = chain.proceed(newRequest);
            } catch (IOException e) {
                // mock服务不可用时改为请求原地址
                return chain.proceed(request);
            }
            // peekBody copies up to the whole body without consuming it, so the returned response
            // can still be read downstream.
            if (response.code() == 200 && !TextUtils.isEmpty(response.peekBody(Integer.MAX_VALUE).string())) {
                return response;
            }
            // 不使用的mock响应需关闭，避免连接泄漏
            response.close();
        }
        return chain.proceed(request);
    }
}
