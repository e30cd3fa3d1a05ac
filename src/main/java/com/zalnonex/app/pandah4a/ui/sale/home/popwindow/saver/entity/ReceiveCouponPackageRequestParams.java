/*
 * Plain request body for receiving a coupon package: the package id plus a list of child entries.
 * There is no validation, and the boxed Long id stays null until it is set rather than defaulting
 * to 0.
 */
package com.zalnonex.app.pandah4a.ui.sale.home.popwindow.saver.entity;

import java.util.List;

public class ReceiveCouponPackageRequestParams {

	private Long couponPackageId;

	private List<ReceiveCouponPackageChildParams> list;

	public Long getCouponPackageId() {
		return couponPackageId;
	}

	public void setCouponPackageId(Long couponPackageId) {
		this.couponPackageId = couponPackageId;
	}

	public List<ReceiveCouponPackageChildParams> getList() {
		return list;
	}

	public void setList(List<ReceiveCouponPackageChildParams> list) {
		this.list = list;
	}
}
