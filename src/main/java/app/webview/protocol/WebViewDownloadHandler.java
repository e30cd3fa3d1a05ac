/*
 * Saves an image handed over by the web page to the device in the background and answers the page
 * afterwards. Missing params get failure code 2 at once. Otherwise execute returns a deferred
 * response. When WebImageSaver reports the saved Uri, the handler shows a toast and sends 1 for
 * success or 2 for failure.
 */
package app.webview.protocol;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.DownloadH5ParamsModel;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.Map;

import app.resources3.StringIds;

import app.web.WebImageSaver;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

public class WebViewDownloadHandler extends WebViewHandler {
    public WebViewDownloadHandler(@NonNull IBaseView<?> host,
                                  @NonNull WebView webView,
                                  @NonNull AddressListener listener) {
        super(host, webView, listener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "webview/download";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel,
                                          @NonNull Map<String, H5Handler> handlerMap) {
        DownloadH5ParamsModel params =
                JsonUtils.fromJson(protocolModel.getParams(), DownloadH5ParamsModel.class);
        if (params == null) {
            return new BaseH5ResponseModel(2);
        }
        // The page's data field goes to WebImageSaver as is; the lambda runs once the saver
        // delivers its result Uri.
        new WebImageSaver().saveImageAsync(params.getData(), host,
                savedUri -> handleDownloadUri(params, savedUri));
        return new BaseH5ResponseModel(false);
    }

    private void handleDownloadUri(DownloadH5ParamsModel params, Uri savedUri) {
        // Success is judged only by the returned Uri having a non-empty scheme.
        boolean success = StringUtilsKt.isTextNotEmpty(savedUri.getScheme());
        showDownloadToast(host, params.getToastMsg(), success);
        sendDownloadResult(success);
    }

    private void showDownloadToast(IBaseView<?> baseView, String toastMsg, boolean success) {
        // A toast text from the page takes priority and is shown for both outcomes; without it, a
        // built-in saved or failed message is chosen.
        if (StringUtilsKt.isTextNotEmpty(toastMsg)) {
            baseView.getMsgBox().showToast(toastMsg);
        } else if (success) {
            baseView.getMsgBox().showToastRes(StringIds.web_save_picture_to_album);
        } else {
            baseView.getMsgBox().showToastRes(StringIds.web_save_picture_fail);
        }
    }

    private void sendDownloadResult(boolean success) {
        // Codes 1 and 2 stand for success and failure; the result goes to the callback kept from
        // the deferred request.
        if (success) {
            sendResponse(new BaseH5ResponseModel(1));
        } else {
            sendResponse(new BaseH5ResponseModel(2));
        }
    }
}
