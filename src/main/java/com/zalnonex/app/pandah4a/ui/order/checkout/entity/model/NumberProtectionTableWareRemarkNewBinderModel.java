/*
 * Holds checkout-form state for a binder model, namely a tableware count, remark and allergen
 * text, a number-masking bean and two flags, and parcels it on top of the BaseBinderModel data.
 * writeToParcel and the Parcel constructor handle these fields in the same order after the
 * superclass part. That shared order is what lets an instance be rebuilt field for field.
 */
package com.zalnonex.app.pandah4a.ui.order.checkout.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.ui.order.checkout.entity.CheckoutNumberMaskingBean;

public class NumberProtectionTableWareRemarkNewBinderModel extends BaseBinderModel {

	private int tableWareNum;
	private String remarkValue;
	private CheckoutNumberMaskingBean numberMaskingBean;
	private boolean isSelNumberProtection;
	private boolean hideTablewareAndRemark;

	private String allergenValue;

	public String getAllergenValue() {
		return allergenValue;
	}

	public void setAllergenValue(String allergenValue) {
		this.allergenValue = allergenValue;
	}

	public boolean isHideTablewareAndRemark() {
		return hideTablewareAndRemark;
	}

	public void setHideTablewareAndRemark(boolean hideTablewareAndRemark) {
		this.hideTablewareAndRemark = hideTablewareAndRemark;
	}

	public boolean isSelNumberProtection() {
		return isSelNumberProtection;
	}

	public void setSelNumberProtection(boolean selNumberProtection) {
		isSelNumberProtection = selNumberProtection;
	}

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

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(this.tableWareNum);
		dest.writeString(this.remarkValue);
		// writeParcelable records the nested bean's class along with its data and accepts null, so
		// a missing masking bean is restored as null.
		dest.writeParcelable(this.numberMaskingBean, flags);
		dest.writeByte(this.isSelNumberProtection ? (byte) 1 : (byte) 0);
		dest.writeByte(this.hideTablewareAndRemark ? (byte) 1 : (byte) 0);
		// allergenValue is written last and read last; a field added between existing ones on only
		// one side would shift every value after it.
		dest.writeString(this.allergenValue);
	}

	public NumberProtectionTableWareRemarkNewBinderModel() {
	}

	protected NumberProtectionTableWareRemarkNewBinderModel(Parcel in) {
		super(in);
		this.tableWareNum = in.readInt();
		this.remarkValue = in.readString();
		// The class loader of CheckoutNumberMaskingBean is passed so that the nested Parcelable's
		// class can be found when it is recreated.
		this.numberMaskingBean = in.readParcelable(CheckoutNumberMaskingBean.class.getClassLoader());
		// Each flag reads back true for any non-zero byte, matching the 1 or 0 written in
		// writeToParcel.
		this.isSelNumberProtection = in.readByte() != 0;
		this.hideTablewareAndRemark = in.readByte() != 0;
		this.allergenValue = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<NumberProtectionTableWareRemarkNewBinderModel> CREATOR = new Parcelable.Creator<NumberProtectionTableWareRemarkNewBinderModel>() {
		@Override
		public NumberProtectionTableWareRemarkNewBinderModel createFromParcel(Parcel source) {
			return new NumberProtectionTableWareRemarkNewBinderModel(source);
		}

		@Override
		public NumberProtectionTableWareRemarkNewBinderModel[] newArray(int size) {
			return new NumberProtectionTableWareRemarkNewBinderModel[size];
		}
	};
}
