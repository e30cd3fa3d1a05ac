package app.network;

import androidx.annotation.NonNull;

import com.ihsanbal.logging.LoggingInterceptor;
import app.net.logging.ServerDataLogInterceptor;
import app.util3.AppEnvUtil;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;

import java.util.concurrent.TimeUnit;

import app.network2.BreakerInterceptor;
import app.network2.CommonParamInterceptor;
import com.zalnonex.app.pandah4a.base.net.retrofit.interceptor.TimeoutInterceptor;
import app.network2.TimingInterceptor;
import mock.MockInterceptor;
import okhttp3.OkHttpClient;

/**
 * Lazily builds one shared OkHttpClient and rebuilds it after reset. The builder first gets
 * timeout, common-parameter, server-data-log, breaker and timing interceptors, 30-second timeouts,
 * and SSL from HttpClientBase. In sandbox environments it then also gets a logging interceptor
 * and, when mock is enabled, a mock interceptor. Application interceptors run in the order they
 * were added, so the mock interceptor comes after all the others. The finished builder goes
 * through TrackInstrument, and the result is stored in a static field.
 */
class OkHttpManager extends HttpClientBase {

    static class Holder {
        static final OkHttpManager instance = new OkHttpManager();
    }

    @NonNull
    static synchronized OkHttpManager getInstance() {
        // The holder class creates the instance on the first call, and the JVM's class loading
        // makes that creation happen once.
        return OkHttpManager.Holder.instance;
    }

    private static OkHttpClient client;

    private void createClient() {
        // 创建构造器
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 配置动作
        configureBuilder(builder);
        // 添加应用相关的连接,如http日志
        addAppInterceptors(builder);
        // 生成Client
        client = TrackInstrument.trackOkHttpBuilder(builder);
    }

    private void addAppInterceptors(@NonNull OkHttpClient.Builder builder) {
        if (AppEnvUtil.getAppConfig().isSandBoxEnvironment()) {
            // 创建日志拦截器
            LoggingInterceptor interceptor = HttpUtils.buildLogInterceptor().build();
            // 增加拦截器
            builder.addInterceptor(interceptor);
            // MOCK数据的拦截器
            if (AppEnvUtil.getAppConfig().getNetMockConfig() != null && AppEnvUtil.getAppConfig().getNetMockConfig().isMockEnable()) {
                // Added last, after the logging interceptor.
                builder.addInterceptor(new MockInterceptor());
            }
        }
    }

    private void configureBuilder(@NonNull OkHttpClient.Builder builder) {
        builder.addInterceptor(new TimeoutInterceptor())
                .addInterceptor(new CommonParamInterceptor())
                .addInterceptor(new ServerDataLogInterceptor())
                .addInterceptor(new BreakerInterceptor(
                        AppEnvUtil.getAppConfig().getLimitApiConfig().getHealthApiPath(),
                        AppEnvUtil.getAppConfig().getLimitApiConfig().getLimitApiPaths()))
                .addInterceptor(new TimingInterceptor())
                .retryOnConnectionFailure(true)
                // 连接、写、读超时均为30s
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        this.applySsl(builder);
    }

    /**
     * Only the cached reference is cleared. Clients already handed out keep working, and the next
     * getClient builds a fresh one with the current config.
     */
    synchronized void reset() {
        client = null;
    }

    @NonNull
    synchronized okhttp3.OkHttpClient getClient() {
        // The holder instance is the same object getInstance returns, so this builds the client on
        // the singleton.
        if (client == null) OkHttpManager.Holder.instance.createClient();
        return client;
    }
}
