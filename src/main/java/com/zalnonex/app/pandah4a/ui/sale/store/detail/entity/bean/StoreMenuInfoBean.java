/*
 * Holds one store menu entry (ids, name, description, image, flags, counts and banner texts) and
 * passes it between Android components as a Parcelable. Values come in through the setters or the
 * no-argument constructor, go out through writeToParcel, and come back through CREATOR, which
 * hands the Parcel to the protected constructor. That constructor reads the thirteen fields in
 * exactly the order writeToParcel writes them, so the two must be edited together. Reordering or
 * adding a field on one side only shifts every later read and fills fields with the wrong values.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 商店menu信息
 */
public class StoreMenuInfoBean extends BaseParcelableBean {
    /**
     * 系统菜品
     */
    public static final int PRODUCT_SOURCE_SYSTEM = 1;

    /**
     * 1-是；0-否
     */
    private int isMandatory;
    /**
     * 菜单描述
     */
    private String menuDesc;
    /**
     * 菜单ID
     */
    private int menuId;
    /**
     * 菜单名称
     */
    private String menuName;
    /**
     * 菜单类型
     */
    private int menuType;
    /**
     * 菜单图片地址
     */
    private String menuImageUrl;
    /**
     * 1-是；0-否
     */
    private int isSelected;
    /**
     * 菜品来源：1-系统菜品
     */
    private int productSource;
    /**
     * 父菜单ID
     */
    private int parentMenuId;
    /**
     * 商品数量
     */
    private int productNum;
    /**
     * 氛围图
     */
    private String bgImg;
    /**
     * 图片主标题
     */
    private String mainTitle;
    /**
     * 图片副标题
     */
    private String subTitle;

    public String getBgImg() {
        return bgImg;
    }

    /**
     * Returns the raw int flag. Nothing in this class limits it to 0 or 1, so callers see whatever
     * value was set or read from the parcel.
     */
    public int getIsMandatory() {
        return isMandatory;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuImageUrl() {
        return menuImageUrl;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuType() {
        return menuType;
    }

    public int getParentMenuId() {
        return parentMenuId;
    }

    public int getProductNum() {
        return productNum;
    }

    /**
     * Returns the raw code unchecked. The class defines only PRODUCT_SOURCE_SYSTEM, and any other
     * value passes through as it was set.
     */
    public int getProductSource() {
        return productSource;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuImageUrl(String menuImageUrl) {
        this.menuImageUrl = menuImageUrl;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setParentMenuId(int parentMenuId) {
        this.parentMenuId = parentMenuId;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public void setProductSource(int productSource) {
        this.productSource = productSource;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Leaves ints at 0 and Strings at null, so a bean built this way reads as not mandatory and
     * not selected, with menu id 0, until the setters run.
     */
    public StoreMenuInfoBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints and Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written one after another with no field tags, so the reading constructor must
        // consume them in this same order. A null String is written as null and read back as null.
        dest.writeInt(this.isMandatory);
        dest.writeString(this.menuDesc);
        dest.writeInt(this.menuId);
        dest.writeString(this.menuName);
        dest.writeInt(this.menuType);
        dest.writeString(this.menuImageUrl);
        dest.writeInt(this.isSelected);
        dest.writeInt(this.productSource);
        dest.writeInt(this.parentMenuId);
        dest.writeInt(this.productNum);
        dest.writeString(this.bgImg);
        dest.writeString(this.mainTitle);
        dest.writeString(this.subTitle);
    }

    /**
     * Reached through CREATOR. It mirrors writeToParcel field for field: for example, the fourth
     * value read is menuName because menuName is the fourth value written.
     */
    protected StoreMenuInfoBean(Parcel in) {
        this.isMandatory = in.readInt();
        this.menuDesc = in.readString();
        this.menuId = in.readInt();
        this.menuName = in.readString();
        this.menuType = in.readInt();
        this.menuImageUrl = in.readString();
        this.isSelected = in.readInt();
        this.productSource = in.readInt();
        this.parentMenuId = in.readInt();
        this.productNum = in.readInt();
        this.bgImg = in.readString();
        this.mainTitle = in.readString();
        this.subTitle = in.readString();
    }

    public static final Parcelable.Creator<StoreMenuInfoBean> CREATOR = new Parcelable.Creator<StoreMenuInfoBean>() {
        @Override
        public StoreMenuInfoBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which starts reading at the parcel's current
            // position.
            return new StoreMenuInfoBean(source);
        }

        @Override
        public StoreMenuInfoBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, for Parcel to fill.
            return new StoreMenuInfoBean[size];
        }
    };
}
