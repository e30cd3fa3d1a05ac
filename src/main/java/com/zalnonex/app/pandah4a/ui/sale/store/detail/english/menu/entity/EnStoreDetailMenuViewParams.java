/*
 * Wraps the list of menu show models handed to the menu view and sends it through a Parcel as a
 * typed list.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.english.menu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.product.entity.StoreMenuShowModel;

import java.util.List;

public class EnStoreDetailMenuViewParams extends BaseViewParams {
    /**
     * 所有菜单列表
     */
    private List<StoreMenuShowModel> menuShowModelList;

    /**
     * The unchecked cast lets a list of any subtype, such as EnStoreMenuShowModel, be stored as
     * is. The caller's list object itself is held, so later changes made to it show up here.
     */
    @SuppressWarnings("unchecked")
    public EnStoreDetailMenuViewParams(List<? extends StoreMenuShowModel> menuShowModelList) {
        this.menuShowModelList = (List<StoreMenuShowModel>) menuShowModelList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<StoreMenuShowModel> getMenuShowModelList() {
        return menuShowModelList;
    }

    public void setMenuShowModelList(List<StoreMenuShowModel> menuShowModelList) {
        this.menuShowModelList = menuShowModelList;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a -1 length, and createTypedArrayList then reads it back as
        // null rather than as an empty list.
        dest.writeTypedList(this.menuShowModelList);
    }


    public EnStoreDetailMenuViewParams() {

    }

    protected EnStoreDetailMenuViewParams(Parcel in) {
        // Each element is rebuilt with the StoreMenuShowModel creator.
        this.menuShowModelList = in.createTypedArrayList(StoreMenuShowModel.CREATOR);
    }

    public static final Parcelable.Creator<EnStoreDetailMenuViewParams> CREATOR = new Parcelable.Creator<EnStoreDetailMenuViewParams>() {
        @Override
        public EnStoreDetailMenuViewParams createFromParcel(Parcel source) {
            return new EnStoreDetailMenuViewParams(source);
        }

        @Override
        public EnStoreDetailMenuViewParams[] newArray(int size) {
            return new EnStoreDetailMenuViewParams[size];
        }
    };
}
