package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalnonex.app.pandah4a.base.common.arouter.service.ActivityPathErrorService;

import java.util.Map;

/**
 * Route group "xxx": the degrade service (@Route(path = "/xxx/xxx")) that ARouter calls for a
 * path it cannot find.
 */
public class ARouter$$Group$$xxx implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/xxx/xxx", RouteMeta.build(RouteType.PROVIDER, ActivityPathErrorService.class, "/xxx/xxx", "xxx", null, -1, -2147483648));
    }
}
