/*
 * Wraps the list of combo item requests nested in a cart entry so it can travel inside a Parcel as
 * one object, writing the list with writeTypedList and rebuilding it through the item type's
 * CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.create.business.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel;

import java.util.List;

public class ProductCartComboModel extends BaseParcelableModel {

    private List<CylaRaComboRequestModel> items;

    public ProductCartComboModel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CylaRaComboRequestModel> getItems() {
        return items;
    }

    public void setItems(List<CylaRaComboRequestModel> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count and then each item's own writeToParcel output without class
        // names; a null list is written as a count of -1 and reads back as null.
        dest.writeTypedList(this.items);
    }

    /**
     * Keeps the given list reference, so later changes to that list show up here.
     */
    public ProductCartComboModel(List<CylaRaComboRequestModel> items) {this.items = items;}

    /**
     * Must use CylaRaComboRequestModel.CREATOR to match writeTypedList on the write side.
     */
    protected ProductCartComboModel(Parcel in) {
        this.items = in.createTypedArrayList(CylaRaComboRequestModel.CREATOR);
    }

    public static final Parcelable.Creator<ProductCartComboModel> CREATOR = new Parcelable
        .Creator<ProductCartComboModel>() {
        @Override
        public ProductCartComboModel createFromParcel(Parcel source) {return new ProductCartComboModel(source);}

        @Override
        public ProductCartComboModel[] newArray(int size) {return new ProductCartComboModel[size];}
    };
}
