/*
 * Opens the url carried in a webView deep link, either in the forum web view screen or through
 * WebNavigator. This only happens when preferences consent is granted and an MVVM activity is on
 * top; otherwise the link is ignored.
 */
package com.zalnonex.app.pandah4a.ui.other.deeplink;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.common.deeplink.parser.BaseDeepLinkParser;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.ixrotix.panda.android.lib.tool.CodecUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import java.util.Map;

import app.flags.ActivityStack;

import app.config2.PropertiesConfig;

import app.qualalix.AppPreferences;

import app.web.WebNavigator;

/**
 * @describe WebView
 */
public class WebViewParser extends BaseDeepLinkParser {
    /**
     * This is the externalInfoMap key whose value, looked up with findValue, becomes the params'
     * intercept url for non-forum links.
     */
    public static final String KEY_INTERCEPT_AD_URL = "key_intercept_ad_url";
    @NonNull
    @Override
    public String getProtocolName() {
        return "webView";
    }

    @Override
    public void parse(@NonNull Uri uri, @Nullable Map<String, Object> externalInfoMap) {
        BaseMvvmActivity activity = ActivityStack.getInstance().getTopMvvmActivity();
        if (AppPreferences.getInstance().isGranted() && activity != null) {
            String linkUrl = UriUtils.getQueryParamValue(uri.toString(), "url");
            // Plus signs are turned into %20 before decoding, so the decoder treats them as
            // encoded spaces.
            linkUrl = linkUrl.replaceAll("\\+", "%20");
            linkUrl = CodecUtils.urlDecode(linkUrl);
            // Links with this ad-server prefix are decoded a second time, which handles values
            // encoded twice. For example, %253D becomes %3D after the first decode and = after the
            // second.
            if (linkUrl.startsWith("https://ad.doubleclick.net")) {
                linkUrl = CodecUtils.urlDecode(linkUrl);
            }
            //Construct the parameters(构造参数)
            WebViewViewParams params = new WebViewViewParams(linkUrl);
            //Judging the access to the forum url(判断访问到论坛的URL)
            String forumUrl = PropertiesConfig.getProperties() != null ? PropertiesConfig.getProperties().getForumUrl() : "";
            // The forum check is a prefix match against the configured forum url, and it is
            // skipped when that config is missing or empty. Forum links return before the
            // intercept url is set, so they never carry one.
            if (StringUtilsKt.hasContent(forumUrl) && (linkUrl.startsWith(forumUrl))) {
                go("/app/ui/other/webview/ForumWebViewActivity", params);
                return;
            }
            params.setInterceptUrl(findValue(externalInfoMap, KEY_INTERCEPT_AD_URL));
            WebNavigator.openWebViewParams(activity, params);

        }

    }
}
