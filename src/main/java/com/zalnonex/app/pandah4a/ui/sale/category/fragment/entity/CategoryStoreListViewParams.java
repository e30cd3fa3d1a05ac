/*
 * Bundles a store list result with the category it belongs to, so both can be passed between
 * screens as a Parcelable. writeToParcel writes the parent's data first, then the store bean, id,
 * name, position and single-page flag. The Parcel constructor reads those five fields back in that
 * same order, so a new field has to go in at the same point in both methods.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.fragment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreListDataBean;

public class CategoryStoreListViewParams extends BaseViewParams {

    private RecommendStoreListDataBean storeListDataBean;
    private int categoryId;
    private String categoryName;
    private int categoryPos;
    private boolean singleLandingPage;

    public RecommendStoreListDataBean getStoreListDataBean() {
        return storeListDataBean;
    }

    public void setStoreListDataBean( RecommendStoreListDataBean storeListDataBean ) {
        this.storeListDataBean = storeListDataBean;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryPos() {
        return categoryPos;
    }

    public void setCategoryPos(int categoryPos) {
        this.categoryPos = categoryPos;
    }

    public boolean isSingleLandingPage() {
        return singleLandingPage;
    }

    public void setSingleLandingPage(boolean singleLandingPage) {
        this.singleLandingPage = singleLandingPage;
    }

    public CategoryStoreListViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the bean's class name along with its data, so the read side
        // needs a class loader that can see RecommendStoreListDataBean. A null bean is written as
        // null and comes back as null.
        dest.writeParcelable(this.storeListDataBean, flags);
        dest.writeInt(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeInt(this.categoryPos);
        // The flag travels as one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true.
        dest.writeByte(this.singleLandingPage ? (byte) 1 : (byte) 0);
    }

    protected CategoryStoreListViewParams(Parcel in) {
        this.storeListDataBean = in.readParcelable(RecommendStoreListDataBean.class.getClassLoader());
        this.categoryId = in.readInt();
        this.categoryName = in.readString();
        this.categoryPos = in.readInt();
        this.singleLandingPage = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CategoryStoreListViewParams> CREATOR = new Parcelable.Creator<CategoryStoreListViewParams>() {
        @Override
        public CategoryStoreListViewParams createFromParcel(Parcel source) {
            return new CategoryStoreListViewParams(source);
        }

        @Override
        public CategoryStoreListViewParams[] newArray(int size) {
            return new CategoryStoreListViewParams[size];
        }
    };
}
