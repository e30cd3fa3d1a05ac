/*
 * Answers whether a route path is registered with ARouter without navigating to it. hasPath first
 * looks the path up in Warehouse.routes. If the path is absent, it checks whether any loaded route
 * belongs to the same group. If none does, it creates that group's IRouteGroup from
 * Warehouse.groupsIndex and searches its routes. All the state it reads lives in Warehouse, and
 * this class never writes to it.
 */
package com.alibaba.android.arouter.core;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * ARouter 仓库中检查相关class
 */
public class ARouterWarehouse {

    /**
     * 判断 path 是否存在
     * @param path path
     * @return 是否存在
     */
    public static boolean hasPath(String path) {
        if (Warehouse.routes == null) {
            logE("Warehouse.routes is null !");
            return false;
        }
        RouteMeta routeMeta = Warehouse.routes.get(path);
        if (routeMeta != null) {
            //path 存在于表中
            return true;
        }
        //如果 group 已经加载完成，但是路由表中还没有找到，判定为 destination 不存在
        if (isGroupLoaded(path)) {
            return false;
        }

        //如果 group 尚未加载，尝试加载该 group 查找
        return hasPathByReloadGroup(path);
    }

    /**
     * 根据 path 检测其所属 group 是否已加载
     * @param path path
     * @return 是否已加载
     */
    private static boolean isGroupLoaded(String path) {
        int forCount = 0;
        try {
            // Scans every loaded route, so cost grows with the table; a match means the path's
            // first segment names a group already loaded, for example path /main/detail matches a
            // route whose group is main.
            for (RouteMeta routeMeta : Warehouse.routes.values()) {
                forCount++;
                if (routeMeta != null && path.startsWith("/" + routeMeta.getGroup() + "/")) {
                    logE("group [" + routeMeta.getGroup() + "] is loaded, but still not fond path [" + path + "], forCount[" + forCount + "]");
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception during the scan is logged and treated as not loaded, so hasPath falls
            // back to reloading the group.
            logE("Fatal exception when Warehouse.routes foreach. [" + e.getMessage() + "]");
        }
        return false;
    }

    private static boolean hasPathByReloadGroup(String path) {

        // For /main/detail the split gives "", "main", "detail", so index 1 is the group, which
        // assumes a leading slash.
        String[] pathArray = path.split("/");
        if (pathArray.length < 2) {
            logE("pathArray length < 2, stop find path!");
            return false;
        }

        if (Warehouse.groupsIndex == null) {
            logE("Warehouse.groupsIndex is null, stop find path!");
            return false;
        }

        //获取group
        String pathGroup = pathArray[1];
        Class<? extends IRouteGroup> groupMeta = Warehouse.groupsIndex.get(pathGroup);
        if (groupMeta == null) {
            logE("There is no route match the path [" + path + "], in group [" + pathGroup + "]");
            return false;
        }

        try {
            // The group class needs a public no-arg constructor; its routes go into a throwaway
            // map, so Warehouse.routes stays unchanged and the next call repeats this work.
            IRouteGroup iGroupInstance = groupMeta.getConstructor().newInstance();
            Map<String, RouteMeta> routesMap = new HashMap<>();
            iGroupInstance.loadInto(routesMap);
            logE("load route to temp routesMap, routesMap size: [" + routesMap.size() + "]");
            return routesMap.get(path) != null;
        } catch (Exception e) {
            logE("Fatal exception when loading group meta. [" + e.getMessage() + "]");
        }

        return false;
    }

    private static void logV(String msg) {
        Log.v("ARouter", "=====> ARouterWarehouse " + msg);
    }

    private static void logE(String msg) {
        Log.e("ARouter", "=====> ARouterWarehouse " + msg);
    }

}
