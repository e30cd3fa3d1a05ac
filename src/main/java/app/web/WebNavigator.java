/*
 * Static helpers for opening in-app web pages. openWebView wraps a URL in WebViewViewParams.
 * openWebViewParams picks the translucent or regular web view route and asks resolveNavigation
 * which navigator should open it.
 */
package app.web;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.common.webview.entity.WebViewViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.container.HomeContainerActivity;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.UrlUtilsKt;

import java.util.Optional;

import app.advert.PriceValidator;

import app.flags.ActivityStack;

import app.navigation2.NavigationApi;

import app.config3.CountryConfigHelper;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

import app.util3.AppEnvUtil;

public interface WebNavigator {
    @NonNull
    static NavigationApi resolveNavigation(IBaseView<?> self, String url) {
        NavigationApi nav = self.getNavi();
        // A URL containing "clearStack=1" finishes every other activity and makes the topmost
        // HomeContainerActivity the navigator. If none is on the stack, the caller's navigator is
        // used unchanged.
        if (StringUtilsKt.isNotEmpty(url) && url.contains("clearStack=1")) {
            Optional<Activity> top = ActivityStack.getInstance()
                    .findTopActivityOptional(s -> s.getClass() == HomeContainerActivity.class);
            if (top.isPresent()) {
                // The cast holds because the predicate matched the exact class, so subclasses are
                // never selected.
                BaseMvvmActivity act = (HomeContainerActivity) top.get();
                ActivityStack.getInstance().finishOthersExcept(act.getClass());
                nav = act.getNavi();
            }
        }

        return nav;
    }

    static void openWebView(IBaseView<?> context, String url) {
        WebViewViewParams container = new WebViewViewParams(url);
        openWebViewParams(context, container);
    }

    static void openWebViewParams(IBaseView<?> context, @NonNull WebViewViewParams container) {
        String url = container.getUrl();
        // The translucent route is used when PriceValidator reports a positive value for the URL's
        // "mode" parameter.
        boolean translucent = PriceValidator.hasPositiveValue(url, "mode");
        NavigationApi navi = resolveNavigation(context, url);
        navi.openPageWithParams(translucent ? "/app/ui/other/webview/TranslucentWebViewActivity"
                : "/app/ui/other/webview/WebViewActivity", container);
    }

    static String buildCodeUrl(@Nullable String code) {
        // The base is the country-specific H5 prefix followed by the configured article path, and
        // the code is added as the "code" query parameter.
        String base = CountryConfigHelper.getH5PackageUrlPrefix() + AppEnvUtil.getAppConfig().getWebArticleSubUrl();
        return UrlUtilsKt.buildUrlWithParams(base, "code", code);
    }
}
