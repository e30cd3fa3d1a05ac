/*
 * Answers the H5 get-user-info call by returning the stored login details and the local
 * coordinates at once, with no navigation. The reply is built exactly like
 * LoginH5ProtocolService's user-info reply, so fields added to one should be kept in step with the
 * other.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.protocol.service;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.common.function.BaseBusinessCommon;
import com.zalnonex.app.pandah4a.base.common.webview.entity.BaseH5ResponseModel;
import com.zalnonex.app.pandah4a.base.common.webview.entity.ProtocolModel;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.action.IH5ProtocolAction;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.BaseH5ProtocolService;
import com.zalnonex.app.pandah4a.base.common.webview.protocol.service.base.WebViewProtocolService;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.zalnonex.app.pandah4a.ui.other.webview.protocol.service.entity.model.LoginH5ResponseModel;

import java.util.Map;

/**
 * h5获取用户信息
 *
 * <pre>{@code
 * 响应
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
public class UserInfoH5ProtocolService extends WebViewProtocolService {

    /**
     * Returned by getServiceKey; the same string the H5 page passes as the first argument of its
     * call.
     */
    public static final String KEY = "user/getUserInfo";

    public UserInfoH5ProtocolService(IBaseView<?> baseView, WebView webView,
            IH5ProtocolAction protocolAction) {
        super(baseView, webView, protocolAction);
    }

    @Override
    public String getServiceKey() {
        return KEY;
    }

    @Override
    protected BaseH5ResponseModel process(ProtocolModel protocolModel, Map<String,
            BaseH5ProtocolService> protocolServiceMap) {
        LoginH5ResponseModel responseModel = new LoginH5ResponseModel();
        LoginInfoBean tokenInfo = UserManager.getInstance().getLoginInfo();
        // Location is read whatever the login state, so a logged-out reply can still carry
        // coordinates.
        Pair<String, String> latLongPair = BaseBusinessCommon.getLocalLatLong();
        if (latLongPair != null) {
            responseModel.setLongitude(latLongPair.first);
            responseModel.setLatitude(latLongPair.second);
        }
        // Reports logged in only when login info exists and the user name is non-empty. Stored
        // login info with an empty user name yields isLogin 2.
        if (tokenInfo != null && !TextUtils.isEmpty(UserManager.getInstance().getUserName())) {
            responseModel.setToken(tokenInfo.getAccessToken());
            responseModel.setPhone(tokenInfo.getUserPhone());
            responseModel.setMarketToken(tokenInfo.getMarketToken());
            responseModel.setIsLogin(1);
            responseModel.setUserId(tokenInfo.getUserId());
        } else {
            // Logged out, so token, phone, market token and userId stay unset in the reply.
            responseModel.setIsLogin(2);
        }
        return responseModel;
    }

}
