/*
 * Reads the signed-in state from a JSON login record stored as the token in AppPreferences, and
 * forwards login and logout events to callbacks registered by the app. Every query parses the
 * stored record again, so no login state is kept in memory. Logout tells the logout callback first
 * and then clears the stored user fields.
 */
package app.flags;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import app.qualalix.AppPreferences;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.ixrotix.panda.android.lib.tool.JsonUtils;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

public class LoginManager {

    private static LoginManager instance;

    private Consumer<LoginInfoBean> loginSuccessCallback;

    private Consumer<Boolean> logoutResultCallback;

    private Runnable onLoginRequired;


    private LoginManager() {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    @NonNull
    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }


    /**
     * 同 {@link #getInstance()}
     */
    @NonNull
    public static LoginManager get() {
        return getInstance();
    }

    /**
     * 同 {@link #isLoggedIn()}
     */
    public boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * 当前登录的 accessToken，未登录时为 null
     */
    @Nullable
    public String getToken() {
        LoginInfoBean loginInfoBean = getLoginInfo();
        return loginInfoBean != null ? loginInfoBean.getAccessToken() : null;
    }

    /**
     * 退出登录成功，清除本地登录信息，同 {@code logout(true)}
     */
    public void logout() {
        logout(true);
    }

    /**
     * 同 {@link #logout()}
     */
    public void clearLogin() {
        logout(true);
    }

    /**
     * Logged in means the stored record parses and carries a non-empty access token.
     */
    public boolean isLoggedIn() {
        LoginInfoBean loginInfoBean = getLoginInfo();
        return loginInfoBean != null && !TextUtils.isEmpty(loginInfoBean.getAccessToken());
    }

    @Nullable
    public LoginInfoBean getLoginInfo() {
        String token = AppPreferences.getInstance().getToken();

        if (TextUtils.isEmpty(token)) {
            return null;
        }

        try {
            // The token preference holds the whole login record as JSON, not just the access
            // token.
            return JsonUtils.fromJson(token, LoginInfoBean.class);
        } catch (Exception e) {
            // A record that fails to parse is wiped so later calls do not parse it again, and null
            // is returned as if logged out.
            AppPreferences.getInstance().setToken("").apply();
            ToastUtils.logError(LoginManager.class, e);
            return null;
        }
    }

    @Nullable
    public String getUsername() {
        LoginInfoBean loginInfoBean = getLoginInfo();
        if (loginInfoBean == null) {
            // Returns an empty string rather than null when no login record is stored.
            return "";
        }
        return loginInfoBean.getUsername();
    }

    /**
     * All three callbacks are replaced together. Until this is called, the notify methods do
     * nothing and logout only clears the stored fields.
     */
    public void setCallbacks(@NonNull Consumer<LoginInfoBean> loginSuccessCallback,
                             @NonNull Consumer<Boolean> logoutResultCallback,
                             @NonNull Runnable onLoginRequired) {
        this.loginSuccessCallback = loginSuccessCallback;
        this.logoutResultCallback = logoutResultCallback;
        this.onLoginRequired = onLoginRequired;
    }

    public void logout(boolean success) {
        if (this.logoutResultCallback != null) {
            // The callback hears the outcome first. The stored user name, nick, phone, country
            // code, id and token are then cleared whatever success is.
            this.logoutResultCallback.accept(success);
        }

        AppPreferences.getInstance().setUserName("")
                .setUserNick("")
                .setUserPhone("")
                .setCountryCode("")
                .setUserId(0L)
                .setToken("")
                .apply();
    }


    public void notifyLoginSuccess(@NonNull LoginInfoBean loginInfoBean) {
        if (this.loginSuccessCallback != null) {
            this.loginSuccessCallback.accept(loginInfoBean);
        }
    }

    public void notifyLoginRequired() {
        if (this.onLoginRequired != null) {
            onLoginRequired.run();
        }
    }
}
