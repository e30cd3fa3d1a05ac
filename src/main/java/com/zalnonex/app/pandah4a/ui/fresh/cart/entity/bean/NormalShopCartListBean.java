/*
 * Holds one group of cart lines together with the group's combine-sale and special-topic data, and
 * passes it between Android components as a Parcel. Getters and setters only store and return
 * fields. The parcel constructor must read fields in exactly the order writeToParcel writes them,
 * after the superclass's own part, because a Parcel carries no field names. The parcel order
 * differs from the declaration order, so a new field must be added to both methods at the same
 * position.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class NormalShopCartListBean extends BaseCurrencyBean {

    /**
     * The combine and special-topic values are only stored and parcelled; nothing in this class
     * reads them to make a decision.
     */
    private boolean isCombineGoods;
    private long specialTopicId;
    private int specialTopicType;
    private List<NormalShopCartBean> shopCartList;

    public boolean isCombineGoods() {
        return isCombineGoods;
    }

    public void setCombineGoods(boolean combineGoods) {
        isCombineGoods = combineGoods;
    }

    public long getSpecialTopicId() {
        return specialTopicId;
    }

    public void setSpecialTopicId(long specialTopicId) {
        this.specialTopicId = specialTopicId;
    }

    public int getSpecialTopicType() {
        return specialTopicType;
    }

    public void setSpecialTopicType(int specialTopicType) {
        this.specialTopicType = specialTopicType;
    }

    public List<NormalShopCartBean> getShopCartList() {
        return shopCartList;
    }

    public void setShopCartList(List<NormalShopCartBean> shopCartList) {
        this.shopCartList = shopCartList;
    }

    /**
     * In the parcel these fields sit between specialTopicType and shopCartList, not after the list
     * as declared here.
     */
    private String deepLink;
    private boolean isMeetCombine;
    private String ruleCopy;
    private String discountTips;
    private String promotionLabelName;

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public boolean isMeetCombine() {
        return isMeetCombine;
    }

    public void setMeetCombine(boolean meetCombine) {
        isMeetCombine = meetCombine;
    }

    public String getRuleCopy() {
        return ruleCopy;
    }

    public void setRuleCopy(String ruleCopy) {
        this.ruleCopy = ruleCopy;
    }

    public String getDiscountTips() {
        return discountTips;
    }

    public void setDiscountTips(String discountTips) {
        this.discountTips = discountTips;
    }

    public String getPromotionLabelName() {
        return promotionLabelName;
    }

    public void setPromotionLabelName(String promotionLabelName) {
        this.promotionLabelName = promotionLabelName;
    }

    public NormalShopCartListBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The BaseCurrencyBean part is written first so that the constructor's super(in) consumes
        // exactly those bytes before the fields below are read.
        super.writeToParcel(dest, flags);
        // Booleans travel as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.isCombineGoods ? (byte) 1 : (byte) 0);
        dest.writeLong(this.specialTopicId);
        dest.writeInt(this.specialTopicType);
        dest.writeString(this.deepLink);
        dest.writeByte(this.isMeetCombine ? (byte) 1 : (byte) 0);
        dest.writeString(this.ruleCopy);
        dest.writeString(this.discountTips);
        // Each element is written through NormalShopCartBean's own writeToParcel. A null list is
        // written as a marker, and createTypedArrayList then restores null rather than an empty
        // list.
        dest.writeTypedList(this.shopCartList);
        dest.writeString(this.promotionLabelName);
    }

    /**
     * Mirrors writeToParcel step for step. Reading one field out of order shifts every later
     * value, for example reading a long where an int was written.
     */
    protected NormalShopCartListBean(Parcel in) {
        super(in);
        this.isCombineGoods = in.readByte() != 0;
        this.specialTopicId = in.readLong();
        this.specialTopicType = in.readInt();
        this.deepLink = in.readString();
        this.isMeetCombine = in.readByte() != 0;
        this.ruleCopy = in.readString();
        this.discountTips = in.readString();
        this.shopCartList = in.createTypedArrayList(NormalShopCartBean.CREATOR);
        this.promotionLabelName = in.readString();
    }

    /**
     * Parcel.readParcelable and createTypedArrayList use this to rebuild instances; newArray only
     * allocates an array of null slots.
     */
    public static final Parcelable.Creator<NormalShopCartListBean> CREATOR = new Parcelable.Creator<NormalShopCartListBean>() {
        @Override
        public NormalShopCartListBean createFromParcel(Parcel source) {
            return new NormalShopCartListBean(source);
        }

        @Override
        public NormalShopCartListBean[] newArray(int size) {
            return new NormalShopCartListBean[size];
        }
    };
}
