/*
 * Pairs one recommended store with its list of full-reduction offers and carries both across
 * Android Parcel boundaries. writeToParcel writes the list and then the store. The Parcel
 * constructor and readFromParcel read them back in that same order, so a new field must be added
 * at the same position in all three.
 */
package com.zalnonex.app.pandah4a.ui.sale.search.english.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.FullReductionBean;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

import java.util.List;

public class EnRecommendStoreModel extends BaseParcelableModel {

	private List<FullReductionBean> fullSubList;
	private RecommendStoreBean storeBean;

	public List<FullReductionBean> getFullSubList() {
		return fullSubList;
	}

	public void setFullSubList(List<FullReductionBean> fullSubList) {
		this.fullSubList = fullSubList;
	}

	public RecommendStoreBean getStoreBean() {
		return storeBean;
	}

	public void setStoreBean(RecommendStoreBean storeBean) {
		this.storeBean = storeBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null list is written as a length marker, and createTypedArrayList returns it as null,
		// not as an empty list.
		dest.writeTypedList(this.fullSubList);
		dest.writeParcelable(this.storeBean, flags);
	}

	public void readFromParcel(Parcel source) {
		this.fullSubList = source.createTypedArrayList(FullReductionBean.CREATOR);
		// The class loader lets readParcelable resolve the concrete store class, and a store
		// written as null is read back as null.
		this.storeBean = source.readParcelable(RecommendStoreBean.class.getClassLoader());
	}

	public EnRecommendStoreModel() {
	}

	protected EnRecommendStoreModel(Parcel in) {
		this.fullSubList = in.createTypedArrayList(FullReductionBean.CREATOR);
		this.storeBean = in.readParcelable(RecommendStoreBean.class.getClassLoader());
	}

	public static final Parcelable.Creator<EnRecommendStoreModel> CREATOR = new Parcelable.Creator<EnRecommendStoreModel>() {
		@Override
		public EnRecommendStoreModel createFromParcel(Parcel source) {
			return new EnRecommendStoreModel(source);
		}

		@Override
		public EnRecommendStoreModel[] newArray(int size) {
			return new EnRecommendStoreModel[size];
		}
	};
}
