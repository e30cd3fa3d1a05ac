/*
 * Holds the settings for one circle on a map: center point, fill and outline colours, line width,
 * radius and an identifier. The id is passed to the constructor, and the other fields are set
 * through chained with-methods. Each with-method changes this same instance and returns it, so a
 * chain mutates one object rather than making copies. Fields never set keep Java defaults: a null
 * center and zero colours, width and radius.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity;

import androidx.annotation.ColorRes;

public class CircleOptionsModel {

    private LngLatModel centerLngLat;
    /**
     * Both colour fields are marked as colour resource IDs, not packed colour values, though the
     * with-setters take plain ints.
     */
    @ColorRes
    private int fillColor;
    @ColorRes
    private int fillOutlineColor;
    private double lineWidth;
    private double radius;
    private String uniqueId;

    public CircleOptionsModel(String uniqueId) {
        this.uniqueId = uniqueId;
    }


    public LngLatModel getCenterLngLat() {
        return centerLngLat;
    }

    public int getFillColor() {
        return fillColor;
    }

    public int getFillOutlineColor() {
        return fillOutlineColor;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public double getRadius() {
        return radius;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public CircleOptionsModel withCenterLngLat(LngLatModel centerLngLat) {
        this.centerLngLat = centerLngLat;
        return this;
    }

    public CircleOptionsModel withFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public CircleOptionsModel withFillOutlineColor(int fillOutlineColor) {
        this.fillOutlineColor = fillOutlineColor;
        return this;
    }

    public CircleOptionsModel withLineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public CircleOptionsModel withRadius(double radius) {
        this.radius = radius;
        return this;
    }

    /**
     * This replaces the id given to the constructor, so the last value assigned wins.
     */
    public CircleOptionsModel withUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        return this;
    }
}
