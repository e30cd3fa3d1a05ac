package com.zalnonex.app.pandah4a.ui.account.member;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.observer.ApiObserver;
import com.zalnonex.app.pandah4a.ui.account.member.entity.ConvertVipBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitDetail;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipBenefitTypeBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipCouponDetail;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipDetailBean;
import com.zalnonex.app.pandah4a.ui.account.member.entity.OpenVipViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipAutoRenewPriceModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipCouponsModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipDeliveryFreeModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipMultiplePriceModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipPriceModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipServiceFeeReduceModel;
import com.zalnonex.app.pandah4a.ui.account.member.entity.model.OpenVipSubmitModel;
import com.zalnonex.app.pandah4a.ui.order.create.main.entity.PaymentPatternRequestParams;
import com.zalnonex.app.pandah4a.ui.pay.member.entity.MemberCardModel;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.OrderPaymentBean;
import com.zalnonex.app.pandah4a.ui.pay.order.entity.bean.PayItemBean;
import com.ixrotix.panda.android.lib.tool.NumberUtils;
import com.ixrotix.panda.android.lib.tool.CollectionUtils;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;

import app.pay.cashier.PayTypeRegistry;
import app.api2.UserApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.advert.PriceFormatter;

import app.resources3.StringIds;

import app.vip.OpenVipHelper;

public class OpenVipViewModel extends BaseActivityViewModel<OpenVipViewParams> {
	private MutableLiveData<OpenVipDetailBean> detailLiveData;
	private MutableLiveData<OrderPaymentBean> payPatternLiveData;
	private MemberCardModel memberCardModel;
	private OpenVipDetailBean vipDetailBean;
	private long lastUpdateTime;

	public OpenVipViewModel(SavedStateHandle savedStateHandle) {
		super(savedStateHandle);
	}

	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	/**
	 * A null detail means the load failed or returned nothing, so the page is closed rather than
	 * showing an empty list. The update time is stamped only for a non-null result.
	 */
	private void setVipDetail(@Nullable OpenVipDetailBean vipDetailBean) {
		if (vipDetailBean == null) {
			callView(view -> view.getNavi().finish());
			return;
		}

		lastUpdateTime = System.currentTimeMillis();
		this.vipDetailBean = vipDetailBean;
		getDetailLiveData().setValue(vipDetailBean);
	}


	@Nullable
	public OpenVipDetailBean getVipDetail() {
		return vipDetailBean;
	}

	/**
	 * Rebuilds the whole list and replaces memberCardModel on every call. The order is fixed: the
	 * detail bean at index 0, the price model at 1 and the submit model at 2, then the benefit
	 * rows. OpenVipAdapter picks item types for positions 0 and 1 by index, so this order must
	 * hold.
	 */
	@NonNull
	public List<Object> buildItems(Context context, @NonNull OpenVipDetailBean detailBean,
								   boolean isSupportAutoRenew,
								   @Nullable OrderPaymentBean payPatternBean) {
		memberCardModel = new MemberCardModel();
		ArrayList<Object> itemList = new ArrayList<>();
		itemList.add(detailBean);
		addPriceSection(context, detailBean, isSupportAutoRenew, payPatternBean, itemList);
		addBenefitItems(detailBean, itemList);
		return itemList;
	}

	private void addPriceSection(Context context, @NonNull OpenVipDetailBean detailBean, boolean isSupportAutoRenew, @Nullable OrderPaymentBean payPatternBean, ArrayList<Object> itemList) {
		// Monthly auto-renew is checked before periodic auto-renew. Exactly one price model and
		// its submit model are added in every branch.
		if (OpenVipHelper.isMonthlyAutoRenew(detailBean, isSupportAutoRenew)) {
			addMultiplePriceItems(context, detailBean, payPatternBean, itemList);
		}
		else if (OpenVipHelper.isPeriodicAutoRenew(detailBean, isSupportAutoRenew)) {
			addAutoRenewPriceItems(context, detailBean, payPatternBean, itemList);
		}else {
			addPriceItems(context, detailBean, payPatternBean, itemList, isSupportAutoRenew);
		}
		OpenVipHelper.fillMemberCardModel(context, memberCardModel, detailBean, isSupportAutoRenew);
	}

