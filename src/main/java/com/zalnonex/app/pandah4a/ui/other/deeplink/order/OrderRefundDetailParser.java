/*
 * Handles the refunddetail deep link by filling RefundDetailViewParams from the URI and opening
 * the refund detail page. A user who is not logged in goes to the login page instead, and nothing
 * is read from the URI.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.order;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.order.refund.detail.entity.RefundDetailViewParams;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import app.flags.LoginManager;

public class OrderRefundDetailParser extends BaseDeepLinkParser {
    @Override
    public @NonNull String getProtocolName() {
        return "refunddetail";
    }

    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> queryMap) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            go("/app/ui/account/login/main/LoginActivity", new LoginViewParams());
            return;
        }

        // The URI is turned into a string once and reused for all three query lookups.
        String uriStr = uri.toString();

        RefundDetailViewParams viewParams = new RefundDetailViewParams();
        viewParams.setOrderSn(UriUtils.getQueryParamValue(uriStr, "orderSn"));
        viewParams.setBusinessId(UriUtils.getQueryParamValue(uriStr, "refundDetailBusinessId"));
        // Only orderType is parsed as a number with NumberUtils.parseInt; orderSn and
        // refundDetailBusinessId pass through as strings.
        viewParams.setRefundOrderType(NumberUtils.parseInt(UriUtils.getQueryParamValue(uriStr, "orderType")));

        go("/app/ui/order/refund/detail/RefundDetailActivity", viewParams);
    }
}
