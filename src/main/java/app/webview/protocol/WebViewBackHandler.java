/*
 * Carries out the web page's back request, turning the backNum and backType parameters into one
 * navigation step: a single back, a jump home, or closing several activities at once. It always
 * answers at once with the standard response.
 */
package app.webview.protocol;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.BackProtocolParamsModel;

import java.util.Map;

import app.advert.AppStartupHelper;

import app.flags.ActivityStack;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

/**
 * H5 返回协议
 */
public class WebViewBackHandler extends WebViewHandler {
    public WebViewBackHandler(@NonNull IBaseView<?> host,
                              @NonNull WebView webView,
                              @NonNull AddressListener listener) {
        super(host, webView, listener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "webview/back";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel,
                                          @NonNull Map<String, H5Handler> handlerMap) {
        BackProtocolParamsModel params = JSON.parseObject(protocolModel.getParams(), BackProtocolParamsModel.class);
        // Missing or unparsable params act like a plain back.
        if (params == null) {
            host.getNavi().back();
        } else if (params.getBackNum() == 0) {
            if (params.getBackType() == 2) {
                AppStartupHelper.goHomeTabFirst(host);
            } else {
                AppStartupHelper.goHomeContainer(host);
            }
        } else if (params.getBackNum() > 0) {
            if (params.getBackNum() == 1) {
                host.getNavi().back();
            } else if (params.getBackNum() < ActivityStack.getInstance().getActivityCount()) {
                ActivityStack.getInstance().finishTopActivities(params.getBackNum());
            } else {
                AppStartupHelper.goHomeContainer(host);
            }
        } else {
            // A negative backNum falls back to a single back.
            host.getNavi().back();
        }
        return createResponse();
    }
}
