/*
 * Click interceptor that keeps the base active-page and fast-click checks before a click and does
 * nothing in the last call.
 */
package com.zalnonex.app.pandah4a.base.base.interceptor.clicker;

import android.view.View;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

/**
 * 页面最后埋点拦截
 **/
public class AnalyticsViewClickerInterceptor extends BaseClickerInterceptor {

    @Override
    public void onClickLastCall(IBaseView<?> view, View clickView) {
    }
}
