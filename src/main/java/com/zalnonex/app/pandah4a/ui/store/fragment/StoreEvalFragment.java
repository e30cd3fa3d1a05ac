/*
 * Shows a store's evaluation list in a RecyclerView inside a SmartRefreshLayout, starting from the
 * StoreDetails given to getInstance. The fragment is its own refresh and load-more listener. Each
 * load-more raises curPage and asks the store service for that page of the shop, ten items at a
 * time, then parses the reply into StoreDetails for the adapter. Tapping an evaluation image opens
 * it in a large-image dialog. updateData replaces the details from outside and pushes them into
 * the adapter.
 */
package com.zalnonex.app.pandah4a.ui.store.fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.app.App;
import com.zalnonex.app.pandah4a.base.fragment.BaseFragment;
import com.zalnonex.app.pandah4a.base.model.PagingBaseModel;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.RefreshLayoutUtils;
import com.zalnonex.app.pandah4a.model.store.shop.StoreDetails;
import com.zalnonex.app.pandah4a.service.helper.listener.DefaultServiceListener;
import com.zalnonex.app.pandah4a.ui.dialog.factory.FunctionDialogFactory;
import com.zalnonex.app.pandah4a.ui.store.adapter.EvalRvAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class StoreEvalFragment extends BaseFragment implements OnRefreshLoadMoreListener {

	private SmartRefreshLayout refreshLayout;
	private EvalRvAdapter mAdapter;
	private StoreDetails mData;

	PagingBaseModel mPagingData;
	private int curPage = 1;

	/**
	 * The details go straight into a field rather than fragment arguments; requestData reads the
	 * shop id from it, so load-more needs a non-null value here.
	 */
	public static StoreEvalFragment getInstance(StoreDetails data) {
		StoreEvalFragment fragment = new StoreEvalFragment();
		fragment.mData = data;
		return fragment;
	}

	@Override
	public void findView() {
		refreshLayout = (SmartRefreshLayout) getView(R.id.refreshLayout);
	}

	@Override
	public int getContentResId() {
		return R.layout.fragment_shop_eval;
	}

	@Override
	public void initView() {
		initRv(mData);
	}

	/**
	 * The adapter, layout manager and image-click handler are built only on the first call; later
	 * calls just hand the new details to the existing adapter through notifyData.
	 */
	private void initRv(StoreDetails data) {
		if (mAdapter == null) {
			mAdapter = new EvalRvAdapter(data);
			RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
			recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			recyclerView.setAdapter(mAdapter);
			mAdapter.setOnItemClickListener(
					new EvalRvAdapter.OnItemClickListener() {
						@Override
						public void onClickEvalImage(String url) {
							FunctionDialogFactory.showBigSdvDialog(
									(AppCompatActivity) getActivity(),
									url);
						}
					});
		} else {
			mAdapter.notifyData(data);
		}
	}

	@Override
	public void setListener() {
		refreshLayout.setOnRefreshLoadMoreListener(this);
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// curPage is raised before the request and is lowered again if the request fails.
		curPage++;
		// With curPage starting at 1, the first load-more requests page 2.
		requestData(curPage);
	}

	/**
	 * Requests one page of ten items for mData's shop; the refresh layout's loading state is ended
	 * in both the success and the failure callback below.
	 */
	private void requestData(int page) {
		App.getService()
				.getStoreService()
				.store(
						mData.getShopId(),
						page,
						10,
						new DefaultServiceListener() {
							@Override
							public void onSuccess(int code, JsonElement response) {
								super.onSuccess(code, response);

								// Returns before touching any view once the fragment is destroyed;
								// curPage stays raised in that case.
								if (isDestroyed()) {
									return;
								}

								StoreDetails data = JsonUtils.fromJson(response, StoreDetails.class);
								// If no adapter exists yet, this page's result becomes the
								// adapter's initial data, set up the same way as in initRv.
								if (mAdapter == null) {
									mAdapter = new EvalRvAdapter(data);
									RecyclerView recyclerView = (RecyclerView) getView(R.id.recyclerView);
									recyclerView.setLayoutManager(
											new LinearLayoutManager(getContext()));
									recyclerView.setAdapter(mAdapter);
									mAdapter.setOnItemClickListener(
											new EvalRvAdapter.OnItemClickListener() {
												@Override
												public void onClickEvalImage(String url) {
													FunctionDialogFactory.showBigSdvDialog(
															(AppCompatActivity) getActivity(),
															url);
												}
											});
								} else {
									mAdapter.notifyData(data, false);
								}

								RefreshLayoutUtils.finish(refreshLayout);
							}

							@Override
							public void onUnSuccessFinish() {
								super.onUnSuccessFinish();
								// Undoes the increment made in onLoadMore, so the next load-more
								// asks for the same page again.
								curPage--;
								RefreshLayoutUtils.finish(refreshLayout);
							}
						});
	}

	/**
	 * Replaces the stored details and, through initRv, either refreshes the existing adapter or
	 * builds one if none exists yet.
	 */
	public void updateData(StoreDetails mData) {
		this.mData = mData;
		initRv(this.mData);
	}
}
