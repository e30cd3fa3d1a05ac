/*
 * Opens a page that the web content asks for. http and https URLs load in the app's web view, and
 * URLs accepted by H5ProtocolUtils.startsWithScheme go to the application helper. Anything else is
 * rejected with a params error. The URL's itemSpm query value is copied into the presenter's
 * tracking span before navigation. When an activity result comes back, onActivityResult answers
 * the pending callback with isLeave 1.
 */
package app.webview.protocol;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.OpenPageH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenPageProtocolParamsModel;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import app.tracker.PageInfo;

import java.util.Map;

import app.web.WebNavigator;

import app.h5.protocol.H5ProtocolUtils;

import app.h5.ProtocolErrorCode;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

public class OpenPageHandler extends WebViewHandler {
    public OpenPageHandler(@NonNull IBaseView<?> host,
                           @NonNull WebView webView,
                           @NonNull AddressListener listener) {
        super(host, webView, listener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "webview/openPage";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel,
                                          @NonNull Map<String, H5Handler> handlerMap)
            throws H5ProtocolException {
        OpenPageProtocolParamsModel paramsModel =
                JSON.parseObject(protocolModel.getParams(), OpenPageProtocolParamsModel.class);
        // A missing params object or an empty url is rejected before any tracking or navigation.
        if (paramsModel == null || StringUtilsKt.isEmpty(paramsModel.getUrl())) {
            throw new H5ProtocolException(ProtocolErrorCode.PROTOCOL_PARAMS_ERROR);
        }
        return handleOpenPage(paramsModel);
    }

    @Override
    public void onActivityResult(@NonNull ActivityResultModel result,
                                 @NonNull Map<String, H5Handler> resultHandlerMap) {
        if (StringUtilsKt.isNotEmpty(callback)) {
            OpenPageH5ResponseModel responseModel = new OpenPageH5ResponseModel();
            // A returned activity result is reported as isLeave 1, and the callback is cleared so
            // only the first result is sent.
            responseModel.setIsLeave(1);
            sendResponse(responseModel);
            callback = null;
        }
    }

    private OpenPageH5ResponseModel handleOpenPage(OpenPageProtocolParamsModel paramsModel)
            throws H5ProtocolException {
        OpenPageH5ResponseModel responseModel = new OpenPageH5ResponseModel();
        if (paramsModel.getUrl() == null) {
            throw new H5ProtocolException(ProtocolErrorCode.PROTOCOL_PARAMS_ERROR);
        }
        // Tracking runs before the URL kind is checked, so a URL that is then rejected still
        // updates the span.
        reportItemSpm(paramsModel.getUrl());
        // Web URLs open in the in-app web view and leave isLeave unset in the immediate reply.
        if (paramsModel.getUrl().startsWith("http://")
                || paramsModel.getUrl().startsWith("https://")) {
            WebNavigator.openWebView(host, paramsModel.getUrl());
        } else if (H5ProtocolUtils.startsWithScheme(paramsModel.getUrl())) {
            // Scheme URLs are handed to the application helper and reported with isLeave 2.
            BaseApplication.getInstance().getHelper().open(paramsModel.getUrl());
            responseModel.setIsLeave(2);
        } else {
            throw new H5ProtocolException(ProtocolErrorCode.PROTOCOL_PARAMS_ERROR);
        }
        return responseModel;
    }

    private void reportItemSpm(@NonNull String url) {
        if (StringUtilsKt.isTextNotEmpty(url)) {
            // The itemSpm value is URL-decoded, so a query with itemSpm=a%20b stores "a b".
            // Nothing is recorded when the presenter has no track span.
            String spm = CodecUtils.urlDecode(UriUtils.getQueryParamValue(url, "itemSpm"));
            PageInfo pageInfo = getPresenter().getTrackSpan();
            if (pageInfo != null) {
                pageInfo.setItemSpm(spm);
            }
        }
    }
}
