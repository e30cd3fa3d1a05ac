/*
 * A fixed point as plain data: id, name, coordinates, address, display distance, times, images,
 * city and the number of shops it supports. Coordinates and distance are kept as strings exactly
 * as set. Getters return fields as stored, so the list getters can return null, unlike MainModel's
 * lazy getters. The id starts at -1 rather than 0 until it is set.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.entity;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseModel;

import java.util.List;

/**
 * 定点地址
 */
@Deprecated
public class FixPoint extends BaseModel {

    /**
     * 定点id
     */
    private long fixPointId = -1;
    /**
     * 定点名称
     */
    private String fixPointName;
    /**
     * 定点坐标点位
     */
    private String lng;
    /**
     * 定点坐标点位
     */
    private String lat;
    /**
     * 定点地址
     */
    private String location;
    /**
     * 定点距离
     */
    private String distanceShow;
    /**
     * 定点时间列表
     */
    private List<FixPointTime> fixPointTimeList;
    /**
     * 定点图片列表
     */
    private List<String> fixPointImageListShow;
    /**
     * 城市
     */
    private String city;

    /**
     * 定点支持的店铺数量
     */
    private int shopCount;

    public String getCity() {
        return city;
    }

    public String getDistanceShow() {
        return distanceShow;
    }

    /**
     * Returns -1 for an instance whose id was never set, such as the default one MainModel
     * creates.
     */
    public long getFixPointId() {
        return fixPointId;
    }

    public List<String> getFixPointImageListShow() {
        return fixPointImageListShow;
    }

    public String getFixPointName() {
        return fixPointName;
    }

    /**
     * Returns null if never set; callers must check before iterating.
     */
    public List<FixPointTime> getFixPointTimeList() {
        return fixPointTimeList;
    }

    /**
     * Returned as a string with no parsing or range check.
     */
    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Reads 0 until set.
     */
    public int getShopCount() {
        return shopCount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    public void setFixPointId(long fixPointId) {
        this.fixPointId = fixPointId;
    }

    public void setFixPointImageListShow(List<String> fixPointImageListShow) {
        this.fixPointImageListShow = fixPointImageListShow;
    }

    public void setFixPointName(String fixPointName) {
        this.fixPointName = fixPointName;
    }

    public void setFixPointTimeList(List<FixPointTime> fixPointTimeList) {
        this.fixPointTimeList = fixPointTimeList;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }
}
