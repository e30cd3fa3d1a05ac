/*
 * Serves the "share/facebookShare" H5 protocol. execute checks that the target app is installed
 * and that the environment is not isChinaOrHuawei. It then parses the share URL and starts a share
 * through SmartShare, leaving the page's answer to the share listener. The host must route
 * activity results to onActivityResult so the share library can finish and fire that listener.
 */
package obmenex;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.ui.other.webview.change.entity.param.FacebookShareH5ParamsModel;
import com.ixrotix.panda.android.lib.share.base.entity.ActivityShareResultModel;
import com.ixrotix.panda.android.lib.share.base.entity.ShareResultModel;

import java.util.Map;

import app.resources3.StringIds;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.util3.AppEnvUtil;

import app.share.ShareHelper;

import app.address.listener.AddressListener;

import bridge.H5Handler;

import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;

import com.ixrotix.panda.android.lib.share.base.SmartShare;

import com.ixrotix.panda.android.lib.share.facebook.FacebookShareBuilder;

/**
 * FaceBook 分享.
 *
 */
public class FacebookShareHandler extends WebViewHandler {
    /**
     * Constructor
     *
     * @param view          BaseView instance
     * @param webView       WebView instance
     * @param addressListener AddressListener instance
     */
    public FacebookShareHandler(@NonNull IBaseView<?> view, @NonNull WebView webView, @NonNull AddressListener addressListener) {
        super(view, webView, addressListener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "share/facebookShare";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocol, @NonNull Map<String, H5Handler> h5HandlerMap) {
        // A missing app package shows a toast and answers the page with code 4.
        boolean isAppInstall = BaseBusinessCommon.Companion.checkInstallApp(host.getActivityCtx(), "com.facebook.katana");
        if (!isAppInstall) {
            host.getMsgBox().showToast(StringIds.un_install_facebook);
            return new BaseH5ResponseModel(4);
        }
        // In the isChinaOrHuawei environment the page gets code 2 and no share is attempted.
        if (AppEnvUtil.isChinaOrHuawei()){
            return new BaseH5ResponseModel(2);
        }
        // The web URL passes through ShareHelper.appendAppTypeId before it reaches the builder;
        // share type 105 is fixed.
        FacebookShareH5ParamsModel facebookShareParam = JSON.parseObject(protocol.getParams(), FacebookShareH5ParamsModel.class);
        SmartShare.getInstance().build(new FacebookShareBuilder(host.getActivityCtx())
                .setShareType(105)
                .setWebUrl(ShareHelper.appendAppTypeId(facebookShareParam.getShareUrl()))
                .setOnShareListener(this::onFacebookShareResult)).share();
        // The immediate reply uses the false flag; the real outcome is sent later from
        // onFacebookShareResult.
        return new BaseH5ResponseModel(false);
    }

    @Override
    public void onActivityResult(@NonNull ActivityResultModel resultModel, @NonNull Map<String, H5Handler> h5HandlerMap) {
        // Repackages request code, result code and intent so SmartShare can complete the pending
        // share started in execute.
        ActivityShareResultModel activityShareResultModel = new ActivityShareResultModel(resultModel.getRequestCode(),
                resultModel.getResultCode(), resultModel.getResultIntent());
        SmartShare.getInstance().performShareResult(host.getActivityCtx(), activityShareResultModel);
    }

    private void onFacebookShareResult(ShareResultModel resultModel) {
        // Result code 1 sends createResponse to the page. Any other code shows the library's
        // message and then sends code 2.
        if (1 == resultModel.getResultCode()) {
            sendResponse(createResponse());
            return;
        }
        host.getMsgBox().showMsg(resultModel.getResultMessage());
        sendResponse(new BaseH5ResponseModel(2));
    }
}
