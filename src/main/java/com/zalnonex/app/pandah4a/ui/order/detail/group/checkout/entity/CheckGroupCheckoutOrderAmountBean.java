/*
 * Data bean for an order-amount check, carrying a popup flag plus the title and content of the
 * notice to show. It extends BaseDataBean and is Parcelable: writeToParcel and the Parcel
 * constructor handle the base fields first and then these three in the same order.
 */
package com.zalnonex.app.pandah4a.ui.order.detail.group.checkout.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.net.entity.data.BaseDataBean;

/**
 * @Desc 金额变化提示
 */
public class CheckGroupCheckoutOrderAmountBean extends BaseDataBean {

    /**
     * 是否弹窗
     */
    private int isPopup;
    /**
     * 弹窗标题
     */
    private String popupTitle;
    /**
     * 弹窗内容
     */
    private String popupContent;

    /**
     * The no-argument constructor leaves isPopup 0 and both texts null until the setters or a
     * parser fill them.
     */
    public CheckGroupCheckoutOrderAmountBean() {
    }

    public int getIsPopup() {
        return isPopup;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public void setPopupTitle(String popupTitle) {
        this.popupTitle = popupTitle;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is base fields, isPopup, title, content, and the Parcel constructor reads in
        // that same order; a field added to one must go in the same place in the other.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isPopup);
        dest.writeString(this.popupTitle);
        dest.writeString(this.popupContent);
    }

    protected CheckGroupCheckoutOrderAmountBean(Parcel in) {
        super(in);
        this.isPopup = in.readInt();
        this.popupTitle = in.readString();
        this.popupContent = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the bean from a parcel through the protected constructor,
     * and to size arrays of it.
     */
    public static final Parcelable.Creator<CheckGroupCheckoutOrderAmountBean> CREATOR = new Parcelable.Creator<CheckGroupCheckoutOrderAmountBean>() {
        @Override
        public CheckGroupCheckoutOrderAmountBean createFromParcel(Parcel source) {
            return new CheckGroupCheckoutOrderAmountBean(source);
        }

        @Override
        public CheckGroupCheckoutOrderAmountBean[] newArray(int size) {
            return new CheckGroupCheckoutOrderAmountBean[size];
        }
    };
}
