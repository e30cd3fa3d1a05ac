/*
 * Holds a remaining time, a list of shops, a list of categories and one activity object, and makes
 * them Parcelable. writeToParcel lets the base class write first and then appends these four
 * fields in a fixed order. The Parcel constructor matches this by calling super(in) before reading
 * the same four fields. readFromParcel reads only the four fields.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.ShopBean;
import com.zalnonex.app.pandah4a.ui.order.second.entity.bean.SpellActivityBean;

import java.util.List;

/**
 * 支付成功二段页面数据。
 *
 */
public class SecondHalfBean extends BaseDataBean {

    private long remainTime;
    private List<ShopBean> shopIndexList;
    private List<CategoryBean> categoryList;
    private SpellActivityBean spellActivity;

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public List<ShopBean> getShopIndexList() {
        return shopIndexList;
    }

    public void setShopIndexList(List<ShopBean> shopIndexList) {
        this.shopIndexList = shopIndexList;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public SpellActivityBean getSpellActivity() {
        return spellActivity;
    }

    public void setSpellActivity(SpellActivityBean spellActivity) {
        this.spellActivity = spellActivity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.remainTime);
        // writeTypedList also accepts a null list. createTypedArrayList then returns null on
        // reading, so a missing list survives the round trip as null rather than empty.
        dest.writeTypedList(this.shopIndexList);
        dest.writeTypedList(this.categoryList);
        // writeParcelable records the object's class name, which is why reading needs a class
        // loader. Here the loader of SpellActivityBean is used to resolve it.
        dest.writeParcelable(this.spellActivity, flags);
    }

    public void readFromParcel(Parcel source) {
        SecondHalfBean read = new SecondHalfBean(source);
        this.remainTime = read.remainTime;
        this.shopIndexList = read.shopIndexList;
        this.categoryList = read.categoryList;
        this.spellActivity = read.spellActivity;
    }

    /**
     * Creates an empty bean: lists and activity are null and remainTime is 0 until the setters
     * run.
     */
    public SecondHalfBean() {
    }

    protected SecondHalfBean(Parcel in) {
        super(in);
        this.remainTime = in.readLong();
        this.shopIndexList = in.createTypedArrayList(ShopBean.CREATOR);
        this.categoryList = in.createTypedArrayList(CategoryBean.CREATOR);
        this.spellActivity = in.readParcelable(SpellActivityBean.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the protected Parcel constructor, so base-class fields are
     * restored along with the four fields here.
     */
    public static final Parcelable.Creator<SecondHalfBean> CREATOR = new Parcelable.Creator<SecondHalfBean>() {
        @Override
        public SecondHalfBean createFromParcel(Parcel source) {
            return new SecondHalfBean(source);
        }

        @Override
        public SecondHalfBean[] newArray(int size) {
            return new SecondHalfBean[size];
        }
    };
}
