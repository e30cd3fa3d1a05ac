/*
 * Loads coupon pages for InvalidCouponActivity and remembers the page the server last reported.
 * reloadPages resets the paging state and fetches the current page, and loadNextPage fetches the
 * following one. Each finished request posts its result to one shared LiveData, and that result
 * may be null.
 */
package com.zalnonex.app.pandah4a.ui.fresh.account.coupon.invalid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.DefaultViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponBeanList;
import com.zalnonex.app.pandah4a.ui.fresh.account.coupon.entity.CouponListRequestParams;
import com.zalnonex.app.pandah4a.base.base.entity.model.PagingModel;
import com.zalnonex.app.pandah4a.ui.fresh.common.entity.PageRequestParams;

import app.api.CouponApi;

public class InvalidCouponViewModel extends BaseActivityViewModel<DefaultViewParams> {

	private PagingModel pageModel;
	private MutableLiveData<CouponBeanList> couponLiveData;

	public InvalidCouponViewModel(SavedStateHandle savedStateHandle) {
		super(savedStateHandle);
	}

	@NonNull
	private PagingModel getPageModel() {
		if (pageModel == null) {
			pageModel = new PagingModel();
		}
		return pageModel;
	}

	/**
	 * The select type, method and customer type values are fixed filters for this list. onLastCall
	 * posts whatever data the request ended with, and that data may be null; the activity then
	 * just stops its spinners. onSuccess records the page the server reports as current, and later
	 * getNext calls build on it.
	 */
	private void requestCoupons(int page) {
		CouponListRequestParams params = new CouponListRequestParams();
		params.setSelectType(2);
		params.setSelectMethod(1);
		params.setRedPacketCustomerType(2);
		params.setPage(new PageRequestParams(page));
		api().request(CouponApi.getCouponList(params)).subscribe(new ApiObserver<CouponBeanList>(this) {
			@Override
			protected void onLastCall(boolean success, @Nullable CouponBeanList data, @Nullable Throwable error) {
				getCouponLiveData().postValue(data);
			}

			@Override
			protected void onSuccess(@NonNull CouponBeanList beanList) {
				getPageModel().setCurrentPage(beanList.getCurrent());
			}
		});
	}


	public MutableLiveData<CouponBeanList> getCouponLiveData() {
		if (couponLiveData == null) {
			couponLiveData = new MutableLiveData<>();
		}
		return couponLiveData;
	}

	public void loadNextPage() {
		requestCoupons(getPageModel().getNext());
	}

	/**
	 * The activity replaces rows only when a response reports current page 1, so a reload depends
	 * on the reset page being the first one.
	 */
	public void reloadPages() {
		getPageModel().resetPage();
		requestCoupons(getPageModel().getCurrentPage());
	}
}
