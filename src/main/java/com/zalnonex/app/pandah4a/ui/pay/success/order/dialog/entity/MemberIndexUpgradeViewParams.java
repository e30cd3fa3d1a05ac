/*
 * Parcelable view params that carry one MemberIndexUpgradeBean to a screen. writeToParcel writes
 * the base fields and then the bean, and CREATOR rebuilds instances through the Parcel
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.MemberIndexUpgradeBean;

public class MemberIndexUpgradeViewParams extends BaseViewParams {

    private MemberIndexUpgradeBean upgradeBean;

    public MemberIndexUpgradeViewParams(MemberIndexUpgradeBean upgradeBean) {
        this.upgradeBean = upgradeBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public MemberIndexUpgradeBean getUpgradeBean() {
        return upgradeBean;
    }

    public void setUpgradeBean(MemberIndexUpgradeBean upgradeBean) {
        this.upgradeBean = upgradeBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The bean is written with writeParcelable after the base class's fields, and it may be
        // null.
        dest.writeParcelable(this.upgradeBean, flags);
    }

    /**
     * Leaves upgradeBean null until setUpgradeBean is called.
     */
    public MemberIndexUpgradeViewParams() {
    }

    protected MemberIndexUpgradeViewParams(Parcel in) {
        // The bean's class loader is passed so the parcel can create the MemberIndexUpgradeBean
        // instance.
        this.upgradeBean = in.readParcelable(MemberIndexUpgradeBean.class.getClassLoader());
    }

    /**
     * Android finds this static CREATOR field by name when it unparcels these params.
     */
    public static final Parcelable.Creator<MemberIndexUpgradeViewParams> CREATOR = new Parcelable.Creator<MemberIndexUpgradeViewParams>() {
        @Override
        public MemberIndexUpgradeViewParams createFromParcel(Parcel source) {
            return new MemberIndexUpgradeViewParams(source);
        }

        @Override
        public MemberIndexUpgradeViewParams[] newArray(int size) {
            return new MemberIndexUpgradeViewParams[size];
        }
    };
}
