/*
 * Holds what the AlvoTro settings page is opened with: a card info URL and an int cardStatus. The
 * two-argument constructor fills both for the caller. CREATOR and the Parcel constructor rebuild
 * them from what writeToParcel wrote, the string before the int.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.setting.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;

/**
 * Description:EasiCard设置页面参数
 *
 */
public class AlvoTroSettingViewParams extends BaseViewParams {

    private String cardInfoUrl;
    /**
     * Passed through unchanged as an int; no status values are checked or mapped here.
     */
    private int cardStatus;

    public AlvoTroSettingViewParams(String cardInfoUrl, int cardStatus) {
        this.cardInfoUrl = cardInfoUrl;
        this.cardStatus = cardStatus;
    }

    public String getCardInfoUrl() {
        return cardInfoUrl;
    }

    public void setCardInfoUrl(String cardInfoUrl) {
        this.cardInfoUrl = cardInfoUrl;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
        this.cardStatus = cardStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.cardInfoUrl);
        dest.writeInt(this.cardStatus);
    }

    /**
     * Leaves cardInfoUrl null and cardStatus 0, the Java defaults.
     */
    public AlvoTroSettingViewParams() {
    }

    protected AlvoTroSettingViewParams(Parcel in) {
        this.cardInfoUrl = in.readString();
        this.cardStatus = in.readInt();
    }

    public static final Parcelable.Creator<AlvoTroSettingViewParams> CREATOR = new Parcelable.Creator<AlvoTroSettingViewParams>() {
        @Override
        public AlvoTroSettingViewParams createFromParcel(Parcel source) {
            return new AlvoTroSettingViewParams(source);
        }

        @Override
        public AlvoTroSettingViewParams[] newArray(int size) {
            return new AlvoTroSettingViewParams[size];
        }
    };
}
