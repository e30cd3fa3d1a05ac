/*
 * Holds one tag entry of a cart item and copies it to and from a Parcel: its id, name, two int
 * prices, promotion type and code, discount limit and count. writeToParcel writes the eight fields
 * in a fixed order, and the protected constructor, reached through CREATOR, reads them back in
 * that same order, so the two sequences of calls must change together. Only this class's own
 * fields are written; no super-class state goes into the parcel.
 */
package com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class CylaRaItemTagBean extends BaseParcelableBean {
    /**
     * Written and read as a long; reading it with readInt instead would leave four bytes unread
     * and shift every later field.
     */
    private long productTagId;
    private String productTagName;
    /**
     * Prices here are ints carried with writeInt, while CylaRaStoreContainerBean keeps its
     * amounts as doubles.
     */
    private int tagTotalPrice;
    private int orgTagTotalPrice;
    private int promoteType;
    private String promoteSn;
    private int discountValueLimit;

    /**
     * 标签的数量
     */
    private int tagCount;

    public CylaRaItemTagBean() {
    }

    public long getProductTagId() {
        return productTagId;
    }

    public void setProductTagId(long productTagId) {
        this.productTagId = productTagId;
    }

    public String getProductTagName() {
        return productTagName;
    }

    public void setProductTagName(String productTagName) {
        this.productTagName = productTagName;
    }

    public int getTagTotalPrice() {
        return tagTotalPrice;
    }

    public void setTagTotalPrice(int tagTotalPrice) {
        this.tagTotalPrice = tagTotalPrice;
    }

    public int getOrgTagTotalPrice() {
        return orgTagTotalPrice;
    }

    public void setOrgTagTotalPrice(int orgTagTotalPrice) {
        this.orgTagTotalPrice = orgTagTotalPrice;
    }

    public int getPromoteType() {
        return promoteType;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    public String getPromoteSn() {
        return promoteSn;
    }

    public void setPromoteSn(String promoteSn) {
        this.promoteSn = promoteSn;
    }

    public int getDiscountValueLimit() {
        return discountValueLimit;
    }

    public void setDiscountValueLimit(int discountValueLimit) {
        this.discountValueLimit = discountValueLimit;
    }

    public int getTagCount() {
        return tagCount;
    }

    public void setTagCount(int tagCount) {
        this.tagCount = tagCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.productTagId);
        // writeString accepts null for productTagName and promoteSn, and readString gives null
        // back for them, so absent values survive a round trip.
        dest.writeString(this.productTagName);
        dest.writeInt(this.tagTotalPrice);
        dest.writeInt(this.orgTagTotalPrice);
        dest.writeInt(this.promoteType);
        dest.writeString(this.promoteSn);
        dest.writeInt(this.discountValueLimit);
        dest.writeInt(this.tagCount);
    }

    protected CylaRaItemTagBean(Parcel in) {
        this.productTagId = in.readLong();
        this.productTagName = in.readString();
        this.tagTotalPrice = in.readInt();
        this.orgTagTotalPrice = in.readInt();
        this.promoteType = in.readInt();
        this.promoteSn = in.readString();
        this.discountValueLimit = in.readInt();
        this.tagCount = in.readInt();
    }

    /**
     * createFromParcel always goes through the protected constructor, so the read order there
     * defines how every tag in a typed list is rebuilt; newArray returns a null-filled array of
     * the requested size.
     */
    public static final Parcelable.Creator<CylaRaItemTagBean> CREATOR = new Parcelable.Creator<CylaRaItemTagBean>() {
        @Override
        public CylaRaItemTagBean createFromParcel(Parcel source) {
            return new CylaRaItemTagBean(source);
        }

        @Override
        public CylaRaItemTagBean[] newArray(int size) {
            return new CylaRaItemTagBean[size];
        }
    };
}
