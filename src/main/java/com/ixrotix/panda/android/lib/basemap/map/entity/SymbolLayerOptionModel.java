/*
 * Holds the settings for icons placed along a map line or at points: placement mode, spacing,
 * image, size, rotation and overlap. Unlike the other option models, it has an implicit public
 * constructor and setters for every field, so it can be filled directly or through the nested
 * Builder. The Builder fixes placement in its constructor and otherwise starts from spacing 250,
 * size 1.0, rotation 0 and overlap allowed. build() copies all six fields into a fresh instance.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity;

public class SymbolLayerOptionModel {
    /**
     * These three values are meant for the Builder's symbolPlacement argument or for
     * setSymbolPlacement.
     */
    public static int SymbolPlacementPoint = 3;//点移动方式
    public static int SymbolPlacementLine = 1;//组成线的中间的点移动方式
    public static int SymbolPlacementLineCenter = 2;//组成线的位置的中心点移动方式

    private int symbolPlacement;
    private double symbolSpacing;
    private String iconImage;
    private double iconSize;
    private double iconRotate;
    /**
     * A model made with new starts this as false, while one from the Builder starts it as true.
     */
    private boolean iconAllowOverlap;

    public String getIconImage() {
        return iconImage;
    }

    public double getIconRotate() {
        return iconRotate;
    }

    public double getIconSize() {
        return iconSize;
    }

    public int getSymbolPlacement() {
        return symbolPlacement;
    }

    public double getSymbolSpacing() {
        return symbolSpacing;
    }

    public boolean isIconAllowOverlap() {
        return iconAllowOverlap;
    }

    public void setIconAllowOverlap(boolean iconAllowOverlap) {
        this.iconAllowOverlap = iconAllowOverlap;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setIconRotate(double iconRotate) {
        this.iconRotate = iconRotate;
    }

    public void setIconSize(double iconSize) {
        this.iconSize = iconSize;
    }

    public void setSymbolPlacement(int symbolPlacement) {
        this.symbolPlacement = symbolPlacement;
    }

    public void setSymbolSpacing(double symbolSpacing) {
        this.symbolSpacing = symbolSpacing;
    }

    /**
     * The Builder has no method to change placement, so it stays as given to its constructor;
     * setSymbolPlacement on the built model can still change it.
     */
    public static class Builder {
        private final int symbolPlacement;
        private double symbolSpacing = 250.0d;
        private String iconImage = "";
        private double iconSize = 1.0d;
        private double iconRotate = 0.0d;
        /**
         * Defaults to true here, unlike the Java default of false on a directly constructed model.
         */
        private boolean iconAllowOverlap = true;


        public Builder(int symbolPlacement) {
            this.symbolPlacement = symbolPlacement;
        }

        /**
         * Each call returns a new model, so one Builder can produce several models with the same
         * settings.
         */
        public SymbolLayerOptionModel build() {
            SymbolLayerOptionModel symbolLayerOptionModel = new SymbolLayerOptionModel();
            symbolLayerOptionModel.symbolPlacement = symbolPlacement;
            symbolLayerOptionModel.symbolSpacing = symbolSpacing;
            symbolLayerOptionModel.iconImage = iconImage;
            symbolLayerOptionModel.iconSize = iconSize;
            symbolLayerOptionModel.iconRotate = iconRotate;
            symbolLayerOptionModel.iconAllowOverlap = iconAllowOverlap;
            return symbolLayerOptionModel;
        }

        public Builder withIconAllowOverlap(boolean iconAllowOverlap) {
            this.iconAllowOverlap = iconAllowOverlap;
            return this;
        }

        public Builder withIconImage(String iconImage) {
            this.iconImage = iconImage;
            return this;
        }

        public Builder withIconRotate(double iconRotate) {
            this.iconRotate = iconRotate;
            return this;
        }

        public Builder withIconSize(double iconSize) {
            this.iconSize = iconSize;
            return this;
        }

        public Builder withSymbolSpacing(double symbolSpacing) {
            this.symbolSpacing = symbolSpacing;
            return this;
        }

    }
}
