/*
 * Holds one recommended store bean plus three display values (an insert flag, a list position and
 * a logo-GIF flag) and carries them across Android Parcels. writeToParcel and the protected Parcel
 * constructor form a pair: the constructor must read the fields in exactly the order they were
 * written. Any new field must therefore go at the same position in both methods. CREATOR is what
 * the Parcelable machinery calls to rebuild instances.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.main.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.sale.store.list.entity.RecommendStoreBean;

/**
 * 首页 推荐商家
 *
 */
public class HomeRecommendStoreModel extends BaseParcelableModel {
	private RecommendStoreBean storeBean;

	private boolean isInsertStore;

	private int listPos;

	private boolean canShowLogoGif;

	public HomeRecommendStoreModel(RecommendStoreBean storeBean) {
		this.storeBean = storeBean;
	}

	public HomeRecommendStoreModel() {
	}

	public int getListPos() {
		return listPos;
	}

	public RecommendStoreBean getStoreBean() {
		return storeBean;
	}

	public boolean isCanShowLogoGif() {
		return canShowLogoGif;
	}

	public boolean isInsertStore() {
		return isInsertStore;
	}

	public void setCanShowLogoGif(boolean canShowLogoGif) {
		this.canShowLogoGif = canShowLogoGif;
	}

	public void setInsertStore(boolean insertStore) {
		isInsertStore = insertStore;
	}

	public void setListPos(int listPos) {
		this.listPos = listPos;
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
		dest.writeParcelable(this.storeBean, flags);
		// Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
		// non-zero byte as true.
		dest.writeByte(this.isInsertStore ? (byte) 1 : (byte) 0);
		dest.writeInt(this.listPos);
		dest.writeByte(this.canShowLogoGif ? (byte) 1 : (byte) 0);
	}

	protected HomeRecommendStoreModel(Parcel in) {
		// Reads follow the write order: parcelable, byte, int, byte. Reordering either side shifts
		// every later value into the wrong field.
		this.storeBean = in.readParcelable(RecommendStoreBean.class.getClassLoader());
		this.isInsertStore = in.readByte() != 0;
		this.listPos = in.readInt();
		this.canShowLogoGif = in.readByte() != 0;
	}

	public static final Parcelable.Creator<HomeRecommendStoreModel> CREATOR = new Parcelable.Creator<HomeRecommendStoreModel>() {
		@Override
		public HomeRecommendStoreModel createFromParcel(Parcel source) {
			return new HomeRecommendStoreModel(source);
		}

		@Override
		public HomeRecommendStoreModel[] newArray(int size) {
			return new HomeRecommendStoreModel[size];
		}
	};
}
