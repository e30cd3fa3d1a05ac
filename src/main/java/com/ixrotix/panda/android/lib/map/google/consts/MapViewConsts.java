/*
 * Public string keys for map markers. Because they are compile-time String constants, their values
 * are inlined into callers, so changing one means recompiling its users.
 */
package com.ixrotix.panda.android.lib.map.google.consts;

public class MapViewConsts {

    //用户位置mark覆盖物的唯一标识
    public static final String USER_LOCATION_MARK_ID = "mark_icon_location_uniqueId";
    //mark点击的 tagID
    public static final String TAG_UNIQUE_ID = "tag_unique_id";
    //mark点击时，需要携带的数据
    public static final String EXTRAS_DATA = "extras_data";
}
