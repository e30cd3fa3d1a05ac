/*
 * Binds a help list made of one top row, built from a ServiceCenter record with online-service and
 * phone entries, followed by one row per question item. Each tap goes to the registered listener,
 * which is looked up at click time, so it may be set after rows are bound.
 */
package com.zalnonex.app.pandah4a.ui.mine.adapter;

import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.adapter.AutoViewHolder;
import com.zalnonex.app.pandah4a.base.base.adapter.BaseHasTopListRvAdapter;
import com.zalnonex.app.pandah4a.model.mine.ServiceCenter;

import java.util.List;

public class ServiceCenterRvAdapter extends BaseHasTopListRvAdapter<ServiceCenter, ServiceCenter.Item> {
	private OnItemClickListener onItemClickListener;

	public ServiceCenterRvAdapter(ServiceCenter topData, List<ServiceCenter.Item> list) {
		// topData feeds bindTopData, and each list entry becomes one body row.
		super(topData, list);
	}

	@Override
	public void bindBodyData(AutoViewHolder holder, final int position, ServiceCenter.Item serviceCenter) {
		holder.text(R.id.item_tv_title, serviceCenter.getQuestion());
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != onItemClickListener) {
					onItemClickListener.onClickBodyItem(serviceCenter);
				}
			}
		});
	}

	@Override
	public void bindTopData(AutoViewHolder holder, final int position, ServiceCenter serviceCenter) {
		holder.get(R.id.sc_layout_service).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != onItemClickListener) {
					onItemClickListener.onClickOnlineService();
				}
			}
		});

		// The number is read once at bind time, so later changes to the record show only after a
		// rebind.
		final String phone = serviceCenter.getServiceCall();
		holder.get(R.id.sc_layout_phone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != onItemClickListener) {
					onItemClickListener.onClickCallPhone(phone);
				}
			}
		});
	}

	@Override
	public int getBodyItemResId() {
		return R.layout.adapter_service_center_body;
	}

	@Override
	public int getTopItemResId() {
		return R.layout.adapter_service_center_top;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * Each method receives the data tied to the tapped row: the phone number, nothing, or the
	 * question item.
	 */
	public interface OnItemClickListener {
		void onClickCallPhone(String phone);

		void onClickOnlineService();

		void onClickBodyItem(ServiceCenter.Item item);
	}
}
