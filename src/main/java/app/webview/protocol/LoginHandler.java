/*
 * Gives a web page the user's login state, opening the login screen first when nobody is signed
 * in. A signed-in user gets the token, phone, market token and user id at once. Otherwise the
 * login activity opens with the page's lucky red packet and channel options. The page is answered
 * later, when onActivityResult sends the login info, whether or not the login succeeded.
 */
package app.webview.protocol;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.LoginH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.LoginH5ProtocolParamsModel;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.Map;

import app.advert.AppStartupHelper;

import app.flags.LoginManager;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

public class LoginHandler extends WebViewHandler {
    public LoginHandler(@NonNull IBaseView<?> host,
                        @NonNull WebView webView,
                        @NonNull AddressListener listener) {
        super(host, webView, listener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "user/login";
    }

    @Override
    @NonNull
    public BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel,
                                       @NonNull Map<String, H5Handler> handlerMap) {
        BaseH5ResponseModel responseModel;
        // Already logged in: reply at once with the current login info.
        if (LoginManager.getInstance().isLoggedIn()) {
            responseModel = buildLoginInfo();
        } else {
            LoginH5ProtocolParamsModel paramsModel = AppStartupHelper.jsonToObject(
                    protocolModel.getParams(), LoginH5ProtocolParamsModel.class);
            // Both options default to 0 when the params are missing or cannot be parsed.
            int noNeedLuckyRedpacket = 0;
            int channel = 0;
            if (paramsModel != null) {
                noNeedLuckyRedpacket = paramsModel.getNoNeedLuckyRedpacket();
                channel = paramsModel.getChannel();
            }
            host.getNavi()
                    .navigate("/app/ui/account/login/main/LoginActivity",
                            new LoginViewParams()
                                    .setNoNeedLuckyRedPacket(noNeedLuckyRedpacket)
                                    .setLoginChannel(channel));
            // Deferred reply; the kept callback is answered in onActivityResult.
            responseModel = new BaseH5ResponseModel(false);
        }
        return responseModel;
    }

    @Override
    public void onActivityResult(@NonNull ActivityResultModel result,
                                 @NonNull Map<String, H5Handler> resultHandlerMap) {
        // Answers only while a callback is pending, then clears it so a later result cannot answer
        // the same page call twice.
        if (StringUtilsKt.isNotEmpty(callback)) {
            sendResponse(buildLoginInfo());
            callback = null;
        }
    }

    @NonNull
    private LoginH5ResponseModel buildLoginInfo() {
        LoginH5ResponseModel responseModel = new LoginH5ResponseModel();
        LoginInfoBean loginInfoBean = LoginManager.getInstance().getLoginInfo();
        // Coordinates are filled whenever local lat/long exist, even for a logged-out user.
        Pair<String, String> location = BaseBusinessCommon.getLocalLatLong();
        if (location != null) {
            responseModel.setLongitude(location.first);
            responseModel.setLatitude(location.second);
        }
        // Login info alone is not enough: an empty username also counts as logged out and gives
        // isLogin 2 with no token.
        if (loginInfoBean == null
                || TextUtils.isEmpty(LoginManager.getInstance().getUsername())) {
            responseModel.setIsLogin(2);
        } else {
            responseModel.setToken(loginInfoBean.getAccessToken());
            responseModel.setPhone(loginInfoBean.getUserPhone());
            responseModel.setMarketToken(loginInfoBean.getMarketToken());
            responseModel.setIsLogin(1);
            responseModel.setUserId(loginInfoBean.getUserId());
        }
        return responseModel;
    }
}
