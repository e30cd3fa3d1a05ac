/*
 * Turns a myredpacket deep link into opening the red-packet list screen. Three query values from
 * the link are copied into the list's view params.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedListViewParams;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

/**
 * @describe 回馈红包
 */
public class MyRedPacketParser extends BaseDeepLinkParser {

    @NonNull
    @Override
    public String getProtocolName() {
        return "myredpacket";
    }

    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> externalInfoMap) {
        String topRedPacketId = UriUtils.getQueryParamValue(uri.toString(), "topRedPacketId");
        String topUserCdkeyId = UriUtils.getQueryParamValue(uri.toString(), "topUserCdkeyId");
        // Only couponTaskInfo is URL-decoded here. The two id values are passed on exactly as
        // UriUtils returns them.
        String couponTaskInfo = CodecUtils.urlDecode(UriUtils.getQueryParamValue(uri.toString(), "couponTaskInfo"));


        // The builder gets a fixed 0. topUserCdkeyId is set on the built params afterwards instead
        // of through the builder, and it must be set before go hands the params on.
        RedListViewParams builder = new RedListViewParams.Builder(0)
                .setTopRedPacketId(topRedPacketId)
                .setCouponTaskInfo(couponTaskInfo)
                .builder();
        builder.setTopUserCdkeyId(topUserCdkeyId);
        go("/app/ui/account/red/main/RedListActivity", builder);

    }
}
