/*
 * Wraps a HomeModuleBean with an optional bubble text and parcels both. The main constructor sets
 * only the bean, so bubbleContent stays null until setBubbleContent is called. writeToParcel sends
 * the bean through writeParcelable, which records its class, and then the string. The parcel
 * constructor reads the bean with HomeModuleBean's class loader and then the string.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.home.main.entity.bean.HomeModuleBean;

public class KingAreaModuleShowModel extends BaseParcelableModel {

    private HomeModuleBean moduleBean;

    private String bubbleContent;

    public KingAreaModuleShowModel(HomeModuleBean moduleBean) {
        this.moduleBean = moduleBean;
    }

    public HomeModuleBean getModuleBean() {
        return moduleBean;
    }

    public void setModuleBean(HomeModuleBean moduleBean) {
        this.moduleBean = moduleBean;
    }

    public String getBubbleContent() {
        return bubbleContent;
    }

    public void setBubbleContent(String bubbleContent) {
        this.bubbleContent = bubbleContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bean is written before the text, and the parcel constructor reads it first. A null
        // bean is written as null and comes back null.
        dest.writeParcelable(this.moduleBean, flags);
        dest.writeString(this.bubbleContent);
    }

    /**
     * Leaves both fields null. They stay null through a parcel round trip.
     */
    public KingAreaModuleShowModel() {
    }

    protected KingAreaModuleShowModel(Parcel in) {
        this.moduleBean = in.readParcelable(HomeModuleBean.class.getClassLoader());
        this.bubbleContent = in.readString();
    }

    public static final Parcelable.Creator<KingAreaModuleShowModel> CREATOR = new Parcelable.Creator<KingAreaModuleShowModel>() {
        @Override
        public KingAreaModuleShowModel createFromParcel(Parcel source) {
            return new KingAreaModuleShowModel(source);
        }

        @Override
        public KingAreaModuleShowModel[] newArray(int size) {
            return new KingAreaModuleShowModel[size];
        }
    };
}
