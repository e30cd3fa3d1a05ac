package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalnonex.app.pandah4a.base.base.activity.error.PathErrorActivity;
import com.zalnonex.app.pandah4a.base.base.activity.error.net.NetErrorActivity;
import com.zalnonex.app.pandah4a.base.base.fragment.error.PathErrorFragment;

import java.util.Map;

/**
 * Route group "m_base": the base module's pages as their @Route annotations give them (path, and
 * extras 3 = no login or network check).
 */
public class ARouter$$Group$$m_base implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/m_base/base/base/activity/error/PathErrorActivity", RouteMeta.build(RouteType.ACTIVITY, PathErrorActivity.class, "/m_base/base/base/activity/error/patherroractivity", "m_base", null, -1, 3));
        atlas.put("/m_base/base/base/activity/error/net/NetErrorActivity", RouteMeta.build(RouteType.ACTIVITY, NetErrorActivity.class, "/m_base/base/base/activity/error/net/neterroractivity", "m_base", null, -1, 3));
        atlas.put("/m_base/base/base/fragment/error/PathErrorFragment", RouteMeta.build(RouteType.FRAGMENT, PathErrorFragment.class, "/m_base/base/base/fragment/error/patherrorfragment", "m_base", null, -1, 3));
    }
}
