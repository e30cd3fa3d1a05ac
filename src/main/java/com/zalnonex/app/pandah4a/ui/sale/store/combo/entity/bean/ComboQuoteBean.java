/*
 * Holds a priced combo quote. It reuses the shared product bean and adds a status string, an
 * add-to-cart flag, a discount type, activity and saving labels, issues, the amount breakdown, an
 * estimated total and item price lines. Parcelling writes the parent's data first and then these
 * nine fields in one fixed order, which the Parcel constructor reads back in the same order. Both
 * lists are kept non-null by their initializers, setters and the Parcel constructor, while amounts
 * may stay null.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐定价结果。
 */
public class ComboQuoteBean extends ProductBean {
    /**
     * 可售态。
     */
    private String status;
    /**
     * 是否允许加入购物车。
     */
    private boolean canAddToCart;
    /**
     * 折扣类型。
     */
    private int discountType;
    /**
     * 活动文案。
     */
    private String activityLabel;
    /**
     * 节省金额文案。
     */
    private String saveAmountLabel;
    /**
     * 风险提示列表。
     */
    private List<ComboIssueBean> issues = new ArrayList<>();
    /**
     * 定价金额信息。
     */
    private ComboQuoteAmountsBean amounts;
    /**
     * 预计总实付，未设置时为 -1。
     */
    private long estimatedTotalPayAmount = -1;
    /**
     * 项级价格明细行列表。
     */
    private List<ComboItemPriceLineBean> itemLines = new ArrayList<>();

    public ComboQuoteBean() {
    }

    public String getActivityLabel() {
        return activityLabel;
    }

    public ComboQuoteAmountsBean getAmounts() {
        return amounts;
    }

    public int getDiscountType() {
        return discountType;
    }

    public long getEstimatedTotalPayAmount() {
        return estimatedTotalPayAmount;
    }

    public List<ComboIssueBean> getIssues() {
        return issues;
    }

    public List<ComboItemPriceLineBean> getItemLines() {
        return itemLines;
    }

    public String getSaveAmountLabel() {
        return saveAmountLabel;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCanAddToCart() {
        return canAddToCart;
    }

    public void setActivityLabel(String activityLabel) {
        this.activityLabel = activityLabel;
    }

    public void setAmounts(ComboQuoteAmountsBean amounts) {
        this.amounts = amounts;
    }

    public void setCanAddToCart(boolean canAddToCart) {
        this.canAddToCart = canAddToCart;
    }

    public void setDiscountType(int discountType) {
        this.discountType = discountType;
    }

    public void setEstimatedTotalPayAmount(long estimatedTotalPayAmount) {
        this.estimatedTotalPayAmount = estimatedTotalPayAmount;
    }

    public void setIssues(List<ComboIssueBean> issues) {
        // A null list is replaced with an empty one; a non-null list is stored as passed, without
        // copying.
        this.issues = issues == null ? new ArrayList<>() : issues;
    }

    public void setItemLines(List<ComboItemPriceLineBean> itemLines) {
        // Same rule as setIssues, so getItemLines stays non-null through this setter.
        this.itemLines = itemLines == null ? new ArrayList<>() : itemLines;
    }

    public void setSaveAmountLabel(String saveAmountLabel) {
        this.saveAmountLabel = saveAmountLabel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first because the Parcel constructor calls super(in)
        // before reading status.
        super.writeToParcel(dest, flags);
        dest.writeString(status);
        // canAddToCart is written as one byte, 1 or 0, and decoded with readByte() != 0.
        dest.writeByte(canAddToCart ? (byte) 1 : (byte) 0);
        dest.writeInt(discountType);
        dest.writeString(activityLabel);
        dest.writeString(saveAmountLabel);
        dest.writeTypedList(issues);
        // amounts may be null. writeParcelable then writes a null marker and the reader gets null
        // back, so getAmounts needs a null check.
        dest.writeParcelable(amounts, flags);
        // The -1 default is written as a plain long, so an unset estimate is still -1 after the
        // round trip.
        dest.writeLong(estimatedTotalPayAmount);
        dest.writeTypedList(itemLines);
    }

    /**
     * After the parent, reads in write order: status, flag, discountType, activityLabel,
     * saveAmountLabel, issues, amounts, estimatedTotalPayAmount, itemLines. Swapping activityLabel
     * and saveAmountLabel on one side only would put each label in the other's place.
     */
    protected ComboQuoteBean(Parcel in) {
        super(in);
        status = in.readString();
        canAddToCart = in.readByte() != 0;
        discountType = in.readInt();
        activityLabel = in.readString();
        saveAmountLabel = in.readString();
        issues = in.createTypedArrayList(ComboIssueBean.CREATOR);
        // createTypedArrayList returns null for a list written as null, so this keeps getIssues
        // non-null.
        if (issues == null) {
            issues = new ArrayList<>();
        }
        amounts = in.readParcelable(ComboQuoteAmountsBean.class.getClassLoader());
        estimatedTotalPayAmount = in.readLong();
        itemLines = in.createTypedArrayList(ComboItemPriceLineBean.CREATOR);
        // Same fallback for itemLines, the last value in the parcel.
        if (itemLines == null) {
            itemLines = new ArrayList<>();
        }
    }

    public static final Parcelable.Creator<ComboQuoteBean> CREATOR = new Parcelable.Creator<ComboQuoteBean>() {
        @Override
        public ComboQuoteBean createFromParcel(Parcel in) {
            return new ComboQuoteBean(in);
        }

        @Override
        public ComboQuoteBean[] newArray(int size) {
            return new ComboQuoteBean[size];
        }
    };
}
