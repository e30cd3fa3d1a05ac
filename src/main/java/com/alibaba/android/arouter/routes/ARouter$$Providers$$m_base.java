package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zalnonex.app.pandah4a.base.common.arouter.service.ActivityPathErrorService;

import java.util.Map;

/**
 * The base module's services by the interface ARouter looks them up under: the DegradeService
 * (ARouter asks it when a path is lost).
 */
public class ARouter$$Providers$$m_base implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, ActivityPathErrorService.class, "/xxx/xxx", "xxx", null, -1, -2147483648));
    }
}
