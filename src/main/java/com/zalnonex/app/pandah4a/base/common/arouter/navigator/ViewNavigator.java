/*
 * Builds ARouter postcards for activity and fragment routes and runs the navigation that follows
 * from them. When the app language is neither simplified nor traditional Chinese, a route is
 * rewritten with two segments from the app's view route config. The rewritten route is used only
 * if ARouter has it registered. Every launch or fragment carries a view params parcelable under
 * "key_view_params", with a DefaultViewParams when none is given. Activity launches are posted to
 * the main handler and dropped if the launching view is no longer active. Returning with a result
 * fills in missing view params, sets the result, finishes the activity and removes it from
 * MyActivityManager.
 */
package com.zalnonex.app.pandah4a.base.common.arouter.navigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.ARouterWarehouse;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.activity.trigger.AbsViewTrigger;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.base.fragment.error.PathErrorFragment;
import com.zalnonex.app.pandah4a.base.manager.LanguageManager;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.zalnonex.app.pandah4a.base.tool.ToolAppExt;
import com.ixrotix.panda.android.lib.tool.other.MainHandler;
import com.ixrotix.panda.android.lib.tool.other.lambda.Consumer2;

import java.util.Locale;

import kotlin.Triple;

public class ViewNavigator {

    /**
     * Resolves the language-specific path first. An empty result becomes a fixed path, so build
     * always receives a non-empty route.
     */
    public static Postcard buildTarget(String viewPath) {
        viewPath = getFinalRoutePath(viewPath);

        if (TextUtils.isEmpty(viewPath)) {
            viewPath = "/xxx/xxx";
        }

        return ARouter.getInstance().build(viewPath);
    }


    /**
     * 根据当前语言环境获取实际应该使用的路由地址
     */
    public static String getFinalRoutePath(String routePath) {
        // Chinese UIs keep the route exactly as given.
        if (isGo2ChineseActivity()) {
            return routePath;
        }

        // The rewritten path wins only when it is a registered route; otherwise the caller's path
        // is returned unchanged.
        String result = createNewRoutePath(routePath, ToolAppExt.getAppConfig().getViewRouteConfig());

        if (ARouterWarehouse.hasPath(result)) {
            return result;
        }
        return routePath;
    }

    /**
     * 当前需要跳转 中文界面
     *
     * @return true:应该跳转中文页面 false:应该跳转外文页面
     */
    public static boolean isGo2ChineseActivity() {
        // True for simplified Chinese, or when the app locale matches Locale.TRADITIONAL_CHINESE.
        if (LanguageManager.getInstance().isAppSimpleChineseLanguage()) {
            return true;
        }

        LanguageManager langMgr = LanguageManager.getInstance();
        return langMgr.isSameLocale(Locale.TRADITIONAL_CHINESE, langMgr.getAppLocale());
    }

    /**
     * Inserts the second and third config values before the last path segment; the first value is
     * not used. Example: "/a/b/Main" with config (x, y, z) gives "/a/b/y/zMain". A path whose only
     * slash is at index 0, such as "/Main", or that has no slash, is returned unchanged. A null
     * config also leaves the path untouched.
     */
    private static String createNewRoutePath(String routePath, Triple<String, String, String> viewRouteConfig) {
        if (viewRouteConfig == null) {
            return routePath;
        }

        int splitViewNameIndex = routePath.lastIndexOf("/");
        if (splitViewNameIndex <= 0 || routePath.length() <= splitViewNameIndex) {
            return routePath;
        }

        String prefixRoutePath = routePath.substring(0, splitViewNameIndex);
        String viewName = routePath.substring(splitViewNameIndex + 1);
        return prefixRoutePath
                + "/"
                + viewRouteConfig.getSecond()
                + "/"
                + viewRouteConfig.getThird()
                + viewName;
    }

    static Fragment buildFragment(String fragmentPath, BaseViewParams customViewParams, Consumer2<Fragment> fragmentConsumer) {
        // navigation() without a context resolves the route to an object. Anything that is not a
        // Fragment, including null, falls back to PathErrorFragment below.
        Object object = buildTarget(fragmentPath).navigation();

        Fragment fragment;
        if (object instanceof Fragment) {
            fragment = (Fragment) object;
        } else {
            fragment = new PathErrorFragment();
        }

        // Arguments must exist before the puts that follow.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }

        // The error fragment receives the path that failed to resolve.
        if (fragment instanceof PathErrorFragment) {
            fragment.getArguments()
                    .putString("KEY_ACTIVITY_INTERCEPTOR_VIEW_PATH", fragmentPath);
        }

        // Params are written before the consumer runs, so the consumer sees them and may overwrite
        // them.
        putViewParams(customViewParams, fragment.getArguments());
        if (fragmentConsumer != null) {
            fragmentConsumer.accept(fragment);
        }

        return fragment;
    }

