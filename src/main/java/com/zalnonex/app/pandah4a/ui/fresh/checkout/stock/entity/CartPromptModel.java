/*
 * Holds two strings, a first and a second column value, and is Parcelable so it can be passed
 * between components. Unlike the view params classes, writeToParcel writes only its own two
 * fields, first then second. The Parcel constructor reads them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.stock.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

/**
 * @ClassName CartPromptModel
 **/
public class CartPromptModel extends BaseParcelableModel {
    /**
     * firstColumn
     */
    private String firstColumn;
    /**
     * secondColumn
     */
    private String secondColumn;

    public CartPromptModel(String firstColumn, String secondColumn) {
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
    }

    public String getFirstColumn() {
        return firstColumn;
    }

    public String getSecondColumn() {
        return secondColumn;
    }

    public void setFirstColumn(String firstColumn) {
        this.firstColumn = firstColumn;
    }

    public void setSecondColumn(String secondColumn) {
        this.secondColumn = secondColumn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor. Swapping these two lines
        // would swap the columns on the receiving side.
        dest.writeString(this.firstColumn);
        dest.writeString(this.secondColumn);
    }

    public CartPromptModel() {
    }

    protected CartPromptModel(Parcel in) {
        this.firstColumn = in.readString();
        this.secondColumn = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<CartPromptModel> CREATOR = new Parcelable.Creator<CartPromptModel>() {
        @Override
        public CartPromptModel createFromParcel(Parcel source) {
            return new CartPromptModel(source);
        }

        @Override
        public CartPromptModel[] newArray(int size) {
            return new CartPromptModel[size];
        }
    };
}
