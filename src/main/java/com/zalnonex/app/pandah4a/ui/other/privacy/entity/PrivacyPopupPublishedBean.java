/*
 * Describes one published privacy popup, made of an id, a title, body text and a type code, and
 * makes it Parcelable so it can be nested inside other parcels. Fields are written and read in the
 * fixed order id, title, content, type. Both methods must change together, or values land in the
 * wrong fields.
 */
package com.zalnonex.app.pandah4a.ui.other.privacy.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class PrivacyPopupPublishedBean extends BaseParcelableBean {

    /**
     * 强制同意
     */
    public static final int POPUP_TYPE_FORCE_AGREE = 1;

    private long popupId;
    private String title;
    private String content;
    /**
     * Type code for the popup; POPUP_TYPE_FORCE_AGREE (1) is the only value this class names.
     */
    private int popupType;

    public String getContent() {
        return content;
    }

    public long getPopupId() {
        return popupId;
    }

    public int getPopupType() {
        return popupType;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPopupId(long popupId) {
        this.popupId = popupId;
    }

    public void setPopupType(int popupType) {
        this.popupType = popupType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PrivacyPopupPublishedBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly: long, string, string, int.
        dest.writeLong(this.popupId);
        // writeString accepts null, so title and content can come back as null after a round trip.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.popupType);
    }

    protected PrivacyPopupPublishedBean(Parcel in) {
        this.popupId = in.readLong();
        this.title = in.readString();
        this.content = in.readString();
        this.popupType = in.readInt();
    }

    public static final Parcelable.Creator<PrivacyPopupPublishedBean> CREATOR = new Parcelable.Creator<PrivacyPopupPublishedBean>() {
        @Override
        public PrivacyPopupPublishedBean createFromParcel(Parcel source) {
            return new PrivacyPopupPublishedBean(source);
        }

        @Override
        public PrivacyPopupPublishedBean[] newArray(int size) {
            return new PrivacyPopupPublishedBean[size];
        }
    };
}
