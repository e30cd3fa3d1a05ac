/*
 * Extends the shared product bean with combo-only details for the panel's main product: image
 * address, combo type, quantity bounds, an availability result, activity and saving labels and a
 * discount type. Parcelling writes these eight fields after the parent's own data, so the parent's
 * writeToParcel and Parcel constructor must run first on both sides. The quantity bounds and type
 * codes are plain ints with no checks here.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

/**
 * 选套面板内的主商品扩展信息。
 */
public class ComboPanelProductBean extends ProductBean {
    /**
     * 套餐主商品主图地址。
     */
    private String imageUrl;
    /**
     * 套餐类型。
     */
    private int comboType;
    /**
     * 最小数量限制。
     */
    private int minQuantity;
    /**
     * 最大数量限制。
     */
    private int maxQuantity;
    /**
     * 可售性校验结果。
     */
    private ComboAvailabilityBean availability;
    /**
     * 活动文案。
     */
    private String activityLabel;
    /**
     * 折扣类型。
     */
    private int discountType;
    /**
     * 节省金额文案。
     */
    private String saveAmountLabel;

    public ComboPanelProductBean() {
    }

    public String getActivityLabel() {
        return activityLabel;
    }

    public ComboAvailabilityBean getAvailability() {
        return availability;
    }

    public int getComboType() {
        return comboType;
    }

    public int getDiscountType() {
        return discountType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public int getMinQuantity() {
        return minQuantity;
    }

    public String getSaveAmountLabel() {
        return saveAmountLabel;
    }

    public void setActivityLabel(String activityLabel) {
        this.activityLabel = activityLabel;
    }

    public void setAvailability(ComboAvailabilityBean availability) {
        this.availability = availability;
    }

    public void setComboType(int comboType) {
        this.comboType = comboType;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setMinQuantity(int minQuantity) {
        this.minQuantity = minQuantity;
    }

    public void setSaveAmountLabel(String saveAmountLabel) {
        this.saveAmountLabel = saveAmountLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first. The Parcel constructor calls super(in) before reading
        // imageUrl, so writing this class's fields first would make the parent read them as its
        // own.
        super.writeToParcel(dest, flags);
        dest.writeString(imageUrl);
        dest.writeInt(comboType);
        dest.writeInt(minQuantity);
        dest.writeInt(maxQuantity);
        // availability may be null; writeParcelable records a null marker and readParcelable
        // returns null for it.
        dest.writeParcelable(availability, flags);
        dest.writeString(activityLabel);
        dest.writeInt(discountType);
        // saveAmountLabel is the last value written and must stay the last one read.
        dest.writeString(saveAmountLabel);
    }

    /**
     * Reads this class's fields in write order: imageUrl, comboType, minQuantity, maxQuantity,
     * availability, activityLabel, discountType, saveAmountLabel. Swapping minQuantity and
     * maxQuantity on one side only would invert the bounds after a round trip.
     */
    protected ComboPanelProductBean(Parcel in) {
        super(in);
        imageUrl = in.readString();
        comboType = in.readInt();
        minQuantity = in.readInt();
        maxQuantity = in.readInt();
        // The class loader of ComboAvailabilityBean is passed so readParcelable can load the class
        // recorded in the parcel.
        availability = in.readParcelable(ComboAvailabilityBean.class.getClassLoader());
        activityLabel = in.readString();
        discountType = in.readInt();
        saveAmountLabel = in.readString();
    }

    public static final Parcelable.Creator<ComboPanelProductBean> CREATOR = new Parcelable.Creator<ComboPanelProductBean>() {
        @Override
        public ComboPanelProductBean createFromParcel(Parcel in) {
            return new ComboPanelProductBean(in);
        }

        @Override
        public ComboPanelProductBean[] newArray(int size) {
            return new ComboPanelProductBean[size];
        }
    };
}
