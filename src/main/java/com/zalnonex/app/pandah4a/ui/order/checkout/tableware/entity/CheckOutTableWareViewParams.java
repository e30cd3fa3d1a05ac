/*
 * Passes one chosen count into the tableware screen and through an Android Parcel. The int is
 * written after the base params, the Parcel constructor reads it back, and CREATOR rebuilds the
 * object.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.tableware.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 餐具人数选择
 */
public class CheckOutTableWareViewParams extends BaseViewParams {
    private int chooseNum;

    /**
     * No bound is checked: any int, including zero or a negative number, is stored as given.
     */
    public CheckOutTableWareViewParams(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    public int getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(int chooseNum) {
        this.chooseNum = chooseNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base params first, then chooseNum as one int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.chooseNum);
    }

    /**
     * Leaves chooseNum at 0 until setChooseNum is called.
     */
    public CheckOutTableWareViewParams() {
    }

    protected CheckOutTableWareViewParams(Parcel in) {
        this.chooseNum = in.readInt();
    }

    public static final Parcelable.Creator<CheckOutTableWareViewParams> CREATOR = new Parcelable.Creator<CheckOutTableWareViewParams>() {
        @Override
        public CheckOutTableWareViewParams createFromParcel(Parcel source) {
            return new CheckOutTableWareViewParams(source);
        }

        @Override
        public CheckOutTableWareViewParams[] newArray(int size) {
            return new CheckOutTableWareViewParams[size];
        }
    };
}
