/*
 * Wraps a single StoreMenuInfoBean as a first-level menu item that can be passed through a Parcel.
 * writeToParcel writes only the bean, the Parcel constructor reads it back with the bean's class
 * loader, and CREATOR calls that constructor.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.revision.english.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.StoreMenuInfoBean;

public class EnFirstMenuModel extends BaseParcelableModel {
    private StoreMenuInfoBean menuInfo;

    /**
     * The bean is stored as given, so later changes to that bean object are visible through this
     * model.
     */
    public EnFirstMenuModel(StoreMenuInfoBean menuInfo) {
        this.menuInfo = menuInfo;
    }

    public StoreMenuInfoBean getMenuInfo() {
        return menuInfo;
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
        // Only the bean is written; this must match the single read in the Parcel constructor.
        dest.writeParcelable(this.menuInfo, flags);
    }

    public EnFirstMenuModel() {
    }

    protected EnFirstMenuModel(Parcel in) {
        // The class loader lets readParcelable find StoreMenuInfoBean; a null bean written with
        // writeParcelable comes back as null.
        this.menuInfo = in.readParcelable(StoreMenuInfoBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<EnFirstMenuModel> CREATOR = new Parcelable.Creator<EnFirstMenuModel>() {
        @Override
        public EnFirstMenuModel createFromParcel(Parcel source) {
            return new EnFirstMenuModel(source);
        }

        @Override
        public EnFirstMenuModel[] newArray(int size) {
            return new EnFirstMenuModel[size];
        }
    };
}
