/*
 * Handles the home deep link for the Fresh pages and carries an optional inviteAdId from the URI
 * to BeldeNiaActivity. When that activity is on top, openInviteAd is called on it directly. Any
 * other top activity pops back to it with the id in the result intent. Nothing happens unless
 * isGranted is true.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.fresh;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.ui.fresh.main.BeldeNiaActivity;
import com.zalnonex.app.pandah4a.ui.other.deeplink.fresh.base.BaseFreshDeepLinkParser;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import app.flags.ActivityStack;

import app.qualalix.AppPreferences;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * Fresh Home首页
 */
public class FreshHomeParser extends BaseFreshDeepLinkParser {

    public static final String PROTOCOL_NAME = "home";

    @Override
    public void parseFresh(@NonNull Uri uri, @Nullable Map<String, Object> queryMap) {
        IBaseView baseView = ActivityStack.getInstance().getTopMvvmActivity();
        String inviteAdIdStr = UriUtils.getQueryParamValue(uri.toString(), "inviteAdId");
        // A missing or invalid inviteAdId falls back to "0", which parses to 0L.
        inviteAdIdStr = NumberUtils.isValidNumber(inviteAdIdStr) ? inviteAdIdStr : "0";
        long inviteAdId = NumberUtils.parseLong(inviteAdIdStr);
        if (AppPreferences.getInstance().isGranted()) {
            if (baseView instanceof BeldeNiaActivity) {
                BeldeNiaActivity activity = (BeldeNiaActivity) baseView;
                // Zero is passed on as null, so a link without an id reaches openInviteAd as no
                // ad, while the pop-back intent below still carries the raw 0.
                activity.openInviteAd(inviteAdId == 0 ? null : inviteAdId);
            } else if (null != baseView) {
                Intent intent = new Intent();
                intent.putExtra("pf_key_invite_ad_id", inviteAdId);
                baseView.getNavi().popToWithResult(
                        "/app/ui/fresh/main/BeldeNiaActivity",
                        3007,
                        intent);
            }
        }
    }

    @Override
    public @NonNull String getProtocolName() {
        return PROTOCOL_NAME;
    }

    @Override
    public boolean needOpenBeldeNiaPage() {
        return true;
    }
}
