/*
 * Bundles a popup bean and an order serial string into view parameters for the PandaPass
 * drive-traffic dialog. It can be built empty and filled with setters, or built with the
 * two-argument constructor. The object is Parcelable, so it can be placed in an Android Intent or
 * Bundle and rebuilt through CREATOR, which calls the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.dialog.pandapass.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class PandaPassDriveTrafficViewParams extends BaseViewParams {

    private PandaPassDriveTrafficPopupBean popupBean;

    private String orderSn;

    public PandaPassDriveTrafficViewParams() {
    }

    public PandaPassDriveTrafficViewParams(PandaPassDriveTrafficPopupBean popupBean, String orderSn) {
        this.popupBean = popupBean;
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public PandaPassDriveTrafficPopupBean getPopupBean() {
        return popupBean;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setPopupBean(PandaPassDriveTrafficPopupBean popupBean) {
        this.popupBean = popupBean;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the bean's class name before its data, which lets readParcelable
        // rebuild it with the given class loader; a null popupBean is written as a null marker and
        // read back as null.
        dest.writeParcelable(this.popupBean, flags);
        dest.writeString(this.orderSn);
    }

    protected PandaPassDriveTrafficViewParams(Parcel in) {
        // popupBean is read before orderSn, the same order in which writeToParcel appends them.
        this.popupBean = in.readParcelable(PandaPassDriveTrafficPopupBean.class.getClassLoader());
        this.orderSn = in.readString();
    }

    public static final Parcelable.Creator<PandaPassDriveTrafficViewParams> CREATOR = new Parcelable.Creator<PandaPassDriveTrafficViewParams>() {
        @Override
        public PandaPassDriveTrafficViewParams createFromParcel(Parcel source) {
            return new PandaPassDriveTrafficViewParams(source);
        }

        @Override
        public PandaPassDriveTrafficViewParams[] newArray(int size) {
            return new PandaPassDriveTrafficViewParams[size];
        }
    };
}
