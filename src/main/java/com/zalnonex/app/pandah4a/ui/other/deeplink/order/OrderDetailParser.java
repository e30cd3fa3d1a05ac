/*
 * Handles the orderdetail deep link by opening the normal order detail page for the orderSn in the
 * URI. A user who is not logged in is sent to the login page instead, and this code does not open
 * the order afterwards.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.order;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.order.detail.main.entity.OrderDetailsViewParams;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import app.flags.LoginManager;

public class OrderDetailParser extends BaseDeepLinkParser {
    @Override
    public @NonNull String getProtocolName() {
        return "orderdetail";
    }

    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> queryMap) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            go("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
            return;
        }

        String orderSn = UriUtils.getQueryParamValue(uri.toString(), "orderSn");
        // The orderSn goes into the params exactly as read from the URI, alongside a fixed 0.
        go("/app/ui/order/detail/main/normal/OrderDetailActivity", new OrderDetailsViewParams(orderSn, 0));
    }
}
