/*
 * Handles its deep link by passing the host to AppStartupHelper.goHomeContainer. Nothing in the
 * URI is read.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.advert.AppStartupHelper;

public class HomeParser extends BaseDeepLinkParser {
    @Override
    public void parse(@NonNull IBaseView<?> activityHost, @NonNull Uri uri) {
        AppStartupHelper.goHomeContainer(activityHost);
    }

}
