/*
 * A result holding a list of FixPointAddressBean that can be written to and read from an Android
 * Parcel. writeToParcel writes the superclass state first and then the list. The Parcel
 * constructor reads them back in that same order, and CREATOR calls it.
 */
package com.zalnonex.app.pandah4a.ui.sale.point.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class FlxPointAddressResultBean extends BaseDataBean {

    private List<FixPointAddressBean> fixPointVoList;
    public static final Parcelable.Creator<FlxPointAddressResultBean> CREATOR = new Parcelable.Creator<FlxPointAddressResultBean>() {
        @Override
        public FlxPointAddressResultBean createFromParcel(Parcel source) {
            return new FlxPointAddressResultBean(source);
        }

        @Override
        public FlxPointAddressResultBean[] newArray(int size) {
            return new FlxPointAddressResultBean[size];
        }
    };

    public FlxPointAddressResultBean() {
    }

    public List<FixPointAddressBean> getFixPointVoList() {
        return fixPointVoList;
    }

    public void setFixPointVoList(List<FixPointAddressBean> fixPointVoList) {
        this.fixPointVoList = fixPointVoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Must stay after the superclass write, because the constructor reads the superclass state
        // before the list. A null list is written as a marker and read back as null.
        dest.writeTypedList(this.fixPointVoList);
    }

    protected FlxPointAddressResultBean(Parcel in) {
        super(in);
        // Reads with FixPointAddressBean.CREATOR, so each element type must match what
        // writeTypedList wrote.
        this.fixPointVoList = in.createTypedArrayList(FixPointAddressBean.CREATOR);
    }
}
