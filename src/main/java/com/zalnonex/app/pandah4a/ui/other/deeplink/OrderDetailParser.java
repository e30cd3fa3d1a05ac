/*
 * Handles an order detail deep link. Logged-out users are sent to login, and the order link is not
 * resumed afterwards. Logged-in users get the orderSn query parameter from the full URI string,
 * which is passed with 0 into OrderDetailsViewParams to open the order details route.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.flags.LoginManager;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import login.LoginHelper;
import com.zalnonex.app.pandah4a.ui.account.order.detail.main.entity.OrderDetailsViewParams;
import com.ixrotix.panda.android.lib.tool.UrlParamUtils;

/**
 * 订单详情解析器
 */
public class OrderDetailParser extends BaseDeepLinkParser {

    @Override
    public void parse(@NonNull IBaseView<?> activityHost, @NonNull Uri uri) {
        if (!LoginManager.getInstance().isLogin()) {
            LoginHelper.navigateToLogin(activityHost);
        } else {
            // Reads the parameter from the whole URI string. For example, a link ending in
            // ?orderSn=123 yields 123.
            String orderSn = UrlParamUtils.getParam(uri.toString(), "orderSn");
            activityHost.getNavi().navigateWithParams("/app/ui/account/order/detail/main/OrderDetailsActivity",
                    new OrderDetailsViewParams(orderSn, 0));
        }
    }
}
