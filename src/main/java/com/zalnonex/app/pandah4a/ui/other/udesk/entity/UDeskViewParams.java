/*
 * Parameters for the UDesk screen: the url to open, service type, business type and an optional
 * order. They are passed as a Parcelable, with the order nested inside. businessType starts at 1,
 * while serviceType starts at 0 and url and orderParams start as null.
 */
package com.zalnonex.app.pandah4a.ui.other.udesk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class UDeskViewParams extends BaseViewParams {


    private String url;
    private int serviceType;
    /**
     * The default of 1 applies to the no-arg constructor. The Parcel constructor overwrites it
     * with the value that was written.
     */
    private int businessType = 1;

    private UDeskOrderParams orderParams;

    public UDeskViewParams() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public UDeskOrderParams getOrderParams() {
        return orderParams;
    }

    public void setOrderParams(UDeskOrderParams orderParams) {
        this.orderParams = orderParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // url, serviceType, businessType and orderParams are written in the order the Parcel
        // constructor reads them. Reordering either side would mix up the two ints.
        dest.writeString(this.url);
        dest.writeInt(this.serviceType);
        dest.writeInt(this.businessType);
        dest.writeParcelable(this.orderParams, flags);
    }

    protected UDeskViewParams(Parcel in) {
        this.url = in.readString();
        this.serviceType = in.readInt();
        this.businessType = in.readInt();
        // The class loader lets readParcelable find UDeskOrderParams' CREATOR. A null order is
        // returned as null.
        this.orderParams = in.readParcelable(UDeskOrderParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<UDeskViewParams> CREATOR = new Parcelable.Creator<UDeskViewParams>() {
        @Override
        public UDeskViewParams createFromParcel(Parcel source) {
            return new UDeskViewParams(source);
        }

        @Override
        public UDeskViewParams[] newArray(int size) {
            return new UDeskViewParams[size];
        }
    };
}
