/*
 * Holds what the AlvoTro opening flow shows (a benefit text, an int named hasBalancePwd and a
 * policy URL) as a Parcelable bean built on BaseDataBean. writeToParcel and the Parcel constructor
 * mirror each other field for field, with the base class fields first.
 */
package com.zalnonex.app.pandah4a.ui.account.alvotro.open.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class EasiOpenInfoDataBean extends BaseDataBean {

    private String benefitInfo;
    /**
     * Kept as an int rather than a boolean and copied through the parcel unchanged; no particular
     * values are interpreted here.
     */
    private int hasBalancePwd;
    private String openSCISPolicyUrl;


    public String getBenefitInfo() {
        return benefitInfo;
    }

    public void setBenefitInfo(String benefitInfo) {
        this.benefitInfo = benefitInfo;
    }

    public int getHasBalancePwd() {
        return hasBalancePwd;
    }

    public void setHasBalancePwd(int hasBalancePwd) {
        this.hasBalancePwd = hasBalancePwd;
    }

    public String getOpenSCISPolicyUrl() {
        return openSCISPolicyUrl;
    }

    public void setOpenSCISPolicyUrl(String openSCISPolicyUrl) {
        this.openSCISPolicyUrl = openSCISPolicyUrl;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.benefitInfo);
        // An int sits between two strings, so the read order in the Parcel constructor must match
        // exactly. Reading openSCISPolicyUrl before hasBalancePwd would misalign the stream rather
        // than simply swap the values.
        dest.writeInt(this.hasBalancePwd);
        dest.writeString(this.openSCISPolicyUrl);
    }

    public EasiOpenInfoDataBean() {
    }

    protected EasiOpenInfoDataBean(Parcel in) {
        super(in);
        this.benefitInfo = in.readString();
        this.hasBalancePwd = in.readInt();
        this.openSCISPolicyUrl = in.readString();
    }

    public static final Parcelable.Creator<EasiOpenInfoDataBean> CREATOR = new Parcelable.Creator<EasiOpenInfoDataBean>() {
        @Override
        public EasiOpenInfoDataBean createFromParcel(Parcel source) {
            return new EasiOpenInfoDataBean(source);
        }

        @Override
        public EasiOpenInfoDataBean[] newArray(int size) {
            return new EasiOpenInfoDataBean[size];
        }
    };
}
