/*
 * Two-step click hook: the first call returns whether the click may proceed; the last takes the
 * same page and view and returns nothing.
 */
package com.zalnonex.app.pandah4a.base.base.interceptor.clicker;

import android.view.View;

import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface IViewClickerInterceptor {
    boolean onClickFirstCall(IBaseView<?> view, View clickView);

    void onClickLastCall(IBaseView<?> view, View clickView);
}
