/*
 * Wraps a SkuBean together with the SpecValueBean currently picked for it. It flattens both into a
 * Parcel in that order so the protected Parcel constructor can rebuild them through CREATOR.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SkuBean;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean;

/**
 * @explain：sku 分组model
 */
public class SkuGroupModel extends BaseParcelableModel {

	private SkuBean skuBean;

	/**
	 * Stays null after the SkuBean constructor until setSelectedSpecValue is called;
	 * writeParcelable and readParcelable carry a null value through as null.
	 */
	private SpecValueBean selectedSpecValue;


	public SkuGroupModel(SkuBean skuBean) {
		this.skuBean = skuBean;
	}

	public SkuBean getSkuBean() {
		return skuBean;
	}

	public void setSkuBean(SkuBean skuBean) {
		this.skuBean = skuBean;
	}

	public SpecValueBean getSelectedSpecValue() {
		return selectedSpecValue;
	}

	public void setSelectedSpecValue(SpecValueBean selectedSpecValue) {
		this.selectedSpecValue = selectedSpecValue;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.skuBean, flags);
		dest.writeParcelable(this.selectedSpecValue, flags);
	}

	public SkuGroupModel() {
	}

	/**
	 * Reads in the same order writeToParcel writes. There is no readFromParcel here, so an
	 * existing instance cannot be refilled from a parcel.
	 */
	protected SkuGroupModel(Parcel in) {
		this.skuBean = in.readParcelable(SkuBean.class.getClassLoader());
		this.selectedSpecValue = in.readParcelable(SpecValueBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<SkuGroupModel> CREATOR = new Parcelable.Creator<SkuGroupModel>() {
		@Override
		public SkuGroupModel createFromParcel(Parcel source) {
			return new SkuGroupModel(source);
		}

		@Override
		public SkuGroupModel[] newArray(int size) {
			return new SkuGroupModel[size];
		}
	};
}
