/*
 * Extends the protocol service base for services that answer the H5 page through a WebView. Each
 * instance keeps the WebView and protocol action it was built with. callH5 stamps the callback
 * name recorded by the last processProtocol onto a response, then passes the response to
 * ToolH5Protocol together with the view and WebView.
 */
package com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base;

import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.ToolH5Protocol;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

/**
 * H5 调用原生公用协议服务基类
 * 种类服务可回传WebView
 *
 */
public abstract class WebViewProtocolService extends BaseH5ProtocolService {

    private final WebView webView;


    /**
     * 当前Activity执行的H5协议集
     */
    private final IH5ProtocolAction protocolAction;


    public WebViewProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction protocolAction) {
        super(baseView);
        this.webView = webView;
        this.protocolAction = protocolAction;
    }


    /**
     * Does nothing by default; subclasses override it to react to an activity result, and they
     * receive the collected protocol services along with it.
     */
    public void onActivityResult(ActivityResultModel activityResultModel, Map<String, BaseH5ProtocolService> h5CalledProtocolServiceCollector) {
    }


    /**
     * 判断该协议服务是否是由H5调用（只有协议调用时h5才会进行回调，否则不用H5回调）
     * 1、如果是调用原生页面的协议服务（true）
     * 2、如果是协议调用触发的协议服务（true）
     */
    protected boolean isH5Called() {
        // Returns false until processProtocol has stored a model, and also whenever the stored
        // model's module or action is empty.
        return null != protocolModel
                && ToolText.isNotEmpty(protocolModel.getModule())
                && ToolText.isNotEmpty(protocolModel.getAction());
    }


    /**
     * 根据指定结果码回调H5，并设置接收的必要的字段
     */
    public final void callH5(int success) {
        // Wraps the result code in a plain BaseH5ResponseModel so that it goes through the same
        // path as a full response.
        callH5(new BaseH5ResponseModel(success));
    }


    /**
     * 回调H5，并设置接收的必要的字段
     */
    public final void callH5(BaseH5ResponseModel h5ResponseModel) {
        // The callback name comes from the latest processProtocol call and is null if none has run
        // on this instance.
        ToolH5Protocol.setResponseNecessaryData(h5ResponseModel, callbackName);
        ToolH5Protocol.callH5(baseView, webView, h5ResponseModel);
    }

    public final WebView getWebView() {
        return webView;
    }

    public IH5ProtocolAction getProtocolAction() {
        return protocolAction;
    }

}
