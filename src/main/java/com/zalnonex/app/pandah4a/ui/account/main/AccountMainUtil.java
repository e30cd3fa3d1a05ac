/*
 * Static helpers for the account screens. They store the user profile in app preferences, build
 * member benefit tracking fields, fetch remote data, mask phone numbers, open React pages and
 * drive a per-second price countdown text. Network calls go through RequestHelper. Calls that
 * update LiveData or views switch to the main thread first. startCountdownTip reads a
 * PriceCountdownParams and formats the time with padTwoDigits.
 */
package com.zalnonex.app.pandah4a.ui.account.main;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.base.net.entity.remote.old.StringRemoteBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.base.net.observer.SimpleObserver;
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserBean;
import com.zalnonex.app.pandah4a.ui.account.main.entity.UserMemberBenefitDesc;
import com.zalnonex.app.pandah4a.ui.account.main.entity.model.AccountMemberBinderModel;
import com.zalnonex.app.pandah4a.ui.account.member.benefit.MemberBenefitLabelHelper;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberBenefitTipViewParams;
import com.zalnonex.app.pandah4a.ui.account.member.dialog.tip.entity.MemberChangedTipDataBean;
import com.zalnonex.app.pandah4a.ui.other.react.NormalReactActivity;
import com.ixrotix.panda.android.lib.tool.DateUtils;
import com.ixrotix.panda.android.lib.tool.DoubleUtils;
import com.ixrotix.panda.android.lib.tool.StringUtilsKt;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import app.api2.UserApi;
import countdown.CountDownManager;
import app.advert.PriceFormatter;
import app.flags.ActivityStack;
import app.flags.LoginManager;
import net.jalvovia.RequestHelper;
import app.qualalix.AppPreferences;
import app.react.navigation.ReactPageNavigator;
import app.resources3.StringIds;
import scheduler.SchedulerProvider;
import com.zalnonex.app.pandah4a.base.base.IBaseView;

public interface AccountMainUtil {

	/**
	 * Copies the membership flags, avatar, names, phone and calling code into the preferences
	 * singleton through chained setters, and commits them together with one apply call.
	 */
	static void saveUserInfo(UserBean userInfo) {
		AppPreferences.getInstance()
				.setIsMember(userInfo.getIsMember())
				.setIsOpenMember(userInfo.getIsOpenMember())
				.setHeadUrl(userInfo.getUserPic())
				.setUserName(userInfo.getUserName())
				.setUserNick(userInfo.getUserNick())
				.setUserPhone(userInfo.getUserPhone())
				.setCallingCode(userInfo.getCallingCode())
				.apply();
	}

	/**
	 * Benefit types, titles and subtitles of up to four benefits are joined with "_", so types 1,
	 * 2 and 3 give "1_2_3". A null title or subtitle becomes an empty string, which keeps the
	 * positions aligned across the three joined values.
	 */
	static void fillMemberTrackMap(@NonNull Map<String, Object> trackMap,
			@NonNull AccountMemberBinderModel viewModel) {
		List<UserMemberBenefitDesc> descList = viewModel.getUserMemberBenefitDescList();
		// A null list becomes empty, so the loop does not run and the joined strings stay empty.
		descList = Optional.ofNullable(descList).orElse(Collections.emptyList());
		// only the first four benefits are tracked
		descList = descList.subList(0, Math.min(descList.size(), 4));
		StringBuilder benefitType = new StringBuilder(), benefitTitle = new StringBuilder(), benefitSubTitle = new StringBuilder();
		for (int index = 0; index < descList.size(); index++) {
			UserMemberBenefitDesc benefitDesc = descList.get(index);
			if (index > 0) {
				benefitType.append("_");
				benefitTitle.append("_");
				benefitSubTitle.append("_");
			}
			benefitType.append(benefitDesc.getBenefitType());
			benefitTitle.append(Optional.ofNullable(benefitDesc.getTitle()).orElse(""));
			benefitSubTitle.append(Optional.ofNullable(benefitDesc.getSubTitle()).orElse(""));
		}
		// The member type label uses the level (0 when null), the member flag, and 1 if a grace
		// tip value is present or 0 if not.
		trackMap.put(
				"user_member_type",
				MemberBenefitLabelHelper.buildVipLabelText(
						Optional.ofNullable(viewModel.getLevel()).orElse(0),
						viewModel.isMember(),
						StringUtilsKt.isNotEmpty(viewModel.getGraceTipValue()) ? 1 : 0));
		trackMap.put("button_name", Optional.ofNullable(viewModel.getBtnValue()).orElse(""));
		trackMap.put("entitlement_type", benefitType.toString());
		trackMap.put("entitlements_title", benefitTitle.toString());
		trackMap.put("entitlements_subtitle", benefitSubTitle.toString());
		trackMap.put("member_card_period_default_type", viewModel.getMemberCardPeriodType());
	}

