/*
 * Describes one displayed row of an order amount breakdown: a name, a code, current, old and
 * reduced values as text, a font colour string, tips and prompts, and an optional list of child
 * rows of the same type. The chargeList field makes the type a tree, and parcelling follows it.
 * writeToParcel writes each child through writeTypedList, which calls the child's own
 * writeToParcel, and the Parcel constructor rebuilds children through CREATOR. The
 * BaseCurrencyBean part goes first in both directions via the super calls.
 */
package com.zalnonex.app.pandah4a.ui.fresh.checkout.main.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseCurrencyBean;

import java.util.List;

public class OrderAmountFieldBean extends BaseCurrencyBean {

    private String showName;
    private String showCode;
    private String showPrompt;
    /**
     * Values are kept as ready strings, so this class does no number parsing or formatting.
     */
    private String showValue;
    private String showOldValue;
    private String showReduceValue;
    private String fontColor;
    private String showTips;
    private String discountPrompt;
    private String freeShippingTips;
    /**
     * Child rows of the same type. Each may hold its own chargeList, so the structure can nest to
     * any depth. It must end in null or empty lists, because parcelling walks it recursively.
     */
    private List<OrderAmountFieldBean> chargeList;

    public OrderAmountFieldBean() {
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowCode() {
        return showCode;
    }

    public void setShowCode(String showCode) {
        this.showCode = showCode;
    }

    public String getShowPrompt() {
        return showPrompt;
    }

    public void setShowPrompt(String showPrompt) {
        this.showPrompt = showPrompt;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public String getShowOldValue() {
        return showOldValue;
    }

    public void setShowOldValue(String showOldValue) {
        this.showOldValue = showOldValue;
    }

    public String getShowReduceValue() {
        return showReduceValue;
    }

    public void setShowReduceValue(String showReduceValue) {
        this.showReduceValue = showReduceValue;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getShowTips() {
        return showTips;
    }

    public void setShowTips(String showTips) {
        this.showTips = showTips;
    }

    public String getDiscountPrompt() {
        return discountPrompt;
    }

    public void setDiscountPrompt(String discountPrompt) {
        this.discountPrompt = discountPrompt;
    }

    public String getFreeShippingTips() {
        return freeShippingTips;
    }

    public void setFreeShippingTips(String freeShippingTips) {
        this.freeShippingTips = freeShippingTips;
    }

    public List<OrderAmountFieldBean> getChargeList() {
        return chargeList;
    }

    public void setChargeList(List<OrderAmountFieldBean> chargeList) {
        this.chargeList = chargeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.showName);
        dest.writeString(this.showCode);
        dest.writeString(this.showPrompt);
        dest.writeString(this.showValue);
        dest.writeString(this.showOldValue);
        dest.writeString(this.showReduceValue);
        dest.writeString(this.fontColor);
        dest.writeString(this.showTips);
        dest.writeString(this.discountPrompt);
        dest.writeString(this.freeShippingTips);
        // A null chargeList is written as length -1 and read back as null, while an empty list
        // comes back empty, so receivers can still tell the two apart.
        dest.writeTypedList(this.chargeList);
    }

    protected OrderAmountFieldBean(Parcel in) {
        super(in);
        this.showName = in.readString();
        this.showCode = in.readString();
        this.showPrompt = in.readString();
        this.showValue = in.readString();
        this.showOldValue = in.readString();
        this.showReduceValue = in.readString();
        this.fontColor = in.readString();
        this.showTips = in.readString();
        this.discountPrompt = in.readString();
        this.freeShippingTips = in.readString();
        // Refers to this class's own CREATOR, so each child is rebuilt by this same constructor,
        // which in turn reads that child's chargeList. A parent with two children that each have
        // one child makes five constructor calls in total.
        this.chargeList = in.createTypedArrayList(OrderAmountFieldBean.CREATOR);
    }

    /**
     * Used both by outside readers and by the constructor above for nested rows.
     */
    public static final Parcelable.Creator<OrderAmountFieldBean> CREATOR = new Parcelable.Creator<OrderAmountFieldBean>() {
        @Override
        public OrderAmountFieldBean createFromParcel(Parcel source) {
            return new OrderAmountFieldBean(source);
        }

        @Override
        public OrderAmountFieldBean[] newArray(int size) {
            return new OrderAmountFieldBean[size];
        }
    };
}
