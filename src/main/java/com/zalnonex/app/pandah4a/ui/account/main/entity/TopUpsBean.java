/*
 * Holds one top-up option (id, name, description, amount, a promotion flag and promotion rate
 * text) and carries it through an Android Parcel. The Parcel constructor and writeToParcel both
 * handle the superclass part first and then the six fields in one fixed order, so the two must
 * always change together. readFromParcel reuses the Parcel constructor to refill an existing
 * instance in place.
 */
package com.zalnonex.app.pandah4a.ui.account.main.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class TopUpsBean extends BaseDataBean {

    /**
     * Reads in exactly the order writeToParcel writes: superclass data, then long, string, string,
     * double, int, string. A type or position change on only one side misreads every later value.
     */
    protected TopUpsBean(Parcel in) {
        super(in);
        id = in.readLong();
        name = in.readString();
        description = in.readString();
        amount = in.readDouble();
        hasPromotion = in.readInt();
        promotionRateStr = in.readString();
    }

    public static final Parcelable.Creator<TopUpsBean> CREATOR = new Parcelable.Creator<TopUpsBean>() {
        @Override
        public TopUpsBean createFromParcel(Parcel in) {
            return new TopUpsBean(in);
        }

        @Override
        public TopUpsBean[] newArray(int size) {
            return new TopUpsBean[size];
        }
    };

    private long id;
    private String name;
    private String description;
    private double amount;
    private int hasPromotion;
    private String promotionRateStr;


    public TopUpsBean() {
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors; the object holds only primitives
        // and strings beyond its superclass part.
        return 0;
    }

    public double getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public int getHasPromotion() {
        return hasPromotion;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPromotionRateStr() {
        return promotionRateStr;
    }

    /**
     * Decodes a whole object from the parcel's current position through the Parcel constructor,
     * then copies only the six fields declared here onto this instance. Values the superclass
     * constructor reads stay on the temporary object.
     */
    public void readFromParcel(Parcel in) {
        TopUpsBean read = new TopUpsBean(in);
        id = read.id;
        name = read.name;
        description = read.description;
        amount = read.amount;
        hasPromotion = read.hasPromotion;
        promotionRateStr = read.promotionRateStr;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasPromotion(int hasPromotion) {
        this.hasPromotion = hasPromotion;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionRateStr(String promotionRateStr) {
        this.promotionRateStr = promotionRateStr;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeDouble(amount);
        dest.writeInt(hasPromotion);
        dest.writeString(promotionRateStr);
    }
}
