/*
 * Opens fresh web pages and reads control flags from the URL's query string. They decide whether
 * to return to the fresh main screen with the page, require login first, or open the web view
 * directly. A flag counts as set only when its value is exactly the number 1.
 */
package com.zalnonex.app.pandah4a.ui.fresh.common.business;

import android.content.Intent;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.base.manager.UserManager;
import com.ixrotix.panda.android.lib.bi.tracker.Page;
import com.ixrotix.panda.android.lib.bi.tracker.Tracker;
import com.ixrotix.panda.android.lib.tool.ToolDeepLink;
import com.ixrotix.panda.android.lib.tool.ToolNumber;
import com.ixrotix.panda.android.lib.tool.ToolText;

public interface BusinessFreshNavigator {

    static void goToWebViewActivity(IBaseView<?> baseView, int titleString, String url) {
        WebViewViewParams viewParams = new WebViewViewParams(url);
        // titleString is a string resource id, resolved through the view's activity context.
        viewParams.setTitle(baseView.getActivityCtx().getString(titleString));
        BusinessFreshNavigator.goToWebViewActivityWithProtocol(baseView, url, viewParams);
    }

    String SHARE_BUTTON_FLAG = "isShare";

    String CLEAR_STACK_TAG = "clearStack";

    String NEED_LOGIN = "needLogin";

    /**
     * 根据url参数跳转网页界面
     *
     * @param baseView     baseView
     * @param url          url
     * @param viewParams   viewParams
     */
    static void goToWebViewActivityWithProtocol(IBaseView<?> baseView, String url, WebViewViewParams viewParams) {
        String isShareNative = ToolDeepLink.queryParamsValue(url, SHARE_BUTTON_FLAG);
        // A non-empty isShare value is parsed to an int and copied into the params as the share
        // button flag.
        if (ToolText.isNotEmpty2(isShareNative)) {
            viewParams.setShareButtonFlag(ToolNumber.toInt(isShareNative));
        }

        // clearStack is checked before needLogin, so a URL with both flags returns to
        // BeldeNiaActivity without any login check.
        if (checkH5UrlParams(url, CLEAR_STACK_TAG)) {
            // 需要清空堆栈
            Intent intent = new Intent();
            // The params travel back in the intent under key_web_view_params, together with the
            // code 2064, for BeldeNiaActivity to handle.
            intent.putExtra("key_web_view_params", viewParams);
            baseView.getNavi().goBackMoreWithResult("/app/ui/fresh/main/BeldeNiaActivity",
                    2064, intent);
        } else if (checkH5UrlParams(url, NEED_LOGIN)) {
            if (UserManager.getInstance().hasToken()) {
                baseView.getNavi().go("/app/ui/fresh/marketing/webview/FreshWebViewActivity", viewParams);
            } else {
                // Without a token the user goes to login, with the web view and its params set as
                // the next destination. The item spm of the last tracked page is passed along when
                // there is one.
                LoginViewParams loginViewParams = new LoginViewParams();
                loginViewParams.setNextPath("/app/ui/fresh/marketing/webview/FreshWebViewActivity");
                loginViewParams.setNextViewParams(viewParams);
                Page page = Tracker.getInstance().getLastPage();
                if (page != null) {
                    loginViewParams.setItemSpm(page.getItemSpm());
                }

                baseView.getNavi().go("/app/ui/account/login/main/LoginActivity", loginViewParams);
            }
        } else {
            baseView.getNavi().go("/app/ui/fresh/marketing/webview/FreshWebViewActivity", viewParams);
        }
    }

    static boolean checkH5UrlParams(String url, String key) {
        // Example: clearStack=1 gives true, while clearStack=2, clearStack=true or a missing key
        // give false.
        String value = ToolDeepLink.queryParamsValue(url, key);
        return !ToolText.isEmptyOrNull(value) && ToolNumber.isNumeric(value)
                && 1 == ToolNumber.toInt(value);
    }
}
