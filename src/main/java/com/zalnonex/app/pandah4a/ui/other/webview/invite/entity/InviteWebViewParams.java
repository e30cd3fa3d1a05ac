/*
 * Carries the invite page URL as Parcelable view parameters so it can be passed between Android
 * components. writeToParcel writes the base class data first and then the URL, and CREATOR
 * rebuilds an instance through the protected Parcel constructor.
 */
package com.zalnonex.app.pandah4a.ui.other.webview.invite.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * 邀请页面 传参数
 */
public class InviteWebViewParams extends BaseViewParams {
    /**
     * The framework calls this to recreate instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<InviteWebViewParams> CREATOR = new Parcelable.Creator<InviteWebViewParams>() {
        @Override
        public InviteWebViewParams createFromParcel(Parcel in) {
            return new InviteWebViewParams(in);
        }

        @Override
        public InviteWebViewParams[] newArray(int size) {
            return new InviteWebViewParams[size];
        }
    };
    private String inviteUrl;

    public InviteWebViewParams(String url) {
        this.inviteUrl = url;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.inviteUrl);
    }

    public InviteWebViewParams() {
    }

    protected InviteWebViewParams(Parcel in) {
        this.inviteUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
