/*
 * Shows a pull-to-refresh, paged list of coupons loaded by InvalidCouponViewModel. The refresh
 * gesture calls reloadPages and the load-more gesture calls loadNextPage. Every response comes
 * back through the view model's coupon LiveData into showCoupons, which replaces or appends rows
 * and stops the matching spinner. Tapping a coupon's expand layout flips that item's open flag and
 * expands or collapses the view to match.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import collection.ListHelper;
import app.coupon.CouponTextFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.databinding.ActivityInvalidCouponBinding;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponBeanList;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.model.CouponModel;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid.adapter.InvalidCouponAdapter;
import com.zalnonex.app.pandah4a.ui.fresh.widget.view.CouponDetailExpandLayout;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.hungrypanda.waimai.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/app/ui/fresh/account/coupon/invalid/InvalidCouponActivity")
public class InvalidCouponActivity extends BaseAnalyticsActivity<DefaultViewParams, InvalidCouponViewModel> {

	private ActivityInvalidCouponBinding binding;

	private InvalidCouponAdapter couponAdapter;

	/**
	 * Only child clicks on a CouponDetailExpandLayout act. The open flag is stored on the
	 * CouponModel rather than only on the view, so the state stays with the data while row views
	 * are reused; the view is then set from that flag.
	 */
	private void toggleCouponExpand(BaseQuickAdapter adapter, View view, int position) {
		if (view instanceof CouponDetailExpandLayout) {
			CouponModel item = couponAdapter.getItem(position);
			item.setOpen(!item.isOpen());
			((CouponDetailExpandLayout) view).setExpanded(item.isOpen());
		}
	}

	private void onRefresh(RefreshLayout event) {
		getViewModel().reloadPages();
	}

	private void onLoadMore(RefreshLayout event) {
		getViewModel().loadNextPage();
	}

	/**
	 * The empty view is enabled here, on the first response, so it stays hidden during the initial
	 * load. A null list only stops both spinners and leaves the current rows untouched.
	 */
	private void showCoupons(@Nullable CouponBeanList beanList) {
		couponAdapter.setUseEmpty(true);
		if (beanList == null) {
			binding.srlCoupon.finishRefresh();
			binding.srlCoupon.finishLoadMore();
			return;
		}
		// The server's current page picks the mode: page 1 replaces every row, as a refresh does,
		// and any other page appends. A null record list becomes an empty list before the adapter
		// sees it.
		if (beanList.getCurrent() == 1) {
			couponAdapter.setNewInstance(ListHelper.emptyIfNull(CouponTextFormatter.toCouponModels(beanList.getRecords())));
			binding.srlCoupon.finishRefresh();
		} else {
			couponAdapter.addData(ListHelper.emptyIfNull(CouponTextFormatter.toCouponModels(beanList.getRecords())));
			binding.srlCoupon.finishLoadMore();
		}
		// An empty page, including an empty first page, marks the end so load-more stops asking
		// for further pages.
		if (CollectionUtils.isEmpty(beanList.getRecords())) {
			binding.srlCoupon.finishLoadMoreWithNoMoreData();
		}
	}

	/**
	 * The view is inflated against the RecyclerView with attachToRoot false so its layout params
	 * fit the list; it stays disabled until showCoupons runs.
	 */
	private void initEmptyView() {
		View view = LayoutInflater.from(this).inflate(R.layout.empty_list_coupon, binding.rvCoupon, false);
		TextView tvEmpty = view.findViewById(R.id.tv_empty);
		tvEmpty.setText(R.string.invalid_coupon_empty_hint);
		couponAdapter.setEmptyView(view);
		couponAdapter.setUseEmpty(false);
	}


	@Override
	protected Class<InvalidCouponViewModel> getViewModelClass() {
		return InvalidCouponViewModel.class;
	}

	@Override
	public void bindData(@NonNull Bundle bundle) {
		// This only observes; the first request comes from the auto refresh started in
		// initListener.
		getViewModel().getCouponLiveData().observe(this, this::showCoupons);
	}

	@Override
	public int getContentViewResId() {
		return R.layout.activity_invalid_coupon;
	}

	@Override
	public View createContentView() {
		binding = ActivityInvalidCouponBinding.inflate(LayoutInflater.from(this));
		return binding.getRoot();
	}

	@Override
	public void initAdapter(@NonNull Bundle bundle) {
		couponAdapter = new InvalidCouponAdapter();
		binding.rvCoupon.setLayoutManager(new LinearLayoutManager(this));
		binding.rvCoupon.setAdapter(couponAdapter);

		initEmptyView();

		couponAdapter.addChildClickViewIds(R.id.coupon_expand_layout);
		couponAdapter.setOnItemChildClickListener((adapter, view, position) -> this.toggleCouponExpand(adapter, view, position));
	}

	@Override
	public void initListener(@NonNull Bundle bundle) {
		// Starts the first load with the refresh animation; the refresh listener set below is what
		// calls reloadPages.
		binding.srlCoupon.autoRefresh();
		binding.srlCoupon.setOnRefreshListener(this::onRefresh);
		binding.srlCoupon.setOnLoadMoreListener(this::onLoadMore);
	}

	@Override
	public int getViewCode() {
		return 20034;
	}

	@Override
	public String getScreenName() {
		return "PF无效红包页";
	}

	@Override
	public boolean isNeedTrackView() {
		return true;
	}
}
