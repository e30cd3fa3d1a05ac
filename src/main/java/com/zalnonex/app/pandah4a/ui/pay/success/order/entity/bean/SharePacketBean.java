/*
 * Holds the four strings needed for an invitation share: link, title, body text and icon image
 * URL. It makes them Parcelable. Writing and reading both handle only these four strings, in the
 * same order, and nothing from the base class.
 */
package com.zalnonex.app.pandah4a.ui.pay.success.order.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 邀请分享红包的实体bean
 *
 */

public class SharePacketBean extends BaseParcelableBean {

    private String inviteUrl;
    private String inviteTitle;
    private String inviteContent;
    private String shareIconImgUrl;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public String getInviteContent() {
        return inviteContent;
    }

    public void setInviteContent(String inviteContent) {
        this.inviteContent = inviteContent;
    }

    public String getShareIconImgUrl() {
        return shareIconImgUrl;
    }

    public void setShareIconImgUrl(String shareIconImgUrl) {
        this.shareIconImgUrl = shareIconImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match both readFromParcel and the Parcel constructor. If two
        // lines are swapped, the title would land in the link field on the other side, for
        // example.
        dest.writeString(this.inviteUrl);
        dest.writeString(this.inviteTitle);
        dest.writeString(this.inviteContent);
        dest.writeString(this.shareIconImgUrl);
    }

    /**
     * Overwrites all four fields of an existing instance from the parcel, reading them in the
     * order writeToParcel wrote them.
     */
    public void readFromParcel(Parcel source) {
        this.inviteUrl = source.readString();
        this.inviteTitle = source.readString();
        this.inviteContent = source.readString();
        this.shareIconImgUrl = source.readString();
    }

    /**
     * All four strings stay null until set, and writeString writes null values as null.
     */
    public SharePacketBean() {
    }

    protected SharePacketBean(Parcel in) {
        this.inviteUrl = in.readString();
        this.inviteTitle = in.readString();
        this.inviteContent = in.readString();
        this.shareIconImgUrl = in.readString();
    }

    /**
     * createFromParcel forwards to the protected constructor. newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<SharePacketBean> CREATOR = new Parcelable.Creator<SharePacketBean>() {
        @Override
        public SharePacketBean createFromParcel(Parcel source) {
            return new SharePacketBean(source);
        }

        @Override
        public SharePacketBean[] newArray(int size) {
            return new SharePacketBean[size];
        }
    };
}
