package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The base module's route root: its error pages (group "m_base") and the degrade service routed at
 * "/xxx/xxx" (group "xxx").
 */
public class ARouter$$Root$$m_base implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("m_base", ARouter$$Group$$m_base.class);
        routes.put("xxx", ARouter$$Group$$xxx.class);
    }
}
