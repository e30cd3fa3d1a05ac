/*
 * Links a recommended store id to a list bean of similar stores and a show flag, and parcels all
 * three. The two-argument constructor sets only the id and the list, so isShow stays false until
 * setShow is called. The nested list goes through writeParcelable and is read back with its own
 * class loader, and the flag is packed into one byte.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean;

public class HomeInsertStoreContainerModel extends BaseParcelableModel {

    /**
     * 推荐商家id
     */
    private long shopId;

    /**
     * 同类推荐商家列表
     */
    private RecommendStoreListDataBean storeListContainerBean;

    /**
     * 是否展示
     */
    private boolean isShow;

    public HomeInsertStoreContainerModel(long shopId,
                                         RecommendStoreListDataBean storeListContainerBean) {
        this.shopId = shopId;
        this.storeListContainerBean = storeListContainerBean;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public RecommendStoreListDataBean getStoreListContainerBean() {
        return storeListContainerBean;
    }

    public void setStoreListContainerBean(RecommendStoreListDataBean storeListContainerBean) {
        this.storeListContainerBean = storeListContainerBean;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.shopId);
        // writeParcelable also records the object's class name. A null list is written as null and
        // read back as null, and the reader needs a loader that can resolve
        // RecommendStoreListDataBean.
        dest.writeParcelable(this.storeListContainerBean, flags);
        // Stored as byte 1 for true and 0 for false. The reader treats any non-zero byte as true.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves shopId at 0, the list null and isShow false.
     */
    public HomeInsertStoreContainerModel() {
    }

    protected HomeInsertStoreContainerModel(Parcel in) {
        this.shopId = in.readLong();
        // The class loader of the list type lets readParcelable find that type's creator while
        // reading.
        this.storeListContainerBean = in.readParcelable(RecommendStoreListDataBean.class.getClassLoader());
        this.isShow = in.readByte() != 0;
    }

    public static final Parcelable.Creator<HomeInsertStoreContainerModel> CREATOR = new Parcelable.Creator<HomeInsertStoreContainerModel>() {
        @Override
        public HomeInsertStoreContainerModel createFromParcel(Parcel source) {
            return new HomeInsertStoreContainerModel(source);
        }

        @Override
        public HomeInsertStoreContainerModel[] newArray(int size) {
            return new HomeInsertStoreContainerModel[size];
        }
    };
}
