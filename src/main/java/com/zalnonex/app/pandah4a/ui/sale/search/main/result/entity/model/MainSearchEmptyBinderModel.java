/*
 * Wraps one recommended-word bean for a list item and passes it through a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.search.main.result.entity.MainSearchOtherRecommendWordBean;

public class MainSearchEmptyBinderModel extends BaseParcelableModel {

    public static final Parcelable.Creator<MainSearchEmptyBinderModel> CREATOR = new Parcelable.Creator<MainSearchEmptyBinderModel>() {
        @Override
        public MainSearchEmptyBinderModel createFromParcel(Parcel source) {
            return new MainSearchEmptyBinderModel(source);
        }

        @Override
        public MainSearchEmptyBinderModel[] newArray(int size) {
            return new MainSearchEmptyBinderModel[size];
        }
    };

    private MainSearchOtherRecommendWordBean wordBean;

    public MainSearchEmptyBinderModel() {
    }

    public MainSearchOtherRecommendWordBean getWordBean() {
        return wordBean;
    }

    public void setWordBean(MainSearchOtherRecommendWordBean wordBean) {
        this.wordBean = wordBean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the bean's class before its data. That lets readParcelable
        // rebuild it with the bean class's loader, and a null bean is written and read back as
        // null.
        dest.writeParcelable(this.wordBean, flags);
    }

    /**
     * Used by CREATOR and mirrors writeToParcel, which writes this single value.
     */
    protected MainSearchEmptyBinderModel(Parcel in) {
        this.wordBean = in.readParcelable(MainSearchOtherRecommendWordBean.class.getClassLoader());
    }

}
