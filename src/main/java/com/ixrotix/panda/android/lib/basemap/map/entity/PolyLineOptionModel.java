/*
 * Holds the styling and point list for one map line, built through the nested Builder. The
 * Builder's constructor fixes the line type. Its defaults are a blue 4.0-wide line, square caps,
 * no gap, border or symbol layer, and empty point and dash lists. build() copies each Builder
 * field into a new instance by plain assignment, so the model shares the Builder's list objects.
 * After build, only border colour, border width, cap and symbol layer can be changed, through
 * setters.
 */
package com.ixrotix.panda.android.lib.basemap.map.entity;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PolyLineOptionModel {

    public static int LINE_CAP_BUTT = 3;//线两端为平直形状
    public static int LINE_CAP_ROUND = 2;//线两端为圆形形状
    public static int LINE_CAP_SQUARE = 1;//线两端为方形形状

    /**
     * These are the values expected as the Builder's lineType argument; the model stores the type
     * but does not act on it.
     */
    public static int TYPE_LINE = 0;
    public static int TYPE_DOTTED_LINE = 1;

    private int lineType;
    private int lineColor;
    private double lineWidth;
    private double lineGapWidth;
    private List<Double> lineDashArray;
    private int lineBorderColor;
    private double lineBorderWidth;
    private int lineCap;
    private ArrayList<LngLatModel> lngLatModel;
    /**
     * Optional icon layer drawn along the line; it is null unless the Builder or the setter
     * supplies one.
     */
    private SymbolLayerOptionModel symbolLayerOption;


    /**
     * Returns the same list reference as getLngLatModel.
     */
    public ArrayList<LngLatModel> getLatLngModel() {
        return lngLatModel;
    }

    public int getLineBorderColor() {
        return lineBorderColor;
    }

    public double getLineBorderWidth() {
        return lineBorderWidth;
    }

    public int getLineCap() {
        return lineCap;
    }

    public int getLineColor() {
        return lineColor;
    }

    public List<Double> getLineDashArray() {
        return lineDashArray;
    }

    public double getLineGapWidth() {
        return lineGapWidth;
    }

    public int getLineType() {
        return lineType;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public ArrayList<LngLatModel> getLngLatModel() {
        return lngLatModel;
    }

    public SymbolLayerOptionModel getSymbolLayerOption() {
        return symbolLayerOption;
    }

    public void setLineBorderColor(int lineBorderColor) {
        this.lineBorderColor = lineBorderColor;
    }

    public void setLineBorderWidth(double lineBorderWidth) {
        this.lineBorderWidth = lineBorderWidth;
    }


    public void setLineCap(int lineCap) {
        this.lineCap = lineCap;
    }

    public void setSymbolLayerOption(SymbolLayerOptionModel symbolLayerOption) {
        this.symbolLayerOption = symbolLayerOption;
    }

    /**
     * Private, so instances come only from Builder.build().
     */
    private PolyLineOptionModel() {
    }

    /**
     * Every with-method sets one field and returns this Builder, so calls can be chained before
     * build().
     */
    public static class Builder {
        private final int lineType;
        private double lineWidth = 4.0d;
        private int lineColor = Color.BLUE;
        /**
         * A new empty list is created per Builder, but one Builder calling build() twice hands the
         * same list to both models.
         */
        private ArrayList<LngLatModel> lngLatModel = new ArrayList<>();
        private double lineGapWidth = 0.0d;
        private List<Double> lineDashArray = new ArrayList<>();
        private int lineBorderColor = 0;
        private double lineBorderWidth = 0.0d;
        private SymbolLayerOptionModel symbolLayerOption = null;
        /**
         * Defaults to LINE_CAP_SQUARE, value 1; the cap constants are 1 to 3, and 0 matches none
         * of them.
         */
        private int lineCap = LINE_CAP_SQUARE;

        public Builder(int lineType) {
            this.lineType = lineType;
        }


        /**
         * Lists are passed by reference, so adding points to the list after build also changes the
         * built model.
         */
        public PolyLineOptionModel build() {
            PolyLineOptionModel polyLineOptionModel = new PolyLineOptionModel();
            polyLineOptionModel.lineType = lineType;
            polyLineOptionModel.lineColor = lineColor;
            polyLineOptionModel.lineWidth = lineWidth;
            polyLineOptionModel.lngLatModel = lngLatModel;
            polyLineOptionModel.lineGapWidth = lineGapWidth;
            polyLineOptionModel.lineDashArray = lineDashArray;
            polyLineOptionModel.lineBorderColor = lineBorderColor;
            polyLineOptionModel.lineBorderWidth = lineBorderWidth;
            polyLineOptionModel.symbolLayerOption = symbolLayerOption;
            polyLineOptionModel.lineCap = lineCap;
            return polyLineOptionModel;
        }

        public Builder withLineBorderColor(int lineBorderColor) {
            this.lineBorderColor = lineBorderColor;
            return this;
        }

        public Builder withLineBorderWidth(double lineBorderWidth) {
            this.lineBorderWidth = lineBorderWidth;
            return this;
        }

        public Builder withLineCap(int lineCap) {
            this.lineCap = lineCap;
            return this;
        }

        public Builder withLineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }

        public Builder withLineDashArray(List<Double> lineDashArray) {
            this.lineDashArray = lineDashArray;
            return this;
        }

        public Builder withLineGapWidth(double lineGapWidth) {
            this.lineGapWidth = lineGapWidth;
            return this;
        }

        public Builder withLineWidth(double lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        /**
         * The given list replaces the default empty list as is; passing null leaves the model with
         * a null point list.
         */
        public Builder withLngLatModel(ArrayList<LngLatModel> lngLatModel) {
            this.lngLatModel = lngLatModel;
            return this;
        }

        public Builder withSymbolLayerOption(SymbolLayerOptionModel symbolLayerOption) {
            this.symbolLayerOption = symbolLayerOption;
            return this;
        }
    }
}
