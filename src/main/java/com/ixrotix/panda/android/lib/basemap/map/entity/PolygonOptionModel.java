/*
 * Holds the fill, outline and layering settings for one map polygon, built through the nested
 * Builder. The Builder takes the unique id in its constructor. The fill and outline colours
 * default to HashType constants, with sort and line width both 1.0. build() copies each field into
 * a new instance, which has only getters. The vertex list has no default and stays null unless
 * withLngLatList is called. Of above and below, the Builder keeps at most one non-null.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import java.util.List;

import res.HashType;

public class PolygonOptionModel {

    public static final String DRAW_TYPE_POLYGON = "polygon";
    public static final String DRAW_TYPE_LINE = "line";

    @ColorRes
    private int fillColor;
    /**
     * Defaults to 1.0 through the Builder; it is stored and returned but not interpreted here.
     */
    private double sort;
    @ColorRes
    private int fillOutlineColor;
    private List<LngLatModel> lngLatList;
    private double lineWidth;
    private String uniqueId;
    /**
     * Names a reference layer for stacking order; withAbove and withBelow keep at most one of
     * above and below set.
     */
    private String above;
    private String below;

    public String getAbove() {
        return above;
    }

    public String getBelow() {
        return below;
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

    public List<LngLatModel> getLngLatList() {
        return lngLatList;
    }

    public double getSort() {
        return sort;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Private, so instances come only from Builder.build().
     */
    private PolygonOptionModel() {
    }

    public static class Builder {
        private List<LngLatModel> lngLatList;
        private double sort = 1.0d;
        private int fillColor = HashType.DEFAULT_FILL_COLOR;
        private int fillOutlineColor = HashType.DEFAULT_FILL_OUTLINE_COLOR;
        private double lineWidth = 1.0d;
        /**
         * Final, so the id cannot be changed after the Builder is constructed.
         */
        private final String uniqueId;
        private String below = null;
        private String above = null;

        public Builder(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public PolygonOptionModel build() {
            PolygonOptionModel polygonOptionModel = new PolygonOptionModel();
            polygonOptionModel.fillColor = fillColor;
            polygonOptionModel.sort = sort;
            polygonOptionModel.fillOutlineColor = fillOutlineColor;
            polygonOptionModel.lngLatList = lngLatList;
            polygonOptionModel.lineWidth = lineWidth;
            polygonOptionModel.uniqueId = uniqueId;
            polygonOptionModel.above = above;
            polygonOptionModel.below = below;
            return polygonOptionModel;
        }

        /**
         * Clears below, so the last of withAbove and withBelow wins: withBelow("a").withAbove("b")
         * leaves above "b" and below null.
         */
        public Builder withAbove(String above) {
            this.above = above;
            this.below = null;
            return this;
        }

        public Builder withBelow(String below) {
            this.below = below;
            this.above = null;
            return this;
        }

        public Builder withFillColor(@ColorRes int fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public Builder withFillOutlineColor(@ColorRes int fillOutlineColor) {
            this.fillOutlineColor = fillOutlineColor;
            return this;
        }

        public Builder withLineWidth(double lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        /**
         * The list reference is stored as is, so later changes to it show up in any model built
         * from this Builder.
         */
        public Builder withLngLatList(@NonNull List<LngLatModel> lngLatList) {
            this.lngLatList = lngLatList;
            return this;
        }

        public Builder withSort(double sort) {
            this.sort = sort;
            return this;
        }


    }
}
