/*
 * Android application package names of external map apps; each must match an installed app's
 * package exactly, or it matches nothing.
 */
package com.zalnonex.app.pandah4a.common.consts;

public interface NavigationPackageNameConst {
    /**
     * 百度地图
     */
    String MAP_BAIDU = "com.baidu.BaiduMap";

    /**
     * Google 地图
     */
    String MAP_GOOGLE = "com.google.android.apps.maps";

    /**
     * 高德地图
     */
    String MAP_MINI = "com.autonavi.minimap";

    /**
     * naver 地图
     */
    String MAP_NMAP = "com.nhn.android.nmap";

    /**
     * waze 地图
     */
    String MAP_WAZE = "com.waze";
}
