/*
 * Pairs a specification group name with one chosen SpecValueBean and carries the pair across
 * Android Parcel boundaries. writeToParcel writes the name and then the bean. Both readFromParcel
 * and the Parcel constructor used by CREATOR read them back in that same order, so adding a field
 * means changing all three together.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.sku.entity.bean.SpecValueBean;

/**
 * @explain：sku 属性model
 */
public class SkuAttributeModel extends BaseParcelableModel {

	private String specGroupName;

	private SpecValueBean specValueBean;

	public SkuAttributeModel(String specGroupName, SpecValueBean specValueBean) {
		this.specGroupName = specGroupName;
		this.specValueBean = specValueBean;
	}

	public String getSpecGroupName() {
		return specGroupName;
	}

	public void setSpecGroupName(String specGroupName) {
		this.specGroupName = specGroupName;
	}

	public SpecValueBean getSpecValueBean() {
		return specValueBean;
	}

	public void setSpecValueBean(SpecValueBean specValueBean) {
		this.specValueBean = specValueBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.specGroupName);
		dest.writeParcelable(this.specValueBean, flags);
	}

	public void readFromParcel(Parcel source) {
		this.specGroupName = source.readString();
		// readFromParcel overwrites both fields of an existing instance, while the constructor
		// builds a new one. The class loader of SpecValueBean is passed so the nested bean can be
		// rebuilt.
		this.specValueBean = source.readParcelable(SpecValueBean.class.getClassLoader());
	}

	public SkuAttributeModel() {
	}

	protected SkuAttributeModel(Parcel in) {
		this.specGroupName = in.readString();
		this.specValueBean = in.readParcelable(SpecValueBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<SkuAttributeModel> CREATOR = new Parcelable.Creator<SkuAttributeModel>() {
		@Override
		public SkuAttributeModel createFromParcel(Parcel source) {
			return new SkuAttributeModel(source);
		}

		@Override
		public SkuAttributeModel[] newArray(int size) {
			return new SkuAttributeModel[size];
		}
	};

}
