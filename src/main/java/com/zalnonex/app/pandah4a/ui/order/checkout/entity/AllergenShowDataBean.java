/*
 * Holds one flag from a server data response that says whether allergen information is shown, and
 * parcels it after the fields of BaseDataBean.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * @Description 过敏原是否展示
 */
public class AllergenShowDataBean extends BaseDataBean {

    private boolean showAllergen;

    public boolean isShowAllergen() {
        return showAllergen;
    }

    public void setShowAllergen(boolean showAllergen) {
        this.showAllergen = showAllergen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag travels as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.showAllergen ? (byte) 1 : (byte) 0);
    }

    public AllergenShowDataBean() {
    }

    protected AllergenShowDataBean(Parcel in) {
        // Parent fields are read first because writeToParcel writes them first; reads must follow
        // the write order exactly.
        super(in);
        this.showAllergen = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AllergenShowDataBean> CREATOR = new Parcelable.Creator<AllergenShowDataBean>() {
        @Override
        public AllergenShowDataBean createFromParcel(Parcel source) {
            return new AllergenShowDataBean(source);
        }

        @Override
        public AllergenShowDataBean[] newArray(int size) {
            return new AllergenShowDataBean[size];
        }
    };
}
