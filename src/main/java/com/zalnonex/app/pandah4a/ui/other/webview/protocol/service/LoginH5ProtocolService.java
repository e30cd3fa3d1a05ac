/*
 * Answers the H5 login call. If the user already has a token, the current user info is returned at
 * once. If not, the native login screen opens with the channel and red-packet flag taken from the
 * call's params, and the H5 callback gets no user info yet. When an activity result later arrives,
 * onActivityResult builds the same user info and sends it through callH5.
 * createUserInfoResponseModel serves both paths. It fills in location whenever it is known, and
 * sets isLogin from the stored login info rather than from hasToken.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.ui.other.business.BusinessCommon;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.LoginH5ResponseModel;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.params.LoginH5ProtocolParamsModel;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

/**
 * h5跳转到登录协议
 *
 * <pre>{@code
 * window.PandaHjs.call('user/login',{"channel":"","countryCode":""}, function(res) {})
 *
 * {
 *     "token": "<token>", # 登录token
 *     "phone": "<phone>",  # 手机号
 *     "marketToken": "<marketToken>", # 营销token
 *     "longitude": "<longitude>",  # 经度
 *     "latitude": "<latitude>", # 纬度
 *     "isLogin": 1 # 1-已登录 2-未登录
 *     "userId": "<userId>"
 * }
 *
 * }</pre>
 */
public class LoginH5ProtocolService extends WebViewProtocolService {

    /**
     * Returned by getServiceKey; the same string the H5 page passes as the first argument of its
     * call.
     */
    public static final String KEY = "user/login";

    public LoginH5ProtocolService(IBaseView<?> baseView, WebView webView,
            IH5ProtocolAction protocolAction) {
        super(baseView, webView, protocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    public BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String,
            BaseH5ProtocolService> serviceMap) {
        // 如果已登陆 直接返回用户信息,为登陆跳转到原生登陆页
        if (!UserManager.getInstance().hasToken()) {
            // The result is null-checked below, so unparseable or absent params fall back to
            // channel 0 and flag 0.
            LoginH5ProtocolParamsModel paramsModel =
                    BusinessCommon.parseObject(protocolModel.getParams(), LoginH5ProtocolParamsModel.class);
            LoginViewParams loginViewParams = new LoginViewParams();
            int channel = 0;
            int noNeedLuckyRedPacket = 0;
            if (paramsModel != null) {
                noNeedLuckyRedPacket = paramsModel.getNoNeedLuckyRedpacket();
                channel = paramsModel.getChannel();
            }
            loginViewParams.setNoNeedLuckyRedPacket(noNeedLuckyRedPacket);
            loginViewParams.setLoginChannel(channel);
            // Opens the native login screen by route path, passing the channel and red-packet flag
            // through loginViewParams.
            baseView.getNavi().go("/app/ui/account/login/main/LoginActivity", loginViewParams);
            // Returns a response built with false instead of user info; the user info reaches the
            // page later from onActivityResult.
            return new BaseH5ResponseModel(false);
        }
        // The user already holds a token, so the reply is built immediately with no navigation.
        return createUserInfoResponseModel();
    }

    @Override
    public void onActivityResult(
            ActivityResultModel resultModel, Map<String, BaseH5ProtocolService> h5CalledProtocolServiceMap) {
        // Replies only while callbackName holds a name; with no pending callback the result is
        // ignored.
        if (ToolText.isNotEmpty(callbackName)) {
            LoginH5ResponseModel responseModel = createUserInfoResponseModel();
            callH5(responseModel);
            // Cleared after replying, so a second activity result cannot send the user info to the
            // page twice.
            callbackName = null;
        }
    }

    /**
     * Builds the reply shared by the immediate path and the post-login path. Location is set
     * independently of login state.
     */
    private LoginH5ResponseModel createUserInfoResponseModel() {
        LoginH5ResponseModel responseModel = new LoginH5ResponseModel();
        LoginInfoBean tokenInfo = UserManager.getInstance().getLoginInfo();
        Pair<String, String> latLongPair = BaseBusinessCommon.getLocalLatLong();
        if (latLongPair != null) {
            responseModel.setLongitude(latLongPair.first);
            responseModel.setLatitude(latLongPair.second);
        }
        // Logged-in status needs both stored login info and a non-empty user name. For example, a
        // user whose login info exists but whose user name is empty is reported as isLogin 2, even
        // though process treated them as holding a token.
        if (tokenInfo != null && !TextUtils.isEmpty(UserManager.getInstance().getUserName())) {
            responseModel.setToken(tokenInfo.getAccessToken());
            responseModel.setPhone(tokenInfo.getUserPhone());
            responseModel.setMarketToken(tokenInfo.getMarketToken());
            responseModel.setIsLogin(1);
            responseModel.setUserId(tokenInfo.getUserId());
        } else {
            // Not logged in, so token, phone, market token and userId are left unset, while
            // latitude and longitude stay filled if a location was available.
            responseModel.setIsLogin(2);
        }
        return responseModel;
    }
}
