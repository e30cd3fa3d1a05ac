/*
 * Base WebView client. It answers client certificate requests with a key and chain built by
 * SSLBuilder from LocalValueConfig values, choosing the values by whether the page host ends in
 * ".co". On an SSL error it lets the base class handle the load, logs the error and shows a dialog
 * that describes it. When the render process dies it logs the event and destroys the WebView so
 * the app survives.
 */
package com.zalnonex.app.pandah4a.base.common.webview;

import android.net.http.SslError;
import android.os.Build;
import android.util.Pair;
import android.webkit.ClientCertRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.config.system.LocalValueConfig;
import com.zalnonex.app.pandah4a.base.common.config.system.entity.LocalValueConfigModel;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.s.SBuilder;
import com.ixrotix.panda.android.lib.ssl.socket.factory.SSLBuilder;
import com.ixrotix.panda.android.lib.tec.log.TecLog;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.other.MainHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.net.URL;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class DefaultWebViewClient extends WebViewClient {

    private final IBaseView<?> baseView;

    /**
     * Created on the first request that finds a config model, and again whenever a request selects
     * a different model through isReplace. Its callbacks store non-null results in bValue and
     * cValue, which belong to the model recorded in sBuilderReplace.
     */
    private SBuilder sBuilder;
    private boolean sBuilderReplace;
    private String bValue = "";
    private String cValue = "";

    public DefaultWebViewClient(IBaseView<?> baseView) {
        this.baseView = baseView;
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        String url = view.getUrl();
        boolean isReplace = ToolText.isNotEmpty2(url) && isCoDomain(url);
        LocalValueConfigModel localValueModel = LocalValueConfig.INSTANCE.getLocalValueModel4WebView(isReplace);
        Pair<PrivateKey, X509Certificate[]> pair = null;
        if (localValueModel != null) {
            // sBuilder is rebuilt when isReplace selects a different model, so b and c always come
            // from the same model as a.
            if (sBuilder == null || sBuilderReplace != isReplace) {
                sBuilder = new SBuilder();
                sBuilderReplace = isReplace;
                bValue = "";
                cValue = "";

                sBuilder.signValue(localValueModel.getB(), bValue -> {
                    if (bValue != null) {
                        this.bValue = bValue;
                    }
                });

                sBuilder.signValue(localValueModel.getC(), cValue -> {
                    if (cValue != null) {
                        this.cValue = cValue;

                    }
                });

            }

            // These are the fields, not the lambda parameters of the same name, so the call uses
            // whatever the callbacks have stored by now.
            pair = new SSLBuilder().loadClientCredentials(localValueModel.getA(), bValue, cValue);
        }

        // With no model or no pair, the base class handles the request by cancelling it.
        if (pair != null) {
            request.proceed(pair.first, pair.second);
        } else {
            super.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TecLog.getIns()
                    .e("WebViewClientError", "onRenderProcessGone, viewName :" + baseView.getScreenName()
                            + ", url : " + view.getUrl() + "\n didCrash : " + detail.didCrash());
        }

        // A WebView whose render process is gone cannot be used again, so it is destroyed;
        // returning true tells the system the app has handled the loss.
        if (view != null) {
            view.destroy();
        }

        // 返回true，app将继续存活
        return true;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // The base implementation cancels the load, so the page is not shown; the rest only logs
        // the error and informs the user.
        super.onReceivedSslError(view, handler, error);
        TecLog.getIns()
                .e("web_ssl_error", "== url : " + view.getUrl() + " == code : " + error.getPrimaryError());
        MainHandler.Companion.get()
                .post(() -> {
                    // Runs later on the main thread and shows nothing if the screen is no longer
                    // active. Example: SSL_EXPIRED gives "The certificate has expired.", while a
                    // code not in the switch, such as SSL_DATE_INVALID, keeps the generic text.
                    if (baseView.isActive()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                        String message = "SSL Certificate error.";
                        switch (error.getPrimaryError()) {
                            case SslError.SSL_UNTRUSTED:
                                message = "The certificate authority is not trusted.";
                                break;
                            case SslError.SSL_EXPIRED:
                                message = "The certificate has expired.";
                                break;
                            case SslError.SSL_IDMISMATCH:
                                message = "The certificate Hostname mismatch.";
                                break;
                            case SslError.SSL_NOTYETVALID:
                                message = "The certificate is not yet valid.";
                                break;
                            default:
                                break;
                        }
                        builder.setTitle("SSL Certificate Error");
                        builder.setMessage(message);
                        // The button only reports the click to analytics; the dialog closes by
                        // itself, as AlertDialog buttons do.
                        builder.setNegativeButton("cancel", (dialogInterface, i) -> {
                            SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                        });
                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });
    }


    private boolean isCoDomain(String url) {
        if (ToolText.isNullOrEmpty2(url)) {
            return false;
        }

        try {
            URL m = new URL(url);
            String host = m.getHost();
            if (ToolText.isNullOrEmpty2(host)) {
                return false;
            }

            // 暂时先加一些简单的检测；
            return host.endsWith(".co")&&!host.endsWith(".com")&&!host.contains(".co.");
        } catch (Exception e) {
            // A string that is not a valid URL, such as one without a scheme, is checked as plain
            // text: "example.co/menu" matches through ".co/".
            String urlLowerCase = url.toLowerCase();
            return urlLowerCase.contains(".co/")
                    || urlLowerCase.contains(".co?")
                    || urlLowerCase.contains(".co#")
                    || urlLowerCase.endsWith(".co");
        }
    }

}
