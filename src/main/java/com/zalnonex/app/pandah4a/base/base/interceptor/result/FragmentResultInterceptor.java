/*
 * Fragment result gate that only checks the page is still active, without the token check or
 * trigger handling the activity version performs.
 */
package com.zalnonex.app.pandah4a.base.base.interceptor.result;

import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.base.base.interceptor.result.entity.ActivityResultModel;

/**
 * fragment返回拦截
 **/
public class FragmentResultInterceptor extends BaseResultInterceptor {

    @Override
    public boolean doResultFirstCall(IBaseView<?> baseView, ActivityResultModel resultModel) {
        // 校验当前页面是否存活
        return baseView.isActive();
    }
}
