/*
 * Carries the parameters for one request as plain fields with getters and setters, and lets
 * Android pass them between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the five fields in the same order and with the same types. CREATOR is what the
 * platform calls to rebuild an instance on the receiving side, so the two methods together define
 * the wire layout.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.order.refund.details.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class FreshUDeskUrlRequestParams implements Parcelable {

    //app类型
    private int appType;
    //当前用户所在的国家简码
    private String country;
    //服务类型
    private int serviceType;
    private String registrationId;
    //售后退款订单id
    private String orderSn;

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is appType, country, serviceType, registrationId, orderSn. A new field
        // must be appended both here and at the same point in the Parcel constructor, or every
        // later read takes the wrong bytes.
        dest.writeInt(this.appType);
        dest.writeString(this.country);
        dest.writeInt(this.serviceType);
        dest.writeString(this.registrationId);
        dest.writeString(this.orderSn);
    }

    public FreshUDeskUrlRequestParams() {
    }

    protected FreshUDeskUrlRequestParams(Parcel in) {
        this.appType = in.readInt();
        this.country = in.readString();
        this.serviceType = in.readInt();
        this.registrationId = in.readString();
        this.orderSn = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling. newArray only allocates an
     * array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<FreshUDeskUrlRequestParams> CREATOR = new Parcelable.Creator<FreshUDeskUrlRequestParams>() {
        @Override
        public FreshUDeskUrlRequestParams createFromParcel(Parcel source) {
            return new FreshUDeskUrlRequestParams(source);
        }

        @Override
        public FreshUDeskUrlRequestParams[] newArray(int size) {
            return new FreshUDeskUrlRequestParams[size];
        }
    };
}
