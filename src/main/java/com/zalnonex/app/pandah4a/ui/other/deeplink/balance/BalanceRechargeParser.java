/*
 * Handles the balanceRecharge deep link by opening the gift card screen through AccountMainUtil
 * from the topmost MVVM activity. The URI and query map are not read. Nothing happens when
 * AppPreferences reports isGranted as false, or when no MVVM activity is on the stack to open
 * from.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink.balance;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.ui.account.main.AccountMainUtil;

import java.util.Map;

import app.flags.ActivityStack;

import app.qualalix.AppPreferences;

public class BalanceRechargeParser extends BaseDeepLinkParser {
    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> queryMap) {
        BaseMvvmActivity activity = ActivityStack.getInstance().getTopMvvmActivity();
        if (AppPreferences.getInstance().isGranted() && null != activity) {
            AccountMainUtil.openGiftCard(activity);
        }
    }

    @Override
    public @NonNull String getProtocolName() {
        return "balanceRecharge";
    }
}
