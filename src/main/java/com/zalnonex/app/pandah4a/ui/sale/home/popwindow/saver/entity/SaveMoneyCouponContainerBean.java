/*
 * Parcelable data bean for a coupon package, adding a subtitle, package id and price, collect
 * type, jump URL, coupon list, selling-price string and group type to the currency fields of
 * BaseCurrencyBean. writeToParcel and the Parcel constructor form a pair: the parent's fields go
 * first, then these eight in one fixed order. Any field added, removed or reordered on one side
 * must be changed identically on the other, or every later read takes the wrong bytes.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

import java.util.List;

public class SaveMoneyCouponContainerBean extends BaseCurrencyBean {

    private String subTitle;
    private long couponPackageId;
    private int couponPackagePrice;
    private int collectType;
    private String jumpUrl;
    /**
     * If this is null, writeTypedList writes a -1 marker and createTypedArrayList reads it back as
     * null, so null survives the round trip.
     */
    private List<RedItemBean> redPacketList;
    private String sellingPriceStr;
    private int groupType;

    public int getCollectType() {
        return collectType;
    }

    public long getCouponPackageId() {
        return couponPackageId;
    }

    public int getCouponPackagePrice() {
        return couponPackagePrice;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public List<RedItemBean> getRedPacketList() {
        return redPacketList;
    }

    public String getSellingPriceStr() {
        return sellingPriceStr;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public void setCouponPackageId(long couponPackageId) {
        this.couponPackageId = couponPackageId;
    }

    public void setCouponPackagePrice(int couponPackagePrice) {
        this.couponPackagePrice = couponPackagePrice;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setRedPacketList(List<RedItemBean> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public void setSellingPriceStr(String sellingPriceStr) {
        this.sellingPriceStr = sellingPriceStr;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first because the Parcel constructor calls super(in)
        // before reading these fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.subTitle);
        dest.writeLong(this.couponPackageId);
        dest.writeInt(this.couponPackagePrice);
        dest.writeInt(this.collectType);
        dest.writeString(this.jumpUrl);
        dest.writeTypedList(this.redPacketList);
        dest.writeString(this.sellingPriceStr);
        dest.writeInt(this.groupType);
    }

    /**
     * Leaves the strings and the list null and the numbers 0.
     */
    public SaveMoneyCouponContainerBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, for example couponPackageId as a
     * long before couponPackagePrice as an int.
     */
    protected SaveMoneyCouponContainerBean(Parcel in) {
        super(in);
        this.subTitle = in.readString();
        this.couponPackageId = in.readLong();
        this.couponPackagePrice = in.readInt();
        this.collectType = in.readInt();
        this.jumpUrl = in.readString();
        // Each element is rebuilt with RedItemBean.CREATOR, which must read what RedItemBean
        // wrote.
        this.redPacketList = in.createTypedArrayList(RedItemBean.CREATOR);
        this.sellingPriceStr = in.readString();
        this.groupType = in.readInt();
    }

    /**
     * Android looks up this static CREATOR when unparceling, and newArray serves typed array
     * creation.
     */
    public static final Parcelable.Creator<SaveMoneyCouponContainerBean> CREATOR = new Parcelable.Creator<SaveMoneyCouponContainerBean>() {
        @Override
        public SaveMoneyCouponContainerBean createFromParcel(Parcel source) {
            return new SaveMoneyCouponContainerBean(source);
        }

        @Override
        public SaveMoneyCouponContainerBean[] newArray(int size) {
            return new SaveMoneyCouponContainerBean[size];
        }
    };
}
