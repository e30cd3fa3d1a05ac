/*
 * Abstract result interceptor that gives doResultLastCall an empty default, so subclasses only
 * implement doResultFirstCall.
 */
package com.zalnonex.app.pandah4a.base.base.interceptor.result;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;

public abstract class BaseResultInterceptor implements IResultInterceptor {

    @Override
    public void doResultLastCall(IBaseView<?> baseView, ActivityResultModel resultModel) {
    }
}
