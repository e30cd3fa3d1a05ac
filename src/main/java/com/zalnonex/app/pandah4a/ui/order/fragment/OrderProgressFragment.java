/*
 * Shows an order's progress timeline through OrderProgressRvAdapter. The order comes from
 * getInstance, or from the JSON copy in the arguments after recreation. Unlike the details
 * fragment, it creates the adapter once. Later orders from updateData go to the adapter's
 * notifyData, so the same adapter and listener stay attached. Action callbacks are forwarded to
 * the host listener when one is set.
 */
package com.zalnonex.app.pandah4a.ui.order.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.ui.order.adapter.OrderProgressRvAdapter;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderDetailsFragListener;

public class OrderProgressFragment extends BaseFragment {

	/**
	 * The current order: getInstance sets it, initView restores it, and updateData replaces it.
	 */
	private OrderDetails mData;
	private OrderProgressRvAdapter mAdapter;
	private OnOrderDetailsFragListener onFragClickListener;

	public static OrderProgressFragment getInstance(OrderDetails data) {
		OrderProgressFragment fragment = new OrderProgressFragment();
		fragment.mData = data;
		// The order also goes into the arguments, so a fragment the system recreates after a
		// configuration change or process restore still has it.
		fragment.setArguments(BundleUtils.getInstance().putString("order_details", JsonUtils.toJson(data)).getBundle());
		return fragment;

	}

	@Override
	public int getContentResId() {
		return R.layout.fragment_order_progress;
	}

	@Override
	public void findView() {

	}

	@Override
	public void setListener() {

	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void initView() {
		// Same restore rule as the details fragment: the JSON in the arguments is parsed only when
		// the field is empty, as after recreation.
		if (mData == null && getArguments() != null) {
			mData = JsonUtils.fromJson(getArguments().getString("order_details"), OrderDetails.class);
		}
		initRv(mData);
	}

	private void initRv(OrderDetails data) {
		// The first call creates the adapter, attaches it and registers the listener. Any later
		// call only refreshes the data, so the list keeps one adapter.
		if (mAdapter == null) {
			mAdapter = new OrderProgressRvAdapter(data);
			RecyclerView rv = getView(R.id.op_rv);
			rv.setAdapter(mAdapter);
			rv.setLayoutManager(new LinearLayoutManager(getContext()));
			// Each action is forwarded to the host listener only if one has been set by then.
			mAdapter.setOnItemClickListener(new OrderProgressRvAdapter.OnItemClickListener() {
				@Override
				public void onClickCallService(OrderDetails topData) {
					if (onFragClickListener != null) {
						onFragClickListener.onClickCallService(topData);
					}
				}

				@Override
				public void onClickApplyBack(OrderDetails topData) {
					if (onFragClickListener != null) {
						onFragClickListener.onClickApplyBack(topData);
					}
				}

				@Override
				public void onClickConfirmService(OrderDetails topData) {
					if (onFragClickListener != null) {
						onFragClickListener.onClickConfirmService(topData);
					}
				}

				@Override
				public void onClickEval(OrderDetails topData) {
					if (onFragClickListener != null) {
						onFragClickListener.onClickEval(topData);
					}
				}

				@Override
				public void onClickPay(OrderDetails topData) {
					if (onFragClickListener != null) {
						onFragClickListener.onClickPay(topData);
					}
				}

				@Override
				public void onClickCancel(OrderDetails topData) {
					if (onFragClickListener != null) {
						onFragClickListener.onClickCancel(topData);
					}
				}
			});
		} else {
			// Builds the header and the body rows again from the new order, without creating a new
			// adapter.
			mAdapter.notifyData(data);
		}
	}

	public void setOnFragClickListener(OnOrderDetailsFragListener onFragClickListener) {
		this.onFragClickListener = onFragClickListener;
	}

	public void updateData(OrderDetails data) {

		this.mData = data;
		// This needs the arguments that getInstance sets. Keeping them in sync lets a recreated
		// fragment show the latest order.
		getArguments().putString("order_details", JsonUtils.toJson(data));
		initRv(mData);
	}
}
