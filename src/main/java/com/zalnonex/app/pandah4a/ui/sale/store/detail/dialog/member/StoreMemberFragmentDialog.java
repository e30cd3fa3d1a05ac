/*
 * Shows a store membership offer that cannot be cancelled, built entirely from the
 * FetchStoreRedDataBean in its view params. Each benefit in the bean becomes one row in a
 * RecyclerView. The join button's label uses either the normal or the time-limited text, with the
 * matching member price. An optional tip line appears above the button, and an exposure event is
 * reported when the dialog is shown. The close button simply dismisses. The join button logs an
 * event when the host activity supports analytics, opens the member center, then dismisses.
 */
package com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibabacloud.rum.android.sdk.track.TrackInstrument;
import com.zalnonex.app.pandah4a.base.base.activity.base.BaseAnalyticsActivity;
import com.zalnonex.app.pandah4a.base.base.dialog.BaseAnalyticsDialogFragment;
import com.zalnonex.app.pandah4a.ui.account.member.center.entity.MemberCenterViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.adapter.StoreMemberDialogAdapter;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberOpenRewardModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.dialog.member.entity.StoreMemberViewParams;
import com.zalnonex.app.pandah4a.ui.sale.store.dialog.member.StoreMemberViewModel;
import com.zalnonex.app.pandah4a.ui.sale.store.detail.entity.bean.FetchStoreRedDataBean;
import com.zalnonex.app.pandah4a.widget.FullyLinearLayoutManager;
import com.zalnonex.app.pandah4a.widget.decoration.LinearLayoutMarginDecoration;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.ScreenUtils;
import com.ixrotix.panda.android.lib.tool.DimenUtilsKt;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.advert.AppStartupHelper;
import app.advert.PriceFormatter;

import exposure.ExposureTracker;

import kotlin.Unit;

import app.resources3.DrawableIds;
import app.resources3.ViewIds;
import app.resources3.LayoutIds;
import app.resources3.StringIds;

/**
 * @desc 门店会员弹窗
 */
@Route(path = StoreMemberFragmentDialog.PATH)
public class StoreMemberFragmentDialog extends BaseAnalyticsDialogFragment<StoreMemberViewParams, StoreMemberViewModel> {
	public static final String PATH = "/app/ui/sale/store/detail/dialog/member/StoreMemberFragmentDialog";

	@Override
	public int getContentViewResId() {
		return LayoutIds.fragment_dialog_store_member;
	}

	@Override
	protected boolean isSupportExposure() {
		return true;
	}

	@Override
	protected Class<StoreMemberViewModel> getViewModelClass() {
		return StoreMemberViewModel.class;
	}

	@Override
	public void initListener(@NonNull Bundle state) {
		getViews().setOnClickListener(ViewIds.iv_store_member_dialog_close, ViewIds.btn_store_member_dialog_join);
	}

	@Override
	public void initView(@NonNull Bundle state) {
		// With cancelling turned off, back press and outside taps do nothing, so the close and
		// join buttons are the only way out.
		setCancelable(false);

		RecyclerView rvStoreMemberDialogContent = getViews().findView(ViewIds.rv_store_member_dialog_content);
		rvStoreMemberDialogContent.setLayoutManager(new FullyLinearLayoutManager(getActivityCtx()));
		rvStoreMemberDialogContent.addItemDecoration(new LinearLayoutMarginDecoration(0, 0, DimenUtilsKt.dpToPx(8), 0));
		// The adapter receives the full benefit list once, and nothing in this class updates it
		// later.
		StoreMemberDialogAdapter storeMemberDialogAdapter = new StoreMemberDialogAdapter(createOpenRewardModelList());
		rvStoreMemberDialogContent.setAdapter(storeMemberDialogAdapter);

		showButtonView();
		// The exposure payload holds a fixed module name plus the current location. The lambda
		// returns Unit.INSTANCE because the tracker takes a Kotlin function type.
		ExposureTracker.track(fragmentView, map -> {
			map.put("module_name", "\u4f1a\u5458\u5f39\u7a97");
			AppStartupHelper.putLocationIntoParams(map);
			return Unit.INSTANCE;
		});
	}

	@Override
	public void onViewClick(View view) {
		TrackInstrument.trackViewOnClick(this.getClass(), view);
		int id = view.getId();
		if (id == ViewIds.iv_store_member_dialog_close) {
			this.dismiss();
		} else if (id == ViewIds.btn_store_member_dialog_join) {
			// The member_click event is sent only when the host is a BaseAnalyticsActivity; with
			// any other host, navigation still happens without the event.
			if (getActivity() instanceof BaseAnalyticsActivity) {
				((BaseAnalyticsActivity) getActivity()).getAnaly().trackEvent("member_click");
			}
			// The member center is opened by its route string before the dialog dismisses itself.
			this.getNavi().navigate("/app/ui/account/member/center/MemberCenterActivity", new MemberCenterViewParams());
			this.dismiss();
		}
	}

	@Override
	protected void setDialogLayoutParams(@NonNull WindowManager.LayoutParams params) {
		params.gravity = Gravity.CENTER;
		// Only gravity and width are set here: the screen width minus 80dp, centred. The height is
		// left unchanged.
		params.width = ScreenUtils.getScreenWidth(getActivityCtx()) - DimenUtilsKt.dpToPx(80);
	}

