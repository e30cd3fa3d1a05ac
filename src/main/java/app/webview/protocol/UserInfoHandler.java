/*
 * Answers a web page's user-info request at once with the current login state and the device's
 * local coordinates. Unlike LoginHandler it never opens the login screen; a logged-out user simply
 * gets isLogin 2.
 */
package app.webview.protocol;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.LoginH5ResponseModel;

import java.util.Map;

import app.flags.LoginManager;

import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;

import bridge.H5Handler;
import bridge.WebViewHandler;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.address.listener.AddressListener;

public class UserInfoHandler extends WebViewHandler {
    public UserInfoHandler(@NonNull IBaseView<?> host,
                           @NonNull WebView webView,
                           @NonNull AddressListener listener) {
        super(host, webView, listener);
    }

    @Override
    @NonNull
    public String getProtocolName() {
        return "user/getUserInfo";
    }

    @Override
    @NonNull
    protected BaseH5ResponseModel execute(@NonNull ProtocolModel protocolModel,
                                          @NonNull Map<String, H5Handler> handlerMap) {
        LoginH5ResponseModel responseModel = new LoginH5ResponseModel();
        LoginInfoBean loginInfoBean = LoginManager.getInstance().getLoginInfo();
        // Coordinates are included when available, whether or not anyone is logged in.
        Pair<String, String> location = BaseBusinessCommon.getLocalLatLong();
        if (location != null) {
            responseModel.setLongitude(location.first);
            responseModel.setLatitude(location.second);
        }
        // A missing login record or an empty username counts as logged out. Only a logged-in user
        // gets the token, phone, market token and user id, with isLogin 1, the same rule as
        // LoginHandler.buildLoginInfo.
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
