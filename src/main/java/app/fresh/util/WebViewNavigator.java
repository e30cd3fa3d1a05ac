/*
 * Opens a URL in the fresh web view screen, choosing the route from query flags in the URL.
 * hasFlag treats a parameter as set only when it parses as a number equal to 1. openWebView checks
 * clearStack before needLogin, so a URL with both pops back to the main screen. A present isShare
 * value is copied into the params first, so every route carries it.
 */
package app.fresh.util;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;
import com.ixrotix.panda.android.lib.tool.UriUtils;

import app.tracker.PageInfo;
import app.tracker.PageTracker;

import app.flags.LoginManager;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface WebViewNavigator {
    static boolean hasFlag(final String url,final String flag) {
        final String param = UriUtils.getQueryParamValue(url, flag);
        // E.g. clearStack=1 counts as set, while clearStack=true, clearStack=0 or a missing
        // parameter does not.
        return
                !StringUtils.isEmpty(param) &&
                        NumberUtils.isNumber(param) &&
                        1 == NumberUtils.toInt(param)
                ;
    }

    static void openWebView(@NonNull IBaseView<?> view, @NonNull String url, WebViewViewParams params) {
        final  String isShare = UriUtils.getQueryParamValue(url, "isShare");
        if (StringUtils.isNotEmpty(isShare)) {
            params.setShareButtonFlag(NumberUtils.toInt(isShare));
        }

        if (hasFlag(url,"clearStack"))  {
            // The params go into the intent under key_web_view_params and are handed with 2064 to
            // popToWithResult toward the main activity.
            Intent intent = new Intent();
            intent.putExtra("key_web_view_params", params);
            view.getNavi().popToWithResult("/app/ui/fresh/main/BeldeNiaActivity", 2064, intent);
        } else if (hasFlag(url,"needLogin")) {
            if (LoginManager.getInstance().isLoggedIn()) {
                view.getNavi().navigate("/app/ui/fresh/marketing/webview/FreshWebViewActivity", params);
            } else  {
                // A logged-out user goes to login first, with the web view path and params set as
                // the next destination.
                LoginViewParams loginViewParams = new LoginViewParams();
                loginViewParams.setNextPath("/app/ui/fresh/marketing/webview/FreshWebViewActivity");
                loginViewParams.setNextViewParams(params);
                PageInfo pageInfo = PageTracker.getInstance().getCurrentPage();
                // The item spm is copied only when a current page is tracked.
                if (pageInfo != null) {
                    loginViewParams.setItemSpm(pageInfo.getItemSpm());
                }
                view.getNavi().navigate("/app/ui/account/login/main/LoginActivity", loginViewParams);
            }
        } else {
            view.getNavi().navigate("/app/ui/fresh/marketing/webview/FreshWebViewActivity", params);
        }
    }
}
