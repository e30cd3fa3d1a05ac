/*
 * Describes one brand-zone group: its background colour, name, id, icon, brand subtitle, brands
 * and group type. writeToParcel writes the superclass state and then these fields, with the brand
 * list as a typed list placed before the final themeType int. The protected constructor reads them
 * in the same order after super(in), rebuilding each brand through BrandZoneBrandBean.CREATOR,
 * which in turn rebuilds that brand's products.
 */
package com.zalnonex.app.pandah4a.ui.sale.special.bargain.container.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

import java.util.List;

public class BrandZoneListDataBean extends BaseDataBean {
    /**
     * 背景色
     */
    private String bgColor;

    /**
     * 分组名称
     */
    private String themeName;

    /**
     * 分组id
     */
    private long themeId;

    /**
     * 分组图标
     */
    private String beforeIcon;

    /**
     * 品牌名说明
     */
    private String brandSubTitle;

    /**
     * 品牌列表
     */
    private List<BrandZoneBrandBean> brands;

    /**
     * 品牌专区分组类型
     */
    private int themeType;

    public BrandZoneListDataBean() {
    }

    public String getBeforeIcon() {
        return beforeIcon;
    }

    /**
     * The colour is kept as the raw string; nothing here parses or validates it.
     */
    public String getBgColor() {
        return bgColor;
    }

    public String getBrandSubTitle() {
        return brandSubTitle;
    }

    /**
     * Returns the stored list itself, which may be null after unparcelling a null list.
     */
    public List<BrandZoneBrandBean> getBrands() {
        return brands;
    }

    public long getThemeId() {
        return themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setBeforeIcon(String beforeIcon) {
        this.beforeIcon = beforeIcon;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBrandSubTitle(String brandSubTitle) {
        this.brandSubTitle = brandSubTitle;
    }

    public void setBrands(List<BrandZoneBrandBean> brands) {
        this.brands = brands;
    }

    public void setThemeId(long themeId) {
        this.themeId = themeId;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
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
        super.writeToParcel(dest, flags);
        dest.writeString(this.bgColor);
        dest.writeString(this.themeName);
        dest.writeLong(this.themeId);
        dest.writeString(this.beforeIcon);
        dest.writeString(this.brandSubTitle);
        // Each brand is itself parcelable and writes its currency data, id, name, logo and
        // products. The whole group, brands and products included, is therefore flattened in one
        // pass.
        dest.writeTypedList(this.brands);
        dest.writeInt(this.themeType);
    }

    protected BrandZoneListDataBean(Parcel in) {
        super(in);
        this.bgColor = in.readString();
        this.themeName = in.readString();
        this.themeId = in.readLong();
        this.beforeIcon = in.readString();
        this.brandSubTitle = in.readString();
        this.brands = in.createTypedArrayList(BrandZoneBrandBean.CREATOR);
        // themeType is stored after the variable-length brand list. It is read correctly only
        // because createTypedArrayList consumes exactly the count and entries that writeTypedList
        // produced.
        this.themeType = in.readInt();
    }

    public static final Parcelable.Creator<BrandZoneListDataBean> CREATOR = new Parcelable.Creator<BrandZoneListDataBean>() {
        @Override
        public BrandZoneListDataBean createFromParcel(Parcel source) {
            return new BrandZoneListDataBean(source);
        }

        @Override
        public BrandZoneListDataBean[] newArray(int size) {
            return new BrandZoneListDataBean[size];
        }
    };
}
