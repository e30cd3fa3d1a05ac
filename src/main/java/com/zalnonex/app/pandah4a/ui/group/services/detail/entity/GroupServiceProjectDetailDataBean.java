package com.zalnonex.app.pandah4a.ui.group.services.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * Answer of /api/app/user/voucher/shop/service/detail: the service's name, price (cents, in the
 * bean's currency), image and HTML detail, and the store that offers it.
 */
public class GroupServiceProjectDetailDataBean extends BaseDataBean {

    private String serviceName;
    private long servicePrice;
    private String serviceImg;
    private String serviceDetail;
    private GroupServiceProjectStoreBean shopInfo;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public long getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(long servicePrice) {
        this.servicePrice = servicePrice;
    }

    public String getServiceImg() {
        return serviceImg;
    }

    public void setServiceImg(String serviceImg) {
        this.serviceImg = serviceImg;
    }

    public String getServiceDetail() {
        return serviceDetail;
    }

    public void setServiceDetail(String serviceDetail) {
        this.serviceDetail = serviceDetail;
    }

    public GroupServiceProjectStoreBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(GroupServiceProjectStoreBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.serviceName);
        dest.writeLong(this.servicePrice);
        dest.writeString(this.serviceImg);
        dest.writeString(this.serviceDetail);
        dest.writeParcelable(this.shopInfo, flags);
    }

    public GroupServiceProjectDetailDataBean() {
    }

    protected GroupServiceProjectDetailDataBean(Parcel in) {
        super(in);
        this.serviceName = in.readString();
        this.servicePrice = in.readLong();
        this.serviceImg = in.readString();
        this.serviceDetail = in.readString();
        this.shopInfo = in.readParcelable(GroupServiceProjectStoreBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupServiceProjectDetailDataBean> CREATOR = new Parcelable.Creator<GroupServiceProjectDetailDataBean>() {
        @Override
        public GroupServiceProjectDetailDataBean createFromParcel(Parcel source) {
            return new GroupServiceProjectDetailDataBean(source);
        }

        @Override
        public GroupServiceProjectDetailDataBean[] newArray(int size) {
            return new GroupServiceProjectDetailDataBean[size];
        }
    };
}
