/*
 * Serves "share/listenShare". execute only answers with the false-flag response. Other code can
 * later call resendShareIfNeeded to push createResponse to the page, which happens only when the
 * base class holds a non-empty callback.
 */
package obmenex;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.util.Map;

import app.address.listener.AddressListener;

import bridge.H5Handler;

import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 监听分享回调
 */

public class ListenShareHandler extends WebViewHandler {

    /**
     * Constructor
     *
     * @param view BaseView instance
     * @param webView WebView instance
     * @param addressListener  AddressListener instance
     */
    public ListenShareHandler(@NonNull IBaseView<?> view, @NonNull WebView webView, @NonNull AddressListener addressListener) {
        super(view, webView, addressListener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "share/listenShare";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocol, @NonNull Map<String, H5Handler> h5HandlerMap) {
        return new BaseH5ResponseModel(false);
    }

    public void resendShareIfNeeded() {
        // With no callback recorded there is no page listener to answer, so nothing is sent.
        if (StringUtils.isEmptyOrNull(callback)) {
            return;
        }
        sendResponse(createResponse());
    }
}
