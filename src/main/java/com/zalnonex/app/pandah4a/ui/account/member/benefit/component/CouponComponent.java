/*
 * Shared coupon card behind the delivery, platform and shop-alliance cards. It shows a
 * subclass-supplied title, a valid count with the number tinted red, a total count, and a red
 * packet list that starts collapsed to three items when it holds more than three. Subclasses
 * supply an adapter already wired to call them back on item taps. They forward those taps to
 * onItemChildClick(int), which opens the tapped packet's deep link.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.component;

import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CouponAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CouponBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.RedPacketBenefitListBean;
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolSize;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public abstract class CouponComponent extends MemberBenefitComponent<CouponBean> {
	private CouponAdapter adapter;
	/**
	 * Lists with more than three packets show the expand toggle and begin collapsed to the first
	 * three.
	 */
	private static final int EXPAND_ANCHOR = 3;

	public CouponComponent(IBaseView<?> baseView, LinearLayout root, CouponBean couponBean) {
		super(baseView, root, couponBean, R.layout.layout_member_benefit_coupon);
	}

	@Override
	public void bindViewData() {
		TextView tvCouponName = view.findViewById(R.id.tv_member_benefit_coupon_name);
		TextView tvCouponValidCount = view.findViewById(R.id.tv_member_benefit_coupon_valid_count);
		TextView tvCouponTotalCount = view.findViewById(R.id.tv_member_benefit_coupon_total_count);
		showCouponTitle(tvCouponName);
		showCouponCount(tvCouponValidCount, tvCouponTotalCount);
		showCouponRecycler();
		showExpand();
	}


	/**
	 * Position refers to the adapter's current data, which may be the collapsed sub-list.
	 */
	protected void onItemChildClick(int position) {
		RedPacketBenefitListBean data = adapter.getData().get(position);
		String dpUrl = data.getRedPacketDpUrl();
		ToolDeepLinkExt.processDeepLink(dpUrl);
	}


	private void showExpand() {
		LinearLayout llExpand = view.findViewById(R.id.ll_member_benefit_coupon_expand);
		List<RedPacketBenefitListBean> benefitList = dataBean.getRedPacketBenefitList();
		// Example: five packets means the toggle is shown and the first three are listed. Three or
		// fewer means the toggle is hidden and the whole list is shown.
		boolean isShowExpandLayout = ToolList.isNotEmpty2(benefitList) && benefitList.size() > EXPAND_ANCHOR;
		ToolView.toggle(isShowExpandLayout, llExpand);

		ImageView ivArrow = view.findViewById(R.id.iv_member_benefit_coupon_ic);
		TextView tvCouponExpand = view.findViewById(R.id.tv_member_benefit_coupon_expand);
		// Each click flips isExpand, switches between the full list and the first three items,
		// then updates the arrow and label.
		llExpand.setOnClickListener(view -> {
			isExpand = !isExpand;
			resetAdapterList(benefitList, isExpand);
			changeExpandStatus(ivArrow, tvCouponExpand);
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
		resetAdapterList(benefitList, !isShowExpandLayout);
	}

	private void resetAdapterList(List<RedPacketBenefitListBean> benefitList, boolean isExpandList) {
		// This branch is reached only for lists longer than EXPAND_ANCHOR, so subList stays within
		// bounds.
		if (!isExpandList) {
			List<RedPacketBenefitListBean> subBenefitList = benefitList.subList(0, EXPAND_ANCHOR);
			adapter.setList(subBenefitList);
		} else {
			adapter.setList(benefitList);
		}
	}

	private void showCouponRecycler() {
		RecyclerView rvMemberBenefitCoupon = (RecyclerView) view.findViewById(R.id.rv_member_benefit_coupon);
		// The subclass builds and wires the adapter. It must be assigned here, before showExpand
		// fills it.
		adapter = getCouponAdapter();
		rvMemberBenefitCoupon.setAdapter(adapter);
		rvMemberBenefitCoupon.setLayoutManager(new LinearLayoutManager(context));
		rvMemberBenefitCoupon.addItemDecoration(new LinearLayoutMarginDecoration(0, 0, 0, ToolSize.dp2px(12)));
	}

	protected void showCouponCount(TextView tvCouponValidCount, TextView tvCouponTotalCount) {
		// The surplus count fills the format string. That same number, converted to text, is then
		// handed to the red-colouring step.
		String contentStr = context.getString(R.string.member_benefit_valid_count,
				dataBean.getSurplusQuantity());
		ToolView.setText(tvCouponValidCount, changeTextColor2Red(contentStr, dataBean.getSurplusQuantity()));
		ToolView.setText(tvCouponTotalCount,
				context.getString(R.string.voucher_order_detail_voucher_num, dataBean.getTotalQuantity()));
	}

	private SpannableString changeTextColor2Red(String content, int needChangeText) {
		return ToolView.changeTextColor(content, String.valueOf(needChangeText),
				ContextCompat.getColor(context, R.color.c_ff3e3e));
	}

	protected abstract CouponAdapter getCouponAdapter();

	protected abstract void showCouponTitle(TextView tvCouponName);


}
