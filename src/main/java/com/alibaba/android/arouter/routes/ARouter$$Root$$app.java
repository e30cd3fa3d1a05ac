package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The app module's route root: tells ARouter's LogisticsCenter (which finds the ARouter$$Root$$
 * classes of this package at init) which class fills each route group of the module.
 */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", ARouter$$Group$$app.class);
    }
}
