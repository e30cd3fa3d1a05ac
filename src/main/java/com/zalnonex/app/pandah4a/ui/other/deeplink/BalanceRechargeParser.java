/*
 * Handles the balanceRecharge deep link: parse ignores the URI and params and always routes to the
 * balance home screen, passing view params built from 0L.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.account.balance.main.entity.BalanceHomeViewParams;

import java.util.Map;

/**
 * deeplink账单充值界面
 *
 */
public class BalanceRechargeParser extends BaseDeepLinkParser {
    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> params) {
        go("/app/ui/account/balance/main/BalanceHomeActivity", new BalanceHomeViewParams(0L));
    }

    @NonNull
    @Override
    public String getProtocolName() {
        return "balanceRecharge";
    }
}
