/*
 * Gives the address section of the checkout its own base-model subtype and adds no fields. Its
 * parcel form is the base class's: writeToParcel and the Parcel constructor hand the inherited
 * orderBean to the base class and add nothing of their own.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBinderModel extends BaseBinderModel {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public AddressBinderModel() {
    }

    protected AddressBinderModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddressBinderModel> CREATOR = new Parcelable.Creator<AddressBinderModel>() {
        @Override
        public AddressBinderModel createFromParcel(Parcel source) {
            return new AddressBinderModel(source);
        }

        @Override
        public AddressBinderModel[] newArray(int size) {
            return new AddressBinderModel[size];
        }
    };
}
