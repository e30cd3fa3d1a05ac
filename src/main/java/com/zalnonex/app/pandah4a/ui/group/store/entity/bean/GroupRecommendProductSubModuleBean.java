package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * One part of a group-buy store's recommended dishes (merchant's picks, netizens' picks or the menu): title, product count, the products and the link it opens;
 * recommendType tells the picks apart (0 the merchant's, 1 the netizens').
 */
public class GroupRecommendProductSubModuleBean extends BaseParcelableBean {

    private String moduleTitle;
    private int count;
    private List<GroupStoreRecommendedProductBean> products;
    private String deeplinkUrl;
    private int recommendType;

    public GroupRecommendProductSubModuleBean() {
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GroupStoreRecommendedProductBean> getProducts() {
        return products;
    }

    public void setProducts(List<GroupStoreRecommendedProductBean> products) {
        this.products = products;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleTitle);
        dest.writeInt(this.count);
        dest.writeTypedList(this.products);
        dest.writeString(this.deeplinkUrl);
        dest.writeInt(this.recommendType);
    }

    protected GroupRecommendProductSubModuleBean(Parcel in) {
        this.moduleTitle = in.readString();
        this.count = in.readInt();
        this.products = in.createTypedArrayList(GroupStoreRecommendedProductBean.CREATOR);
        this.deeplinkUrl = in.readString();
        this.recommendType = in.readInt();
    }

    public static final Parcelable.Creator<GroupRecommendProductSubModuleBean> CREATOR = new Parcelable.Creator<GroupRecommendProductSubModuleBean>() {
        @Override
        public GroupRecommendProductSubModuleBean createFromParcel(Parcel source) {
            return new GroupRecommendProductSubModuleBean(source);
        }

        @Override
        public GroupRecommendProductSubModuleBean[] newArray(int size) {
            return new GroupRecommendProductSubModuleBean[size];
        }
    };
}
