/*
 * Holds the checkout section that combines number masking, tableware count and remark: the count,
 * the remark text, the masking bean, whether masking is selected, and whether tableware and remark
 * are hidden. It goes through a Parcel after the base model's fields, in the fixed order int,
 * string, masking bean, then the two flags as bytes. The Parcel constructor reads the same
 * sequence, so any field that is added or moved must change on both sides alike.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckoutNumberMaskingBean;

/**
 *
 * @description : 电话保护 和 餐具和备注
 **/
public class NumberProtectionTableWareRemarkBinderModel extends BaseBinderModel {

    /**
     * Tableware quantity
     */
    private int tableWareNum;

    /**
     * Remark information
     */
    private String remarkValue;

    /**
     * Whether to use protected phone number -display
     */
    private CheckoutNumberMaskingBean numberMaskingBean;

    /**
     * Select whether to use the phone protection number
     */
    private boolean isSelNumberProtection;


    /**
     * 是否隐藏餐具，备注
     */
    private boolean hideTablewareAndRemark;

    /**
     * The count is a plain int with no bounds check, so any value set here, negative included, is
     * parcelled as it is.
     */
    public int getTableWareNum() {
        return tableWareNum;
    }

    public void setTableWareNum(int tableWareNum) {
        this.tableWareNum = tableWareNum;
    }

    public String getRemarkValue() {
        return remarkValue;
    }

    public void setRemarkValue(String remarkValue) {
        this.remarkValue = remarkValue;
    }

    public CheckoutNumberMaskingBean getNumberMaskingBean() {
        return numberMaskingBean;
    }

    public void setNumberMaskingBean(CheckoutNumberMaskingBean numberMaskingBean) {
        this.numberMaskingBean = numberMaskingBean;
    }

    public boolean isSelNumberProtection() {
        return isSelNumberProtection;
    }

    public void setSelNumberProtection(boolean selNumberProtection) {
        isSelNumberProtection = selNumberProtection;
    }

    public boolean isHideTablewareAndRemark() {
        return hideTablewareAndRemark;
    }

    public void setHideTablewareAndRemark(boolean hideTablewareAndRemark) {
        this.hideTablewareAndRemark = hideTablewareAndRemark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.tableWareNum);
        // writeString accepts a null remark and readString returns null for it, so an unset remark
        // survives a round trip as null rather than as an empty string.
        dest.writeString(this.remarkValue);
        dest.writeParcelable(this.numberMaskingBean, flags);
        // Each flag takes one byte, 1 for true and 0 for false. The constructor treats any
        // non-zero byte as true, and the two flags must stay in this order.
        dest.writeByte(this.isSelNumberProtection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideTablewareAndRemark ? (byte) 1 : (byte) 0);
    }

    public NumberProtectionTableWareRemarkBinderModel() {
    }

    protected NumberProtectionTableWareRemarkBinderModel(Parcel in) {
        super(in);
        this.tableWareNum = in.readInt();
        this.remarkValue = in.readString();
        this.numberMaskingBean = in.readParcelable(CheckoutNumberMaskingBean.class.getClassLoader());
        this.isSelNumberProtection = in.readByte() != 0;
        this.hideTablewareAndRemark = in.readByte() != 0;
    }

    public static final Parcelable.Creator<NumberProtectionTableWareRemarkBinderModel> CREATOR = new Parcelable.Creator<NumberProtectionTableWareRemarkBinderModel>() {
        @Override
        public NumberProtectionTableWareRemarkBinderModel createFromParcel(Parcel source) {
            return new NumberProtectionTableWareRemarkBinderModel(source);
        }

        @Override
        public NumberProtectionTableWareRemarkBinderModel[] newArray(int size) {
            return new NumberProtectionTableWareRemarkBinderModel[size];
        }
    };
}
