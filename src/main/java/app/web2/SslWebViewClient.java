/*
 * Handles three WebView events for a screen given as an IBaseView: client-certificate requests,
 * SSL errors and loss of the render process. For a certificate request it picks a local config by
 * whether the page URL has a .co host, derives the alias and password through SBuilder once per
 * host kind, and answers with the key and chain that SSLBuilder loads. SSL errors are either
 * cancelled at once or logged and shown in a dialog on the UI thread. A lost renderer destroys the
 * WebView.
 */
package app.web2;

import android.net.http.SslError;
import android.os.Build;
import android.util.Pair;
import android.webkit.ClientCertRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnonex.app.pandah4a.base.common.config.system.entity.LocalValueConfigModel;
import com.ixrotix.panda.android.lib.s.SBuilder;
import com.ixrotix.panda.android.lib.ssl.socket.factory.SSLBuilder;
import com.ixrotix.panda.android.lib.tec.log.LogReporter;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.net.URL;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import app.config3.LocalValueConfigHelper;

import app.util3.AppEnvUtil;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import scheduler.TaskScheduler;

public class SslWebViewClient extends WebViewClient {
    final private IBaseView<?> baseView;
    /**
     * The alias and password start empty and are reset to empty whenever mSBuilder is rebuilt,
     * before the signValue callbacks fill them in.
     */
    private String certAlias = "";
    private String certPassword = "";

    /**
     * Cached together with the origin flag it was built for, and rebuilt only when it is absent or
     * when that flag changes between requests.
     */
    private SBuilder mSBuilder;
    private boolean mSBuilderOrigin;

    public SslWebViewClient(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    /**
     * 判断是否涉及双向认证的.co 域名
     *
     * @param url 请求地址
     * @return 是否双向认证域名
     */
    private boolean isCoDomain(String url) {
        if (StringUtils.isNullOrEmpty(url)) {
            return false;
        }
        try {
            String host = new URL(url).getHost();

            if (StringUtils.isNullOrEmpty(host)) {
                return false;
            }
            // For example, api.shop.co gives true, while shop.com and shop.co.uk give false.
            return host.endsWith(".co") && !host.endsWith(".com") && !host.contains(".co.");
        } catch (Exception e) {
            // Reached when URL parsing fails, for example when the protocol is missing. A
            // lowercase substring test then decides, so "shop.co/path" counts as .co.
            String u = url.toLowerCase();
            return u.contains(".co/") || u.contains(".co?") || u.contains(".co#") || u.endsWith(".co");
        }
    }

    private void setCertAlias(String type) {
        // A null argument is ignored and the previous alias stays in place.
        if (type != null) {
            certAlias = type;
        }
    }

    private void setCertPassword(String pwd) {
        if (pwd != null) {
            certPassword = pwd;
        }
    }

    /**
     * 显示SSL错误的对话框
     *
     * @param view    原先请求的WebView
     * @param error   SSL证书错误原因
     * @param handler SSL处理对象
     */
    private void showSslErrorDialog(WebView view, SslError error, SslErrorHandler handler) {
        // When the screen is no longer active, the request is cancelled and no dialog is shown.
        if (baseView.isActive()) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(view.getContext());
            String errorReason;
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID:
                    errorReason = "The certificate is not yet valid.";
                    break;
                case SslError.SSL_EXPIRED:
                    errorReason = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    errorReason = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_UNTRUSTED:
                    errorReason = "The certificate authority is not trusted.";
                    break;
                default:
                    errorReason = "SSL Certificate error.";
                    break;
            }
            String message = errorReason + " Do you want to continue anyway?";
            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            builder.setPositiveButton("continue", (dialog, which) -> {
                handler.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            builder.setNegativeButton("cancel", (dialog, which) -> {
                // Default behavior.
                handler.cancel();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            });
            builder.create().show();
        } else {
            handler.cancel();
        }
    }

    /**
     * 按当前地址是否为 .co 域名取对应配置，返回客户端证书和私钥
     */
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        String url = view.getUrl();
        // origin is false for an empty URL or a non-.co host, and it selects which environment
        // config getLocalValueByEnv returns.
        boolean origin = StringUtils.hasContent(url) && isCoDomain(url);
        LocalValueConfigModel localValueConfigModel = LocalValueConfigHelper.INSTANCE.getLocalValueByEnv(origin);

        Pair<PrivateKey, X509Certificate[]> privateKeyPrivateKeyCert = null;
        if (localValueConfigModel != null) {
            // The alias and password are derived again only when there is no cache or the page has
            // moved between .co and other hosts; otherwise the earlier values are reused.
            if (mSBuilder == null || mSBuilderOrigin != origin) {
                mSBuilder = new SBuilder();
                mSBuilderOrigin = origin;
                certAlias = "";
                certPassword = "";
                // The signValue results reach the fields only through these callbacks, and
                // loadClientCredentials reads the fields as soon as these calls return.
                mSBuilder.signValue(localValueConfigModel.getB(), val -> setCertAlias(val));
                mSBuilder.signValue(localValueConfigModel.getC(), val -> setCertPassword(val));
            }

            // Credentials are reloaded from the getA value on every request, even when the cached
            // alias and password are reused.
            privateKeyPrivateKeyCert = new SSLBuilder().loadClientCredentials(localValueConfigModel.getA(), certAlias, certPassword);
        }
        // With no config, or with no credentials loaded, the request falls back to the default
        // WebViewClient handling.
        if (privateKeyPrivateKeyCert != null) {
            request.proceed(privateKeyPrivateKeyCert.first, privateKeyPrivateKeyCert.second);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    /**
     * Cancels directly when the app config is not in safe mode; otherwise logs the error
     * and shows it in a dialog on the main thread. Either way the page is not loaded.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (!AppEnvUtil.getAppConfig().isSafeMode()) {
            handler.cancel();
            return;
        }
        LogReporter.getInstance().error("web_ssl_error", "== url : " + view.getUrl() + " == code : " + error.getPrimaryError());
        // Posting to the UI thread means showSslErrorDialog runs after this callback returns. The
        // handler stays pending until a dialog button or the inactive branch cancels it.
        TaskScheduler.Companion.getInstance().runOnUiThread(() -> showSslErrorDialog(view, error, handler));
    }

    /**
     * WebView 渲染进程崩溃或被系统杀死时回调（API 26 起可取 didCrash），
     * 记录日志并销毁当前 WebView。
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // Older devices skip the log entirely but still destroy the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogReporter.getInstance()
                    .error("WebViewClientError", "onRenderProcessGone, viewName :" + baseView.getScreenName() + ", url : " + view.getUrl() + "\n didCrash : " + detail.didCrash());
        }
        if (view != null) {
            view.destroy();
        }
        // Returning true tells WebView the app has handled the loss, so the app process is not
        // killed. The destroyed view must not be used again.
        return true;
    }

}