	/**
	 * 构建奖励列表
	 *
	 * @return 门店会员开通奖励类
	 */
	private List<StoreMemberOpenRewardModel> createOpenRewardModelList() {
		// Assumes the params carry a non-null FetchStoreRedDataBean. A null or empty benefit list
		// produces an empty list and therefore no rows.
		List<OpenVipBenefitTypeBean> benefitDescList = getViewParams().getFetchStoreRedDataBean().getBenefitDesc();
		if (CollectionUtils.isEmpty(benefitDescList)) {
			return Collections.emptyList();
		}
		// Builds one reward model per benefit and keeps the server's order.
		return benefitDescList.stream()
			.map(this::createOpenRewardModel)
			.collect(Collectors.toList());
	}


	/**
	 * 创建 开通奖励实体类
	 *
	 * @param openVipBenefitTypeBean 权益类型
	 * @return 门店会员开通奖励类
	 */
	private StoreMemberOpenRewardModel createOpenRewardModel(@NonNull OpenVipBenefitTypeBean openVipBenefitTypeBean) {
		// The row's value text is the benefit's currency joined with its formatted amount.
		StoreMemberOpenRewardModel storeMemberOpenRewardModel =
			new StoreMemberOpenRewardModel(PriceFormatter.concatPriceTextInt(openVipBenefitTypeBean.getCurrency(), NumberUtils.formatNumber(openVipBenefitTypeBean.getBenefitAmount())));
		// Both resource ids stay 0 for any benefit type outside 1 to 5, so such a row has no label
		// or icon resource.
		int benefitStrRes = 0;
		int benefitImgRes = 0;
		switch (openVipBenefitTypeBean.getBenefitType()) {
			case 1:
				benefitStrRes = StringIds.open_member_reward_coupon;
				benefitImgRes = DrawableIds.ic_open_member_reward_coupon;
				break;
			// Type 2 gets its own label but reuses the coupon icon from type 1.
			case 2:
				benefitStrRes = StringIds.open_member_reward_delivery;
				benefitImgRes = DrawableIds.ic_open_member_reward_coupon;
				break;
			case 3:
				benefitStrRes = StringIds.open_member_reward_collect;
				benefitImgRes = DrawableIds.ic_open_member_reward_collect;
				break;
			case 4:
				benefitStrRes = StringIds.open_member_reward_shop;
				benefitImgRes = DrawableIds.ic_open_member_reward_shop;
				break;
			case 5:
				benefitStrRes = StringIds.freight_discount;
				benefitImgRes = DrawableIds.ic_open_member_delivery_discount;
				break;
			default:
				break;

		}
		// The setters chain and return the model, which also carries the benefit type and delivery
		// use count unchanged.
		return storeMemberOpenRewardModel.setValueTipRes(benefitStrRes)
			.setIconRes(benefitImgRes)
			.setDeliveryUseNum(openVipBenefitTypeBean.getDeliveryUseNum())
			.setBenefitType(openVipBenefitTypeBean.getBenefitType());
	}

	/**
	 * 设置弹窗joinButton
	 */
	private void showButtonView() {
		FetchStoreRedDataBean fetchStoreRedDataBean = this.getViewParams().getFetchStoreRedDataBean();
		// 有折扣时使用限时文案和折扣价
		int memberStyle = StringIds.store_member_dialog_join_normal_tip;
		int priceMemberValue = fetchStoreRedDataBean.getMemberPrice();
		if (fetchStoreRedDataBean.getHasDiscount() == 1) {
			memberStyle = StringIds.store_member_dialog_join_limit_tip;
			priceMemberValue = fetchStoreRedDataBean.getMemberDiscountPrice();
		}
		// The tip line is set up before the button text; this works because each call touches
		// different views.
		showJoinTipView(fetchStoreRedDataBean);
		// The chosen string resource is formatted with the currency-prefixed price, so both
		// resources must take one format argument.
		getViews().setText(ViewIds.btn_store_member_dialog_join, getString(memberStyle, PriceFormatter.concatPriceTextInt(fetchStoreRedDataBean.getCurrency(), priceMemberValue)));
	}

	private void showJoinTipView(@NonNull FetchStoreRedDataBean fetchStoreRedDataBean) {
		// The tip shows only when a discount is active and its title is non-empty. For example,
		// hasDiscount 1 with an empty title keeps the tip hidden.
		boolean showTipContentView = fetchStoreRedDataBean.getHasDiscount() == 1
			&& StringUtilsKt.isNotEmpty(fetchStoreRedDataBean.getMemberDiscountTitle());
		getViews().setVisible(showTipContentView, ViewIds.tv_store_member_dialog_join_tip);
		// The text is set even when the tip is hidden, which has no visible effect.
		getViews().setText(ViewIds.tv_store_member_dialog_join_tip, fetchStoreRedDataBean.getMemberDiscountTitle());
		if (showTipContentView) {
			// The cast assumes the join button's parent is a ConstraintLayout. The 30dp top margin
			// makes room for the tip shown above it, and it is applied only when the tip is
			// visible.
			getViews().findViewOpt(ViewIds.btn_store_member_dialog_join).ifPresent(view -> {
				ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
				layoutParams.topMargin = DimenUtilsKt.dpToPx(30);
				view.setLayoutParams(layoutParams);
			});
		}
	}


}
