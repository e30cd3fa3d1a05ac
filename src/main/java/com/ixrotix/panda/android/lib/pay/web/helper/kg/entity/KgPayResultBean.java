/*
 * Puts a KgPayBean inside the shared BasePayBean result so both travel in one Parcel. The base
 * class writes its own fields first and the nested bean follows, so reading must call super(in)
 * before reading kgPayData.
 */
package com.ixrotix.panda.android.lib.pay.web.helper.kg.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrotix.panda.android.lib.pay.base.base.entity.BasePayBean;

public class KgPayResultBean extends BasePayBean {

    private KgPayBean kgPayData;

    public KgPayBean getKgPayData() {
        return kgPayData;
    }

    public void setKgPayData(KgPayBean kgPayData) {
        this.kgPayData = kgPayData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base fields go first, then the nested bean through writeParcelable, which records its
     * class so either a null or a filled value can be restored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.kgPayData, flags);
    }

    public KgPayResultBean() {
    }

    /**
     * super(in) has to consume the base fields before readParcelable runs, and KgPayBean's class
     * loader lets the nested class be found.
     */
    protected KgPayResultBean(Parcel in) {
        super(in);
        this.kgPayData = in.readParcelable(KgPayBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<KgPayResultBean> CREATOR = new Parcelable.Creator<KgPayResultBean>() {
        @Override
        public KgPayResultBean createFromParcel(Parcel source) {
            return new KgPayResultBean(source);
        }

        @Override
        public KgPayResultBean[] newArray(int size) {
            return new KgPayResultBean[size];
        }
    };
}
