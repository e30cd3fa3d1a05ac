/*
 * Static helpers that connect the app to the WeChat SDK for mini program sharing, opening a mini
 * program, and login. Each SDK call builds a fresh registered IWXAPI through createWxApi. The mini
 * program id comes from CountryConfig and the build type from getMiniProgramType, so sharing and
 * launching always target the same program and build. Sharing and bitmap capture catch and print
 * their own exceptions, so callers see no exception on failure. canBindWeChat decides whether the
 * bind entry may appear at all.
 */
package com.zalnonex.app.pandah4a.ui.other.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.common.config.system.CountryConfig;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.share.base.ShareBuilder;
import com.ixrotix.panda.android.lib.share.base.SmartShare;
import com.ixrotix.panda.android.lib.share.wechat.WeChatMiniProgram;
import com.ixrotix.panda.android.lib.share.wechat.WeChatShareBuilder;
import com.ixrotix.panda.android.lib.tool.toast.ToolToast;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

import wxshare.WxHelper;

public interface BusinessWechat {
    /**
     * 解绑值
     */
    int UNBIND_WECHAT_TYPE = 1;
    /**
     * 绑定值
     */
    int BIND_WECHAT_TYPE = 2;


    /**
     * 创建微信小程序分享构造器
     *
     * @param miniProgramPath 小程序内分享地址
     * @param shareTitle      分享标题
     * @return WeChatShareBuilder Builder模式
     */
    static WeChatShareBuilder createWeChatMiniProgramShareBuilder(Context context,
                                                                  String miniProgramPath,
                                                                  String shareTitle) {
        // A null title becomes an empty string, but miniProgramPath is passed through unchecked.
        // The app id and mini program id are read from config on every call.
        return new WeChatMiniProgram(context, ToolAppExt.getAppConfig().getWxAppId())
                .setMiniProgramId(CountryConfig.getWeChatMiniProgramId())
                .setWebUrl("https://www.share-site.example")
                .setShareType(106)
                .setMiniProgramType(getMiniProgramType())
                .setTitle(shareTitle != null ? shareTitle : "")
                .setMiniProgramPath(miniProgramPath);
    }

    /**
     * 获取分享到的小程序类型
     */
    static int getMiniProgramType() {
        // String constants are compared first, so a null run environment falls through to 0 with
        // no exception.
        String runEnvironment = ToolAppExt.getAppConfig().getRunEnvironment();
        if ("dev".equals(runEnvironment)
                || "test".equals(runEnvironment)
                || "beta".equals(runEnvironment)) {
            // The dev, test and beta environments all share this type.
            return 2;
        }

        // Every other environment, including an unknown or null one, gets 0.
        return 0;
    }

    /**
     * 唤起微信分享
     */
    static void shareWeChat(ShareBuilder wxMiniShareBuilder) {
        // Any failure while building or sending the share is printed and swallowed, so the caller
        // cannot tell whether the share started.
        try {
            SmartShare.getInstance().build(wxMiniShareBuilder).share();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 制造分享的bitmap
     */
    static Bitmap createShareBitmap(View shareContainerView) {
        try {
            // Takes a snapshot of whatever the view currently draws. The view must already be
            // measured and laid out, or the cache bitmap can be null.
            shareContainerView.setDrawingCacheEnabled(false);
            shareContainerView.buildDrawingCache();

            Bitmap drawingCacheBitmap = shareContainerView.getDrawingCache();
            if (drawingCacheBitmap != null) {
                // The bitmap is taken from the cache before destroyDrawingCache frees it, so the
                // returned image outlives the cache.
                Bitmap shareBitmap = Bitmap.createBitmap(drawingCacheBitmap);
                shareContainerView.destroyDrawingCache();
                return shareBitmap;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Null is returned both when no cache bitmap was produced and when an exception occurred,
        // so callers must check for null.
        return null;
    }

    /**
     * 微信api对象
     */
    static IWXAPI createWxApi() {
        // A new instance is built on every call, and production is passed as the SDK's
        // signature-check flag. Nothing caches the instance between calls.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(ToolAppExt.getAppContext(),
                ToolAppExt.getAppConfig().getWxAppId(),
                ToolAppExt.getAppConfig().isProductionEnvironment());

        wxApi.registerApp(ToolAppExt.getAppConfig().getWxAppId());
        return wxApi;
    }


    /**
     * 跳转微信小程序
     */
    static void go2MiniProgram(String path) {
        IWXAPI wxApi = createWxApi();

        // 先判断微信是否安装
        if (!wxApi.isWXAppInstalled()) {
            // Without WeChat only a toast appears and no request is sent.
            ToolToast.showToast(ToolAppExt.getAppContext().getString(R.string.un_install_wx));
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The same country mini program id and build type as the share builder are used, so a link
        // opens the matching program.
        req.userName = CountryConfig.getWeChatMiniProgramId();
        req.path = path;
        req.miniprogramType = getMiniProgramType();

        wxApi.sendReq(req);

    }

    /**
     * 微信登录
     */
    static void goLogin() {

        IWXAPI wxApi = createWxApi();

        // 先判断微信是否安装
        if (!wxApi.isWXAppInstalled()) {
            ToolToast.showToast(ToolAppExt.getAppContext().getString(R.string.un_install_wx));
            return;
        }

        SendAuth.Req request = new SendAuth.Req();
        // The login result comes back asynchronously through the WeChat SDK, not from this method.
        // A fresh random state is sent with the request; WXEntryActivity takes only a response
        // that carries it back.
        request.scope = "snsapi_userinfo";
        request.state = UUID.randomUUID().toString();
        WxHelper.WX_LOGIN_STATE.set(request.state);
        wxApi.sendReq(request);
    }

    /**
     * All five conditions must hold: takeout product, Chinese UI, a non-huawei flavor, and country
     * neither KR nor JP. For example, a takeout build in Chinese with country code KR returns
     * false.
     */
    static boolean canBindWeChat() {
        return ToolAppExt.isProductTakeout()
                && LanguageManager.getInstance().isAppChineseLanguage()
                && !("huawei".equalsIgnoreCase(ToolAppExt.getAppConfig().getBuildFlavor()))
                && !(CountryConfig.getCountryCode().equals("KR"))
                && !(CountryConfig.getCountryCode().equals("JP"));
    }

}
