/*
 * Carries the arguments for the English red-packet detail screen through a Parcel: the packet
 * bean, an int source and the selRedUseSn string. The values are set by the three-argument
 * constructor or the setters, written by writeToParcel, and rebuilt by CREATOR through the
 * protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.red.main.english.detail.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.ui.account.red.main.entity.RedItemBean;

public class EnRedDetailViewParams extends BaseViewParams {

    private RedItemBean redItemBean;
    private int source;
    private String selRedUseSn;

    public EnRedDetailViewParams(RedItemBean redItemBean, int source, String selRedUseSn) {
        this.redItemBean = redItemBean;
        this.source = source;
        this.selRedUseSn = selRedUseSn;
    }

    public RedItemBean getRedItemBean() {
        return redItemBean;
    }

    public void setRedItemBean(RedItemBean redItemBean) {
        this.redItemBean = redItemBean;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSelRedUseSn() {
        return selRedUseSn;
    }

    public void setSelRedUseSn(String selRedUseSn) {
        this.selRedUseSn = selRedUseSn;
    }

    /**
     * Leaves redItemBean and selRedUseSn null and source 0 until the setters fill them.
     */
    public EnRedDetailViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null packet is written as a null marker, which readParcelable turns back into null.
        dest.writeParcelable(this.redItemBean, flags);
        dest.writeInt(this.source);
        dest.writeString(this.selRedUseSn);
    }

    /**
     * Reads redItemBean, source and selRedUseSn in the order writeToParcel writes them, so a new
     * field must be added at the same position in both methods.
     */
    protected EnRedDetailViewParams(Parcel in) {
        this.redItemBean = in.readParcelable(RedItemBean.class.getClassLoader());
        this.source = in.readInt();
        this.selRedUseSn = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when it unparcels the type.
     */
    public static final Parcelable.Creator<EnRedDetailViewParams> CREATOR = new Parcelable.Creator<EnRedDetailViewParams>() {
        @Override
        public EnRedDetailViewParams createFromParcel(Parcel source) {
            return new EnRedDetailViewParams(source);
        }

        @Override
        public EnRedDetailViewParams[] newArray(int size) {
            return new EnRedDetailViewParams[size];
        }
    };
}
