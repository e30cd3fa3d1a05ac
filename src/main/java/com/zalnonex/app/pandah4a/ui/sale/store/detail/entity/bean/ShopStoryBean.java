/*
 * Carries a shop's story content: a slogan, an introduction, two image references, a story type
 * code and a list of extended entries. writeToParcel fixes the order of these six values. Both the
 * protected Parcel constructor, which CREATOR uses, and readFromParcel read them back in that same
 * order, so all three must change together. readFromParcel refills an existing instance, while the
 * constructor builds a new one. After either read path the extended list is never null, even when
 * a null list was written.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.ArrayList;
import java.util.List;

public class ShopStoryBean extends BaseParcelableBean {

    private String slogan;
    private String introduction;
    private String bgImage;
    private String longImage;
    private int storyType;
    private List<ShopStoryExtendListBean> shopStoryExtendList;

    public ShopStoryBean() {
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getLongImage() {
        return longImage;
    }

    public void setLongImage(String longImage) {
        this.longImage = longImage;
    }

    public int getStoryType() {
        return storyType;
    }

    public void setStoryType(int storyType) {
        this.storyType = storyType;
    }

    public List<ShopStoryExtendListBean> getShopStoryExtendList() {
        return shopStoryExtendList;
    }

    public void setShopStoryExtendList(List<ShopStoryExtendListBean> shopStoryExtendList) {
        this.shopStoryExtendList = shopStoryExtendList;
    }

    /**
     * 0 declares that the parcelled data holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.slogan);
        dest.writeString(this.introduction);
        dest.writeString(this.bgImage);
        dest.writeString(this.longImage);
        dest.writeInt(this.storyType);
        // writeList writes a type tag before each element, so the elements must be types that
        // Parcel.writeValue supports.
        dest.writeList(this.shopStoryExtendList);
    }

    /**
     * Overwrites every field of this instance from the Parcel. The Parcel must already be
     * positioned at data that writeToParcel produced, because nothing here checks the format.
     */
    public void readFromParcel(Parcel source) {
        this.slogan = source.readString();
        this.introduction = source.readString();
        this.bgImage = source.readString();
        this.longImage = source.readString();
        this.storyType = source.readInt();
        // A fresh list is needed because readList appends; reusing the old list would keep its
        // previous entries next to the new ones.
        this.shopStoryExtendList = new ArrayList<ShopStoryExtendListBean>();
        source.readList(this.shopStoryExtendList, ShopStoryExtendListBean.class.getClassLoader());
    }

    protected ShopStoryBean(Parcel in) {
        this.slogan = in.readString();
        this.introduction = in.readString();
        this.bgImage = in.readString();
        this.longImage = in.readString();
        this.storyType = in.readInt();
        // A new list is made for the same reason: readList only appends.
        this.shopStoryExtendList = new ArrayList<ShopStoryExtendListBean>();
        in.readList(this.shopStoryExtendList, ShopStoryExtendListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopStoryBean> CREATOR = new Parcelable.Creator<ShopStoryBean>() {
        @Override
        public ShopStoryBean createFromParcel(Parcel source) {
            return new ShopStoryBean(source);
        }

        @Override
        public ShopStoryBean[] newArray(int size) {
            return new ShopStoryBean[size];
        }
    };
}