    private static void putViewParams(BaseViewParams customViewParams, Bundle fragmentArgs) {
        fragmentArgs.putParcelable("key_view_params", customViewParams == null ? new DefaultViewParams() : customViewParams);
    }

    static void go(IBaseView<? extends BaseViewParams> currentView, String activityPath, BaseViewParams customViewParams, Consumer2<Postcard> postcardConsumer) {
        Postcard postcard = buildTarget(activityPath);

        // Order matters: params and the launcher view code are set first, then the consumer, which
        // can override either one, and the launch comes last.
        putViewParamsIfNull(postcard, customViewParams);
        setTrackData(currentView, postcard);
        if (postcardConsumer != null) {
            postcardConsumer.accept(postcard);
        }

        go(currentView, postcard);
    }

    private static void go(IBaseView<? extends BaseViewParams> currentView, Postcard postcard) {
        // Posting defers the launch to the main thread. isActive is checked when the post runs, so
        // a view closed in the meantime starts nothing. currentView must be an Activity for the
        // cast, and its view code is used as the request code.
        MainHandler.Companion.get().post(() -> {
            if (currentView.isActive()) {
                postcard.navigation((Activity) currentView, currentView.getViewCode());
            }
        });
    }

    /**
     * Always writes the extra; a null argument becomes a fresh DefaultViewParams.
     */
    private static void putViewParamsIfNull(Postcard postcard, BaseViewParams customViewParams) {
        BaseViewParams nextViewParams = customViewParams;
        if (customViewParams == null) {
            nextViewParams = new DefaultViewParams();
        }
        postcard.withParcelable("key_view_params", nextViewParams);
    }

    private static void setTrackData(IBaseView<? extends BaseViewParams> currentView, Postcard postcard) {
        postcard.withInt("launcher_view_code", currentView.getViewCode());
    }

    static void goBackWithResult(IBaseView<? extends BaseViewParams> activityView, int resultCode, Intent intent) {
        // Views that are not Activities are ignored, so no result is set.
        if (!(activityView instanceof Activity)) {
            return;
        }

        // The result is set before finishing so it is delivered to the caller. The activity is
        // then dropped from MyActivityManager.
        Intent resultIntent = putViewParamsToIntent(activityView, intent);
        ((Activity) activityView).setResult(resultCode, resultIntent);
        finishActivity((Activity) activityView);
        MyActivityManager.getInstance().remove(((Activity) activityView));
    }

    static void goBackWithTrigger(AbsViewTrigger<?> trigger, IBaseView<? extends BaseViewParams> activityView, int resultCode, Intent intent) {
        if (!(activityView instanceof Activity)) {
            return;
        }

        // The trigger rides in the result intent under "KEY_VIEW_ACTION_TRIGGER", and a null
        // intent is replaced with a new one.
        Intent targetIntent = intent == null ? new Intent() : intent;
        targetIntent.putExtra("KEY_VIEW_ACTION_TRIGGER", trigger);

        goBackWithResult(activityView, resultCode, targetIntent);
    }

    private static void finishActivity(Activity activity) {
        activity.finishAfterTransition();
    }

    static Intent putViewParamsToIntent(Activity currentView, Intent intent) {
        // Only IBaseView activities get view params added; other activities get their intent back,
        // or a new one if it was null.
        if (currentView instanceof IBaseView) {
            return putViewParamsToIntent((IBaseView<? extends BaseViewParams>) currentView, intent);
        } else {
            return intent == null ? new Intent() : intent;
        }
    }

    static Intent putViewParamsToIntent(IBaseView<? extends BaseViewParams> currentView, Intent intent) {
        Intent target = getIntentOrCreateIfNull(intent);
        // Params already present in the intent are kept; the current view's params are added only
        // when the extra is missing.
        boolean absent = target.getParcelableExtra("key_view_params") == null;
        if (absent) {
            target.putExtra("key_view_params", currentView.getViewParams());
        }
        return target;
    }

    private static Intent getIntentOrCreateIfNull(Intent intent) {
        Intent target = intent == null ? new Intent() : intent;
        // Guarantees the intent has an extras bundle, even an empty one.
        if (target.getExtras() == null) {
            target.putExtras(new Bundle());
        }
        return target;
    }
}
