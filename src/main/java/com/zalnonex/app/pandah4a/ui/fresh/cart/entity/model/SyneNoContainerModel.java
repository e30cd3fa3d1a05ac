/*
 * Wraps one SyneNoContainerBean together with an expendGoods flag that the bean itself does
 * not hold. The one-argument constructor sets only the bean, so expendGoods starts as false.
 * Parcelling writes the bean first and the flag second, and the Parcel constructor reads them back
 * in that order.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.fresh.marketing.torroza.cart.entity.SyneNoContainerBean;

public class SyneNoContainerModel extends BaseParcelableModel {

    private SyneNoContainerBean syneNoContainerBean;

    /**
     * Only its setter changes it; this class itself just stores and parcels it.
     */
    private boolean expendGoods;


    public SyneNoContainerBean getSyneNoContainerBean() {
        return syneNoContainerBean;
    }

    public void setSyneNoContainerBean(SyneNoContainerBean syneNoContainerBean) {
        this.syneNoContainerBean = syneNoContainerBean;
    }

    public boolean isExpendGoods() {
        return expendGoods;
    }

    public void setExpendGoods(boolean expendGoods) {
        this.expendGoods = expendGoods;
    }

    public SyneNoContainerModel(SyneNoContainerBean syneNoContainerBean) {
        this.syneNoContainerBean = syneNoContainerBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bean's concrete class name is written with it; null is allowed and is restored as
        // null.
        dest.writeParcelable(this.syneNoContainerBean, flags);
        dest.writeByte(this.expendGoods ? (byte) 1 : (byte) 0);
    }

    public SyneNoContainerModel() {
    }

    protected SyneNoContainerModel(Parcel in) {
        // SyneNoContainerBean's class loader resolves the recorded class name when reading.
        this.syneNoContainerBean = in.readParcelable(SyneNoContainerBean.class.getClassLoader());
        this.expendGoods = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SyneNoContainerModel> CREATOR = new Parcelable.Creator<SyneNoContainerModel>() {
        @Override
        public SyneNoContainerModel createFromParcel(Parcel source) {
            return new SyneNoContainerModel(source);
        }

        @Override
        public SyneNoContainerModel[] newArray(int size) {
            return new SyneNoContainerModel[size];
        }
    };
}
