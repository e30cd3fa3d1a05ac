/*
 * Handles the integralshop deep link: a logged-in user goes to the integral mall screen, and
 * anyone else goes to the login screen.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;

import java.util.Map;

import app.flags.LoginManager;

/**
 * @describe intergral shop
 */
public class IntegralShopParser extends BaseDeepLinkParser {

    @NonNull
    @Override
    public String getProtocolName() {
        return "integralshop";
    }

    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> externalInfoMap) {
        // Login state is checked when the link is parsed. The URI and the external map are not
        // read, so no query parameter changes where the link goes.
        if (LoginManager.getInstance().isLoggedIn()) {
            go("/app/ui/account/intergral/main/IntegralMallActivity");
        } else {
            // 去登录
            LoginViewParams params = new LoginViewParams();
            go("/app/ui/account/login/main/LoginActivity", params);
        }
    }
}
