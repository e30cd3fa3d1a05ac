/*
 * Handles the share/facebookShare call from a web page by sharing a link through the Facebook
 * share library. process checks its preconditions, parses the page's parameters, starts the share
 * and returns at once. The outcome arrives later through the share listener, which calls callH5
 * with either the default response or code 2. onActivityResult forwards every activity result to
 * SmartShare.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.share;

import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.FacebookShareH5ParamsModel;
import com.zalnonex.app.pandah4a.ui.pay.success.business.BusinessPaySuccess;
import com.ixrotix.panda.android.lib.share.base.SmartShare;
import com.ixrotix.panda.android.lib.share.base.entity.ActivityShareResultModel;
import com.ixrotix.panda.android.lib.share.facebook.FacebookShareBuilder;

import java.util.Map;

public class FacebookShareH5ProtocolService extends WebViewProtocolService {

    /**
     * Returned by getServiceKey; it names the page calls this service handles.
     */
    public static final String KEY = "share/facebookShare";

    public FacebookShareH5ProtocolService(IBaseView<?> baseView, WebView webView, IH5ProtocolAction action) {
        super(baseView, webView, action);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String, BaseH5ProtocolService> h5CalledProtocolServiceMap) {

        // Checks whether the package com.facebook.katana is installed before doing anything else.
        boolean installFacebook =
                BaseBusinessCommon.Companion.checkInstallApp(baseView.getActivityCtx(), "com.facebook.katana");

        // If it is missing, the user sees a message and the page gets a model with code 4 right
        // away; no share is attempted.
        if (!installFacebook) {
            baseView.getMsgBox().showMsg(R.string.un_install_facebook);
            return new BaseH5ResponseModel(4);
        }

        // When ToolAppExt reports this build, the call returns code 2 without parsing parameters
        // or sharing.
        if (ToolAppExt.isPublishChineseMarket4HungryPanda()) {// 国内市场
            return new BaseH5ResponseModel(2);
        }

        // Parameters are parsed only after both checks have passed.
        FacebookShareH5ParamsModel shareH5ParamsModel = JSON.parseObject(protocolModel.getParams(),
                FacebookShareH5ParamsModel.class);

        // The page's share url goes through BusinessPaySuccess.getFinalInviteUrl before it is
        // used, and the share type 105 is fixed here.
        FacebookShareBuilder builder = new FacebookShareBuilder(baseView.getActivityCtx())
                .setShareType(105)
                .setWebUrl(BusinessPaySuccess.getFinalInviteUrl(shareH5ParamsModel.getShareUrl()))
                .setOnShareListener((resultModel) -> {
                    // Result code 1 is the only success path and sends the default response. Any
                    // other code shows the library's message and answers with code 2.
                    if (1 == resultModel.getResultCode()) {
                        callH5(createH5ResponseModel());
                    } else {
                        baseView.getMsgBox().showMsg(resultModel.getResultMessage());
                        callH5(new BaseH5ResponseModel(2));
                    }
                });
        SmartShare.getInstance().build(builder).share();

        // Returned immediately, before the share finishes; the listener above delivers the actual
        // result through callH5.
        return new BaseH5ResponseModel(false);
    }

    @Override
    public void onActivityResult(ActivityResultModel resultModel, Map<String, BaseH5ProtocolService> h5CalledProtocolServiceMap) {
        // Wraps the request code, result code and intent into an ActivityShareResultModel for
        // SmartShare. It does not filter by request code.
        SmartShare.getInstance().performShareResult(baseView.getActivityCtx(),
                new ActivityShareResultModel(resultModel.getRequestCode(), resultModel.getResultCode(), resultModel.getResultIntent()));
    }
}
