/*
 * Wraps one AdvertBean as the parameters for a home advertisement view, and lets it travel in a
 * Parcel. writeToParcel writes the superclass state and then the advert. The Parcel constructor
 * and readFromParcel each read only the advert back, using AdvertBean's class loader.
 */
package com.zalnonex.app.pandah4a.ui.fresh.home.advert.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class HomeAdvertViewParams extends BaseViewParams {

    private AdvertBean advertBean;

    /**
     * Stores the given advert reference directly; null is allowed and parcelled as null.
     */
    public HomeAdvertViewParams(AdvertBean advertModel) {
        advertBean = advertModel;
    }

    public AdvertBean getAdvertBean() {
        return advertBean;
    }

    public void setAdvertBean(AdvertBean advertBean) {
        this.advertBean = advertBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name ahead of the advert's fields, and the reads
        // resolve it with AdvertBean's class loader.
        dest.writeParcelable(this.advertBean, flags);
    }

    /**
     * Overwrites advertBean from the parcel and touches nothing else.
     */
    public void readFromParcel(Parcel source) {
        this.advertBean = source.readParcelable(AdvertBean.class.getClassLoader());
    }

    public HomeAdvertViewParams() {
    }

    protected HomeAdvertViewParams(Parcel in) {
        this.advertBean = in.readParcelable(AdvertBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeAdvertViewParams> CREATOR = new Parcelable.Creator<HomeAdvertViewParams>() {
        @Override
        public HomeAdvertViewParams createFromParcel(Parcel source) {
            return new HomeAdvertViewParams(source);
        }

        @Override
        public HomeAdvertViewParams[] newArray(int size) {
            return new HomeAdvertViewParams[size];
        }
    };
}
