/*
 * Holds a server answer on whether a privacy agreement still waits for the user's consent and, if
 * so, the popup to show, and makes it Parcelable. The parcel gets whatever the base class writes,
 * then one flag byte, then the nested popup, and the Parcel constructor reads them back in that
 * same order.
 */
package com.zalnonex.app.pandah4a.ui.other.privacy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class PrivacyPopupCheckDataBean extends BaseDataBean {

    /**
     * 是否还有协议待确认
     */
    private boolean hasPendingAgreement;
    /**
     * 待确认协议
     */
    private PrivacyPopupPublishedBean popup;

    public boolean isHasPendingAgreement() {
        return hasPendingAgreement;
    }

    public void setHasPendingAgreement(boolean hasPendingAgreement) {
        this.hasPendingAgreement = hasPendingAgreement;
    }

    public PrivacyPopupPublishedBean getPopup() {
        return popup;
    }

    public void setPopup(PrivacyPopupPublishedBean popup) {
        this.popup = popup;
    }

    public PrivacyPopupCheckDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The boolean is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.hasPendingAgreement ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.popup, flags);
    }

    protected PrivacyPopupCheckDataBean(Parcel in) {
        // The base class must read its fields first so that the flag byte and popup are read from
        // where writeToParcel put them.
        super(in);
        this.hasPendingAgreement = in.readByte() != 0;
        // The popup class's loader lets the nested Parcelable be rebuilt; a null popup is written
        // as null and read back as null.
        this.popup = in.readParcelable(PrivacyPopupPublishedBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrivacyPopupCheckDataBean> CREATOR = new Parcelable.Creator<PrivacyPopupCheckDataBean>() {
        @Override
        public PrivacyPopupCheckDataBean createFromParcel(Parcel source) {
            return new PrivacyPopupCheckDataBean(source);
        }

        @Override
        public PrivacyPopupCheckDataBean[] newArray(int size) {
            return new PrivacyPopupCheckDataBean[size];
        }
    };
}
