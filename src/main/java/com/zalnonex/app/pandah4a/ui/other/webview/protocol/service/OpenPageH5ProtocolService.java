/*
 * Answers the H5 open-page call by reading a url from the params and leaving the current page.
 * First it copies the url's itemSpm query value onto the current tracking page. An http or https
 * url then opens in the app's business web view. A url that passes ToolH5Protocol's scheme check
 * goes to the application helper, and the reply marks isLeave as 2. Any other url, or missing
 * params, throws PROTOCOL_PARAMS_ERROR. When an activity result later arrives and a callback is
 * still pending, onActivityResult replies with isLeave 1.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.consts.H5ProtocolErrorEnum;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.error.H5ProtocolException;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.ui.other.webview.change.BusinessWebView;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.OpenPageH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.OpenPageProtocolParamsModel;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolEncode;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

/**
 * 打开其他页
 *
 * <pre>{@code
 * window.PandaHjs.call('webview/openPage',{
 *   "url":"<url>"    # 跳转的 url
 * }, function(res) {
 * })
 *
 * }</pre>
 */
public class OpenPageH5ProtocolService extends WebViewProtocolService {

    /**
     * Returned by getServiceKey; the same string the H5 page passes as the first argument of its
     * call.
     */
    public static final String KEY = "webview/openPage";

    public OpenPageH5ProtocolService(IBaseView<?> baseView, WebView webView,
            IH5ProtocolAction protocolAction) {
        super(baseView, webView, protocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String,
            BaseH5ProtocolService> protocolServiceMap) throws H5ProtocolException {
        OpenPageProtocolParamsModel paramsModel =
                JSON.parseObject(protocolModel.getParams(), OpenPageProtocolParamsModel.class);
        // Rejects a failed parse as well as a null or empty url. For example, {"url":""} throws
        // PROTOCOL_PARAMS_ERROR before anything is opened.
        if (paramsModel == null || ToolText.isEmptyOrNull(paramsModel.getUrl())) {
            throw new H5ProtocolException(H5ProtocolErrorEnum.PROTOCOL_PARAMS_ERROR);
        }
        return createOpenPageResponseModel(paramsModel);
    }


    @Override
    public void onActivityResult(ActivityResultModel resultModel,
            Map<String, BaseH5ProtocolService> h5CalledProtocolServiceMap) {
        // Sends isLeave 1 only while callbackName is set, then clears it so repeated activity
        // results do not reply again.
        if (ToolText.isNotEmpty(callbackName)) {
            OpenPageH5ResponseModel responseModel = new OpenPageH5ResponseModel();
            responseModel.setIsLeave(1);
            callH5(responseModel);
            callbackName = null;
        }
    }

    private OpenPageH5ResponseModel createOpenPageResponseModel(OpenPageProtocolParamsModel paramsModel)
            throws H5ProtocolException {
        OpenPageH5ResponseModel responseModel = new OpenPageH5ResponseModel();

        if (paramsModel.getUrl() == null) {
            throw new H5ProtocolException(H5ProtocolErrorEnum.PROTOCOL_PARAMS_ERROR);
        }

        // Runs before routing, so an unsupported url that throws below has already written its
        // itemSpm to the tracking page.
        setItemSpm(paramsModel.getUrl());

        if (paramsModel.getUrl().startsWith("http://") || paramsModel.getUrl().startsWith("https://")) {
            BusinessWebView.go2WebView(baseView, paramsModel.getUrl());
        } else if (ToolH5Protocol.isLegalProtocolScheme(paramsModel.getUrl())) {
            BaseApplication.getInstance().getHelper().open(paramsModel.getUrl());
            // Only this branch sets isLeave 2; the web view branch leaves the model's default
            // value.
            responseModel.setIsLeave(2);
        } else {
            throw new H5ProtocolException(H5ProtocolErrorEnum.PROTOCOL_PARAMS_ERROR);
        }

        return responseModel;
    }

    /**
     * 将跳转链接中的 itemSpm 设置到当前埋点页面
     */
    private void setItemSpm(String jumpUrl) {
        if (ToolText.isNotEmpty2(jumpUrl)) {
            // Reads the itemSpm query parameter from the url and stores it in decoded form.
            String itemSpm = ToolEncode.decodeUrl(ToolDeepLink.queryParamsValue(jumpUrl, "itemSpm"));
            Page trackPage = getProtocolAction().getTrackPage();
            // With no tracking page, the itemSpm is dropped silently.
            if (trackPage != null) {
                trackPage.setItemSpm(itemSpm);
            }
        }
    }

}
