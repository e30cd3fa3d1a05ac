/*
 * Map marker icon options assembled only through Builder, because the constructor is private.
 * Builder.build copies every builder field into a fresh model. After building, only the two icon
 * offsets are public fields that can still be changed; everything else is read through getters.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity;

import android.graphics.Bitmap;

import java.util.HashMap;

public class MarkIconOptionModel {
    private LngLatModel latLng;
    /**
     * These two offsets are public and mutable, unlike the other fields, so a built instance can
     * still be adjusted.
     */
    public double iconOffsetWithLeftRight = 0D;
    public double iconOffsetWithUpDown = 0D;
    private Bitmap bitmap;
    private HashMap<String, String> extras;
    private double iconSize;
    private String markIconUniqueId;
    private double sort;

    public double getIconSize() {
        return iconSize;
    }

    public String getMarkIconUniqueId() {
        return markIconUniqueId;
    }

    public LngLatModel getLatLng() {
        return latLng;
    }

    public double getIconOffsetWithLeftRight() {
        return iconOffsetWithLeftRight;
    }

    public double getIconOffsetWithUpDown() {
        return iconOffsetWithUpDown;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    public double getSort() {
        return sort;
    }

    private MarkIconOptionModel() {

    }

    public static class Builder {

        /**
         * The id is required when the builder is created and is not checked here for null or
         * duplicates.
         */
        public Builder(String markIconUniqueId) {
            this.markIconUniqueId = markIconUniqueId;
        }

        private final String markIconUniqueId;
        /**
         * Defaults used when a setter is skipped: no position or bitmap, zero offsets, an empty
         * extras map, and icon size and sort both 1 rather than 0.
         */
        private LngLatModel latLng = null;
        private double iconOffsetWithLeftRight = 0D;
        private double iconOffsetWithUpDown = 0D;
        private Bitmap bitmap = null;
        private HashMap<String, String> extras = new HashMap<>();
        private double iconSize = 1d;
        private double sort = 1d;

        /**
         * One builder can build several models, and each receives the same field values and object
         * references.
         */
        public MarkIconOptionModel build() {
            MarkIconOptionModel markIconOptionModel = new MarkIconOptionModel();
            markIconOptionModel.markIconUniqueId = markIconUniqueId;
            markIconOptionModel.latLng = latLng;
            markIconOptionModel.iconOffsetWithLeftRight = iconOffsetWithLeftRight;
            markIconOptionModel.iconOffsetWithUpDown = iconOffsetWithUpDown;
            markIconOptionModel.bitmap = bitmap;
            // This is a reference copy, not a clone: every model built from this builder shares
            // one extras map, so entries added through one model's getExtras appear in the others.
            // withExtras(null) leaves extras null.
            markIconOptionModel.extras = extras;
            markIconOptionModel.iconSize = iconSize;
            markIconOptionModel.sort = sort;
            return markIconOptionModel;
        }

        public Builder withSort(double sort) {
            this.sort = sort;
            return this;
        }

        public Builder withLatLng(LngLatModel latLng) {
            this.latLng = latLng;
            return this;
        }

        public Builder withIconOffsetWithLeftRight(double iconOffsetWithLeftRight) {
            this.iconOffsetWithLeftRight = iconOffsetWithLeftRight;
            return this;
        }

        public Builder withIconOffsetWithUpDown(double iconOffsetWithUpDown) {
            this.iconOffsetWithUpDown = iconOffsetWithUpDown;
            return this;
        }

        public Builder withBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder withExtras(HashMap<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder withIconSize(double iconSize) {
            this.iconSize = iconSize;
            return this;
        }
    }
}
