/*
 * Holds one appointment record (status, time, service, staff, shop, images and two deep links) and
 * parcels it for passing between Android components. The three APPOINTMENT_STATUS constants name
 * the values defined for appointmentStatus. writeToParcel and the protected Parcel constructor
 * handle the twelve fields in the same order, and the CREATOR connects that constructor to
 * Android's unparcelling.
 */
package com.zalnonex.app.pandah4a.ui.order.list.group.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupStoreOrderBean implements Parcelable {

    /**
     * 预约成功
     */
    public static final int APPOINTMENT_STATUS_SUCCESS = 0;

    /**
     * 已完成
     */
    public static final int APPOINTMENT_STATUS_FINISHED = 1;

    /**
     * 已过期（已取消）
     */
    public static final int APPOINTMENT_STATUS_CANCEL = 2;

    /**
     * 预约状态
     */
    private int appointmentStatus;

    /**
     * 预约成功日期
     */
    private String appointmentTime;

    private long id;

    /**
     * 数量
     */
    private int quantity;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 服务人员名称
     */
    private String servicePersonnel;

    private long shopId;

    /**
     * 门店图片
     */
    private String shopImg;

    /**
     * 门店名称
     */
    private String shopName;

    /**
     * 现在DeeplinkUrl
     */
    private String deeplinkUrl;

    /**
     * 取消DeeplinkUrl
     */
    private String cancelDeeplinkUrl;

    /**
     * 服务图片
     */
    private String serviceImg;

    /**
     * Returns the raw int. Nothing in this class limits it to the three APPOINTMENT_STATUS values,
     * so other numbers pass through unchanged.
     */
    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getCancelDeeplinkUrl() {
        return cancelDeeplinkUrl;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public long getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getServiceImg() {
        return serviceImg;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServicePersonnel() {
        return servicePersonnel;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopImg() {
        return shopImg;
    }

    public String getShopName() {
        return shopName;
    }

    public void setAppointmentStatus(int appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setCancelDeeplinkUrl(String cancelDeeplinkUrl) {
        this.cancelDeeplinkUrl = cancelDeeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setServiceImg(String serviceImg) {
        this.serviceImg = serviceImg;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePersonnel(String servicePersonnel) {
        this.servicePersonnel = servicePersonnel;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopImg(String shopImg) {
        this.shopImg = shopImg;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Returns 0 because no parcelled field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the parcel layout: appointmentStatus comes first and serviceImg last. The
     * Parcel constructor reads the same sequence, so a new field belongs at the same position in
     * both methods. Null strings are carried as null and come back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appointmentStatus);
        dest.writeString(this.appointmentTime);
        dest.writeLong(this.id);
        dest.writeInt(this.quantity);
        dest.writeString(this.serviceName);
        dest.writeString(this.servicePersonnel);
        dest.writeLong(this.shopId);
        dest.writeString(this.shopImg);
        dest.writeString(this.shopName);
        dest.writeString(this.deeplinkUrl);
        dest.writeString(this.cancelDeeplinkUrl);
        dest.writeString(this.serviceImg);
    }

    /**
     * Android uses this to recreate the bean. newArray returns an array of the given size whose
     * slots are all null.
     */
    public static final Creator<GroupStoreOrderBean> CREATOR = new Creator<GroupStoreOrderBean>() {
        @Override
        public GroupStoreOrderBean createFromParcel(Parcel in) {
            return new GroupStoreOrderBean(in);
        }

        @Override
        public GroupStoreOrderBean[] newArray(int size) {
            return new GroupStoreOrderBean[size];
        }
    };

    /**
     * Fields keep their Java defaults: strings are null, the ids and quantity are 0, and
     * appointmentStatus is 0, the same value as APPOINTMENT_STATUS_SUCCESS.
     */
    public GroupStoreOrderBean() {
    }

    /**
     * Mirrors writeToParcel field by field. For example, the first long read becomes id and the
     * second becomes shopId, so swapping the two long writes would silently exchange them without
     * any error.
     */
    protected GroupStoreOrderBean(Parcel in) {
        this.appointmentStatus = in.readInt();
        this.appointmentTime = in.readString();
        this.id = in.readLong();
        this.quantity = in.readInt();
        this.serviceName = in.readString();
        this.servicePersonnel = in.readString();
        this.shopId = in.readLong();
        this.shopImg = in.readString();
        this.shopName = in.readString();
        this.deeplinkUrl = in.readString();
        this.cancelDeeplinkUrl = in.readString();
        this.serviceImg = in.readString();
    }
}