	static void openReactPage(IBaseView<?> page, int requestCode) {
		openNormalReactPage(page, requestCode, null);
	}

	/**
	 * Returns the LiveData at once and fills it later. It gets a value on success, and on a
	 * failure whose code is BusinessAccount.CODE_NOT_SET_VIP_DETAIL. Any other failure leaves it
	 * empty. Success also shows a toast.
	 */
	static MutableLiveData<DefaultDataBean> updateMemberBenefitTip(BaseViewModel<?> viewModel) {
		MutableLiveData<DefaultDataBean> liveData = new MutableLiveData<>();
		RequestHelper.request(UserApi.renewCertain(1))
				.observeOn(SchedulerProvider.mainThread())
				.subscribe(new LoadingObserver<DefaultDataBean>(viewModel) {
					@Override
					protected void onFailure(@NonNull DefaultDataBean data) {
						if (data.getSuperResultCode() == BusinessAccount.CODE_NOT_SET_VIP_DETAIL) {
							liveData.setValue(data);
						}
					}

					@Override
					protected void onSuccess(@NonNull DefaultDataBean data) {
						liveData.setValue(data);
						viewModel.callView(view -> view.getMsgBox()
								.showToast(StringIds.member_benefit_tip_update_success));
					}
				});
		return liveData;
	}

	/**
	 * Stores the fetched experimental group in preferences on success. If onFinish is given, it
	 * runs from onLastCall without checking isSuccess.
	 */
	static void syncRemoteString(@Nullable Runnable onFinish) {
		RequestHelper.request(UserApi.getExperimentalGroupConfig()).subscribe(new SimpleObserver<StringRemoteBean>() {
			@Override
			protected void onSuccess(@NonNull StringRemoteBean data) {
				AppPreferences.getInstance().recordExperimentalGroup(data.getResult()).apply();
			}

			@Override
			protected void onLastCall(boolean isSuccess, @Nullable StringRemoteBean data, @Nullable Throwable e) {
				if (onFinish != null) {
					onFinish.run();
				}
			}
		});
	}

	/**
	 * Keeps the first three and last four characters and masks the rest with '*'.
	 */
	@NonNull
	static String maskPhone(@Nullable String phone) {
		// Null input gives "-". A string of seven or fewer characters after trimming comes back
		// unmasked.
		if (phone == null) {
			return "-";
		}
		phone = phone.trim();
		if (phone.length() <= 7) {
			return phone;
		}
		String name = phone.substring(0, 3);
		String nameRear = phone.substring(phone.length() - 4);
		// This is the number of stars: "12345678901" has 11 characters, so 4 stars give
		// "123****8901".
		int nameLength = phone.length() - 7;
		StringBuilder nameStar = new StringBuilder();
		for (int i = 0; i < nameLength; i++) {
			nameStar.append("*");
		}
		phone = name + nameStar + nameRear;
		return phone;
	}

	/**
	 * Does nothing unless a NormalReactActivity is in the activity stack. If one is, it pops back
	 * to that activity and passes requestCode and the optional intent as the result.
	 */
	static void openNormalReactPage(IBaseView<?> page, int requestCode, @Nullable Intent intent) {
		if (ActivityStack.getInstance().findActivity(activity -> activity instanceof NormalReactActivity) != null) {
			page.getNavi().popToWithResult("/app/ui/other/react/NormalReactActivity", requestCode, intent);
		}
	}

