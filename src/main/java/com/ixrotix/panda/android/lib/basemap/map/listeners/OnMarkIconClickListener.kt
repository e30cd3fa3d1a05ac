package com.ixrotix.panda.android.lib.basemap.map.listeners

import java.util.HashMap

/**
 * 点击Mark监听事件
 */
interface OnMarkIconClickListener {
    /**
     * Mark被点击时回调
     *
     * @param markIconUniqueId 被点击Mark的唯一标识
     * @param extras
     */
    fun onClick(markIconUniqueId: String,extras:HashMap<String,String>)
}
