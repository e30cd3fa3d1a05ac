/*
 * Shared keys for routing profiles (cycling, driving, driving with traffic, walking) and a
 * precision value of 6, all reached through the companion object.
 */
package com.ixrotix.panda.android.lib.basemap.navigation.const_

/**
 * 驾驶导航相关常量接口
 */
interface NavigationConst {
    companion object {
        // 骑车模式
        const val PROFILE_CYCLING = "cycling"
        // 驾驶模式
        const val PROFILE_DRIVING = "driving"
        // 驾驶模式(考虑交通状况)
        const val PROFILE_DRIVING_TRAFFIC = "driving-traffic"
        // 步行模式
        const val PROFILE_WALKING = "walking"
        // Mapbox 精度 6
        const val MAPBOX_PRECISION_6 = 6
    }
}
