/*
 * Parcelable settings for a checkout number-masking option: whether to show it, whether it starts
 * selected, the texts for the selected and unselected states and an explanation URL, moved through
 * a Parcel by writeToParcel and the Parcel constructor via CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.bean.BaseParcelableBean;

public class CheckoutNumberMaskingBean extends BaseParcelableBean {
    private String numberMaskingExplainUrl;
    private String selectedText;
    /**
     * Both booleans are false when the no-argument constructor is used.
     */
    private boolean showNumberMasking;
    private String unselectedText;
    /**
     * Written and read last in the parcel, even though its getter and setter are the first members
     * of the class; the constructor follows the write order, not the declaration order.
     */
    private boolean defaultSelected;

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public CheckoutNumberMaskingBean() {
    }

    public String getNumberMaskingExplainUrl() {
        return numberMaskingExplainUrl;
    }

    public void setNumberMaskingExplainUrl(String numberMaskingExplainUrl) {
        this.numberMaskingExplainUrl = numberMaskingExplainUrl;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public boolean isShowNumberMasking() {
        return showNumberMasking;
    }

    public void setShowNumberMasking(boolean showNumberMasking) {
        this.showNumberMasking = showNumberMasking;
    }

    public String getUnselectedText() {
        return unselectedText;
    }

    public void setUnselectedText(String unselectedText) {
        this.unselectedText = unselectedText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.numberMaskingExplainUrl);
        dest.writeString(this.selectedText);
        // Each flag goes out as one byte, 1 for true and 0 for false, placed between the strings.
        dest.writeByte(this.showNumberMasking ? (byte) 1 : (byte) 0);
        dest.writeString(this.unselectedText);
        dest.writeByte(this.defaultSelected ? (byte) 1 : (byte) 0);
    }

    protected CheckoutNumberMaskingBean(Parcel in) {
        this.numberMaskingExplainUrl = in.readString();
        this.selectedText = in.readString();
        // Any nonzero byte reads as true, so a written 1 becomes true and a 0 becomes false.
        this.showNumberMasking = in.readByte() != 0;
        this.unselectedText = in.readString();
        this.defaultSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CheckoutNumberMaskingBean> CREATOR = new Parcelable.Creator<CheckoutNumberMaskingBean>() {
        @Override
        public CheckoutNumberMaskingBean createFromParcel(Parcel source) {
            return new CheckoutNumberMaskingBean(source);
        }

        @Override
        public CheckoutNumberMaskingBean[] newArray(int size) {
            return new CheckoutNumberMaskingBean[size];
        }
    };
}
