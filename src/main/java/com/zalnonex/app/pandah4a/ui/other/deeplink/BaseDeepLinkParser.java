/*
 * Base for deep link handlers. A subclass gets the host view and the parsed URI and navigates as
 * it sees fit.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public abstract class BaseDeepLinkParser {
    public abstract void parse(@NonNull IBaseView<?> activityHost, @NonNull Uri uri);
}
