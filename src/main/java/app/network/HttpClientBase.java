package app.network;

import android.util.Pair;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import app.config3.LocalValueConfigHelper;

import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.LocalValueConfigModel;
import com.ixrotix.panda.android.lib.s.SBuilder;
import com.ixrotix.panda.android.lib.ssl.socket.factory.SSLBuilder;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Installs an SSL socket factory and trust manager on an OkHttp builder. It first builds the pair
 * from a bundled resource and the application config's password. If a local value config exists,
 * it then replaces that pair with one built from the config, whose password and alias are first
 * passed through SBuilder.signValue into shared static fields. If the final pair is null, the
 * builder keeps OkHttp's default SSL setup.
 */
public class HttpClientBase {

    private static String sslCertPassword = "";
    private static String sslCertAlias = "";

    protected void applySsl(OkHttpClient.Builder builder) {
        //ssl证书文件
        SSLBuilder sslBuilder = new SSLBuilder();
        Pair<SSLSocketFactory, X509TrustManager> sslPair = sslBuilder.createSocketFactoryFromRes(BaseApplication.getInstance()
                , BaseBusinessCommon.getSSLSocketSignResId(), BaseApplication.getInstance().getAppConfig().getSslPassword());

        LocalValueConfigModel localValueConfigModel = LocalValueConfigHelper.INSTANCE.getLocalValue();
        if (localValueConfigModel != null) {
            //读取配置中保存的证书相关值
            SBuilder signUtils = new SBuilder();
            signUtils.signValue(localValueConfigModel.getB(), it -> {
                // A null result leaves the static field at whatever value it held before, which
                // may come from an earlier call.
                if (it != null) {
                    sslCertPassword = it;
                }
            });
            signUtils.signValue(localValueConfigModel.getC(), it -> {
                        if (it != null) {
                            sslCertAlias = it;
                        }
                    }
            );
            // This replaces the resource-based pair even if that pair was non-null, so the config
            // takes priority whenever it is present.
            sslPair = sslBuilder.createSocketFactory(localValueConfigModel.getA(), sslCertPassword, sslCertAlias);
        }
        if (sslPair != null) {
            builder.sslSocketFactory(sslPair.first, sslPair.second);
        }
    }
}
