/*
 * Platform coupon card that reuses CouponComponent's layout, counts and expand logic, with a
 * PlatformCouponAdapter and the platform coupon title. It listens for taps on each item's use
 * button. A tap sends a platform coupon click event, then hands the position to the base class,
 * which opens the tapped packet's deep link.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CouponAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.PlatformCouponAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CouponBean;
import com.ixrotix.panda.android.lib.tool.ToolView;

public class PlatformCouponComponent extends CouponComponent implements OnItemChildClickListener {

	public PlatformCouponComponent(IBaseView<?> baseView, LinearLayout root, CouponBean couponBean) {
		super(baseView, root, couponBean);
	}

	@Override
	protected CouponAdapter getCouponAdapter() {
		// The adapter gets the same title string as the header. Registering tv_coupon_to_use
		// routes taps on that button to onItemChildClick below.
		CouponAdapter couponAdapter = new PlatformCouponAdapter(context.getString(R.string.member_benefit_coupon_platform_title));
		couponAdapter.addChildClickViewIds(R.id.tv_coupon_to_use);
		couponAdapter.setOnItemChildClickListener(this);
		return couponAdapter;
	}

	@Override
	protected void showCouponTitle(TextView tvCouponName) {
		ToolView.setText(tvCouponName, context.getString(R.string.member_benefit_coupon_platform_title));
	}

	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
		// Tracking comes first. The base class then looks up the item by position in the possibly
		// collapsed list and opens its deep link.
		sendClickEvent("平台券点击");
		super.onItemChildClick(position);
	}

}
