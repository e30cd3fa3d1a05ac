package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

/**
 * One service of a group-buy store's price list: its id (opens the service detail), name, price (cents, in the bean's currency) and image.
 */
public class GroupServiceItemBean extends BaseCurrencyBean {

    private int serviceId;
    private String serviceName;
    private double servicePrice;
    private String serviceImg;

    public GroupServiceItemBean() {
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServiceImg() {
        return serviceImg;
    }

    public void setServiceImg(String serviceImg) {
        this.serviceImg = serviceImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.serviceId);
        dest.writeString(this.serviceName);
        dest.writeDouble(this.servicePrice);
        dest.writeString(this.serviceImg);
    }

    protected GroupServiceItemBean(Parcel in) {
        super(in);
        this.serviceId = in.readInt();
        this.serviceName = in.readString();
        this.servicePrice = in.readDouble();
        this.serviceImg = in.readString();
    }

    public static final Parcelable.Creator<GroupServiceItemBean> CREATOR = new Parcelable.Creator<GroupServiceItemBean>() {
        @Override
        public GroupServiceItemBean createFromParcel(Parcel source) {
            return new GroupServiceItemBean(source);
        }

        @Override
        public GroupServiceItemBean[] newArray(int size) {
            return new GroupServiceItemBean[size];
        }
    };
}
