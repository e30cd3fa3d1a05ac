/*
 * Binds delivery addresses into a dialog list: each row shows the location, contact name and
 * phone, marks the default address, and forwards row, edit and delete taps to one optional
 * listener. bindBodyData fills the content and wires the clicks. customBindView widens the address
 * block to the screen width and enables the sliding delete container.
 */
package com.zalnonex.app.pandah4a.ui.dialog.adapter;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseListRvAdapter;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.zalnonex.app.pandah4a.model.address.DeliveryAddress;

import java.util.List;

/**
 * @Description (地址列表adapter)
 */
public class AddressListDialogRvAdapter extends BaseListRvAdapter<DeliveryAddress> {

	/**
	 * Null until setOnItemClickListener is called; every click handler checks it, so taps before
	 * then are ignored.
	 */
	private OnItemClickListener onItemClickListener;

	public AddressListDialogRvAdapter(List<DeliveryAddress> data) {
		super(data);
	}

	@Override
	public int getItemResId() {
		return R.layout.dialog_item_address;
	}

	@Override
	public void bindBodyData(AutoViewHolder holder, int bodyPos, DeliveryAddress itemData) {
		holder.text(R.id.item_tv_address, itemData.getAddLocation());
		holder.text(R.id.item_tv_name,itemData.getAddConnect());
		holder.text(R.id.item_tv_phone,itemData.getAddConnTel());
		// Only the value 1 marks the default address. Both branches are needed because a rebound
		// row may still show the previous address's marker.
		if (itemData.getIsDefult()==1){
			holder.visibility(R.id.iv_default_addr,true);
		}else {
			holder.visibility(R.id.iv_default_addr,false);
		}
		// Each handler captures this bind's itemData, so a tap reports the address the row
		// currently shows.
		holder.get(R.id.item_layout_address).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onItemClickListener != null) {
					onItemClickListener.onClickItem(itemData);
				}
			}
		});
		holder.get(R.id.item_iv_modify).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onItemClickListener != null) {
					onItemClickListener.onModify(itemData);
				}
			}
		});
		// Passes the adapter and bodyPos so the listener can remove the entry and refresh; bodyPos
		// is the position captured when this row was bound.
		holder.get(R.id.lay_sliding).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onItemClickListener != null) {
					onItemClickListener.onClickDelete(AddressListDialogRvAdapter.this,itemData,bodyPos);
				}
			}
		});
	}

	@Override
	public void customBindView(AutoViewHolder holder, int position) {
		// Base binding runs first, then the width override below is applied on top of it.
		super.customBindView(holder,position);

		final View item_layout_address = holder.get(R.id.item_layout_address);
		final LayoutParams layoutParams = item_layout_address.getLayoutParams();
		// Mutates the existing LayoutParams object, so the new width applies when the view is next
		// laid out.
		layoutParams.width = ScreenUtils.getScreenWidth(getContext());

		holder.get(R.id.slidingDeleteView).setEnabled(true);
	}

	public interface OnItemClickListener {

		void onClickItem(DeliveryAddress itemData);
		void onModify(DeliveryAddress itemData);
		void onClickDelete(AddressListDialogRvAdapter adapter, DeliveryAddress itemData,int pos);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener){
		this.onItemClickListener = onItemClickListener;
	}
}
