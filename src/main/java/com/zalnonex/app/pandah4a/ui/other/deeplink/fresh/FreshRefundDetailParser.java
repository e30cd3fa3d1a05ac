/*
 * Maps a refundDetail deep link to the fresh refund order details screen. The specialOrderId query
 * value is kept only when numeric, otherwise "0" is used, and the resulting long is wrapped in
 * FreshRefundOrderDetailViewParams for go.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh;

import android.net.Uri;

import com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity.FreshRefundOrderDetailViewParams;
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser;
import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolNumber;

import java.util.Map;

/**
 * 售后单详情
 */
public class FreshRefundDetailParser extends BaseFreshDeepLinkParser {

    @Override
    public String getProtocolName() {
        return "refundDetail";
    }

    @Override
    public boolean needOpenBeldeNiaPage() {
        return false;
    }

    @Override
    public void parseFresh(Uri uri, Map<String, Object> buData) {
        String specialOrderIdValue = ToolDeepLink.queryParamsValue(uri.toString(), "specialOrderId");
        // For specialOrderId=x7 the id becomes 0; for 9001 it stays 9001.
        long specialOrderId = ToolNumber.toLong(ToolNumber.isNumeric(specialOrderIdValue) ? specialOrderIdValue : "0");
        go("/app/ui/fresh/account/order/refund/details/FreshRefundOrderDetailsActivity", new FreshRefundOrderDetailViewParams(specialOrderId));
    }
}
