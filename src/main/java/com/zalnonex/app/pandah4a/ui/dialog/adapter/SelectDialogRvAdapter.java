/*
 * Shows the attribute groups of a Spec as rows of single-choice radio buttons. After each pick it
 * reports the chosen values, the sku ids they share and, when exactly one id remains, that sku's
 * info. Selections form a SparseArray keyed by row position. SpecUtils.filterData reads them
 * together with the sku ids in mSkuCountNull to set each value's state, and bindBodyData turns
 * that state into checked or disabled buttons. notifyData loads a Spec and clears the selections;
 * setDefaultSku preselects the values of a given sku.
 */
package com.zalnonex.app.pandah4a.ui.dialog.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.SpecUtils;
import com.zalnonex.app.pandah4a.model.store.spec.AttrSet;
import com.zalnonex.app.pandah4a.model.store.spec.AttrSetValue;
import com.zalnonex.app.pandah4a.model.store.spec.SkusInfo;
import com.zalnonex.app.pandah4a.model.store.spec.Spec;

import java.util.ArrayList;
import java.util.List;

public class SelectDialogRvAdapter extends BaseListRvAdapter<AttrSet> {

	private Spec mData;
	/**
	 * One chosen value per group, keyed by bodyPos.
	 */
	private SparseArray<AttrSetValue> mSelectedValue;
	private OnRbCheckedChangedListener onRbCheckedChangedListener;
	/**
	 * Copy of data.getSkuCountNull(), refilled by notifyData and passed to SpecUtils on every
	 * filter pass and default pick.
	 */
	private List<Long> mSkuCountNull;

	public SelectDialogRvAdapter(Spec data) {
		// Passes null to the base when data is null; notifyData then sets the list again.
		super(null != data ? data.getAttrSet() : null);
		mSelectedValue = new SparseArray<>();
		mSkuCountNull = new ArrayList<>();
		notifyData(data);
	}

	@Override
	public int getItemResId() {
		return R.layout.item_select_param;
	}

	private void addSelectedValue(int position, AttrSetValue specValue) {
		mSelectedValue.put(position, specValue);
	}

	private void removeSelectedValue(int position) {
		mSelectedValue.remove(position);
	}

	private void setRbListener(final ViewGroup viewGroup, final RadioButton rb, final int pos, final AttrSet attrSet, final AttrSetValue item) {
		rb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both branches clear the group first, so a new pick replaces the old one and
				// tapping the checked value again leaves the group empty.
				if (item.isChecked()) {
					attrSet.clearChildState();
					removeSelectedValue(pos);
				} else {
					attrSet.clearChildState();
					item.setState(1);
					addSelectedValue(pos, item);
				}
				useOnRbCheckedChanged();
				filterData();
			}
		});
	}

	private void filterData() {
		// Works on the base adapter's list from getData rather than on mData; after notifyData
		// both come from the same Spec.
		SpecUtils.filterData(getData(), mSelectedValue, mSkuCountNull);
		notifyDataSetChanged();
	}

	@Override
	public void bindBodyData(AutoViewHolder holder, int bodyPos, AttrSet attrSet) {
		holder.text(R.id.sp_tv_title, attrSet.getAttrSetName());
		ViewGroup viewGroup = (ViewGroup) holder.get(R.id.sp_wll_group);
		// Removes buttons from an earlier bind of this row view so they are not added twice.
		viewGroup.removeAllViews();
		List<AttrSetValue> list = attrSet.getAttrSetValue();
		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

		for (int position = 0, size = list.size(); position < size; position++) {
			final AttrSetValue specValue = list.get(position);
			final RadioButton rb =
				(RadioButton) inflater.inflate(R.layout.item_spec_select_dialog_radiobutton, viewGroup, false);
			rb.setText(specValue.getAttrName());

			// -1 disabled, 1 checked
			int state = specValue.getState();
			// Any state other than -1 stays clickable; 0 shows as unchecked.
			boolean enable = (state != -1);
			rb.setChecked(state == 1);
			rb.setEnabled(enable);

			setRbListener(viewGroup, rb, bodyPos, attrSet, specValue);

			viewGroup.addView(rb);
		}
	}

	/**
	 * 判断RadioButton是否勾选
	 */
	public interface OnRbCheckedChangedListener {
		void onCheckedChanged(SparseArray<AttrSetValue> selectedData, List<Long> commonSku, SkusInfo skusInfo);
	}

	public void setOnRbCheckedChangedListener(OnRbCheckedChangedListener onRbCheckedChangedListener) {
		this.onRbCheckedChangedListener = onRbCheckedChangedListener;
	}

	public void useOnRbCheckedChanged() {
		if (null != onRbCheckedChangedListener) {
			List<Long> commonSku = SpecUtils.getCommonSku(mSelectedValue);

			for (int i = 0, size = mSelectedValue.size(); i < size; i++) {
				int key = mSelectedValue.keyAt(i);
				LogUtils.logFormat(this, "useOnRbCheckedChanged", "[选中的规格值信息]" + i + ":" + JsonUtils.toJson(mSelectedValue.get(key)));
			}
			LogUtils.logFormat(this, "useOnRbCheckedChanged", "[选中规格的公共sku]" + JsonUtils.toJson(commonSku));

			SkusInfo skusInfo = null;
			// A sku is resolved whenever exactly one common id remains, even if some groups have
			// no choice yet; otherwise skusInfo stays null.
			if (commonSku.size() == 1) {
				long skuId = commonSku.get(0);
				// 选中规格的skuid
				skusInfo = mData.getSkuInfoById(skuId);
				LogUtils.logFormat(this, "useOnRbCheckedChanged", "[选中的商品信息]" + JsonUtils.toJson(skusInfo));
			}

			onRbCheckedChangedListener.onCheckedChanged(mSelectedValue, commonSku, skusInfo);
		}
	}

	public void notifyData(Spec data) {
		this.mData = data;
		// The list is swapped before the null check, so a null Spec empties the list but keeps the
		// old mSkuCountNull contents and selections.
		setItemList(null != data ? data.getAttrSet() : null);

		if (null != data) {
			List<Long> skuCountNull = data.getSkuCountNull();
			// Cleared and refilled in place, so the list object held by this adapter stays the
			// same.
			this.mSkuCountNull.clear();
			this.mSkuCountNull.addAll(skuCountNull);
			mSelectedValue.clear();
		}

		filterData();
	}

	public void setDefaultSku(long nChangedSkuId) {
		if (null != mData) {
			SkusInfo skusInfo = mData.getSkuInfoById(nChangedSkuId);
			// Preselects only when the sku's isCountNull() is false; otherwise the call changes
			// nothing and reports nothing.
			if (!skusInfo.isCountNull()) {
				SpecUtils.setDefaultSku(getData(), mSelectedValue, mSkuCountNull, nChangedSkuId);
				notifyDataSetChanged();
				useOnRbCheckedChanged();
			}
		}
	}

}
