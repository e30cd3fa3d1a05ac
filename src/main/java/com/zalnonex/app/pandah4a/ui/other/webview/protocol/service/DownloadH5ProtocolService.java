/*
 * Saves an image the page passes in and reports the outcome twice: as a toast on the device and as
 * a later callback to the page. Once the download starts, the immediate return asks for no reply. The
 * real status, 1 or 2, goes out through callH5 once the download helper's callback fires.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service;

import android.webkit.WebView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import app.web.WebImageSaver;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.DownloadH5ParamsModel;
import com.ixrotix.panda.android.lib.tool.ToolJson;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

/**
 * 下载图片服务
 */
public class DownloadH5ProtocolService extends WebViewProtocolService {
    public static final String KEY = "webview/download";

    public DownloadH5ProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction protocolAction) {
        super(baseView, webView, protocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> protocolServiceMap) {
        DownloadH5ParamsModel model = ToolJson.json2Object(protocolModel.getParams(), DownloadH5ParamsModel.class);
        // Params that cannot be parsed end here, before any download starts.
        if (model == null) {
            return new BaseH5ResponseModel(2);
        }
        WebImageSaver helper = new WebImageSaver();

        // Success is judged only by whether the returned uri has a non-empty scheme.
        helper.saveImageAsync(model.getData(), baseView, uri -> {
            boolean success = ToolText.isNotEmpty2(uri.getScheme());
            showMsg(baseView, model.getToastMsg(), success);
            callH5ByState(success);
        });
        return new BaseH5ResponseModel(false);
    }

    private void showMsg(IBaseView<?> baseView, String msg, boolean success) {
        // A toast text supplied by the page overrides the built-in saved and failed messages.
        if (ToolText.isNotEmpty2(msg)) {
            baseView.getMsgBox().showMsg(msg);
        } else {
            if (success) {
                baseView.getMsgBox().showMsg(R.string.web_save_picture_to_album);
            } else {
                baseView.getMsgBox().showMsg(R.string.web_save_picture_fail);
            }
        }
    }

    private void callH5ByState(boolean isSuccess) {
        // Status 1 marks a saved image and 2 marks a failure, matching the status returned on the
        // early exit above.
        if (isSuccess) {
            callH5(new BaseH5ResponseModel(1));
        } else {
            callH5(new BaseH5ResponseModel(2));
        }
    }
}
