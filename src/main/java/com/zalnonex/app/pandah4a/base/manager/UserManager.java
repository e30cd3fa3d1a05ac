/*
 * Sends login, logout and go-to-login requests to callbacks that are supplied through init, and
 * reads the saved login info back from UserConfig. Until init has run, those three calls do
 * nothing. The login info is stored as a JSON string in UserConfig's user-token field.
 * getLoginInfo parses that string on every call, and getUserName and hasToken both build on it.
 */
package com.zalnonex.app.pandah4a.base.manager;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.zalnonex.app.pandah4a.base.common.config.user.UserConfig;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.ixrotix.panda.android.lib.tool.ToolException;
import com.ixrotix.panda.android.lib.tool.ToolJson;

/**
 * 代理 调用每个模块的委托类
 */
public class UserManager {

    private static UserManager instance;

    private UserManager() {
    }

    /**
     * Created on first use. Synchronisation keeps two threads from each creating an instance.
     */
    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private Consumer<LoginInfoBean> loginConsumer;

    private Consumer<Boolean> logoutAction;

    private Runnable goToLoginAction;


    public void init(Consumer<LoginInfoBean> loginConsumer, Consumer<Boolean> logoutAction, Runnable goToLoginAction) {
        this.loginConsumer = loginConsumer;
        this.logoutAction = logoutAction;
        this.goToLoginAction = goToLoginAction;
    }

    public void goToLogin() {
        if (goToLoginAction != null) {
            goToLoginAction.run();
        }
    }

    public void processLogin(LoginInfoBean infoBean) {
        if (loginConsumer != null) {
            loginConsumer.accept(infoBean);
        }
    }

    /**
     * Runs the callback first and then clears the stored fields, including the login JSON, so
     * getLoginInfo returns null afterwards.
     */
    public void logout(boolean isRequestLogout) {
        if (logoutAction != null) {
            logoutAction.accept(isRequestLogout);
        }

        // 清空登录信息，重置其中信息为空
        UserConfig.getInstance().setUserName("").setUserNick("")
                .setUserPhone("").setUserCountryCode("")
                .setUserId(0L).setUserToken("").apply();
    }

    /**
     * get user name
     *
     * @return String
     */
    public String getUserName() {
        LoginInfoBean info = getLoginInfo();
        return info == null ? "" : info.getUsername();
    }

    /**
     * Get Login Info
     * Transfer Json Data To LoginInfoBean Object
     *
     * @return LoginInfoBean
     */
    public LoginInfoBean getLoginInfo() {
        String json = UserConfig.getInstance().getUserToken();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return ToolJson.json2Object(json, LoginInfoBean.class);
        } catch (Exception e) {
            // Clears the stored string that failed to parse, so later calls skip the failing parse
            // and return null straight away.
            UserConfig.getInstance().setUserToken("").apply();
            ToolException.printStackTrace(UserManager.class, e);
            return null;
        }
    }

    /**
     * Gets whether the login info has an access token
     *
     * @return boolean True-has token False-no token
     */
    public boolean hasToken() {
        LoginInfoBean loginInfo = getLoginInfo();

        return loginInfo != null
                && !TextUtils.isEmpty(loginInfo.getAccessToken());
    }

}
