/*
 * Wraps the privacy popup to be shown as parameters for a view, built either directly around a
 * PrivacyPopupPublishedBean or from a parcel. When written, the base class's data goes first and
 * the popup follows as a nested Parcelable.
 */
package com.zalnonex.app.pandah4a.ui.other.privacy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

public class PrivacyUpdateViewParams extends BaseViewParams {

    private PrivacyPopupPublishedBean popupPublishedBean;

    public PrivacyUpdateViewParams(PrivacyPopupPublishedBean popupPublishedBean) {
        this.popupPublishedBean = popupPublishedBean;
    }

    public PrivacyPopupPublishedBean getPopupPublishedBean() {
        return popupPublishedBean;
    }

    public void setPopupPublishedBean(PrivacyPopupPublishedBean popupPublishedBean) {
        this.popupPublishedBean = popupPublishedBean;
    }

    /**
     * Leaves popupPublishedBean null until the setter is called.
     */
    public PrivacyUpdateViewParams() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The popup is nested with the same flags, and a null popup is written as null.
        dest.writeParcelable(this.popupPublishedBean, flags);
    }

    protected PrivacyUpdateViewParams(Parcel in) {
        this.popupPublishedBean = in.readParcelable(PrivacyPopupPublishedBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrivacyUpdateViewParams> CREATOR = new Parcelable.Creator<PrivacyUpdateViewParams>() {
        @Override
        public PrivacyUpdateViewParams createFromParcel(Parcel source) {
            return new PrivacyUpdateViewParams(source);
        }

        @Override
        public PrivacyUpdateViewParams[] newArray(int size) {
            return new PrivacyUpdateViewParams[size];
        }
    };
}
