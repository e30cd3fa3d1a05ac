/*
 * Drives a two-part selection list. Top rows are spec groups rendered as single-choice radio
 * buttons; bottom rows are tag groups where each tag toggles on its own. Selections live in two
 * SparseArrays: spec values keyed by top row position, tag values keyed by product tag id. Each
 * click updates the item state and the arrays, reports to the listener, then has
 * SkuUtil.filterData recompute the states from the spec selections and rebinds every row.
 * notifyData resets the selections and loads new lists.
 */
package com.zalnonex.app.pandah4a.ui.dialog.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.adapter.BaseHasTopListBottomListRvAdapter;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.LogUtils;
import com.zalnonex.app.pandah4a.common.utils.SkuUtil;
import com.zalnonex.app.pandah4a.ui.store.model.SKUModel;
import com.zalnonex.app.pandah4a.ui.store.model.Sku;
import com.zalnonex.app.pandah4a.ui.store.model.SpecValues;
import com.zalnonex.app.pandah4a.ui.store.model.TagModels;
import com.zalnonex.app.pandah4a.ui.store.model.TagValues;
import com.zalnonex.app.pandah4a.ui.store.model.ValidCombination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SKUDialogRvAdapter extends BaseHasTopListBottomListRvAdapter<Sku, TagModels> {

	private SKUModel mData;
	private ArrayList<TagModels> mtagModels;
	private OnRbCheckedChangedListener onRbCheckedChangedListener;
	/**
	 * Chosen spec value per top row, keyed by topPos; it holds at most one value per group because
	 * a new pick clears the group first.
	 */
	private SparseArray<SpecValues> mSelectedValue;
	/**
	 * Chosen tags keyed by getProductTagId rather than by row, so several tags from one group can
	 * be held at once.
	 */
	private SparseArray<TagValues> mSelectedTagValue;
	private List<Long> mSkuCountNull;
	private Map<String, String> SKUMap = new HashMap<String, String>();

	public SKUDialogRvAdapter(ArrayList<Sku> topListData, ArrayList<TagModels> bottomListData, SKUModel skud) {
		super(topListData, bottomListData);
		mData = skud;
		mtagModels = bottomListData;
		mSelectedTagValue = new SparseArray<>();
		mSelectedValue = new SparseArray<>();
		mSkuCountNull = new ArrayList<>();
		notifyData(topListData, bottomListData, skud);
	}


	private void addSelectedTagValue(int position, TagValues specValue) {
		mSelectedTagValue.put(position, specValue);
	}

	private void removeSelectedTagValue(int position) {
		mSelectedTagValue.remove(position);
	}

	private void addSelectedValue(int position, SpecValues specValue) {
		mSelectedValue.put(position, specValue);
	}

	private void removeSelectedValue(int position) {
		mSelectedValue.remove(position);
	}

	private void setRbListenerBody(final ViewGroup viewGroup, final RadioButton rb, final int pos, TagModels tagModel, final TagValues item) {
		rb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Toggle: a checked tag is unchecked and dropped, otherwise it is set to 1 and
				// stored. Other tags in the same group are untouched.
				if (item.isChecked()) {
					item.setState(0);
					removeSelectedTagValue(item.getProductTagId());
				} else {
					item.setState(1);
					addSelectedTagValue(item.getProductTagId(), item);
				}
				useOnRbCheckedChanged();
				filterData();
			}
		});
	}

	private void setRbListenerTop(final ViewGroup viewGroup, final RadioButton rb, final int pos, final Sku spec, final SpecValues item) {
		rb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both branches clear the whole group first, so picking a value replaces the
				// earlier choice. Tapping the chosen value again leaves the group with no choice.
				if (item.isChecked()) {
					spec.clearChildState();
					removeSelectedValue(pos);
				} else {
					spec.clearChildState();
					item.setState(1);
					addSelectedValue(pos, item);
				}
				// Reports first, then recomputes enabled states and rebinds all rows.
				useOnRbCheckedChanged();
				filterData();
			}
		});
	}

	/**
	 * Uses only the spec selections; tag selections play no part in filtering.
	 * notifyDataSetChanged rebinds every row so the buttons show the new states.
	 */
	private void filterData() {
		SkuUtil.filterData(mData, mSelectedValue);
		notifyDataSetChanged();
	}


	@Override
	public int getTopItemResId() {
		// Falls back to 0 when no model has been set.
		return (null == mData ? 0 : R.layout.item_select_param);
	}

	@Override
	public int getBodyItemResId() {
		return (null == mtagModels ? 0 : R.layout.item_sku_list);
	}

	@Override
	public void bindBodyData(AutoViewHolder holder, int bodyPos, TagModels tagModel) {

		holder.text(R.id.sku_productSkuName, tagModel.getTagGroupName());
		ViewGroup viewGroup = (ViewGroup) holder.get(R.id.tag_viewgroup);
		// Clears the buttons added by an earlier bind of this row view; without it, buttons would
		// pile up on each rebind.
		viewGroup.removeAllViews();
		ArrayList<TagValues> list = tagModel.getTagValues();

		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		for (int position = 0, size = list.size(); position < size; position++) {
			final TagValues tagValues = list.get(position);
			final RadioButton rb = (RadioButton) inflater
					.inflate(R.layout.item_spec_select_dialog_radiobutton, viewGroup, false);
			rb.setText(tagValues.getProductTagName());

			// -1 disabled, 1 checked
			int state = tagValues.getState();
			// Any state other than -1 stays clickable, including 0, which shows as unchecked.
			boolean enable = (state != -1);
			rb.setChecked(state == 1);
			rb.setEnabled(enable);

			// The listener captures this tagValues object, so a click changes the model item
			// itself and the change survives later rebinds.
			setRbListenerBody(viewGroup, rb, bodyPos, tagModel, tagValues);

			viewGroup.addView(rb);
		}
	}

	@Override
	public void bindTopData(AutoViewHolder holder, int topPos, Sku s) {
		holder.text(R.id.sp_tv_title, s.getSpecGroupName());
		ViewGroup viewGroup = (ViewGroup) holder.get(R.id.sp_wll_group);
		// Same reset as for the bottom rows, so a rebind does not duplicate buttons.
		viewGroup.removeAllViews();
		ArrayList<SpecValues> list = s.getSpecValues();
		LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
		for (int position = 0, size = list.size(); position < size; position++) {
			final SpecValues values = list.get(position);
			final RadioButton rb = (RadioButton) inflater
					.inflate(R.layout.item_spec_select_dialog_radiobutton, viewGroup, false);
			rb.setText(values.getSpecValueName());

			// Same state rule as the tags: -1 disables, 1 checks, and any other value is unchecked
			// but enabled.
			int state = values.getState();
			boolean enable = (state != -1);
			rb.setChecked(state == 1);
			rb.setEnabled(enable);

			setRbListenerTop(viewGroup, rb, topPos, s, values);

			viewGroup.addView(rb);
		}

	}


	/**
	 * 判断RadioButton是否勾选
	 */
	public interface OnRbCheckedChangedListener {
		void onCheckedChanged(SparseArray<SpecValues> selectedData, ArrayList<Integer> commonSku, ValidCombination skusInfo, SparseArray<TagValues> tagValues);
	}

	public void setOnRbCheckedChangedListener(OnRbCheckedChangedListener onRbCheckedChangedListener) {
		this.onRbCheckedChangedListener = onRbCheckedChangedListener;
	}

	public void useOnRbCheckedChanged() {
		if (null != onRbCheckedChangedListener) {
			// Common skus come only from the spec selections; the tag selections are just passed
			// through to the listener.
			ArrayList<Integer> commonSku = SkuUtil.getCommonSku(mSelectedValue);

			for (int i = 0, size = mSelectedValue.size(); i < size; i++) {
				int key = mSelectedValue.keyAt(i);
				LogUtils.logFormat(this, "useOnRbCheckedChanged", "[选中的规格值信息]" + i + ":" + JsonUtils.toJson(mSelectedValue.get(key)));
			}
			LogUtils.logFormat(this, "useOnRbCheckedChanged", "[选中规格的公共sku]" + JsonUtils.toJson(commonSku));

			ValidCombination skusInfo = null;
			// A sku is resolved only when every spec group has a choice and exactly one sku id is
			// common. For example, with 2 groups both picked and a single shared id, skusInfo is
			// set; with one group picked it stays null.
			if (mSelectedValue.size() == mData.getSku().size()) {
				if (commonSku.size() == 1) {
					int skuId = commonSku.get(0);
					// 选中规格的skuid
					skusInfo = mData.getSkuInfoById(skuId);
					LogUtils.logFormat(this, "useOnRbCheckedChanged", "[选中的商品信息]" + JsonUtils.toJson(skusInfo));
				}
			}

			// The live SparseArrays are passed as references, so the listener sees later changes
			// unless it copies them.
			onRbCheckedChangedListener.onCheckedChanged(mSelectedValue, commonSku, skusInfo, mSelectedTagValue);
		}
	}

	/**
	 * SkuUtil picks the values for the given sku id, then every row is rebound and the result
	 * reported; nothing happens without a model.
	 */
	public void setDefaultSku(Integer nChangedSkuId) {
		if (null != mData) {
			SkuUtil.setDefaultSku(mData, mSelectedValue, nChangedSkuId);
			notifyDataSetChanged();
			useOnRbCheckedChanged();
		}
	}

	/**
	 * Replaces the model only; the selections and rows are not refreshed until notifyData runs or
	 * a click occurs.
	 */
	public void setmData(SKUModel mData) {
		this.mData = mData;
	}

	@Override
	public void notifyTopData(ArrayList<Sku> data) {
		super.notifyTopData(data);
	}

	@Override
	public void notifyBottomData(ArrayList<TagModels> data) {
		super.notifyBottomData(data);
	}

	public void notifyData(ArrayList<Sku> topListData, ArrayList<TagModels> bottomListData, SKUModel skud) {
		this.mData = skud;

		// Selections and tag states are reset only when bottom data is non-null. With null bottom
		// data, earlier spec selections carry into filterData.
		if (null != bottomListData) {
			mSelectedValue.clear();
			mSelectedTagValue.clear();

			for (int i = 0; i < bottomListData.size(); i++) {
				TagModels list = bottomListData.get(i);
				list.clearChildState();
			}
		}

		// Filtering runs before the lists reach the base adapter, so item states are already set
		// when the rows bind.
		filterData();

		notifyBottomData(bottomListData);
		notifyTopData(topListData);
	}

}
