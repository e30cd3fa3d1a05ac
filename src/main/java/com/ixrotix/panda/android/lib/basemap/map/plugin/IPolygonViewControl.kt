package com.ixrotix.panda.android.lib.basemap.map.plugin

import com.ixrotix.panda.android.lib.basemap.map.entity.CircleOptionsModel
import com.ixrotix.panda.android.lib.basemap.map.entity.PolygonOptionModel

/**
 * 地图视图控制插件（多边形、圆形）
 */
interface IPolygonViewControl {
    // 新增多边形覆盖物
    fun addPolygon(polygonList: List<PolygonOptionModel>,drawType: String)
    // 删除多边形覆盖物
    fun deletePolygon(uniqueId: String)
    // 删除所有多边形覆盖物
    fun clearPolygon()
    // 新增圆形覆盖物
    fun addCircle(circleOptions: CircleOptionsModel)
    // 删除圆形覆盖物
    fun deleteCircle(uniqueId: String)
    // 删除所有圆形覆盖物
    fun clearCircle()
}
