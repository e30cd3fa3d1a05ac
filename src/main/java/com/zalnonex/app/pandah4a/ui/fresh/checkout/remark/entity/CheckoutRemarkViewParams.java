/*
 * Holds the remark text for the checkout screen's add-note step as Parcelable view parameters.
 * writeToParcel appends the remark after the base class data, and CREATOR restores an instance by
 * reading the remark back through the Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.remark.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * @ClassName CheckoutRemarkViewParams
 * @Description 添加备注
 **/
public class CheckoutRemarkViewParams extends BaseViewParams {

    /**
     * 备注内容
     */
    private String remark;

    /**
     * The remark is stored as given, with no trimming or length limit, and null is accepted.
     */
    public CheckoutRemarkViewParams(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.remark);
    }

    /**
     * The empty constructor leaves the remark null until setRemark is called.
     */
    public CheckoutRemarkViewParams() {
    }

    protected CheckoutRemarkViewParams(Parcel in) {
        this.remark = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CheckoutRemarkViewParams> CREATOR = new Parcelable.Creator<CheckoutRemarkViewParams>() {
        @Override
        public CheckoutRemarkViewParams createFromParcel(Parcel source) {
            return new CheckoutRemarkViewParams(source);
        }

        @Override
        public CheckoutRemarkViewParams[] newArray(int size) {
            return new CheckoutRemarkViewParams[size];
        }
    };
}
