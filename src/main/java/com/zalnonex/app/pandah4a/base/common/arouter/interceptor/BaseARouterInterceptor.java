/*
 * Shared helpers for route interceptors. When a route must be diverted, the current navigation is
 * interrupted through the ARouter callback. A new route is then opened from the most recent base
 * activity, carrying the given view params along with the original postcard's extras.
 */
package com.zalnonex.app.pandah4a.base.common.arouter.interceptor;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.common.arouter.navigator.ViewNavigator;
import com.zalnonex.app.pandah4a.base.manager.MyActivityManager;
import com.ixrotix.panda.android.lib.tool.ToolApp;

public abstract class BaseARouterInterceptor {

    /**
     * 拦截回调
     *
     * @param postcard    Postcard
     * @param callback    InterceptorCallback
     */
    void interceptCallback(Postcard postcard, InterceptorCallback callback) {
        // onInterrupt ends the original navigation; the throwable only carries a message naming
        // the path.
        callback.onInterrupt(new Throwable("拦截路径：" + postcard.getPath() + "，新路径：" +
                postcard.getPath()));
    }

    /**
     * Activity是否活动状态
     *
     * @param currentActivity  当前Activity
     * @return  true：活动状态，false：不活动状态
     */
    protected boolean isActivityActive(Activity currentActivity) {
        return !ToolApp.isActivityFinishing(currentActivity);
    }

    /**
     * 重定向
     *
     * @param newViewPath    需要重定向的新路径
     * @param viewParams     需要重定向新路径传递的参数
     * @param postcard       路由器，可包裹其他参数
     * @param callback       InterceptorCallback
     */
    protected void doRedirectActivity(String newViewPath, BaseViewParams viewParams, Postcard postcard, InterceptorCallback callback) {

        // The original route is interrupted before the redirect starts, so only the new
        // destination opens.
        interceptCallback(postcard, callback);

        Activity activity = MyActivityManager.getInstance().getLatestExtendsBaseActivity();

        // 重定向
        redirectActivity(newViewPath, viewParams, postcard, activity);

    }

    private void redirectActivity(String newViewPath, BaseViewParams viewParams, Postcard postcard, Activity activity) {

        // 将viewParams携带给新路径
        postcard.getExtras().putParcelable("key_view_params", viewParams);

        // Activity有效
        if (null != activity && isActivityActive(activity)) {

            // 跳转到新的路由
            try {
                // greenChannel skips interceptors, so the redirect is not intercepted again. The
                // activity's view code is used as the request code, and any failure, including the
                // IBaseView cast, is only printed.
                ViewNavigator.buildTarget(newViewPath)
                        .with(postcard.getExtras())
                        .greenChannel()
                        .navigation(activity, ((IBaseView<?>) activity).getViewCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
