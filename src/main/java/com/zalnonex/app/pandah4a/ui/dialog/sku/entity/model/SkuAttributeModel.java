/*
 * Pairs a spec group name with one SpecValueBean and carries the pair across Android Parcels.
 * writeToParcel writes the name and then the bean. The Parcel constructor, which CREATOR uses, and
 * readFromParcel both read them back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.dialog.sku.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.dialog.sku.entity.bean.SpecValueBean;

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

	public SpecValueBean getSpecValueBean() {
		return specValueBean;
	}

	/**
	 * Refills an existing instance from a Parcel, reading in the same order as writeToParcel and
	 * the Parcel constructor. If any one of the three changes, the others must change with it.
	 */
	public void readFromParcel(Parcel in) {
		this.specGroupName = in.readString();
		// The SpecValueBean class loader lets the Parcel resolve the bean's class when it rebuilds
		// it. A null bean that was written reads back as null.
		this.specValueBean = in.readParcelable(SpecValueBean.class.getClassLoader());
	}

	public void setSpecGroupName(String specGroupName) {
		this.specGroupName = specGroupName;
	}

	public void setSpecValueBean(SpecValueBean specValueBean) {
		this.specValueBean = specValueBean;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.specGroupName);
		dest.writeParcelable(this.specValueBean, flags);
	}

	public SkuAttributeModel() {
	}

	protected SkuAttributeModel(Parcel in) {
		this.specGroupName = in.readString();
		// Reads the same layout as readFromParcel, name first and then the bean.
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

	@Override
	public int describeContents() {
		return 0;
	}
}
