/*
 * Renders the collect-order benefit card, which has three parts: an order price threshold line, a
 * progress view fed with the config list and current order count, and a red packet list. When
 * there are more than two packets, the list collapses to the first two. Tapping an item's status
 * button sends a click event, then either claims the packet through the view model or opens its
 * deep link. bindViewData builds the adapter before showExpand fills it. setViewModel has to be
 * called after construction, because binding happens inside the superclass constructor.
 */
package com.zalnonex.app.pandah4a.ui.account.member.benefit.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalnonex.app.pandah4a.R;
import com.zalnonex.app.pandah4a.base.base.IBaseView;
import com.zalnonex.app.pandah4a.common.utils.ToolDeepLinkExt;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitsViewModel;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.adapter.CollectOrderAdapter;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectOrderBenefitBean;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.entity.bean.CollectRedPacketBenefitListBean;
import com.zalnonex.app.pandah4a.widget.CollectOrderTaskView;
import com.ixrotix.panda.android.lib.tool.ToolList;
import com.ixrotix.panda.android.lib.tool.ToolText;
import com.ixrotix.panda.android.lib.tool.ToolView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CollectOrderComponent extends MemberBenefitComponent<CollectOrderBenefitBean> implements
		OnItemChildClickListener {

	/**
	 * Stays null until setViewModel is called, so a claim tap made before then sends only the
	 * analytics event.
	 */
	private MemberBenefitsViewModel viewModel;
	private CollectOrderAdapter adapter;
	/**
	 * Lists longer than this show the expand toggle and start collapsed to this many items.
	 */
	private static final int EXPAND_ANCHOR = 2;

	public CollectOrderComponent(IBaseView<?> baseView, LinearLayout root, CollectOrderBenefitBean couponBean) {
		super(baseView, root, couponBean, R.layout.layout_member_benefit_collect_order);
	}

	@Override
	public void bindViewData() {
		showCollectOrderDesc();
		showCollectOrderProgress();
		showCouponRecycler();
		showExpand();
	}

	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
		// The adapter holds whatever resetAdapterList last set, so position indexes the visible
		// list, which may be truncated.
		CollectRedPacketBenefitListBean benefitListBean = (CollectRedPacketBenefitListBean) baseQuickAdapter.getData()
				.get(position);
		int collectNum = benefitListBean.getCollectNum();
		int status = benefitListBean.getRedPacketStatus();
		// Status 0 claims the packet, passing its collect count as a string. Status 1 opens its
		// deep link. Any other status does nothing.
		if (status == 0) {
			sendClickEvent("集单券领取按钮点击");
			if (viewModel != null) {
				viewModel.submitMemberSettings(collectNum + "");
			}
		} else if (status == 1) {
			sendClickEvent("集单券使用按钮点击");
			String dpUrl = benefitListBean.getRedPacketDpUrl();
			ToolDeepLinkExt.processDeepLink(dpUrl);
		}
	}

	public void setViewModel(MemberBenefitsViewModel viewModel) {
		this.viewModel = viewModel;
	}

	private void showExpand() {
		LinearLayout llExpand = view.findViewById(R.id.ll_member_benefit_coupon_expand);
		List<CollectRedPacketBenefitListBean> benefitList = dataBean.getCollectRedPacketBenefitList();
		// Example: with five packets the toggle is shown and the list starts with two items. With
		// two or fewer packets, or a null list, the toggle is hidden and the list is set as it is.
		boolean isShowExpandLayout = ToolList.isNotEmpty2(benefitList) && benefitList.size() > EXPAND_ANCHOR;
		ToolView.toggle(isShowExpandLayout, llExpand);

		ImageView ivArrow = view.findViewById(R.id.iv_member_benefit_coupon_ic);
		TextView tvCouponExpand = view.findViewById(R.id.tv_member_benefit_coupon_expand);
		// Each click flips the shared isExpand, switches between the full list and the first two
		// items, then updates the arrow and label to match.
		llExpand.setOnClickListener(view -> {
			isExpand = !isExpand;
			resetAdapterList(benefitList, isExpand);
			changeExpandStatus(ivArrow, tvCouponExpand);
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
		});
		resetAdapterList(benefitList, !isShowExpandLayout);
	}


	/**
	 * The collapsed branch needs at least EXPAND_ANCHOR items, which showExpand guarantees by
	 * collapsing only longer lists.
	 */
	private void resetAdapterList(List<CollectRedPacketBenefitListBean> benefitList, boolean isExpandList) {
		if (!isExpandList) {
			List<CollectRedPacketBenefitListBean> listBeans = benefitList.subList(0, EXPAND_ANCHOR);
			adapter.setList(listBeans);
		} else {
			adapter.setList(benefitList);
		}
	}

	private void showCouponRecycler() {
		RecyclerView rvCollectOrder = view.findViewById(R.id.rv_member_benefit_collect_order);
		rvCollectOrder.setLayoutManager(new LinearLayoutManager(context));
		// Must exist before showExpand runs, since showExpand fills it straight away.
		adapter = new CollectOrderAdapter();
		adapter.addChildClickViewIds(R.id.tv_coupon_status);
		adapter.setOnItemChildClickListener(this);
		rvCollectOrder.setAdapter(adapter);
	}

	private void showCollectOrderProgress() {
		CollectOrderTaskView collectOrderTaskView = view.findViewById(R.id.cotv_progress);
		collectOrderTaskView.setCollectOrderConfigList(dataBean.getCollectOrderConfigList());
		collectOrderTaskView.setOrderQuantity(dataBean.getOrderQuantity());
	}

	private void showCollectOrderDesc() {
		TextView tvCollectOrderDesc = view.findViewById(R.id.tv_member_benefit_collect_count);
		ToolView.toggle(ToolText.isNotEmpty2(dataBean.getOrderPriceThresholdStr()), tvCollectOrderDesc);
		tvCollectOrderDesc.setText(dataBean.getOrderPriceThresholdStr());
	}


}
