/*
 * Spherical-Earth geometry helpers: build a ring of LngLatModel points around a center, measure
 * great-circle distance, test whether a point is within a radius, and scatter random points near a
 * center. Each one converts degrees to radians, applies spherical trigonometry with EARTH_RADIUS
 * in meters, converts back and folds longitude into [-180, 180]. LngLatModel always takes
 * longitude first and latitude second.
 */
package com.ixrotix.panda.android.lib.basemap.map.utils

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 根据圆心经纬度和半径生成圆形点集合
 */
fun generateCirclePoints(centerLat: Double, centerLng: Double, radiusMeters: Double): List<LngLatModel> {
    // A zero or negative radius returns an empty list.
    if (radiusMeters <= 0) {
        return ArrayList()
    }
    
    // One extra point per 10 m on top of a base of 50: 100 m gives 60 points and 1000 m gives 150;
    // the angle stays below 2π, so the ring is not closed.
    val numPoints = (radiusMeters / 10).toInt() + 50 // 根据半径动态调整点数
    val points = ArrayList<LngLatModel>()
    
    // 将半径从米转换为弧度
    val radiusInRadians = radiusMeters / EARTH_RADIUS
    
    // 将中心点经纬度转换为弧度
    val centerLatRad = degreesToRadians(centerLat)
    val centerLngRad = degreesToRadians(centerLng)
    
    // 生成圆周上的点
    for (i in 0 until numPoints) {
        // 计算当前点的角度（弧度）
        val angle = 2.0 * PI * i / numPoints
        
        // 球面坐标系中的偏移
        val lat = asin(
            sin(centerLatRad) * cos(radiusInRadians) +
            cos(centerLatRad) * sin(radiusInRadians) * cos(angle)
        )
        
        // Destination-point formula: at i = 0 the angle is 0, so lat becomes the center latitude
        // plus the angular radius and lng is unchanged, which puts the first point due north.
        val lng = centerLngRad + atan2(
            sin(angle) * sin(radiusInRadians) * cos(centerLatRad),
            cos(radiusInRadians) - sin(centerLatRad) * sin(lat)
        )
        
        // 将结果从弧度转换回度
        val pointLat = radiansToDegrees(lat)
        val pointLng = radiansToDegrees(lng)
        
        // 确保经度在-180到180之间
        val normalizedLng = normalizeLongitude(pointLng)
        
        points.add(LngLatModel(normalizedLng, pointLat))
    }
    
    return points
}

/**
 * 计算两个地理坐标点之间的距离（单位：米）
 * 使用 Haversine 公式计算地球表面两点间距离
 *
 * @param lat1 第一个点的纬度
 * @param lng1 第一个点的经度
 * @param lat2 第二个点的纬度
 * @param lng2 第二个点的经度
 * @return 两点之间的距离（米）
 */
fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    // 将经纬度从度数转换为弧度
    val radLat1 = degreesToRadians(lat1)
    val radLng1 = degreesToRadians(lng1)
    val radLat2 = degreesToRadians(lat2)
    val radLng2 = degreesToRadians(lng2)
    
    // 计算差值
    val dLat = radLat2 - radLat1
    val dLng = radLng2 - radLng1
    
    // 应用 Haversine 公式
    val a = sin(dLat / 2).pow(2) +
            cos(radLat1) * cos(radLat2) * sin(dLng / 2).pow(2)
    
    // For two points one degree of latitude apart, c is about 0.01745 and the result is about
    // 111,195 m.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    
    // 计算距离（米）
    return EARTH_RADIUS * c
}

/**
 * 判断一个地理坐标点是否在另一个坐标点的半径范围内
 *
 * @param centerLat 中心点的纬度
 * @param centerLng 中心点的经度
 * @param pointLat 要判断的点的纬度
 * @param pointLng 要判断的点的经度
 * @param radiusMeters 半径（米）
 * @return 如果点在范围内返回 true，否则返回 false
 */
fun isPointInRadius(
    centerLat: Double,
    centerLng: Double,
    pointLat: Double,
    pointLng: Double,
    radiusMeters: Double
): Boolean {
    val distance = calculateDistance(centerLat, centerLng, pointLat, pointLng)
    // The test is inclusive, so a point exactly on the radius counts as inside.
    return distance <= radiusMeters
}

/**
 * 在矩形区域内随机生成多个均匀分布的点坐标
 * @param centerLat 中心点纬度
 * @param centerLng 中心点经度
 * @param widthMeters 矩形宽度（米）
 * @param heightMeters 矩形高度（米）
 * @param pointCount 要生成的点数量
 * @return 返回随机点坐标的集合
 */
fun generateRandomPointsInRectangle(
    centerLat: Double,
    centerLng: Double,
    widthMeters: Double,
    heightMeters: Double,
    pointCount: Int = 100
): List<LngLatModel> {
    val points = ArrayList<LngLatModel>()
    
    // 将宽高（米）换算为纬度、经度方向的偏移范围（度），经度范围随纬度缩放
    val latOffset = heightMeters / EARTH_RADIUS * (180.0 / PI)
    // Dividing by cos(centerLat) widens the longitude span as meridians converge; at 60° latitude
    // it doubles.
    val lngOffset = widthMeters / EARTH_RADIUS * (180.0 / PI) / cos(degreesToRadians(centerLat))
    
    // 生成随机点
    repeat(pointCount) {
        // Each coordinate lands within half an offset on either side of the center; latitude is
        // never normalized.
        val lat = centerLat + (Math.random() - 0.5) * latOffset
        val lng = centerLng + (Math.random() - 0.5) * lngOffset
        
        // 确保经度在-180到180之间
        val normalizedLng = normalizeLongitude(lng)
        
        points.add(LngLatModel(normalizedLng, lat))
    }
    
    return points
}

/**
 * 将角度转换为弧度
 */
private fun degreesToRadians(degrees: Double): Double {
    return PI / 180.0 * degrees
}

/**
 * 将弧度转换为角度
 */
private fun radiansToDegrees(radians: Double): Double {
    return 180.0 / PI * radians
}

/**
 * 确保经度在-180到180的范围内
 */
private fun normalizeLongitude(longitude: Double): Double {
    var lng = longitude
    // Whole turns are removed, so 190 becomes -170 and -200 becomes 160; exactly ±180 stays as it
    // is.
    while (lng > 180.0) {
        lng -= 360.0
    }
    while (lng < -180.0) {
        lng += 360.0
    }
    return lng
}

/**
 * 地球半径（米）
 */
private const val EARTH_RADIUS = 6371000.0  // 单位：米
