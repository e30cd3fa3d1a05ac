package com.zalnonex.app.pandah4a.ui.group.store.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.ui.group.search.fragment.entity.GroupSearchStoreResultBean;

/**
 * The recommended-stores module of a group-buy store (GroupStoreDataBean.recommendModuleVO): its name and the stores (recommendData.dataList).
 */
public class GroupRecommendShopModuleBean extends BaseParcelableBean {

    private String moduleName;
    private GroupSearchStoreResultBean recommendData;

    public GroupRecommendShopModuleBean() {
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public GroupSearchStoreResultBean getRecommendData() {
        return recommendData;
    }

    public void setRecommendData(GroupSearchStoreResultBean recommendData) {
        this.recommendData = recommendData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleName);
        dest.writeParcelable(this.recommendData, flags);
    }

    protected GroupRecommendShopModuleBean(Parcel in) {
        this.moduleName = in.readString();
        this.recommendData = in.readParcelable(GroupSearchStoreResultBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<GroupRecommendShopModuleBean> CREATOR = new Parcelable.Creator<GroupRecommendShopModuleBean>() {
        @Override
        public GroupRecommendShopModuleBean createFromParcel(Parcel source) {
            return new GroupRecommendShopModuleBean(source);
        }

        @Override
        public GroupRecommendShopModuleBean[] newArray(int size) {
            return new GroupRecommendShopModuleBean[size];
        }
    };
}
