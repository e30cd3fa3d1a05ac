/*
 * Holds a response with a remaining time, a shop list, a category list and a SpellActivity, and
 * moves it across Android Parcels on top of the base data bean. writeToParcel lets the base class
 * write first and then appends its own four fields. The Parcel constructor calls super(in) before
 * reading, so base and subclass data are read in the order they were written. readFromParcel
 * reuses that constructor on a temporary instance and copies over only the four fields declared
 * here.
 */
package com.zalnonex.app.pandah4a.ui.pay.paysuccess.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.model.store.shop.CategoryModel;
import com.zalnonex.app.pandah4a.model.store.shop.ShopModel;
import com.zalnonex.app.pandah4a.ui.pay.entity.SpellActivity;

import java.util.List;

public class SecondHalfBean extends BaseDataBean {


    private long remainTime;

    private List<ShopModel> shopIndexList;
    private List<CategoryModel> categoryList;

    private SpellActivity spellActivity;

    public SecondHalfBean() {
    }


    public List<CategoryModel> getCategoryList() {
        return categoryList;
    }

    public long getRemainTime() {
        return remainTime;
    }


    public List<ShopModel> getShopIndexList() {
        return shopIndexList;
    }

    public SpellActivity getSpellActivity() {
        return spellActivity;
    }

    /**
     * The temporary instance also reads the base fields, so the Parcel position moves past them,
     * but this object's own base fields are left as they were.
     */
    public void readFromParcel(Parcel source) {
        SecondHalfBean read = new SecondHalfBean(source);
        this.remainTime = read.remainTime;
        this.shopIndexList = read.shopIndexList;
        this.categoryList = read.categoryList;
        this.spellActivity = read.spellActivity;

    }

    public void setCategoryList(List<CategoryModel> categoryList) {
        this.categoryList = categoryList;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }


    public void setShopIndexList(List<ShopModel> shopIndexList) {
        this.shopIndexList = shopIndexList;
    }


    public void setSpellActivity(SpellActivity spellActivity) {
        this.spellActivity = spellActivity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.remainTime);
        // writeTypedList writes a length of -1 for a null list, and createTypedArrayList reads
        // that back as null, so null and empty lists stay distinct.
        dest.writeTypedList(this.shopIndexList);
        dest.writeTypedList(this.categoryList);
        dest.writeParcelable(this.spellActivity, flags);

    }

    protected SecondHalfBean(Parcel in) {
        super(in);
        this.remainTime = in.readLong();
        this.shopIndexList = in.createTypedArrayList(ShopModel.CREATOR);
        this.categoryList = in.createTypedArrayList(CategoryModel.CREATOR);
        // The SpellActivity class loader is passed so readParcelable can find that type's CREATOR.
        this.spellActivity = in.readParcelable(SpellActivity.class.getClassLoader());

    }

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

    @Override
    public int describeContents() {
        return 0;
    }
}
