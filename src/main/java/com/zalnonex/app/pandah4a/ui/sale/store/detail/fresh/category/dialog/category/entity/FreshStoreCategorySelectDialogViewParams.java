/*
 * Carries the store id, the category tab list and the selected tab index into the category select
 * dialog. The setters return this, so the params can be built in one chain. Base fields are
 * written first through super.writeToParcel, followed by the tab list, the index and the store id.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.dialog.category.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.fresh.category.entity.CategoryTabItemModel;

import java.util.List;

public class FreshStoreCategorySelectDialogViewParams extends BaseViewParams {
    private long storeId;
    private int selectedIndex;
    /**
     * The setter keeps the caller's list instance, so the caller's later changes to that list show
     * through here.
     */
    private List<CategoryTabItemModel> tabItems;

    public FreshStoreCategorySelectDialogViewParams() {
    }

    public long getStoreId() {
        return storeId;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<CategoryTabItemModel> getTabItems() {
        return tabItems;
    }

    public FreshStoreCategorySelectDialogViewParams setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public FreshStoreCategorySelectDialogViewParams setStoreId(long storeId) {
        this.storeId = storeId;
        return this;
    }

    public FreshStoreCategorySelectDialogViewParams setTabItems(List<CategoryTabItemModel> tabItems) {
        this.tabItems = tabItems;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list is written as a typed list, so a null list is recorded and comes back as null
        // rather than empty.
        dest.writeTypedList(tabItems);
        dest.writeInt(this.selectedIndex);
        dest.writeLong(this.storeId);
    }

    /**
     * Reads this class's own fields in the same order writeToParcel writes them: tab items, index,
     * then store id. Each tab is rebuilt with CategoryTabItemModel.CREATOR.
     */
    protected FreshStoreCategorySelectDialogViewParams(Parcel in) {
        tabItems = in.createTypedArrayList(CategoryTabItemModel.CREATOR);
        this.selectedIndex = in.readInt();
        this.storeId = in.readLong();
    }

    public static final Parcelable.Creator<FreshStoreCategorySelectDialogViewParams> CREATOR = new Parcelable.Creator<FreshStoreCategorySelectDialogViewParams>() {
        @Override
        public FreshStoreCategorySelectDialogViewParams createFromParcel(Parcel source) {
            return new FreshStoreCategorySelectDialogViewParams(source);
        }

        @Override
        public FreshStoreCategorySelectDialogViewParams[] newArray(int size) {
            return new FreshStoreCategorySelectDialogViewParams[size];
        }
    };

}
