/*
 * Wraps a StoreMenuInfoBean as a second-level menu item, together with a flag for whether more
 * entries follow. The model is Parcelable. writeToParcel writes the bean and then the flag, the
 * Parcel constructor reads them in that same order, and CREATOR rebuilds instances from that
 * constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean;

public class EnSecondMenuModel extends BaseParcelableModel {
    private StoreMenuInfoBean menuInfo;
    /**
     * Set through the constructor or setHasMore; it defaults to false when the no-argument
     * constructor is used.
     */
    private boolean isHasMore;

    public EnSecondMenuModel(StoreMenuInfoBean menuInfo, boolean isHasMore) {
        this.menuInfo = menuInfo;
        this.isHasMore = isHasMore;
    }

    public StoreMenuInfoBean getMenuInfo() {
        return menuInfo;
    }

    public boolean isHasMore() {
        return isHasMore;
    }

    public void setHasMore(boolean hasMore) {
        isHasMore = hasMore;
    }

    public void setMenuInfo(StoreMenuInfoBean menuInfo) {
        this.menuInfo = menuInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bean is written before the flag, and the Parcel constructor depends on that order,
        // because reading the flag first would take bytes that belong to the bean.
        dest.writeParcelable(this.menuInfo, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isHasMore ? (byte) 1 : (byte) 0);
    }

    public EnSecondMenuModel() {
    }

    /**
     * Any non-zero byte is read as true, so a written 1 restores true and a written 0 restores
     * false.
     */
    protected EnSecondMenuModel(Parcel in) {
        this.menuInfo = in.readParcelable(StoreMenuInfoBean.class.getClassLoader());
        this.isHasMore = in.readByte() != 0;
    }

    public static final Parcelable.Creator<EnSecondMenuModel> CREATOR = new Parcelable.Creator<EnSecondMenuModel>() {
        @Override
        public EnSecondMenuModel createFromParcel(Parcel source) {
            return new EnSecondMenuModel(source);
        }

        @Override
        public EnSecondMenuModel[] newArray(int size) {
            return new EnSecondMenuModel[size];
        }
    };
}
