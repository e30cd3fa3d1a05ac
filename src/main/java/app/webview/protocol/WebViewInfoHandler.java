/*
 * Reports to the page, in an immediate response, the screen's status bar height and the web view's
 * bottom system-bar inset, both converted from pixels to dp.
 */
package app.webview.protocol;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.WebViewInfoH5ResponseModel;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;

import java.util.Map;

import app.util3.StatusBarUtil;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

public class WebViewInfoHandler extends WebViewHandler {
    public WebViewInfoHandler(@NonNull IBaseView<?> host,
                              @NonNull WebView webView,
                              @NonNull AddressListener listener) {
        super(host, webView, listener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "webview/getWebviewInfo";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel,
                                          @NonNull Map<String, H5Handler> handlerMap) {
        WebViewInfoH5ResponseModel responseModel = new WebViewInfoH5ResponseModel();
        responseModel.setStatusBarHeight(
                DimenUtilsKt.pxToDp(StatusBarUtil.getStatusBarHeight(host.getActivityCtx())));

        // getRootWindowInsets returns null while the view is not attached to a window, and the
        // bottom height then falls back to 0.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(getWebView());
        // Only the bottom edge of the system-bar insets is used; for example, an inset of 126 px
        // on a density 3.0 screen is sent as about 42 dp.
        int bearBarHeight = insets != null ? insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom : 0;


        responseModel.setBottomBarHeight(DimenUtilsKt.pxToDp(bearBarHeight));
        return responseModel;
    }
}
