/*
 * Shared helpers for route interceptors: abort interrupts the current route, and proceedTo
 * interrupts it and then starts a new route from the top activity with the given params.
 */
package com.zalnonex.app.pandah4a.base.common.arouter.interceptor;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.ixrotix.panda.android.lib.tool.AppUtilsKt;

import app.flags.ActivityStack;

import app.navigation2.ViewNavigator;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * @Description: 路由拦截基类
 **/
public abstract class BaseRouteInterceptor {

    /**
     * Stores the new params in the original extras under key_view_params and navigates with those
     * extras through the green channel, which bypasses interceptors, so the redirect is not
     * intercepted again; the top activity's view code is used as the request code. Nothing is
     * navigated if the activity is null or destroyed, and navigation exceptions are only printed.
     */
    private void navigateTo(@NonNull String path, @NonNull BaseViewParams viewParams,
                            @NonNull Postcard postcard, @Nullable Activity activity) {
        postcard.getExtras().putParcelable("key_view_params", viewParams);

        if (activity != null && isActivityValid(activity)) {
            try {
                ViewNavigator.buildPostcard(path)
                        .with(postcard.getExtras())
                        .greenChannel()
                        .navigation(activity, ((IBaseView) activity).getViewCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void proceedTo(@NonNull String path, @NonNull BaseViewParams viewParams,
                          @NonNull Postcard postcard, @NonNull InterceptorCallback callback) {
        // Interrupting first ends the original route before the replacement navigation starts.
        abort(postcard, callback);
        navigateTo(path, viewParams, postcard, ActivityStack.getInstance().getTopBaseActivity());
    }

    void abort(@NonNull Postcard postcard, @NonNull InterceptorCallback callback) {
        callback.onInterrupt(new Throwable("拦截路径：" + postcard.getPath()
                + "，新路径：" + postcard.getPath()));
    }

    protected boolean isActivityValid(@Nullable Activity activity) {
        return !AppUtilsKt.isActivityDestroyed(activity);
    }
}
