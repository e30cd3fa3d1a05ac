/*
 * Route interceptor that decides, for each navigation, whether to let it through or to require
 * login, network, or both. process picks the check from an Integer tag on the postcard, or else
 * from the route's extra value. A failed check goes through continueWithParams, which wraps the
 * original path and params into new view params. It then hands them to
 * BaseRouteInterceptor.proceedTo, which interrupts the original route and opens the login or
 * net-error screen in its place. No redirect is made, and the route is only interrupted, when the
 * top activity already has the target view code.
 */
package com.zalnonex.app.pandah4a.base.common.arouter.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseActivity;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseMvvmActivity;
import com.zalnonex.app.pandah4a.base.base.application.BaseApplication;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity.BaseInterceptorViewParams;
import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.entity.DefaultInterceptorViewParams;
import com.ixrotix.panda.android.lib.tool.NetworkUtilsKt;
import com.ixrotix.panda.android.lib.tool.ToastUtils;

import app.tracker.PageInfo;
import app.tracker.PageTracker;

import app.flags.ActivityStack;
import app.flags.LoginManager;

/**
 * @Description: 路由登录拦截器
 **/
public class ActivityExtraInterceptor extends BaseRouteInterceptor implements IInterceptor {

    /**
     * Aborts instead of running the redirect when the top activity's view code equals targetCode;
     * for example, redirectToLogin passes 102, so an activity with view code 102 on top only
     * interrupts the route.
     */
    private void runUnlessViewCodeMatches(@NonNull Postcard postcard,
                                          @NonNull InterceptorCallback callback,
                                          int targetCode, @NonNull Runnable runnable) {
        if (isCurrentViewCode(targetCode)) {
            abort(postcard, callback);
            return;
        }
        runnable.run();
    }

    /**
     * The original route's params must be in the extras under key_view_params; without them the
     * route is interrupted and logged rather than redirected.
     */
    private void continueWithParams(@NonNull String path, @NonNull BaseInterceptorViewParams viewParams,
                                    @NonNull Postcard postcard, @NonNull InterceptorCallback callback) {
        BaseViewParams previousParams = postcard.getExtras()
                .getParcelable("key_view_params");

        if (previousParams == null) {
            abort(postcard, callback);
            ToastUtils.log("viewParams", "viewParams为空，异常行为！");
            return;
        }

        // The current page spm is recorded when a page is tracked, and the original path and
        // params are carried into the redirect target's params as the next destination.
        PageInfo pageInfo = PageTracker.getInstance().getCurrentPage();
        if (pageInfo != null) {
            viewParams.setItemSpm(pageInfo.getSpm());
        }
        viewParams.setNextPath(postcard.getPath());
        viewParams.setNextViewParams(previousParams);

        proceedTo(path, viewParams, postcard, callback);
    }

    private void redirectToLogin(@NonNull Postcard postcard, @NonNull InterceptorCallback callback) {
        runUnlessViewCodeMatches(postcard, callback, 102,
                () -> goToLogin(postcard, callback));
    }

    private void redirectToNetError(@NonNull Postcard postcard, @NonNull InterceptorCallback callback) {
        runUnlessViewCodeMatches(postcard, callback, 10001,
                () -> goToNetError(postcard, callback));
    }

    /**
     * Only a BaseMvvmActivity exposes a view code here; any other top activity, or none, counts as
     * no match.
     */
    private boolean isCurrentViewCode(int viewCode) {
        BaseActivity activity = ActivityStack.getInstance().getTopBaseActivity();
        return activity instanceof BaseMvvmActivity
                && ((BaseMvvmActivity) activity).getViewCode() == viewCode;
    }

    private boolean isNetworkCheckType(int interceptorType) {
        return 1 == interceptorType;
    }

    private boolean isPassThroughType(int interceptorType) {
        return 3 == interceptorType;
    }

    private boolean isLoginCheckType(int interceptorType) {
        return 2 == interceptorType;
    }

    ////////////////////////////////////////////3.原子操作：页面跳转//////////////////////////////////////////

    private void goToLogin(Postcard postcard, InterceptorCallback callback) {
        continueWithParams("/app/ui/account/login/main/LoginActivity", new LoginViewParams(), postcard, callback);
    }

    private void goToNetError(Postcard postcard, InterceptorCallback callback) {
        continueWithParams("/m_base/base/base/activity/error/net/NetErrorActivity",
                new DefaultInterceptorViewParams(), postcard, callback);
    }

    ////////////////////////////////////////////2.组合操作：检查 + 分发///////////////////////////////////////////

    private void checkNetworkThenProceed(@NonNull Postcard postcard, @NonNull InterceptorCallback callback) {
        if (NetworkUtilsKt.isNetworkConnected(BaseApplication.getInstance())) {
            callback.onContinue(postcard);
        } else {
            redirectToNetError(postcard, callback);
        }
    }

    private void checkLoginThenProceed(@NonNull Postcard postcard, @NonNull InterceptorCallback callback) {
        if (LoginManager.getInstance().isLoggedIn()) {
            callback.onContinue(postcard);
        } else {
            redirectToLogin(postcard, callback);
        }
    }

    /**
     * Network is checked before login, so an offline user is sent to the net-error screen even
     * when logged out.
     */
    private void checkNetworkAndLogin(@NonNull Postcard postcard, @NonNull InterceptorCallback callback) {
        if (NetworkUtilsKt.isNetworkConnected(BaseApplication.getInstance())) {
            if (LoginManager.getInstance().isLoggedIn()) {
                callback.onContinue(postcard);
            } else {
                redirectToLogin(postcard, callback);
            }
        } else {
            redirectToNetError(postcard, callback);
        }
    }
    ////////////////////////////////////////////////////1.入口方法///////////////////////////////////////////////

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The route extra selects the check: 3 passes through, 2 checks login, 1 checks network,
        // and any other value checks network and then login.
        int interceptorType = postcard.getExtra();
        Object tagObject = postcard.getTag();

        // An Integer tag overrides the route extra and is cleared, so it applies to this
        // navigation only; tag values other than 1 pass through.
        if (tagObject instanceof Integer) {
            postcard.setTag(null);
            // an Integer tag of 1 asks for a login check only
            if ((int) tagObject == 1) {
                checkLoginThenProceed(postcard, callback);
            } else {
                callback.onContinue(postcard);
            }
        } else if (isPassThroughType(interceptorType)) {
            callback.onContinue(postcard);
        } else if (isLoginCheckType(interceptorType)) {
            checkLoginThenProceed(postcard, callback);
        } else if (isNetworkCheckType(interceptorType)) {
            checkNetworkThenProceed(postcard, callback);
        } else {
            checkNetworkAndLogin(postcard, callback);
        }
    }

    /**
     * No setup is needed, because process reads all its state from singletons.
     */
    @Override
    public void init(Context context) {

    }
}
