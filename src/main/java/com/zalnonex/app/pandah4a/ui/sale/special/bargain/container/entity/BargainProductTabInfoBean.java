/*
 * Describes one theme tab of the bargain page: its name, identifiers, unselected and selected
 * icons, default-selection flag, display type, refresh timestamp, its time slots and a
 * recommendation flag. Fields are parcelled one by one after the superclass state. The protected
 * constructor reads them back in the same order, rebuilding the time slots with
 * BargainProductThemeTimeBean.CREATOR. The two THEME_TYPE constants name the values documented for
 * themeType.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;
import com.zalnonex.app.pandah4a.ui.sale.special.bargain.list.entity.BargainProductThemeTimeBean;

import java.util.List;

public class BargainProductTabInfoBean extends BaseDataBean {
    /**
     * 专题类型-排期展示
     */
    public static final int THEME_TYPE_NORMAL = 1;

    /**
     * 专题类型-秒杀样式
     */
    public static final int THEME_TYPE_FLASH_SALE = 2;

    /**
     * 专题名称
     */
    private String themeName;

    /**
     * 专题编号
     */
    private String themeSn;

    /**
     * 专题id
     */
    private long themeId;

    /**
     * 专题未选中图标
     */
    private String beforeIcon;

    /**
     * 专题选中图标
     */
    private String afterIcon;

    /**
     * 是否为默认选中的专题（0:否，1:是）
     */
    private int isSelected;

    /**
     * 专题类型( 1：排期展示, 2:秒杀样式)
     */
    private int themeType;

    /**
     * 刷新时间戳
     */
    private long refreshTime;

    /**
     * 专题时间
     */
    private List<BargainProductThemeTimeBean> themeTimeVOList;

    /**
     * 是否需要推荐
     */
    private int isRecommend;

    public BargainProductTabInfoBean() {
    }

    public String getAfterIcon() {
        return afterIcon;
    }

    public String getBeforeIcon() {
        return beforeIcon;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    /**
     * Returns the raw 0/1 int rather than a boolean. Nothing here limits it to those two values.
     */
    public int getIsSelected() {
        return isSelected;
    }

    /**
     * The timestamp is stored and returned exactly as received, with no unit conversion.
     */
    public long getRefreshTime() {
        return refreshTime;
    }

    public long getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public String getThemeSn() {
        return themeSn;
    }

    public List<BargainProductThemeTimeBean> getThemeTimeVOList() {
        return themeTimeVOList;
    }

    /**
     * Returns whatever int was set or unparcelled. Values other than THEME_TYPE_NORMAL and
     * THEME_TYPE_FLASH_SALE are not rejected here.
     */
    public int getThemeType() {
        return themeType;
    }

    public void setAfterIcon(String afterIcon) {
        this.afterIcon = afterIcon;
    }

    public void setBeforeIcon(String beforeIcon) {
        this.beforeIcon = beforeIcon;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemeSn(String themeSn) {
        this.themeSn = themeSn;
    }

    public void setThemeTimeVOList(List<BargainProductThemeTimeBean> themeTimeVOList) {
        this.themeTimeVOList = themeTimeVOList;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // The order here is the wire format: superclass data, themeName, themeSn, themeId, the two
        // icons, isSelected, themeType, refreshTime, the time-slot list, then isRecommend. The
        // constructor below must read fields in exactly this sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.themeName);
        dest.writeString(this.themeSn);
        dest.writeLong(this.themeId);
        dest.writeString(this.beforeIcon);
        dest.writeString(this.afterIcon);
        dest.writeInt(this.isSelected);
        dest.writeInt(this.themeType);
        dest.writeLong(this.refreshTime);
        // Writes -1 for a null list; otherwise it writes the count followed by each slot's fields.
        dest.writeTypedList(this.themeTimeVOList);
        dest.writeInt(this.isRecommend);
    }

    protected BargainProductTabInfoBean(Parcel in) {
        super(in);
        this.themeName = in.readString();
        this.themeSn = in.readString();
        this.themeId = in.readLong();
        this.beforeIcon = in.readString();
        this.afterIcon = in.readString();
        this.isSelected = in.readInt();
        this.themeType = in.readInt();
        this.refreshTime = in.readLong();
        // Returns null if a null list was written. isRecommend is read after this variable-length
        // list, so any change in how the list is written would shift that final int.
        this.themeTimeVOList = in.createTypedArrayList(BargainProductThemeTimeBean.CREATOR);
        this.isRecommend = in.readInt();
    }

    public static final Parcelable.Creator<BargainProductTabInfoBean> CREATOR = new Parcelable.Creator<BargainProductTabInfoBean>() {
        @Override
        public BargainProductTabInfoBean createFromParcel(Parcel source) {
            return new BargainProductTabInfoBean(source);
        }

        @Override
        public BargainProductTabInfoBean[] newArray(int size) {
            return new BargainProductTabInfoBean[size];
        }
    };
}
