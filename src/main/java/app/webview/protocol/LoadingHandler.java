/*
 * Shows or hides the loading indicator of the hosting web view screen when the page asks, and
 * always answers at once with the standard response.
 */
package app.webview.protocol;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.ui.other.webview.BaseProtocolWebViewActivity;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.LoadingH5ProtocolParamsModel;

import java.util.Map;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

public class LoadingHandler extends WebViewHandler {
    public LoadingHandler(@NonNull IBaseView<?> host,
                          @NonNull WebView webView,
                          @NonNull AddressListener listener) {
        super(host, webView, listener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "webview/setLoading";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel,
                                          @NonNull Map<String, H5Handler> handlerMap) {
        LoadingH5ProtocolParamsModel params = JSON.parseObject(protocolModel.getParams(),
                LoadingH5ProtocolParamsModel.class);
        // Only a BaseProtocolWebViewActivity host has an indicator to toggle. With any other host,
        // or params that parse to null, nothing changes, but the page still gets a normal reply.
        if (params != null && host instanceof BaseProtocolWebViewActivity) {
            ((BaseProtocolWebViewActivity) host).setLoadingVisible(
                    1 == params.getStatusToggle());
        }
        return createResponse();
    }
}
