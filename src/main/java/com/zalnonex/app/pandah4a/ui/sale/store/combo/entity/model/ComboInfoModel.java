/*
 * Pairs a count with an optional list of combo request items and parcels both. The count is
 * written first as an int and then the list as a typed list, and the Parcel constructor reads them
 * back in that same order.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.combo.entity.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.zalnonex.app.pandah4a.base.base.entity.model.BaseParcelableModel;
import com.zalnonex.app.pandah4a.ui.account.cart.normal.entity.model.CylaRaComboRequestModel;

import java.util.List;

public class ComboInfoModel extends BaseParcelableModel {
	private int count;

	@Nullable
	private List<CylaRaComboRequestModel> comboItems;

	public ComboInfoModel() {
	}

	public ComboInfoModel(int count, @Nullable List<CylaRaComboRequestModel> comboItems) {
		this.count = count;
		this.comboItems = comboItems;
	}

	protected ComboInfoModel(Parcel in) {
		count = in.readInt();
		// createTypedArrayList returns null when writeTypedList was given a null list, so a
		// missing list stays null after the round trip and matches the @Nullable contract.
		comboItems = in.createTypedArrayList(CylaRaComboRequestModel.CREATOR);
	}

	@Nullable
	public List<CylaRaComboRequestModel> getComboItems() {
		return comboItems;
	}

	public int getCount() {
		return count;
	}

	public void setComboItems(@Nullable List<CylaRaComboRequestModel> comboItems) {
		this.comboItems = comboItems;
	}

	public void setCount(int count) {
		this.count = count;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(count);
		// Each item is written through its own Parcelable writer, which is why reading needs
		// CylaRaComboRequestModel.CREATOR.
		dest.writeTypedList(comboItems);
	}

	public static final Parcelable.Creator<ComboInfoModel> CREATOR = new Parcelable.Creator<ComboInfoModel>() {
		@Override
		public ComboInfoModel createFromParcel(Parcel in) {
			return new ComboInfoModel(in);
		}

		@Override
		public ComboInfoModel[] newArray(int size) {
			return new ComboInfoModel[size];
		}
	};
}