	private void addBenefitItems(@NonNull OpenVipDetailBean detailBean, ArrayList<Object> itemList) {
		ArrayList<OpenVipBenefitDetail> memberBenefitBoList = detailBean.getMemberBenefitlList();

		// The bean's own description list is replaced with a filtered copy. A rebuild filters it
		// again with no further change. This runs even when there are no benefit rows.
		if (detailBean.getBenefitDescList() != null) {
			detailBean.setBenefitDescList(detailBean.getBenefitDescList().stream()
					.filter(this::isDisplayableBenefit)
					.collect(Collectors.toList()));
		}
		if (!CollectionUtils.isNotEmpty(memberBenefitBoList)) {
			return;
		}
		for (OpenVipBenefitDetail benefitDetail : memberBenefitBoList) {
			// Type 6 adds only its benefit row. Types 5 and 7 add a benefit row plus a detail row
			// in the bean's currency. Any other type is shown only when it has coupons.
			if (benefitDetail.getBenefitType() == 6) {
				itemList.add(benefitDetail);
				continue;
			}
			if (benefitDetail.getBenefitType() == 5) {
				itemList.add(benefitDetail);
				itemList.add(new OpenVipDeliveryFreeModel(true, benefitDetail, detailBean.getCurrency()));
				continue;
			}
			if (benefitDetail.getBenefitType() == 7) {
				itemList.add(benefitDetail);
				itemList.add(new OpenVipServiceFeeReduceModel(true, benefitDetail, detailBean.getCurrency()));
				continue;
			}
			// A benefit with no coupons is skipped entirely, its header row included.
			if (!CollectionUtils.isNotEmpty(benefitDetail.getRedPacketBenefitList())) {
				continue;
			}
			itemList.add(benefitDetail);
			int size = benefitDetail.getRedPacketBenefitList().size();
			// The last coupon is matched by reference so its row can be flagged. With three
			// coupons, only the third gets true.
			OpenVipCouponDetail lastItem = benefitDetail.getRedPacketBenefitList().get(size - 1);
			itemList.addAll(benefitDetail.getRedPacketBenefitList().stream().map(couponDetail -> buildCouponItem(detailBean, benefitDetail, lastItem, couponDetail)).collect(Collectors.toList()));
		}

	}

	private void addMultiplePriceItems(Context context, @NonNull OpenVipDetailBean detailBean, @Nullable OrderPaymentBean payPatternBean, ArrayList<Object> itemList) {
		OpenVipMultiplePriceModel multiplePriceModel = new OpenVipMultiplePriceModel(detailBean, true);
		multiplePriceModel.setPayPatternTipValue(getPayPatternTip(context, detailBean, payPatternBean));
		itemList.add(multiplePriceModel);
		itemList.add(new OpenVipSubmitModel(multiplePriceModel).setUnShowPayBtn(getViewParams().isUnShowPayBtn()));
	}

	private void addAutoRenewPriceItems(Context context, @NonNull OpenVipDetailBean detailBean, @Nullable OrderPaymentBean payPatternBean, ArrayList<Object> itemList) {
		OpenVipAutoRenewPriceModel multiplePriceModel = new OpenVipAutoRenewPriceModel(detailBean);
		multiplePriceModel.setPayPatternTipValue(getPayPatternTip(context, detailBean, payPatternBean));
		itemList.add(multiplePriceModel);
		itemList.add(new OpenVipSubmitModel(multiplePriceModel).setUnShowPayBtn(getViewParams().isUnShowPayBtn()));
	}

	private void addPriceItems(Context context, @NonNull OpenVipDetailBean detailBean, @Nullable OrderPaymentBean payPatternBean, ArrayList<Object> itemList, boolean isSupportAutoRenew) {
		OpenVipPriceModel priceModel = new OpenVipPriceModel();
		priceModel.setVipDetailBean(detailBean);
		priceModel.setPaySupportRenew(isSupportAutoRenew);
		priceModel.setRetain(OpenVipHelper.isAutoRenewActionAvailable(getViewParams(), detailBean));
		priceModel.setPayPatternTipValue(getPayPatternTip(context, detailBean, payPatternBean));
		itemList.add(priceModel);
		itemList.add(new OpenVipSubmitModel(priceModel).setUnShowPayBtn(getViewParams().isUnShowPayBtn()));
	}

