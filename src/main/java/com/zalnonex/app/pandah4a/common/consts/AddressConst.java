/*
 * Integer codes for an address's building type and for the screen that opened address search:
 * building types run 1 to 4, with -1 for none and 0 for other, and scene types run 1 to 5.
 */
package com.zalnonex.app.pandah4a.common.consts;

/**
 * Both groups reuse 1 to 4, and plain ints cannot keep them apart.
 */
public interface AddressConst {
    /**
     * 建筑类型：公寓
     */
    int BUILDING_TYPE_APARTMENT = 1;
    /**
     * 建筑类型：办公楼
     */
    int BUILDING_TYPE_OFFICE = 2;
    /**
     * 建筑类型：学校
     */
    int BUILDING_TYPE_SCHOOL = 3;
    /**
     * 建筑类型：酒店
     */
    int BUILDING_TYPE_HOTELS = 4;

    /**
     * 建筑类型：无
     */
    int BUILD_TYPE_NONE = -1;
    /**
     * 建筑类型：其他
     */
    int BUILD_TYPE_OTHERS = 0;
    /**
     * 从 “首页” 进入搜索地址
     */
    int ADDRESS_SEARCH_SCENE_TYPE_HOME = 1;
    /**
     * 从 “地址授权页” 进入搜索地址
     */
    int ADDRESS_SEARCH_SCENE_TYPE_AUTHORIZE = 2;
    /**
     * 从 “新建，编辑地址页” 进入搜索地址
     */
    int ADDRESS_SEARCH_SCENE_TYPE_ADD = 3;
    /**
     * 从 “地图定位页” 进入搜索地址
     */
    int ADDRESS_SEARCH_SCENE_TYPE_MAP = 4;
    /**
     * 从 “地址选点页” 进入搜索地址
     */
    int ADDRESS_SEARCH_SCENE_TYPE_POINT = 5;
}
