/*
 * Pairs dynamic language data with the app version name it was published for, so both can be
 * stored and passed between components as one Parcelable. The constructor taking a Parcel and
 * readFromParcel both read the fields in the order writeToParcel writes them: the version string
 * first, then the language bean.
 */
package com.zalnonex.app.pandah4a.manager.language.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;

public class LocalDynamicLanguageModel extends BaseParcelableModel {

    /**
     * 发布app版本名称
     */
    private String appVersionName;

    /**
     * 动态语言数据
     */
    private DynamicLanguageBean dynamicLanguageBean;

    /**
     * Either argument may be null. writeString and writeParcelable both accept null, and they
     * restore it as null.
     */
    public LocalDynamicLanguageModel(String appVersionName, DynamicLanguageBean dynamicLanguageBean) {
        this.appVersionName = appVersionName;
        this.dynamicLanguageBean = dynamicLanguageBean;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public DynamicLanguageBean getDynamicLanguageBean() {
        return dynamicLanguageBean;
    }

    public void setDynamicLanguageBean(DynamicLanguageBean dynamicLanguageBean) {
        this.dynamicLanguageBean = dynamicLanguageBean;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appVersionName);
        // The bean is written with its class name, and readParcelable needs DynamicLanguageBean's
        // class loader to rebuild it.
        dest.writeParcelable(this.dynamicLanguageBean, flags);
    }

    /**
     * Refills an existing instance instead of creating one. The read order must stay the same as
     * writeToParcel's, or the fields shift.
     */
    public void readFromParcel(Parcel source) {
        this.appVersionName = source.readString();
        this.dynamicLanguageBean = source.readParcelable(DynamicLanguageBean.class.getClassLoader());
    }

    public LocalDynamicLanguageModel() {
    }

    /**
     * Used by CREATOR. It must read in the same order that writeToParcel writes.
     */
    protected LocalDynamicLanguageModel(Parcel in) {
        this.appVersionName = in.readString();
        this.dynamicLanguageBean = in.readParcelable(DynamicLanguageBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<LocalDynamicLanguageModel> CREATOR = new Parcelable.Creator<LocalDynamicLanguageModel>() {
        @Override
        public LocalDynamicLanguageModel createFromParcel(Parcel source) {
            return new LocalDynamicLanguageModel(source);
        }

        @Override
        public LocalDynamicLanguageModel[] newArray(int size) {
            return new LocalDynamicLanguageModel[size];
        }
    };
}
