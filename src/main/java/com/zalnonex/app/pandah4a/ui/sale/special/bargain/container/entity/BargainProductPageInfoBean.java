/*
 * Holds the page-level data of a bargain special: its identifiers, titles, top background image,
 * privacy code and the list of theme tabs. writeToParcel writes the superclass state, then five
 * strings, then the tab list as a typed list. The protected constructor reads them back in the
 * same order after super(in), rebuilding each tab with BargainProductTabInfoBean.CREATOR. CREATOR
 * is the entry point Android uses to recreate instances from a Parcel.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class BargainProductPageInfoBean extends BaseDataBean {
    /**
     * 专场编号
     */
    private String specialSn;

    /**
     * 专场名称
     */
    private String specialThemeTitle;

    /**
     * 专场顶部背景图
     */
    private String specialTopPic;

    /**
     * 背景专场名称
     */
    private String bgSpecialThemeTitle;

    /**
     * 隐私协议
     */
    private String privacyCode;

    /**
     * 专题信息
     */
    private List<BargainProductTabInfoBean> themeInfoVOList;

    public BargainProductPageInfoBean() {
    }

    public String getBgSpecialThemeTitle() {
        return bgSpecialThemeTitle;
    }

    public String getPrivacyCode() {
        return privacyCode;
    }

    public String getSpecialSn() {
        return specialSn;
    }

    public String getSpecialThemeTitle() {
        return specialThemeTitle;
    }

    public String getSpecialTopPic() {
        return specialTopPic;
    }

    /**
     * Returns the stored list itself, so changes a caller makes show up in this bean. The list may
     * be null when none was set or a null list was parcelled.
     */
    public List<BargainProductTabInfoBean> getThemeInfoVOList() {
        return themeInfoVOList;
    }

    public void setBgSpecialThemeTitle(String bgSpecialThemeTitle) {
        this.bgSpecialThemeTitle = bgSpecialThemeTitle;
    }

    public void setPrivacyCode(String privacyCode) {
        this.privacyCode = privacyCode;
    }

    public void setSpecialSn(String specialSn) {
        this.specialSn = specialSn;
    }

    public void setSpecialThemeTitle(String specialThemeTitle) {
        this.specialThemeTitle = specialThemeTitle;
    }

    public void setSpecialTopPic(String specialTopPic) {
        this.specialTopPic = specialTopPic;
    }

    public void setThemeInfoVOList(List<BargainProductTabInfoBean> themeInfoVOList) {
        this.themeInfoVOList = themeInfoVOList;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        super.writeToParcel(dest, flags);
        dest.writeString(this.specialSn);
        dest.writeString(this.specialThemeTitle);
        dest.writeString(this.specialTopPic);
        dest.writeString(this.bgSpecialThemeTitle);
        dest.writeString(this.privacyCode);
        // writeTypedList writes only each element's own fields and no class name. That is why the
        // reading side must be given the element CREATOR explicitly.
        dest.writeTypedList(this.themeInfoVOList);
    }

    protected BargainProductPageInfoBean(Parcel in) {
        super(in);
        this.specialSn = in.readString();
        this.specialThemeTitle = in.readString();
        this.specialTopPic = in.readString();
        this.bgSpecialThemeTitle = in.readString();
        this.privacyCode = in.readString();
        // This must stay the last read so it matches the write order above. createTypedArrayList
        // returns null when a null list was written, so the list is not guaranteed to be non-null
        // after unparcelling.
        this.themeInfoVOList = in.createTypedArrayList(BargainProductTabInfoBean.CREATOR);
    }

    public static final Parcelable.Creator<BargainProductPageInfoBean> CREATOR = new Parcelable.Creator<BargainProductPageInfoBean>() {
        @Override
        public BargainProductPageInfoBean createFromParcel(Parcel source) {
            return new BargainProductPageInfoBean(source);
        }

        @Override
        public BargainProductPageInfoBean[] newArray(int size) {
            return new BargainProductPageInfoBean[size];
        }
    };
}
