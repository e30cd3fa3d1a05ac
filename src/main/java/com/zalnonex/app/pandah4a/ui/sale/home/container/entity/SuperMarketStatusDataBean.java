/*
 * Carries a status record of int values, counts and strings, plus two public tab-type constants,
 * and lets Android copy it through a Parcel. Fields are set and read only through the plain
 * accessors. writeToParcel appends them after the base class data, and the protected Parcel
 * constructor reads them back in the identical sequence. CREATOR is the entry point the platform
 * calls to rebuild an instance.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.container.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

public class SuperMarketStatusDataBean extends BaseDataBean {

    /**
     * Nothing in this class reads these constants; callers compare against them themselves, and an
     * int field left unset holds 0, which matches neither 1 nor 2.
     */
    public static final int TAB_TYPE_SUPERMARKET = 1;
    public static final int TAB_TYPE_LOCAL_LIFE = 2;

    /**
     * Stored as an int rather than a boolean and written with writeInt, so any int value the
     * setter receives survives a Parcel round trip unchanged.
     */
    private int isOpen;
    private String cityname;
    private String zipCode;
    private int ageLimit;
    private String supermarketUrl;
    private int type;
    private String tabName;
    private int localLifeOrderCount;
    private String bubbleText;

    public SuperMarketStatusDataBean() {
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public int getAgeLimit() {
        return ageLimit;
    }

    public void setAgeLimit(int ageLimit) {
        this.ageLimit = ageLimit;
    }

    public String getSupermarketUrl() {
        return supermarketUrl;
    }

    public void setSupermarketUrl(String supermarketUrl) {
        this.supermarketUrl = supermarketUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getLocalLifeOrderCount() {
        return localLifeOrderCount;
    }

    public void setLocalLifeOrderCount(int localLifeOrderCount) {
        this.localLifeOrderCount = localLifeOrderCount;
    }

    public String getBubbleText() {
        return bubbleText;
    }

    public void setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings alternate here, and the constructor must read them with matching
        // readInt and readString calls in the same positions; swapping one pair would shift every
        // later field.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isOpen);
        dest.writeString(this.cityname);
        dest.writeString(this.zipCode);
        dest.writeInt(this.ageLimit);
        dest.writeString(this.supermarketUrl);
        dest.writeInt(this.type);
        dest.writeString(this.tabName);
        dest.writeInt(this.localLifeOrderCount);
        dest.writeString(this.bubbleText);
    }

    protected SuperMarketStatusDataBean(Parcel in) {
        super(in);
        // Reads start right after the base class fields consumed by super(in), so this order is
        // tied to writeToParcel line for line.
        this.isOpen = in.readInt();
        this.cityname = in.readString();
        this.zipCode = in.readString();
        this.ageLimit = in.readInt();
        this.supermarketUrl = in.readString();
        this.type = in.readInt();
        this.tabName = in.readString();
        this.localLifeOrderCount = in.readInt();
        this.bubbleText = in.readString();
    }

    public static final Creator<SuperMarketStatusDataBean> CREATOR = new Creator<SuperMarketStatusDataBean>() {
        @Override
        public SuperMarketStatusDataBean createFromParcel(Parcel source) {
            return new SuperMarketStatusDataBean(source);
        }

        @Override
        public SuperMarketStatusDataBean[] newArray(int size) {
            return new SuperMarketStatusDataBean[size];
        }
    };
}
