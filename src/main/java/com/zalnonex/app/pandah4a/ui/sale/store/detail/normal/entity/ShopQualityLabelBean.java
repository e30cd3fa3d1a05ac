/*
 * Holds one quality label shown for a shop: a type code, a name, a popup title and a description.
 * It is passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor keep the same field order: the int type first, then the name, popup title and
 * description strings. The three constants are the known values of labelType.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.normal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

/**
 * 质量标识bean
 */
public class ShopQualityLabelBean extends BaseParcelableBean {
    /**
     * 标识类型 1、活力门店 2、银牌门店 3、金牌门店
     */
    public static final int LABEL_TYPE_VIGOR = 1;

    /**
     * Value 2 of labelType.
     */
    public static final int LABEL_TYPE_SILVER = 2;

    /**
     * Value 3 of labelType.
     */
    public static final int LABEL_TYPE_GOLD = 3;

    /**
     * 标识类型 1、活力商家 2、银牌商家 3、金牌商家
     */
    private int labelType;

    /**
     * 标识名称
     */

    private String labelName;

    /**
     * 弹窗标识名称
     */
    private String popupTitle;

    /**
     * 描述
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public String getLabelName() {
        return labelName;
    }

    public int getLabelType() {
        return labelType;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads fields back in this exact order, so adding or reordering a
        // field means changing both places.
        dest.writeInt(this.labelType);
        dest.writeString(this.labelName);
        dest.writeString(this.popupTitle);
        dest.writeString(this.description);
    }

    public ShopQualityLabelBean() {
    }

    protected ShopQualityLabelBean(Parcel in) {
        this.labelType = in.readInt();
        this.labelName = in.readString();
        this.popupTitle = in.readString();
        this.description = in.readString();
    }

    /**
     * Android uses this to rebuild beans and arrays of beans from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<ShopQualityLabelBean> CREATOR = new Parcelable.Creator<ShopQualityLabelBean>() {
        @Override
        public ShopQualityLabelBean createFromParcel(Parcel source) {
            return new ShopQualityLabelBean(source);
        }

        @Override
        public ShopQualityLabelBean[] newArray(int size) {
            return new ShopQualityLabelBean[size];
        }
    };
}