	static void fetchAndSaveUser() {
		RequestHelper.request(UserApi.getUserCenter())
				.subscribe(new SimpleObserver<UserBean>() {
					@Override
					protected void onSuccess(@NonNull UserBean userInfo) {
						saveUserInfo(userInfo);
					}
				});
	}

	static void syncRemoteStringNow() {
		syncRemoteString(null);
	}

	static void openGiftCard(IBaseView<?> page) {
		openGiftCardRecharge(page, 0);
	}

	/**
	 * Pads values below 10 with one leading zero, so 7 becomes "07" and 12 stays "12".
	 */
	static String padTwoDigits(int num) {
		if (num < 10) {
			return "0" + num;
		} else {
			return String.valueOf(num);
		}
	}

	/**
	 * A rechargeId above zero is appended as a query parameter, so 42 gives
	 * "giftCard?requireLogin=1&rechargeId=42". The 0 from openGiftCard opens the plain page.
	 */
	static void openGiftCardRecharge(IBaseView<?> page, long rechargeId) {
		String path = "giftCard?requireLogin=1";
		if (rechargeId > 0) {
			path += "&rechargeId=" + rechargeId;
		}
		ReactPageNavigator.openReactOn(page, path);
	}

	/**
	 * Starts nothing unless all of these hold: the duration is positive, the page is set and is a
	 * LifecycleOwner, the key is non-empty and the price is not zero. The countdown ticks every
	 * 1000 ms, and its observer follows the page's lifecycle.
	 */
	static void startCountdownTip(PriceCountdownParams params) {
		if (params.getDurationMillis() > 0
				&& params.getPage() != null
				&& !StringUtilsKt.isEmpty(params.getKey())
				&& !DoubleUtils.isEqual(params.getPrice(), 0)
				&& params.getPage() instanceof LifecycleOwner) {
			CountDownManager.getInstance()
					.start(params.getKey(), params.getDurationMillis(), 1000)
					.observe((LifecycleOwner) params.getPage(), durationTime -> {
						// days, hours, minutes, seconds
						int[] time = DateUtils.splitSeconds(durationTime / 1000L);
						Context context = params.getPage().getActivityCtx();
						StringBuilder countdownBuilder = new StringBuilder();
						if (time[0] > 0) {
							countdownBuilder.append(time[0]);
							countdownBuilder.append(context.getString(StringIds.day));
						}
						countdownBuilder.append(padTwoDigits(time[1]))
								.append(":")
								.append(padTwoDigits(time[2]))
								.append(":")
								.append(padTwoDigits(time[3]));
						// A negative price shows the free text, because only positive prices are
						// formatted with the currency code.
						String price = DoubleUtils.isGreater(params.getPrice(), 0)
								? PriceFormatter.format(params.getCurrencyCode(), params.getPrice())
								: context.getString(StringIds.free);
						if (params.getTipCallback() != null) {
							params.getTipCallback()
									.accept(context.getString(
											StringIds.member_limited_time_price_tip,
											price,
											countdownBuilder.toString()));
						}
						// The finish action runs only on a tick whose remaining time is zero or
						// less, after that tick's tip.
						if (durationTime <= 0 && params.getFinishAction() != null) {
							params.getFinishAction().run();
						}
					});
		}
	}

	static void showMemberChangedTip(IBaseView<?> view) {
		if (!LoginManager.getInstance().isLogin()) {
			return;
		}
		// the tip module depends on the page asking for it
		int module = 1;
		// Module 1 is used for every view code other than these two.
		if (view.getViewCode() == 20266) {
			module = 2;
		} else if (view.getViewCode() == 20111) {
			module = 3;
		}
		RequestHelper.request(UserApi.getRenewPop(module))
				.observeOn(SchedulerProvider.mainThread())
				.subscribe(new SimpleObserver<MemberChangedTipDataBean>() {
					@Override
					protected void onSuccess(@NonNull MemberChangedTipDataBean resp) {
						// The dialog opens only when popState is 1.
						if (resp.getPopState() == 1) {
							view.getNavi().showDialog("/app/ui/account/member/dialog/tip/MemberBenefitTipDialogFragment", new MemberBenefitTipViewParams(resp));
						}
					}
				});
	}

}
