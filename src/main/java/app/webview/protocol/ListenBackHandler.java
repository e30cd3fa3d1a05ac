/*
 * Lets a web page register a callback that notifyBack answers later with the standard response
 * from createResponse. The request itself gets only a deferred response built with false.
 */
package app.webview.protocol;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.Map;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

public class ListenBackHandler extends WebViewHandler {
    public ListenBackHandler(@NonNull IBaseView<?> host,
                             @NonNull WebView webView,
                             @NonNull AddressListener listener) {
        super(host, webView, listener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "webview/listenBack";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel,
                                          @NonNull Map<String, H5Handler> handlerMap) {
        // No immediate answer, so the page's callback is left to be answered later by notifyBack,
        // the same deferred pattern LoginHandler uses.
        return new BaseH5ResponseModel(false);
    }

    public void notifyBack() {
        // Without a registered callback there is nobody to answer, so the call does nothing. The
        // callback is not cleared afterwards, so each later call answers it again.
        if (StringUtilsKt.isEmpty(callback)) {
            return;
        }
        sendResponse(createResponse());
    }
}
