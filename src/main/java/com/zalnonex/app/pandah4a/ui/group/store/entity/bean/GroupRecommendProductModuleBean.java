package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * The recommended-dishes module of a group-buy store (GroupStoreDataBean.recommendedProductModuleDTO): its title and its three parts.
 */
public class GroupRecommendProductModuleBean extends BaseParcelableBean {

    private String moduleTitle;
    private GroupRecommendProductSubModuleBean merchantSignProductModuleDTO;
    private GroupRecommendProductSubModuleBean recommendedByNetizensProductModuleDTO;
    private GroupRecommendProductSubModuleBean merchantMenuProductModuleDTO;

    public GroupRecommendProductModuleBean() {
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public GroupRecommendProductSubModuleBean getMerchantSignProductModuleDTO() {
        return merchantSignProductModuleDTO;
    }

    public void setMerchantSignProductModuleDTO(GroupRecommendProductSubModuleBean merchantSignProductModuleDTO) {
        this.merchantSignProductModuleDTO = merchantSignProductModuleDTO;
    }

    public GroupRecommendProductSubModuleBean getRecommendedByNetizensProductModuleDTO() {
        return recommendedByNetizensProductModuleDTO;
    }

    public void setRecommendedByNetizensProductModuleDTO(GroupRecommendProductSubModuleBean recommendedByNetizensProductModuleDTO) {
        this.recommendedByNetizensProductModuleDTO = recommendedByNetizensProductModuleDTO;
    }

    public GroupRecommendProductSubModuleBean getMerchantMenuProductModuleDTO() {
        return merchantMenuProductModuleDTO;
    }

    public void setMerchantMenuProductModuleDTO(GroupRecommendProductSubModuleBean merchantMenuProductModuleDTO) {
        this.merchantMenuProductModuleDTO = merchantMenuProductModuleDTO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleTitle);
        dest.writeParcelable(this.merchantSignProductModuleDTO, flags);
        dest.writeParcelable(this.recommendedByNetizensProductModuleDTO, flags);
        dest.writeParcelable(this.merchantMenuProductModuleDTO, flags);
    }

    protected GroupRecommendProductModuleBean(Parcel in) {
        this.moduleTitle = in.readString();
        this.merchantSignProductModuleDTO = in.readParcelable(GroupRecommendProductSubModuleBean.class.getClassLoader());
        this.recommendedByNetizensProductModuleDTO = in.readParcelable(GroupRecommendProductSubModuleBean.class.getClassLoader());
        this.merchantMenuProductModuleDTO = in.readParcelable(GroupRecommendProductSubModuleBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupRecommendProductModuleBean> CREATOR = new Parcelable.Creator<GroupRecommendProductModuleBean>() {
        @Override
        public GroupRecommendProductModuleBean createFromParcel(Parcel source) {
            return new GroupRecommendProductModuleBean(source);
        }

        @Override
        public GroupRecommendProductModuleBean[] newArray(int size) {
            return new GroupRecommendProductModuleBean[size];
        }
    };
}
