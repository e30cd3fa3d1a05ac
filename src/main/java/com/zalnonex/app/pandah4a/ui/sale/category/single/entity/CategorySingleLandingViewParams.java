/*
 * Passes a search category bean and a group name to a single-category landing screen as a
 * Parcelable. The one-argument constructor sets only the bean, so groupName stays null until
 * setGroupName is called. The Parcel path writes the bean and then the name, and reads them back
 * in that order through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.category.single.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.sale.search.main.search.entity.SearchCategoryBean;

public class CategorySingleLandingViewParams extends BaseViewParams {

    private SearchCategoryBean storeCategoryBean;
    /**
     * May be null. writeString and readString carry a null value through unchanged, so readers of
     * this field should expect it.
     */
    private String groupName;

    public CategorySingleLandingViewParams(SearchCategoryBean storeCategoryBean) {
        this.storeCategoryBean = storeCategoryBean;
    }

    public SearchCategoryBean getStoreCategoryBean() {
        return storeCategoryBean;
    }

    public void setStoreCategoryBean( SearchCategoryBean storeCategoryBean ) {
        this.storeCategoryBean = storeCategoryBean;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public CategorySingleLandingViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The bean is written with its class name so readParcelable can rebuild the right type
        // using SearchCategoryBean's class loader. A null bean comes back as null.
        dest.writeParcelable(this.storeCategoryBean, flags);
        dest.writeString(this.groupName);
    }

    protected CategorySingleLandingViewParams(Parcel in) {
        this.storeCategoryBean = in.readParcelable(SearchCategoryBean.class.getClassLoader());
        this.groupName = in.readString();
    }

    public static final Parcelable.Creator<CategorySingleLandingViewParams> CREATOR = new Parcelable.Creator<CategorySingleLandingViewParams>() {
        @Override
        public CategorySingleLandingViewParams createFromParcel(Parcel source) {
            return new CategorySingleLandingViewParams(source);
        }

        @Override
        public CategorySingleLandingViewParams[] newArray(int size) {
            return new CategorySingleLandingViewParams[size];
        }
    };
}
