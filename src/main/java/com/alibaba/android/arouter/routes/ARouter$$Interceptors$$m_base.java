package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.ActivityExtraInterceptor;
import com.zalnonex.app.pandah4a.base.common.arouter.interceptor.EnglishUnSupportActivityInterceptor;

import java.util.Map;

/**
 * The base module's route interceptors by priority (a lower number runs first): the English
 * edition's unsupported-page check, which stops the route, before the network/login check.
 */
public class ARouter$$Interceptors$$m_base implements IInterceptorGroup {
    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
        interceptors.put(1, EnglishUnSupportActivityInterceptor.class);
        interceptors.put(2, ActivityExtraInterceptor.class);
    }
}
