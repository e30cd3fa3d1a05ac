/*
 * Handles the share/moreShare call by opening Android's system share chooser. process parses the
 * page's parameters, and when a link is present it passes the base64 image to WebDownloadHelper.
 * In that helper's callback it builds an ACTION_SEND intent with the link and description. The
 * page gets its response right away, whether or not the chooser is shown.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import app.web.WebImageSaver;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.SysShareParamsModel;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

public class ShowShareDialogProtocolService extends WebViewProtocolService {

    public static final String KEY = "share/moreShare";

    public ShowShareDialogProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction action) {
        super(baseView, webView, action);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> h5CalledProtocolServiceMap) {

        SysShareParamsModel shareParams = JSON.parseObject(protocolModel.getParams(), SysShareParamsModel.class);
        // Nothing is shared when parsing yields null or the link is empty; the page still receives
        // the normal response below.
        if (shareParams != null && !TextUtils.isEmpty(shareParams.getLink())) {
            // The chooser opens only inside this callback, after the download helper finishes. The
            // helper's uri only feeds the isShare flag, while the attached uri comes from
            // getImgUri on the params.
            new WebImageSaver().saveImageAsync(shareParams.getImgBase64(), baseView, (uri) -> showSysShare(shareParams, ToolText.isNotEmpty2(uri.getScheme())));
        }
        // Returned without waiting for the download or the chooser.
        return createH5ResponseModel();
    }

    /**
     * Builds a plain-text ACTION_SEND intent carrying the link as EXTRA_TEXT and the description
     * as EXTRA_TITLE, then starts a chooser with no title.
     */
    private void showSysShare(SysShareParamsModel sharePipeParamModel, boolean isShare) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        //附带URL
        sendIntent.putExtra(Intent.EXTRA_TEXT, sharePipeParamModel.getLink());
        //文字标题
        sendIntent.putExtra(Intent.EXTRA_TITLE, sharePipeParamModel.getDesc());
        sendIntent.setType("text/plain");

        // An image uri is attached only when isShare is true and the params carry a non-null image
        // uri.
        if (isShare && sharePipeParamModel.getImgUri() != null) {
            sendIntent.putExtra(Intent.EXTRA_STREAM, sharePipeParamModel.getImgUri());
            sendIntent.setType("image/*");
            // Grants the receiving app read access to the attached uri; setFlags replaces any
            // earlier flags rather than adding to them.
            sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        //调用系统方法，包含地址、标题，弹出分享面板
        baseView.getActivityCtx().startActivity(Intent.createChooser(sendIntent, null));
    }
}
