/*
 * Two-step result hook: doResultFirstCall returns whether handling may go on, and doResultLastCall
 * takes the same page and result without returning anything.
 */
package com.zalnonex.app.pandah4a.base.base.interceptor.result;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;

/**
 * 返回拦截器基类
 **/
public interface IResultInterceptor {
    boolean doResultFirstCall(IBaseView<?> baseView, ActivityResultModel resultModel);

    void doResultLastCall(IBaseView<?> baseView, ActivityResultModel resultModel);
}
