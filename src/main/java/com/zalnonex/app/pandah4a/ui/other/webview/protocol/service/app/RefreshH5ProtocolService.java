/*
 * Handles a web page's request to refresh a named part of the app. The params JSON is parsed into
 * RefreshProtocolParamsModel and its route is compared without regard to case. Only the route
 * "fresh/home" has an effect: it posts a null value on the global live-data channel
 * "event_key_pf_home_refresh" for whatever observes it. Every call, matched or not, returns the
 * default reply from createH5ResponseModel.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.manager.GlobalLiveDataManager;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.app.entity.RefreshProtocolParamsModel;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

/**
 * 刷新H5对应位置
 */
public class RefreshH5ProtocolService extends WebViewProtocolService {

    public static final String KEY = "appInfo/refreshSpecifyRoute";

    public RefreshH5ProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction h5ProtocolAction) {
        super(baseView, webView, h5ProtocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> services) {
        RefreshProtocolParamsModel paramsModel = JSON.parseObject(protocolModel.getParams(), RefreshProtocolParamsModel.class);
        // For example, "FRESH/HOME" also matches, while any other route is ignored without error
        // and still gets the default reply.
        if (ToolText.equalsIgnoreCase("fresh/home", paramsModel.getRoute())) {
            // 商b首页刷新
            GlobalLiveDataManager.getInstance().with("event_key_pf_home_refresh", Object.class).postValue(null);
        }
        return createH5ResponseModel();
    }

}
