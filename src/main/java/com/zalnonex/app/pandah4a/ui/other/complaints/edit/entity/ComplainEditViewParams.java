/*
 * Carries the screen parameters for editing a complaint: a type, an order number and an optional
 * name. They are sent between screens as a Parcelable. The base class writes its own data to the
 * parcel first, and then this class appends its three fields. Callers build it with one of the
 * constructors or the setters and read it back through the getters.
 */
package com.zalnonex.app.pandah4a.ui.other.complaints.edit.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ComplainEditViewParams extends BaseViewParams {

    private int type;

    private String orderSn;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Writes type, orderSn and name in that order. The parcel constructor reads them in the same
     * order, so any field added or reordered must change both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        dest.writeString(this.orderSn);
        dest.writeString(this.name);
    }

    public ComplainEditViewParams() {
    }

    /**
     * Leaves name null, for callers that have no name to show.
     */
    public ComplainEditViewParams(int type, String orderSn) {
        this.type = type;
        this.orderSn = orderSn;
    }

    public ComplainEditViewParams(int type, String orderSn, String name) {
        this.type = type;
        this.orderSn = orderSn;
        this.name = name;
    }

    /**
     * Used only by CREATOR to rebuild an instance from a parcel. A string that was written as null
     * comes back as null.
     */
    protected ComplainEditViewParams(Parcel in) {
        this.type = in.readInt();
        this.orderSn = in.readString();
        this.name = in.readString();
    }

    /**
     * Android requires this static CREATOR to recreate the params from a parcel, both one instance
     * and arrays of them.
     */
    public static final Creator<ComplainEditViewParams> CREATOR = new Creator<ComplainEditViewParams>() {
        @Override
        public ComplainEditViewParams createFromParcel(Parcel source) {
            return new ComplainEditViewParams(source);
        }

        @Override
        public ComplainEditViewParams[] newArray(int size) {
            return new ComplainEditViewParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
