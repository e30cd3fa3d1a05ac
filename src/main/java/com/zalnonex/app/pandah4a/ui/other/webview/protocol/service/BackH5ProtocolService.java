/*
 * Handles the page's back request: it reads backNum and backType, moves the host app to the
 * matching screen, and then returns the default response built by the base class.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.BackProtocolParamsModel;

import java.util.Map;

/**
 * @desc : H5 快速返回
 */
public class BackH5ProtocolService extends WebViewProtocolService {
    public static final String KEY = "webview/back";

    public BackH5ProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction protocolAction) {
        super(baseView, webView, protocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> protocolServiceMap) {

        BackProtocolParamsModel paramsModel = JSON.parseObject(protocolModel.getParams(), BackProtocolParamsModel.class);
        // backNum 0 leaves the stack entirely: backType 2 goes to the home tab, and any other
        // value goes to the home page.
        if (paramsModel == null) {
            baseView.getNavi().goBackWithResult();
        } else if (paramsModel.getBackNum() == 0) {
            if (paramsModel.getBackType() == 2) {
                //前往发现首页
                BusinessCommon.goBack2HomeTab(baseView);
            } else {
                //前往主页
                BusinessCommon.goBack2Home(baseView);
            }
        } else if (paramsModel.getBackNum() > 0) {
            // One step is a normal back that returns a result. A larger count finishes that many
            // activities only while the stack is deeper than the count. For example, backNum 3
            // with 5 activities finishes 3, but backNum 5 with 5 activities goes home.
            if (paramsModel.getBackNum() == 1) {
                baseView.getNavi().goBackWithResult();
            } else if (paramsModel.getBackNum() < MyActivityManager.getInstance().getSize()) {
                MyActivityManager.getInstance().finishMore(paramsModel.getBackNum());
            } else {
                //返回主页面
                BusinessCommon.goBack2Home(baseView);
            }
        } else {
            // Negative counts behave like a single back.
            baseView.getNavi().goBackWithResult();
        }

        // Returned after navigation starts, whichever branch ran.
        return createH5ResponseModel();
    }
}
