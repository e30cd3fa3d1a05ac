/*
 * Shows one order's full details in a list driven by OrderDetailsRvAdapter. The order comes from
 * getInstance, or from the JSON copy in the arguments when the system recreates the fragment, and
 * initView builds the list from it. Most row actions go to the host through
 * OnOrderDetailsFragListener. Shop details and the invite action are handled here: the invite
 * action fetches invite data and opens a page with it. updateData replaces the order, rewrites the
 * arguments and builds a new adapter, and deliveryLocation writes the courier's position into the
 * held order.
 */
package com.zalnonex.app.pandah4a.ui.order.fragment;

import android.os.Handler;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.common.utils.ActivityJumpUtils;
import com.zalnonex.app.pandah4a.common.utils.BundleUtils;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.model.list.param.PagingParam;
import com.zalnonex.app.pandah4a.model.mine.InviteModel;
import com.zalnonex.app.pandah4a.model.order.DeliveryLocation;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetail;
import com.zalnonex.app.pandah4a.model.order.details.OrderDetails;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.order.adapter.OrderDetailsRvAdapter;
import com.zalnonex.app.pandah4a.ui.order.listener.OnOrderDetailsFragListener;

public class OrderDetailsFragment extends BaseFragment {

	/**
	 * The current order. getInstance sets it, initView restores it, updateData replaces it, and
	 * deliveryLocation changes its coordinates in place.
	 */
	private OrderDetails mData;
	private OrderDetailsRvAdapter mAdapter;
	private OnOrderDetailsFragListener onFragClickListener;
	private Handler handler = new Handler();
	private Runnable runnable = new Runnable() {

		@Override
		public void run() {

		}
	};

	public static OrderDetailsFragment getInstance(OrderDetails data) {
		OrderDetailsFragment fragment = new OrderDetailsFragment();
		// Setting the field directly spares a JSON round trip on first creation, because initView
		// parses the arguments only when this field is null.
		fragment.mData = data;
		// The order also goes into the arguments, so a fragment the system recreates after a
		// configuration change or process restore still has it.
		fragment.setArguments(BundleUtils.getInstance().putString("order_details", JsonUtils.toJson(data)).getBundle());
		return fragment;
	}

	@Override
	public int getContentResId() {
		return R.layout.fragment_order_details;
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
		// The arguments are read only when the field is empty, which is the case after recreation.
		// The getArguments check covers a fragment built without getInstance.
		if (mData == null && getArguments() != null) {
			mData = JsonUtils.fromJson(getArguments().getString("order_details"), OrderDetails.class);
		}
		initRv(mData);
	}

	private void initRv(OrderDetails data) {
		// Each call builds a fresh adapter and attaches it, so an update replaces the whole list,
		// and the click listener has to be set again on the new adapter.
		mAdapter = new OrderDetailsRvAdapter(data);
		RecyclerView rv = getView(R.id.od_rv);
		rv.setAdapter(mAdapter);
		rv.setLayoutManager(new LinearLayoutManager(getContext()));
		setAdapterListener();
	}

	private void setAdapterListener() {

		mAdapter.setOnItemClickListener(new OrderDetailsRvAdapter.OnItemClickListener() {
			@Override
			public void onClickShopDetails(OrderDetails topData) {
				// Shop details open directly from here instead of going through the host listener.
				ActivityJumpUtils.actStoreDetails(getActivity(), topData.getShopId());
			}

			@Override
			public void onClickCallService(OrderDetails topData) {
				// The host listener is optional: clicks made before setOnFragClickListener is
				// called are dropped.
				if (onFragClickListener != null) {
					onFragClickListener.onClickCallService(topData);
				}
			}

			@Override
			public void onClickCallDelivery(OrderDetails topData) {
				if (onFragClickListener != null) {
					onFragClickListener.onClickCallDelivery(topData);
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

			// A product row click has no effect in this fragment.
			@Override
			public void onClickProduct(OrderDetail bottomData) {
			}

			@Override
			public void onClickCallInvite() {
				//邀请好友领取
				PagingParam pagingParam = new PagingParam();
				// Only the first page of invite data is needed before the invite page opens.
				pagingParam.setCurrentPage(1);
				// The dialog shown here is hidden by onFinish, onOther and onSuccess.
				showLoadingDialog();
				App.getService().getUserService().getInvite(pagingParam, new DefaultServiceListener() {

					@Override
					public void onFinish() {
						hideLoadingDialog();
						super.onFinish();
					}

					@Override
					public void onSuccess(int i, JsonElement jsonElement, JsonElement jsonElement1) {
						super.onSuccess(i, jsonElement, jsonElement1);
						// If the fragment was destroyed while the request ran, it returns before
						// opening a page from a dead fragment.
						if (isDestroyed()) {
							return;
						}
						InviteModel model = JsonUtils.fromJson(jsonElement, InviteModel.class);
						// The parsed invite data goes back to JSON to be passed to the next page.
						ActivityJumpUtils.actRedRemmand(getActivity(), model.toJson());
						hideLoadingDialog();
					}

					@Override
					public boolean onOther(int errCode, JsonElement jsonElement) {
						hideLoadingDialog();
						return super.onOther(errCode, jsonElement);
					}
				});
			}
		});
	}

	/**
	 * Passed on to the adapter; the null guard covers calls made before initView has created the
	 * adapter.
	 */
	public void remainTime() {
		if (mAdapter != null) {
			mAdapter.remainTime();
		}
	}

	public void setOnFragClickListener(OnOrderDetailsFragListener onFragClickListener) {
		this.onFragClickListener = onFragClickListener;
	}

	public void updateData(OrderDetails data) {

		this.mData = data;
		// This assumes the fragment has arguments, as getInstance sets them. Rewriting them makes
		// a recreated fragment restore the latest order instead of the first one.
		getArguments().putString("order_details", JsonUtils.toJson(data));
		initRv(mData);
	}

	/**
	 * 获取配送员位置
	 * @param orderId
	 */
	public void deliveryLocation(String orderId) {
		App.getService().getOrderService().deliveryLocation(orderId, new DefaultServiceListener() {

			@Override
			public void onSuccess(int todo, JsonElement result) {
				super.onSuccess(todo, result);
				DeliveryLocation deliveryLocation = JsonUtils.fromJson(result, DeliveryLocation.class);
				// Stores the courier coordinates on the held order, so mData must be non-null when
				// the response arrives.
				mData.setDeliveryLatitude(deliveryLocation.getLatitude());
				mData.setDeliveryLongitude(deliveryLocation.getLongitude());
			}

			@Override
			public boolean onOther(int todo, JsonElement result) {
				return super.onOther(todo, result);
			}

			@Override
			public void onFailure(Throwable e) {

				super.onFailure(e);
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
