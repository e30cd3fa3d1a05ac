/*
 * Holds five home-container switches and one bubble text, and carries them across Android Parcel
 * boundaries. The getters and setters only store and return the fields. writeToParcel and the
 * Parcel constructor must visit the fields in the same order, after the base class data. CREATOR
 * hands the Parcel to that constructor when the platform rebuilds an instance.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class ConfigDataBean extends BaseDataBean {

    private boolean userPackConfig;
    private boolean shopCalsaTecTabConfig;
    private boolean localLifePayEntryShow;
    private String pandaPayBubbleText;
    private boolean localLifeMapModeOpen;

    /**
     * Leaves every switch false and the bubble text null until a setter runs.
     */
    public ConfigDataBean() {
    }

    public boolean isUserPackConfig() {
        return userPackConfig;
    }

    public void setUserPackConfig(boolean userPackConfig) {
        this.userPackConfig = userPackConfig;
    }

    public boolean isShopCalsaTecTabConfig() {
        return shopCalsaTecTabConfig;
    }

    public void setShopCalsaTecTabConfig(boolean shopCalsaTecTabConfig) {
        this.shopCalsaTecTabConfig = shopCalsaTecTabConfig;
    }

    public boolean isLocalLifePayEntryShow() {
        return localLifePayEntryShow;
    }

    public void setLocalLifePayEntryShow(boolean localLifePayEntryShow) {
        this.localLifePayEntryShow = localLifePayEntryShow;
    }

    public String getPandaPayBubbleText() {
        return pandaPayBubbleText;
    }

    public void setPandaPayBubbleText(String pandaPayBubbleText) {
        this.pandaPayBubbleText = pandaPayBubbleText;
    }

    public boolean isLocalLifeMapModeOpen() {
        return localLifeMapModeOpen;
    }

    public void setLocalLifeMapModeOpen(boolean localLifeMapModeOpen) {
        this.localLifeMapModeOpen = localLifeMapModeOpen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the Parcel constructor calls super(in) before reading
        // anything; the five fields below follow in a fixed order that the constructor repeats.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.userPackConfig ? (byte) 1 : (byte) 0);
        dest.writeByte(this.shopCalsaTecTabConfig ? (byte) 1 : (byte) 0);
        dest.writeByte(this.localLifePayEntryShow ? (byte) 1 : (byte) 0);
        dest.writeString(this.pandaPayBubbleText);
        dest.writeByte(this.localLifeMapModeOpen ? (byte) 1 : (byte) 0);
    }

    protected ConfigDataBean(Parcel in) {
        super(in);
        // Any nonzero byte reads back as true, so the 1 and 0 bytes written in writeToParcel
        // restore each switch exactly.
        this.userPackConfig = in.readByte() != 0;
        this.shopCalsaTecTabConfig = in.readByte() != 0;
        this.localLifePayEntryShow = in.readByte() != 0;
        // A null bubble text written by writeString reads back as null, so an unset text survives
        // the round trip as null rather than an empty string.
        this.pandaPayBubbleText = in.readString();
        this.localLifeMapModeOpen = in.readByte() != 0;
    }

    public static final Creator<ConfigDataBean> CREATOR = new Creator<ConfigDataBean>() {
        @Override
        public ConfigDataBean createFromParcel(Parcel source) {
            return new ConfigDataBean(source);
        }

        @Override
        public ConfigDataBean[] newArray(int size) {
            return new ConfigDataBean[size];
        }
    };
}
