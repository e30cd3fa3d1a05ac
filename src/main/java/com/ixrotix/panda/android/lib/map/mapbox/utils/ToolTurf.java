/*
 * Static, stateless helpers that turn LngLatModel values into Mapbox GeoJSON Points, pass them to
 * Turf measurement and join functions, and turn the results back into LngLatModel. Every
 * conversion puts longitude before latitude, the GeoJSON order that Point.fromLngLat expects. The
 * unit strings are passed unchanged to Turf's distance call. Since nothing is shared between
 * calls, the methods can be called in any order and from any thread that owns its arguments.
 */
package com.ixrotix.panda.android.lib.map.mapbox.utils;

import com.ixrotix.panda.android.lib.basemap.map.entity.LngLatModel;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.turf.TurfJoins;
import com.mapbox.turf.TurfMeasurement;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：地图Turf工具类
 */
public class ToolTurf {

    /**
     * 公里
     */
    public static final String UNIT_KILOMETERS = "kilometers";
    /**
     * 米
     */
    public static final String UNIT_METRES = "metres";
    /**
     * 英里
     */
    public static final String UNIT_MILES = "miles";

    /**
     * 获取2点之间的距离,默认单位为公里
     *
     * @param firstPoint  第一个坐标点
     * @param secondPoint 第二个坐标点
     * @return 距离单位为公里
     */
    public static double getDistance(LngLatModel firstPoint, LngLatModel secondPoint) {
        // Delegates with the kilometre unit string. For metres or miles, call the three-argument
        // overload with UNIT_METRES or UNIT_MILES.
        return getDistance(firstPoint, secondPoint, UNIT_KILOMETERS);
    }

    /**
     * 获取2点之间的距离,依照传入的单位返回
     *
     * @param firstPoint  第一个坐标点
     * @param secondPoint 第二个坐标点
     * @param unit        距离单位 : UNIT_KILOMETERS UNIT_METRES UNIT_MILES
     * @return 距离
     */
    public static double getDistance(LngLatModel firstPoint, LngLatModel secondPoint, String unit) {
        // Point.fromLngLat takes longitude first. Swapping getLng and getLat here would not fail;
        // it would quietly measure between the wrong places. A null argument fails at the getter
        // call.
        Point point1 = Point.fromLngLat(firstPoint.getLng(), firstPoint.getLat());
        Point point2 = Point.fromLngLat(secondPoint.getLng(), secondPoint.getLat());
        // Turf returns the great-circle (haversine) distance, already expressed in the unit given.
        // No conversion is done here.
        return TurfMeasurement.distance(point1, point2, unit);
    }

    /**
     * 获取两点连线的中点
     *
     * @param firstPoint  第一个坐标点
     * @param secondPoint 第二个坐标点
     * @return 中点坐标
     */
    public static LngLatModel getMidpoint(LngLatModel firstPoint, LngLatModel secondPoint) {
        Point point1 = Point.fromLngLat(firstPoint.getLng(), firstPoint.getLat());
        Point point2 = Point.fromLngLat(secondPoint.getLng(), secondPoint.getLat());
        // The midpoint is taken along the great-circle path, not by averaging coordinates. For
        // (0,60) and (90,60), the result's latitude is above 60, not equal to it.
        Point midpoint = TurfMeasurement.midpoint(point1, point2);
        return new LngLatModel(midpoint.longitude(), midpoint.latitude());
    }

    /**
     * 判断点是否在多边形内
     *
     * @param pointLngLat  点坐标
     * @param polygonPointList 多边形坐标集合
     * @return true 点在多边形内  false 点不在多边形内
     */
    public static boolean checkPointIsInside(LngLatModel pointLngLat, ArrayList<LngLatModel> polygonPointList) {
        // The list is treated as the polygon's single outer ring, with no holes, in the order
        // given.
        Point point = Point.fromLngLat(pointLngLat.getLng(), pointLngLat.getLat());
        List<Point> lngLatsList = new ArrayList<>();
        for (LngLatModel lngLat : polygonPointList) {
            lngLatsList.add(Point.fromLngLat(lngLat.getLng(), lngLat.getLat()));
        }
        // Wrapping the ring in an outer list builds the list-of-rings shape that
        // Polygon.fromLngLats takes. The ring is always index 0.
        List<List<Point>> pointList = new ArrayList<>();
        pointList.add(lngLatsList);
        Polygon polygon = Polygon.fromLngLats(pointList);
        // Returns Turf's result directly; no tolerance or extra boundary handling is added here.
        return TurfJoins.inside(point, polygon);
    }

    /**
     * 获取多边形的中心点
     *
     * @param polygonPointList 多边形的坐标点集合
     * @return 多边形的中心坐标
     * @throws NullPointerException 没有找到中心点
     */
    public static LngLatModel getPolygonCenterPoint(ArrayList<LngLatModel> polygonPointList)
            throws NullPointerException{
        // Same longitude-first conversion as checkPointIsInside, building one outer ring.
        ArrayList<Point> lngLatsList = new ArrayList<>();
        for (LngLatModel lngLat : polygonPointList) {
            lngLatsList.add(Point.fromLngLat(lngLat.getLng(), lngLat.getLat()));
        }
        List<List<Point>> pointList = new ArrayList<>();
        pointList.add(lngLatsList);
        // TurfMeasurement.center returns the centre of the bounding box, not an area-weighted
        // centroid. For the triangle (0,0), (4,0), (0,2) the bounding box is 0..4 by 0..2, so the
        // result is (2,1). For concave shapes this point can fall outside the polygon.
        Feature feature = TurfMeasurement.center(Feature.fromGeometry(Polygon.fromLngLats(pointList)));
        // The JSON round trip turns the generic Geometry into a Point. A null geometry makes
        // toJson throw NullPointerException, the exception the throws clause declares.
        Point point = Point.fromJson(feature.geometry().toJson());
        return new LngLatModel(point.longitude(), point.latitude());
    }



}
