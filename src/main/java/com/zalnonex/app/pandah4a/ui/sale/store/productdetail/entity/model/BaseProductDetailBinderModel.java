/*
 * Holds a single int, startIndex, and parcels it as one int. Subclasses that chain to
 * writeToParcel and to the Parcel constructor put this value first, so it is read back before
 * their own fields.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.productdetail.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class BaseProductDetailBinderModel extends BaseParcelableModel {

    public static final Parcelable.Creator<BaseProductDetailBinderModel> CREATOR = new Parcelable.Creator<BaseProductDetailBinderModel>() {
        @Override
        public BaseProductDetailBinderModel createFromParcel(Parcel source) {
            return new BaseProductDetailBinderModel(source);
        }

        @Override
        public BaseProductDetailBinderModel[] newArray(int size) {
            return new BaseProductDetailBinderModel[size];
        }
    };
    private int startIndex;

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclasses that chain here write this int before their own fields, so their readers must
        // read it first as well.
        dest.writeInt(this.startIndex);
    }

    public void readFromParcel(Parcel parcel) {
        this.startIndex = parcel.readInt();
    }

    public BaseProductDetailBinderModel() {
    }

    /**
     * Reads the single int that writeToParcel writes, so the two must stay matched in type and
     * order.
     */
    protected BaseProductDetailBinderModel(Parcel in) {
        this.startIndex = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
