/*
 * Handles a membership deep link. It first checks the login state, and a logged-out user is sent
 * to login instead. The URI is ignored, and a logged-in user opens the OpenVip route with empty
 * default params.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import login.LoginHelper;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.OpenVipViewParams;

public class MemberParser extends BaseDeepLinkParser {
    @Override
    public void parse(@NonNull IBaseView<?> activityHost, @NonNull Uri uri) {
        // The login screen is opened instead, and the membership page is not queued to open after
        // login.
        if (!LoginManager.getInstance().isLogin()) {
            LoginHelper.navigateToLogin(activityHost);
        } else {
            activityHost.getNavi().navigateWithParams("/app/ui/account/member/OpenVipActivity", new OpenVipViewParams());
        }
    }
}
