/*
 * Marks a checkout list item that carries no data beyond BaseBinderModel. Its parcel methods only
 * pass through to the superclass, and its own CREATOR makes unparceling return this subclass.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SafeDeliveryBinderModel extends BaseBinderModel {


    public SafeDeliveryBinderModel() {
    }

    protected SafeDeliveryBinderModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing extra is written, which is why the Parcel constructor reads nothing beyond
        // super(in).
        super.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<SafeDeliveryBinderModel> CREATOR = new Parcelable.Creator<SafeDeliveryBinderModel>() {
        @Override
        public SafeDeliveryBinderModel createFromParcel(Parcel source) {
            return new SafeDeliveryBinderModel(source);
        }

        @Override
        public SafeDeliveryBinderModel[] newArray(int size) {
            return new SafeDeliveryBinderModel[size];
        }
    };
}
