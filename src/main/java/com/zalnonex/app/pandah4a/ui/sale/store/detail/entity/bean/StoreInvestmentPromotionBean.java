/*
 * Holds one promotion tag's type, icon image, name and description text, and carries them across
 * Android Parcels. writeToParcel writes the four fields in a fixed order, and the protected Parcel
 * constructor reads them back in that same order. CREATOR calls that constructor so the framework
 * can rebuild single instances and arrays.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 独占详情数据
 */
public class StoreInvestmentPromotionBean extends BaseParcelableBean {
    /**
     * 标签类型
     */
    private int tagType;
    /**
     * 标签icon
     */
    private String iconImg;
    /**
     * 标签名字
     */
    private String name;
    /**
     * 标签文案
     */
    private String desc;

    /**
     * Leaves tagType at 0 and the three strings null until the setters fill them.
     */
    public StoreInvestmentPromotionBean() {
    }

    /**
     * 获取标签文字内容
     */
    public String getDesc() {
        return desc;
    }

    /**
     * 获取标签icon
     */
    public String getIconImg() {
        return iconImg;
    }

    /**
     * 获取标签名字
     */
    public String getName() {
        return name;
    }

    /**
     * 获取标签类型
     */
    public int getTagType() {
        return tagType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order of int first, then iconImg, name, desc must match the reads in the Parcel
        // constructor, or values land in the wrong fields.
        dest.writeInt(this.tagType);
        dest.writeString(this.iconImg);
        dest.writeString(this.name);
        dest.writeString(this.desc);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Mirrors writeToParcel; a null string written there comes back as null here.
     */
    protected StoreInvestmentPromotionBean(Parcel in) {
        this.tagType = in.readInt();
        this.iconImg = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR to unparcel this type.
     */
    public static final Parcelable.Creator<StoreInvestmentPromotionBean> CREATOR = new Parcelable.Creator<StoreInvestmentPromotionBean>() {
        @Override
        public StoreInvestmentPromotionBean createFromParcel(Parcel source) {
            return new StoreInvestmentPromotionBean(source);
        }

        @Override
        public StoreInvestmentPromotionBean[] newArray(int size) {
            // Every slot of the returned array is null until the framework fills it.
            return new StoreInvestmentPromotionBean[size];
        }
    };
}
