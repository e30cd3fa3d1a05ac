package com.zalnonex.app.pandah4a.ui.account.main.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * One function entry of the account page: its type, name, icon, link id and an optional highlight text shown as a bubble.
 */
public class AccountFunEntryBean extends BaseParcelableBean {

    private int type;
    private String name;
    private String iconUrl;
    private String linkId;
    private String highlightText;

    public AccountFunEntryBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLinkId() {
        return linkId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.linkId);
        dest.writeString(this.highlightText);
    }

    protected AccountFunEntryBean(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.linkId = in.readString();
        this.highlightText = in.readString();
    }

    public static final Parcelable.Creator<AccountFunEntryBean> CREATOR = new Parcelable.Creator<AccountFunEntryBean>() {
        @Override
        public AccountFunEntryBean createFromParcel(Parcel source) {
            return new AccountFunEntryBean(source);
        }

        @Override
        public AccountFunEntryBean[] newArray(int size) {
            return new AccountFunEntryBean[size];
        }
    };
}
