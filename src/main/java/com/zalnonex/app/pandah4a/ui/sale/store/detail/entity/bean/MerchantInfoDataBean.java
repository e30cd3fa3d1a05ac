/*
 * Holds a shop's details: its story and address beans, three lists of operating times, several int
 * flags, a service phone, notice, status, logo, name, alcohol licence number and a jump link.
 * Getters and setters only store and return references, with no checks. writeToParcel and the
 * Parcel constructor carry every field after the superclass's data. They use one shared order that
 * differs from the declaration order, so the two must be kept in step.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantInfoDataBean extends BaseDataBean {

    /**
     * The two nested beans go through writeParcelable, which records their class, so a null value
     * reads back as null.
     */
    private ShopStoryBean                 shopStory;
    /**
     * These two lists go through writeList and always come back as non-null ArrayLists.
     * specialOperateTimeList uses a typed list instead and can come back null.
     */
    private List<TimeListBean>            operateTimeList;
    private List<WeekOperateTimeListBean> weekOperateTimeList;
    private ShopAddressBean               shopAddress;
    /**
     * The int fields hold raw values with no range checks; an unset one is 0.
     */
    private int                           deliveryTimeAvg;
    private int                           isOnlinePay;
    private int                           deliveryType;
    private int                           isUserPack;
    private String                        servicePhone;
    private String                        shopNotice;
    private int                           shopStatus;
    private String                        shopLogo;
    private String                        shopName;
    private String                        alcoholLicenseNo;
    private int                           overTimePay;
    private String                        jumpLink;;
    private List<MerchantSpecialTimeBean> specialOperateTimeList;

    public MerchantInfoDataBean() {
    }

    public String getAlcoholLicenseNo() {
        return alcoholLicenseNo;
    }

    public int getDeliveryTimeAvg() {
        return deliveryTimeAvg;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public int getIsOnlinePay() {
        return isOnlinePay;
    }

    public int getIsUserPack() {
        return isUserPack;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's edits change this bean.
     */
    public List<TimeListBean> getOperateTimeList() {
        return operateTimeList;
    }

    public int getOverTimePay() {
        return overTimePay;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public ShopAddressBean getShopAddress() {
        return shopAddress;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopNotice() {
        return shopNotice;
    }

    public int getShopStatus() {
        return shopStatus;
    }

    public ShopStoryBean getShopStory() {
        return shopStory;
    }

    public List<MerchantSpecialTimeBean> getSpecialOperateTimeList() {
        return specialOperateTimeList;
    }

    public List<WeekOperateTimeListBean> getWeekOperateTimeList() {
        return weekOperateTimeList;
    }

    public void setAlcoholLicenseNo(String alcoholLicenseNo) {
        this.alcoholLicenseNo = alcoholLicenseNo;
    }

    public void setDeliveryTimeAvg(int deliveryTimeAvg) {
        this.deliveryTimeAvg = deliveryTimeAvg;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setIsOnlinePay(int isOnlinePay) {
        this.isOnlinePay = isOnlinePay;
    }

    public void setIsUserPack(int isUserPack) {
        this.isUserPack = isUserPack;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    /**
     * Stores the given list reference as is. Null is allowed; it is parcelled like an empty list
     * and reads back as an empty ArrayList.
     */
    public void setOperateTimeList(List<TimeListBean> operateTimeList) {
        this.operateTimeList = operateTimeList;
    }

    public void setOverTimePay(int overTimePay) {
        this.overTimePay = overTimePay;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setShopAddress(ShopAddressBean shopAddress) {
        this.shopAddress = shopAddress;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopNotice(String shopNotice) {
        this.shopNotice = shopNotice;
    }

    public void setShopStatus(int shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setShopStory(ShopStoryBean shopStory) {
        this.shopStory = shopStory;
    }

    public void setSpecialOperateTimeList(List<MerchantSpecialTimeBean> specialOperateTimeList) {
        this.specialOperateTimeList = specialOperateTimeList;
    }

    public void setWeekOperateTimeList(List<WeekOperateTimeListBean> weekOperateTimeList) {
        this.weekOperateTimeList = weekOperateTimeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data must come first to match the super(in) call in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.shopStory, flags);
        dest.writeString(this.servicePhone);
        // writeList tags each element with its type, so the reader needs only a class loader to
        // rebuild it.
        dest.writeList(this.operateTimeList);
        dest.writeList(this.weekOperateTimeList);
        dest.writeParcelable(this.shopAddress, flags);
        dest.writeInt(this.deliveryTimeAvg);
        // The typed list sits between deliveryTimeAvg and isOnlinePay in the stream. Its elements
        // carry no type tag, so the reader must supply MerchantSpecialTimeBean.CREATOR at exactly
        // this point.
        dest.writeTypedList(this.specialOperateTimeList);
        dest.writeInt(this.isOnlinePay);
        dest.writeInt(this.deliveryType);
        dest.writeInt(this.isUserPack);
        dest.writeString(this.shopNotice);
        dest.writeInt(this.shopStatus);
        dest.writeString(this.shopLogo);
        dest.writeString(this.shopName);
        dest.writeString(this.alcoholLicenseNo);
        dest.writeInt(this.overTimePay);
        // jumpLink is the last value written; a new field must be appended after it here and read
        // after it in the constructor.
        dest.writeString(this.jumpLink);
    }

    protected MerchantInfoDataBean(Parcel in) {
        super(in);
        // Reads follow the write order one to one; a mismatch would shift every later read onto
        // the wrong value.
        this.shopStory = in.readParcelable(ShopStoryBean.class.getClassLoader());
        this.servicePhone = in.readString();
        // A fresh ArrayList is made before readList fills it, so a list written as null comes back
        // empty. For example, a null operateTimeList is written as length -1, nothing is added,
        // and the getter then returns an empty list.
        this.operateTimeList = new ArrayList<>();
        in.readList(this.operateTimeList, TimeListBean.class.getClassLoader());
        this.weekOperateTimeList = new ArrayList<>();
        in.readList(this.weekOperateTimeList, WeekOperateTimeListBean.class.getClassLoader());
        this.shopAddress = in.readParcelable(ShopAddressBean.class.getClassLoader());
        this.deliveryTimeAvg = in.readInt();
        // createTypedArrayList returns null for a null list written by writeTypedList, unlike the
        // two lists above.
        this.specialOperateTimeList = in.createTypedArrayList(MerchantSpecialTimeBean.CREATOR);
        this.isOnlinePay = in.readInt();
        this.deliveryType = in.readInt();
        this.isUserPack = in.readInt();
        this.shopNotice = in.readString();
        this.shopStatus = in.readInt();
        this.shopLogo = in.readString();
        this.shopName = in.readString();
        this.alcoholLicenseNo = in.readString();
        this.overTimePay = in.readInt();
        this.jumpLink = in.readString();
    }

    /**
     * Builds each instance through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MerchantInfoDataBean> CREATOR = new Parcelable.Creator<MerchantInfoDataBean>() {
        @Override
        public MerchantInfoDataBean createFromParcel(Parcel source) {
            return new MerchantInfoDataBean(source);
        }

        @Override
        public MerchantInfoDataBean[] newArray(int size) {
            return new MerchantInfoDataBean[size];
        }
    };
}
