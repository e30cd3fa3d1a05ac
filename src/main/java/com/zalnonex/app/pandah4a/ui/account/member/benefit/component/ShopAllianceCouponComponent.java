/*
 * Shop-alliance coupon card that reuses CouponComponent's layout, counts and expand logic. It uses
 * the same PlatformCouponAdapter as the platform card, given the all-shop title instead. A tap on
 * an item's use button sends a shop-alliance click event, then the base class opens that packet's
 * deep link.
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

public class ShopAllianceCouponComponent extends CouponComponent implements OnItemChildClickListener {

	public ShopAllianceCouponComponent(IBaseView<?> baseView, LinearLayout root, CouponBean couponBean) {
		super(baseView, root, couponBean);
	}

	@Override
	protected CouponAdapter getCouponAdapter() {
		// Only the title string differs from the platform card's adapter. Registering
		// tv_coupon_to_use routes taps on that button to onItemChildClick below.
		CouponAdapter couponAdapter = new PlatformCouponAdapter(context.getString(R.string.member_benefit_coupon_all_shop_title));
		couponAdapter.addChildClickViewIds(R.id.tv_coupon_to_use);
		couponAdapter.setOnItemChildClickListener(this);
		return couponAdapter;
	}

	@Override
	protected void showCouponTitle(TextView tvCouponName) {
		ToolView.setText(tvCouponName, context.getString(R.string.member_benefit_coupon_all_shop_title));
	}


	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
		// Tracking comes first. The base class then looks up the item by position in the possibly
		// collapsed list and opens its deep link.
		sendClickEvent("店铺联盟券点击");
		super.onItemChildClick(position);
	}
}
