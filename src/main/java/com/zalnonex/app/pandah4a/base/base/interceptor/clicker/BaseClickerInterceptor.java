/*
 * Default click gate: onClickFirstCall returns false, blocking the click, when the page is no
 * longer active or ClickFilter flags the view as a fast repeat. onClickLastCall does
 * nothing.
 */
package com.zalnonex.app.pandah4a.base.base.interceptor.clicker;

import android.view.View;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import app.flags.ClickFilter;

public class BaseClickerInterceptor implements IViewClickerInterceptor {
    @Override
    public boolean onClickFirstCall(IBaseView<?> view, View clickView) {
        if (!view.isActive()) {
            return false;
        }

        // 校验是否是快速点击事件
        if (ClickFilter.getInstance().isFastClick(clickView)) {
            return false;
        }

        return true;
    }

    @Override
    public void onClickLastCall(IBaseView<?> view, View clickView) {
    }
}
