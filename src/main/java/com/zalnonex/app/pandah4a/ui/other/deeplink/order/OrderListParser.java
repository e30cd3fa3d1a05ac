/*
 * Opens the order list from an orderlist deep link, choosing the starting tab from the
 * orderTabType query value. Only 0 and 1 are accepted, and every other case falls back to tab 0.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.order;

import android.net.Uri;

import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.order.list.entity.params.OrderListViewParams;
import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;

import java.util.Map;

public class OrderListParser extends BaseDeepLinkParser {
    @Override
    public String getProtocolName() {
        return "orderlist";
    }

    @Override
    public void parse(Uri uri, Map<String, Object> buData) {

        String orderTabType = ToolDeepLink.queryParamsValue(uri.toString(), "orderTabType");
        if (ToolText.isNotEmpty2(orderTabType)) {
            int type = ToolNumber.toInt(orderTabType);
            // Example: orderTabType=1 opens tab 1, while 3, an empty value or a missing key
            // reaches the default call below and opens tab 0.
            if (type == 0 || type == 1) {
                go("/app/ui/order/list/OrderListActivity", new OrderListViewParams(type));
                return;
            }
        }

        go("/app/ui/order/list/OrderListActivity", new OrderListViewParams(0));
    }

}