	// 只保留类型 1~8 的权益描述
	private boolean isDisplayableBenefit(OpenVipBenefitTypeBean item) {
		switch (item.getBenefitType()) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				return true;
			default:
				return false;
		}
	}

	private Object buildCouponItem(OpenVipDetailBean detailBean, OpenVipBenefitDetail benefitDetail, OpenVipCouponDetail lastItem, OpenVipCouponDetail couponDetail) {
		OpenVipCouponsModel model = new OpenVipCouponsModel(lastItem == couponDetail, couponDetail, detailBean.getCurrency(), benefitDetail.getBenefitType());
		return model;
	}

	/**
	 * The message box is shown before the request. onLastCall runs after both success and failure,
	 * so a failed load passes null to setVipDetail and the page closes.
	 */
	public void loadVipDetail() {
		callView(v -> v.getMsgBox().showLoading());
		api().request(UserApi.getBuyMemberDetail(getViewParams().getAddressConfigId()))
				.subscribe(new ApiObserver<OpenVipDetailBean>(this) {
					@Override
					protected void onLastCall(boolean isSuccess, @Nullable OpenVipDetailBean result,
											  @Nullable Throwable error) {
						super.onLastCall(isSuccess, result, error);
						setVipDetail(result);
					}
				});
	}

	@NonNull
	public MutableLiveData<OrderPaymentBean> requestPaymentPattern(OpenVipDetailBean detailBean) {
		PaymentPatternRequestParams requestParams = new PaymentPatternRequestParams();
		requestParams.setOrderPrice(getDisplayPrice(detailBean));
		requestParams.setPaymentType(1);
		requestParams.setSourcePage("PAGE_MEMBER_PURCHASE");

		PayTypeRegistry.Companion.fetchPaymentPattern(requestParams, this, getPayPatternLiveData());
		return getPayPatternLiveData();
	}

	// 依次取首月价、续费价、折扣价，最后取会员原价
	private long getDisplayPrice(OpenVipDetailBean detailBean) {
		// A negative first-month or renew price means it is not set. Zero still counts, so a free
		// first month is sent as 0. The discount price is used only when above zero, and the
		// member price is the last fallback even if it is zero.
		if (detailBean.getFirstMonthPrice() >= 0) {
			return detailBean.getFirstMonthPrice();
		}
		if (detailBean.getRenewPrice() >= 0) {
			return detailBean.getRenewPrice();
		}
		if (DoubleUtils.isGreaterThan(detailBean.getMemberDiscountPrice(), 0.0)) {
			return NumberUtils.toLongPrice(detailBean.getMemberDiscountPrice());
		}
		return NumberUtils.toLongPrice(detailBean.getMemberPrice());
	}

	/**
	 * Builds a separate card from the convert response; it is not stored in memberCardModel.
	 */
	public MemberCardModel buildMemberCard(Context context, ConvertVipBean bean) {
		MemberCardModel cardModel = new MemberCardModel();
		cardModel.setCurrency(bean.getCurrency());
		cardModel.setOpenCardType(3);
		cardModel.setSubscriptionDiscountPrice(bean.getMemberBuyPriceRenew());
		cardModel.setMemberCardName(context.getString(StringIds.continuity_monthly_open_vip));
		cardModel.setMemberDiscountPrice(bean.getMemberBuyPrice());
		cardModel.setRenewPrice(bean.getRenewPrice());
		cardModel.setMemberOrgPrice(bean.getMemberOrgPrice());
		return cardModel;
	}

	public String getPayPatternTip(Context context, @NonNull OpenVipDetailBean vipDetailBean,
								   @Nullable OrderPaymentBean paymentBean) {
		List<PayItemBean> autoPay;
		// Only pay items whose auto-payment flag is 1 are named. With no payment data or no such
		// items, the tip falls back to the card label.
		if (paymentBean == null || CollectionUtils.isEmpty(paymentBean.getPatternDTOList())) {
			autoPay = Collections.emptyList();
		} else {
			autoPay = paymentBean.getPatternDTOList().stream().filter(payItem -> payItem.getAutoPaymentFlag() == 1).collect(Collectors.toList());
		}
		String payPatternString;
		if (CollectionUtils.isEmpty(autoPay)) {
			payPatternString = context.getString(StringIds.check_out_pay_card);
		} else {
			StringBuilder s = new StringBuilder();
			autoPay.stream().forEach(payItem -> {
				String payWayName;
				if (payItem.getPaymentPattern().equals("card")) {
					payWayName = context.getString(StringIds.check_out_pay_card);
				} else if (payItem.getPaymentPattern().equals("aliPay")) {
					payWayName = context.getString(StringIds.check_out_pay_alipay);
				} else {
					payWayName = payItem.getPayWayName();
				}
				s.append(payWayName).append("/");
			});
			// Every name is followed by "/", and the last one is removed here, so two items give
			// "A/B". autoPay is non-empty in this branch, so there is always a trailing "/" to
			// remove.
			s.deleteCharAt(s.length() - 1);
			payPatternString = s.toString();
		}
		// The tip always quotes the renew price, whichever price section was built.
		return context.getString(StringIds.vip_auto_renew_new_desc
				, PriceFormatter.concatPriceTextInt(vipDetailBean.getCurrency(), vipDetailBean.getRenewPrice()),
				payPatternString);
	}

	public long getAddressConfigId2() {
		OpenVipDetailBean vipDetail = getVipDetail();
		// A positive address config id from the loaded detail takes precedence; otherwise the id
		// the page was opened with is used.
		if (vipDetail != null && vipDetail.getAddressConfigId() > 0) {
			return vipDetail.getAddressConfigId();
		}
		return getViewParams().getAddressConfigId();
	}


	@NonNull
	public MemberCardModel getMemberCardModel() {
		// Before buildItems has run this returns an empty model. buildItems later replaces it, so
		// a reference taken earlier will not see the filled card.
		if (memberCardModel == null) {
			memberCardModel = new MemberCardModel();
		}
		return memberCardModel;
	}

	@NonNull
	public MutableLiveData<OpenVipDetailBean> getDetailLiveData() {
		if (detailLiveData == null) {
			detailLiveData = new MutableLiveData<>();
		}
		return detailLiveData;
	}

	public MutableLiveData<OrderPaymentBean> getPayPatternLiveData() {
		if (payPatternLiveData == null) {
			payPatternLiveData = new MutableLiveData<>();
		}
		return payPatternLiveData;
	}

}
