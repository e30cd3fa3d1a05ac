/*
 * Describes one line of cart price text: a prefix, a suffix, an appended prefix text, int flags
 * paired with the suffix and the appended text, a prompt flag, and a nested list of further lines
 * of the same type. The nested list makes the bean a tree. The Parcel code writes and rebuilds
 * that tree recursively through CREATOR. The bean holds no logic beyond its setters and getters.
 */
package com.zalnonex.app.pandah4a.ui.fresh.cart.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

import java.util.List;

/**
 * 商品和售价的详情
 */
public class CartPriceDetailsBean extends BaseParcelableBean {

    private String showPrefixText;
    private String showSuffixText;
    private int showSuffixTextRed;
    private String showPrefixAppendText;
    private int showPrefixAppendTextRed;
    private int showPrefixPrompt;
    /**
     * Children are CartPriceDetailsBean again, so any depth is possible. Parcelling recursion
     * stops at a child whose list is null or empty.
     */
    private List<CartPriceDetailsBean> showPrefixPromptDetail;

    public String getShowPrefixText() {
        return showPrefixText;
    }

    public void setShowPrefixText(String showPrefixText) {
        this.showPrefixText = showPrefixText;
    }

    public String getShowSuffixText() {
        return showSuffixText;
    }

    public void setShowSuffixText(String showSuffixText) {
        this.showSuffixText = showSuffixText;
    }

    public int getShowSuffixTextRed() {
        return showSuffixTextRed;
    }

    public void setShowSuffixTextRed(int showSuffixTextRed) {
        this.showSuffixTextRed = showSuffixTextRed;
    }

    public String getShowPrefixAppendText() {
        return showPrefixAppendText;
    }

    public void setShowPrefixAppendText(String showPrefixAppendText) {
        this.showPrefixAppendText = showPrefixAppendText;
    }

    public int getShowPrefixAppendTextRed() {
        return showPrefixAppendTextRed;
    }

    public void setShowPrefixAppendTextRed(int showPrefixAppendTextRed) {
        this.showPrefixAppendTextRed = showPrefixAppendTextRed;
    }

    public int getShowPrefixPrompt() {
        return showPrefixPrompt;
    }

    public void setShowPrefixPrompt(int showPrefixPrompt) {
        this.showPrefixPrompt = showPrefixPrompt;
    }

    public List<CartPriceDetailsBean> getShowPrefixPromptDetail() {
        return showPrefixPromptDetail;
    }

    public void setShowPrefixPromptDetail(List<CartPriceDetailsBean> showPrefixPromptDetail) {
        this.showPrefixPromptDetail = showPrefixPromptDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.showPrefixText);
        dest.writeString(this.showSuffixText);
        dest.writeInt(this.showSuffixTextRed);
        dest.writeString(this.showPrefixAppendText);
        dest.writeInt(this.showPrefixAppendTextRed);
        dest.writeInt(this.showPrefixPrompt);
        // writeTypedList writes the element count, or -1 for null, and then calls each child's own
        // writeToParcel, which is where the recursion happens.
        dest.writeTypedList(this.showPrefixPromptDetail);
    }

    public CartPriceDetailsBean() {
    }

    protected CartPriceDetailsBean(Parcel in) {
        this.showPrefixText = in.readString();
        this.showSuffixText = in.readString();
        this.showSuffixTextRed = in.readInt();
        this.showPrefixAppendText = in.readString();
        this.showPrefixAppendTextRed = in.readInt();
        this.showPrefixPrompt = in.readInt();
        // A list written as null comes back as null rather than as an empty list, so callers of
        // getShowPrefixPromptDetail must handle both.
        this.showPrefixPromptDetail = in.createTypedArrayList(CartPriceDetailsBean.CREATOR);
    }

    /**
     * Used both by the platform and by createTypedArrayList above, which rebuilds each nested
     * child through this same creator.
     */
    public static final Parcelable.Creator<CartPriceDetailsBean> CREATOR = new Parcelable.Creator<CartPriceDetailsBean>() {
        @Override
        public CartPriceDetailsBean createFromParcel(Parcel source) {
            return new CartPriceDetailsBean(source);
        }

        @Override
        public CartPriceDetailsBean[] newArray(int size) {
            return new CartPriceDetailsBean[size];
        }
    };
}
