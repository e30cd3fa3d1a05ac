/*
 * Static helpers wrap the WeChat SDK for login, sharing and opening a mini program, gated on
 * region and environment checks. Launching a mini program and starting login each create and
 * register a fresh API instance, and stop with a toast when WeChat is not installed. Login state
 * is shared through WX_LOGIN_STATE: sendWxLogin stores a random state before sending, and
 * isWxLoginState consumes it, so a response matches only if it is checked after the latest send
 * and before any other check.
 */
package wxshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.config3.CountryConfigHelper;
import app.flags.LanguageManager;
import app.resources3.StringIds;
import app.util3.AppEnvUtil;

import com.white.lib.utils.ToastUtil;

import share.ShareRequest;
import share.TimelineShareRequest;

import com.ixrotix.panda.android.lib.share.base.ShareBuilder;
import com.ixrotix.panda.android.lib.share.base.SmartShare;

/**
 * Serves only as a holder of static helpers and one constant; it declares no abstract methods, so
 * nothing needs to implement it.
 */
public interface WxHelper {

    /**
     * The state of the login request last sent; only a response carrying it is taken.
     */
    AtomicReference<String> WX_LOGIN_STATE = new AtomicReference<>();

    /**
     * 是否微信支持的区域
     */
    static boolean isWxSupported() {
        // All five conditions must hold: a domestic environment, a Chinese app locale, a channel
        // other than the one excluded by name in any letter case, and a country code that is
        // neither KR nor JP.
        return AppEnvUtil.isDomesticEnv()
                && LanguageManager.getInstance().isAppLocaleChinese()
                && !"huawei".equalsIgnoreCase(AppEnvUtil.getAppConfig().getChannel())
                && !CountryConfigHelper.getCountryCode().equals("KR")
                && !CountryConfigHelper.getCountryCode().equals("JP");
    }

    /**
     * 当前小程序版本
     */
    static int getMiniProgramType() {
        String env = AppEnvUtil.getAppConfig().getEnvName();
        // The dev, test and beta environment names map to 2, and any other name, including null,
        // maps to 0; share requests and mini program launches both use this value.
        if ("dev".equals(env) || "test".equals(env) || "beta".equals(env)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 执行分享任务
     */
    static void executeTask(@NonNull ShareBuilder task) {
        // Any exception from building or sharing is caught and only printed, so a failed share
        // returns normally to the caller.
        try {
            SmartShare.getInstance().build(task).share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信api
     */
    static IWXAPI createWxApi() {
        // A new instance is made on each call with the configured app id and signature-check flag,
        // and it is registered under that id before use.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(AppEnvUtil.getAppContext(), AppEnvUtil.getAppConfig().getWxAppId(),
                AppEnvUtil.getAppConfig().isWxCheckSignature());
        iwxapi.registerApp(AppEnvUtil.getAppConfig().getWxAppId());
        return iwxapi;
    }

    /**
     * 构建微信分享request
     */
    static ShareRequest newShareBuilder(@NonNull Context context, @NonNull String path, @Nullable String imagePath) {
        // Share type 106 and the fixed page URL are passed as given; a null image path becomes an
        // empty string.
        return new TimelineShareRequest(context, AppEnvUtil.getAppConfig().getWxAppId())
                .setMiniProgramUserName(CountryConfigHelper.getWeChatMiniProgramId())
                .setWebpageUrl("https://www.shop.example")
                .setShareType(106)
                .setMiniProgramType(WxHelper.getMiniProgramType())
                .setFilePath(imagePath == null ? "" : imagePath)
                .setMiniProgramPath(path);
    }

    /**
     * 唤起小程序
     */
    static void launchMiniProgram(String path) {
        final IWXAPI api = WxHelper.createWxApi();
        // Without WeChat installed the user sees a toast and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(AppEnvUtil.getAppContext().getString(StringIds.un_install_wx));
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The mini program id comes from the country config and its type from getMiniProgramType,
        // so builds outside dev, test and beta open type 0.
        req.userName = CountryConfigHelper.getWeChatMiniProgramId();
        req.path = path;
        req.miniprogramType = WxHelper.getMiniProgramType();
        api.sendReq(req);
    }

    /**
     * 将view转成Bitmap
     */
    @Nullable
    static Bitmap captureViewBitmap(@NonNull View view) {
        try {
            // A null cache or any exception yields null; the cache is destroyed only after a
            // bitmap has been made from it.
            view.setDrawingCacheEnabled(false);
            view.buildDrawingCache();
            Bitmap bitmap = view.getDrawingCache();
            if (bitmap != null) {
                Bitmap shareBitmap = Bitmap.createBitmap(bitmap);
                view.destroyDrawingCache();
                return shareBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 唤起微信登录
     */
    static void sendWxLogin() {
        IWXAPI api = WxHelper.createWxApi();
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(AppEnvUtil.getAppContext().getString(StringIds.un_install_wx));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for user info authorization. The state string is returned
        // unchanged in the auth response, which isWxLoginState checks.
        req.scope = "snsapi_userinfo";
        req.state = UUID.randomUUID().toString();
        // The state is stored before sending, so even a fast response finds it; each new send
        // overwrites it, so only the latest request's response can match.
        WX_LOGIN_STATE.set(req.state);
        api.sendReq(req);
    }

    /**
     * True once, for the state of the login request last sent.
     */
    static boolean isWxLoginState(@Nullable String state) {
        // getAndSet(null) clears the stored state on every check, match or not, so repeating a
        // check with the same state returns false, as does a check before any login, or one with a
        // null state.
        String expected = WX_LOGIN_STATE.getAndSet(null);
        return expected != null && expected.equals(state);
    }
}
