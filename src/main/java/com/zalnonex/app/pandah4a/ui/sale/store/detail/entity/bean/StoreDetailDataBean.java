/*
 * Gathers the store detail response: base info, two menu lists built from MenuContainerBean, and a
 * promotion list. These are parcelled after the BaseDataBean data. The Parcel constructor, which
 * CREATOR uses, reads the base data and then the four parts in write order. readFromParcel refills
 * the same four parts on an existing instance.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class StoreDetailDataBean extends BaseDataBean {

    private StoreDetailInfoBean baseInfo;
    private List<MenuContainerBean> menuList;
    private List<MenuContainerBean> crosswiseMenuList;
    private List<StorePromoteBean> promoteList;

    public StoreDetailInfoBean getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(StoreDetailInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public List<MenuContainerBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuContainerBean> menuList) {
        this.menuList = menuList;
    }

    public List<StorePromoteBean> getPromoteList() {
        return promoteList;
    }

    public void setPromoteList(List<StorePromoteBean> promoteList) {
        this.promoteList = promoteList;
    }

    public List<MenuContainerBean> getCrosswiseMenuList() {
        return crosswiseMenuList;
    }

    public void setCrosswiseMenuList(List<MenuContainerBean> crosswiseMenuList) {
        this.crosswiseMenuList = crosswiseMenuList;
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
        super.writeToParcel(dest, flags);
        // The class name is written along with the object, so reading needs a class loader that
        // can find StoreDetailInfoBean.
        dest.writeParcelable(this.baseInfo, flags);
        // The two menu lists use the same typed format, and the reader tells them apart only by
        // position; swapping these two writes would silently swap menuList and crosswiseMenuList.
        dest.writeTypedList(this.menuList);
        dest.writeTypedList(this.crosswiseMenuList);
        dest.writeTypedList(this.promoteList);
    }

    /**
     * Starts reading at baseInfo and does not read the base-class data, so the Parcel must already
     * be positioned just after that data when this is called.
     */
    public void readFromParcel(Parcel source) {
        this.baseInfo = source.readParcelable(StoreDetailInfoBean.class.getClassLoader());
        this.menuList = source.createTypedArrayList(MenuContainerBean.CREATOR);
        this.crosswiseMenuList = source.createTypedArrayList(MenuContainerBean.CREATOR);
        this.promoteList = source.createTypedArrayList(StorePromoteBean.CREATOR);
    }

    public StoreDetailDataBean() {
    }

    protected StoreDetailDataBean(Parcel in) {
        // The base class reads first because writeToParcel wrote its data first.
        super(in);
        this.baseInfo = in.readParcelable(StoreDetailInfoBean.class.getClassLoader());
        this.menuList = in.createTypedArrayList(MenuContainerBean.CREATOR);
        this.crosswiseMenuList = in.createTypedArrayList(MenuContainerBean.CREATOR);
        this.promoteList = in.createTypedArrayList(StorePromoteBean.CREATOR);
    }

    public static final Parcelable.Creator<StoreDetailDataBean> CREATOR = new Parcelable.Creator<StoreDetailDataBean>() {
        @Override
        public StoreDetailDataBean createFromParcel(Parcel source) {
            return new StoreDetailDataBean(source);
        }

        @Override
        public StoreDetailDataBean[] newArray(int size) {
            return new StoreDetailDataBean[size];
        }
    };
}
