/*
 * Wraps a WindCavePayBean in the shared BasePayBean result so both travel in one Parcel. The base
 * class fields are written and read first and the nested bean follows, so the two sides must keep
 * that order.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.windcave.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class WindCavePayResultBean extends BasePayBean {

    private WindCavePayBean windcavePayData;

    public WindCavePayBean getWindcavePayData() {
        return windcavePayData;
    }

    public void setWindcavePayData(WindCavePayBean windcavePayData) {
        this.windcavePayData = windcavePayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base fields are written first, then the nested bean with its class name, so a null value
     * can also be restored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.windcavePayData, flags);
    }

    public WindCavePayResultBean() {
    }

    /**
     * super(in) must run before the nested read, and WindCavePayBean's class loader lets
     * readParcelable find the class.
     */
    protected WindCavePayResultBean(Parcel in) {
        super(in);
        this.windcavePayData = in.readParcelable(WindCavePayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WindCavePayResultBean> CREATOR = new Parcelable.Creator<WindCavePayResultBean>() {
        @Override
        public WindCavePayResultBean createFromParcel(Parcel source) {
            return new WindCavePayResultBean(source);
        }

        @Override
        public WindCavePayResultBean[] newArray(int size) {
            return new WindCavePayResultBean[size];
        }
    };
}
