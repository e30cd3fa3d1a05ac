/*
 * Holds the home page payload: the module layout (HomeModuleListBean), the current address, hot
 * search keywords, a location string, a soon-to-expire amount, a message count, the faraway
 * banner, code and H5 link, a city flag and record info. writeToParcel and the Parcel constructor
 * move all eleven fields in one fixed order and leave BaseParcelableBean's state out. Nested types
 * use their own parcel code: indexModuleVo and address are stored with their class names, and
 * hotSearch goes through HotSearchBean.CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity;

import android.os.Parcel;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;
import com.zalnonex.app.pandah4a.base.logic.entity.AddressBean;

import java.util.List;

/**
 * Pandah首页远程数据
 ***/
public class HomeRemoteBean extends BaseParcelableBean {

    private HomeModuleListBean indexModuleVo;
    private AddressBean address;
    private List<HotSearchBean> hotSearch;
    private String location;
    /**
     * The amount is kept as a String, so this class does no number parsing or formatting on it.
     */
    private String amountAboutToExpire;
    private int msgCount;
    private String farawayListBanner;
    /**
     * hasFaraway is an int code, not a boolean, and it is parceled with writeInt and readInt.
     */
    private int hasFaraway;
    private String farawayH5;
    /**
     * cityFlag is the only boolean field, so the parcel stores it as a single byte.
     */
    private boolean cityFlag;
    private String recordInfo;

    public HomeRemoteBean() {
    }

    protected HomeRemoteBean(Parcel in) {
        indexModuleVo = in.readParcelable(HomeModuleListBean.class.getClassLoader());
        address = in.readParcelable(AddressBean.class.getClassLoader());
        // Each entry is built by HotSearchBean.CREATOR, which calls HotSearchBean's Parcel
        // constructor; a list written as null stays null.
        hotSearch = in.createTypedArrayList(HotSearchBean.CREATOR);
        location = in.readString();
        amountAboutToExpire = in.readString();
        msgCount = in.readInt();
        farawayListBanner = in.readString();
        hasFaraway = in.readInt();
        farawayH5 = in.readString();
        // Any nonzero byte reads as true. writeToParcel writes 1 for true and 0 for false, so the
        // flag round-trips exactly.
        cityFlag = in.readByte() != 0;
        recordInfo = in.readString();
    }

    public static final Creator<HomeRemoteBean> CREATOR = new Creator<HomeRemoteBean>() {
        @Override
        public HomeRemoteBean createFromParcel(Parcel source) {
            return new HomeRemoteBean(source);
        }

        @Override
        public HomeRemoteBean[] newArray(int size) {
            return new HomeRemoteBean[size];
        }
    };

    public AddressBean getAddress() {
        return address;
    }

    public String getAmountAboutToExpire() {
        return amountAboutToExpire;
    }

    public String getFarawayH5() {
        return farawayH5;
    }

    public String getFarawayListBanner() {
        return farawayListBanner;
    }

    public int getHasFaraway() {
        return hasFaraway;
    }

    public List<HotSearchBean> getHotSearch() {
        return hotSearch;
    }


    public HomeModuleListBean getIndexModuleVo() {
        return indexModuleVo;
    }

    public String getLocation() {
        return location;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public String getRecordInfo() {
        return recordInfo;
    }

    public boolean isCityFlag() {
        return cityFlag;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setAmountAboutToExpire(String amountAboutToExpire) {
        this.amountAboutToExpire = amountAboutToExpire;
    }

    public void setCityFlag(boolean cityFlag) {
        this.cityFlag = cityFlag;
    }

    public void setFarawayH5(String farawayH5) {
        this.farawayH5 = farawayH5;
    }

    public void setFarawayListBanner(String farawayListBanner) {
        this.farawayListBanner = farawayListBanner;
    }

    public void setHasFaraway(int hasFaraway) {
        this.hasFaraway = hasFaraway;
    }

    public void setHotSearch(List<HotSearchBean> hotSearch) {
        this.hotSearch = hotSearch;
    }

    public void setIndexModuleVo(HomeModuleListBean indexModuleVo) {
        this.indexModuleVo = indexModuleVo;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setRecordInfo(String recordInfo) {
        this.recordInfo = recordInfo;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order runs indexModuleVo, address, hotSearch, location, amountAboutToExpire,
        // msgCount, farawayListBanner, hasFaraway, farawayH5, cityFlag, recordInfo. The Parcel
        // constructor reads in this same sequence.
        dest.writeParcelable(this.indexModuleVo, flags);
        dest.writeParcelable(this.address, flags);
        dest.writeTypedList(this.hotSearch);
        dest.writeString(this.location);
        dest.writeString(this.amountAboutToExpire);
        dest.writeInt(this.msgCount);
        dest.writeString(this.farawayListBanner);
        dest.writeInt(this.hasFaraway);
        dest.writeString(this.farawayH5);
        dest.writeByte(this.cityFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.recordInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
