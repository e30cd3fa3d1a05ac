/*
 * Handles its deep link by navigating the host to one fixed activity route. Nothing in the URI is
 * read.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public class FixPointParser extends BaseDeepLinkParser {
    @Override
    public void parse(@NonNull IBaseView<?> activityHost, @NonNull Uri uri) {
        activityHost.getNavi().navigate("/app/ui/sale/point/activity/GetFoodMainNewActivity");
    }

}
