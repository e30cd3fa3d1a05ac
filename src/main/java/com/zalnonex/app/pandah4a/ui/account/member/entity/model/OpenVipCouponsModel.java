/*
 * Wraps one coupon detail with a currency, a benefit type and a last-item flag, and can be written
 * to and rebuilt from an Android Parcel so it can be passed between components. writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.zalnonex.app.pandah4a.ui.account.member.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail;

public class OpenVipCouponsModel implements Parcelable {

    private boolean lastItem;
    private OpenVipCouponDetail couponDetail;
    private String currency;
    private int benefitType;

    public OpenVipCouponsModel(boolean lastItem, OpenVipCouponDetail couponDetail, String currency, int benefitType) {
        this.lastItem = lastItem;
        this.couponDetail = couponDetail;
        this.currency = currency;
        this.benefitType = benefitType;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }

    public OpenVipCouponDetail getCouponDetail() {
        return couponDetail;
    }

    public void setCouponDetail(OpenVipCouponDetail couponDetail) {
        this.couponDetail = couponDetail;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(int benefitType) {
        this.benefitType = benefitType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.lastItem ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.couponDetail, flags);
        dest.writeString(this.currency);
        dest.writeInt(this.benefitType);
    }

    public OpenVipCouponsModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: byte, parcelable, string, int.
     * Reordering either side would misread every field after the change.
     */
    protected OpenVipCouponsModel(Parcel in) {
        this.lastItem = in.readByte() != 0;
        // The coupon detail's class loader is passed so the nested Parcelable can be rebuilt.
        this.couponDetail = in.readParcelable(OpenVipCouponDetail.class.getClassLoader());
        this.currency = in.readString();
        this.benefitType = in.readInt();
    }

    /**
     * Android uses this static CREATOR to unparcel instances; newArray only allocates, leaving
     * every slot null.
     */
    public static final Parcelable.Creator<OpenVipCouponsModel> CREATOR = new Parcelable.Creator<OpenVipCouponsModel>() {
        @Override
        public OpenVipCouponsModel createFromParcel(Parcel source) {
            return new OpenVipCouponsModel(source);
        }

        @Override
        public OpenVipCouponsModel[] newArray(int size) {
            return new OpenVipCouponsModel[size];
        }
    };
}
