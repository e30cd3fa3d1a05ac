/*
 * Carries one int that picks the complaint kind for the order chooser: TYPE_COMPLAIN_SHOP (0) or
 * TYPE_COMPLAIN_DELIVERY (1). It can be passed inside a Parcel. The base class writes first, then
 * the type as an int, and CREATOR reads it back through the protected constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.robot.complaints.choose.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class ChooseComplainOrderViewParams extends BaseViewParams {

    public static final int TYPE_COMPLAIN_SHOP = 0;
    public static final int TYPE_COMPLAIN_DELIVERY = 1;

    /**
     * Not checked against the two constants. The no-arg constructor leaves it 0, which equals
     * TYPE_COMPLAIN_SHOP.
     */
    private int complainType;

    public ChooseComplainOrderViewParams(int complainType) {
        this.complainType = complainType;
    }

    public int getComplainType() {
        return complainType;
    }

    public void setComplainType(int complainType) {
        this.complainType = complainType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as a plain int, so any value, valid or not, is kept through parcelling.
        dest.writeInt(this.complainType);
    }

    public ChooseComplainOrderViewParams() {
    }

    protected ChooseComplainOrderViewParams(Parcel in) {
        this.complainType = in.readInt();
    }

    public static final Parcelable.Creator<ChooseComplainOrderViewParams> CREATOR = new Parcelable.Creator<ChooseComplainOrderViewParams>() {
        @Override
        public ChooseComplainOrderViewParams createFromParcel(Parcel source) {
            return new ChooseComplainOrderViewParams(source);
        }

        @Override
        public ChooseComplainOrderViewParams[] newArray(int size) {
            return new ChooseComplainOrderViewParams[size];
        }
    };
}
