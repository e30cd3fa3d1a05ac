/*
 * Carries the content of the banner on the payment entry: title and body text, phrases within it
 * to highlight, a link target with its label, whether the user is new to receipt orders, a
 * cashback balance and the top cashback ratio. It is a plain Parcelable holder that setters fill
 * and getters read. writeToParcel and the Parcel constructor must list all eight fields in one
 * shared order, or every field after a mismatch is misread.
 */
package com.zalnonex.app.pandah4a.ui.group.local.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

public class LocalLifePayEntryBannerBean extends BaseParcelableBean {
    private String bannerContent;
    private List<String> highlightStrings;
    private String bannerTitle;
    private String jumpContent;
    private String jumpUrl;
    private boolean newReceiptOrderUser;
    /**
     * A primitive int, so an unset value reads as 0 rather than null, unlike the Long balance in
     * the cashback account bean.
     */
    private int cashbackBalanceAmount;
    /**
     * Held as text rather than a number, so it is passed on as given with no parsing or range
     * check here.
     */
    private String maxCashbackRatio;

    public LocalLifePayEntryBannerBean() {}

    public String getBannerContent() {
        return bannerContent;
    }

    public List<String> getHighlightStrings() {
        return highlightStrings;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getJumpContent() {
        return jumpContent;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean isNewReceiptOrderUser() {
        return newReceiptOrderUser;
    }

    public int getCashbackBalanceAmount() {
        return cashbackBalanceAmount;
    }

    public String getMaxCashbackRatio() {
        return maxCashbackRatio;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public void setHighlightStrings(List<String> highlightStrings) {
        this.highlightStrings = highlightStrings;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setNewReceiptOrderUser(boolean newReceiptOrderUser) {
        this.newReceiptOrderUser = newReceiptOrderUser;
    }

    public void setCashbackBalanceAmount(int cashbackBalanceAmount) {
        this.cashbackBalanceAmount = cashbackBalanceAmount;
    }

    public void setMaxCashbackRatio(String maxCashbackRatio) {
        this.maxCashbackRatio = maxCashbackRatio;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bannerContent);
        // writeStringList records the list length and then each string. A null list is written so
        // that createStringArrayList reads it back as null rather than as an empty list.
        dest.writeStringList(this.highlightStrings);
        dest.writeString(this.bannerTitle);
        dest.writeString(this.jumpContent);
        dest.writeString(this.jumpUrl);
        // The flag is stored as a single byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.newReceiptOrderUser ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cashbackBalanceAmount);
        dest.writeString(this.maxCashbackRatio);
    }

    protected LocalLifePayEntryBannerBean(Parcel in) {
        this.bannerContent = in.readString();
        this.highlightStrings = in.createStringArrayList();
        this.bannerTitle = in.readString();
        this.jumpContent = in.readString();
        this.jumpUrl = in.readString();
        this.newReceiptOrderUser = in.readByte() != 0;
        this.cashbackBalanceAmount = in.readInt();
        this.maxCashbackRatio = in.readString();
    }

    public static final Creator<LocalLifePayEntryBannerBean> CREATOR = new Creator<LocalLifePayEntryBannerBean>() {
        @Override
        public LocalLifePayEntryBannerBean createFromParcel(Parcel source) {
            return new LocalLifePayEntryBannerBean(source);
        }

        @Override
        public LocalLifePayEntryBannerBean[] newArray(int size) {
            return new LocalLifePayEntryBannerBean[size];
        }
    };
}
