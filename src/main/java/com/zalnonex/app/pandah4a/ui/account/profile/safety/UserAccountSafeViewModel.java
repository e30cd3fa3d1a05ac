/*
 * Holds the data and requests for the account and security page. Two LiveData fields are created
 * lazily by their getters, so the activity and the network callbacks always use the same
 * instances. loadUserInfo publishes the profile, and requestLogoffPrecheck publishes the precheck
 * result. Unbinding with a phone code reloads the profile on success. Binding reloads it only when
 * the server's result code is SUCCESS, shows a dialog when the account is already bound to another
 * user, and does nothing for any other code.
 */
package com.zalnonex.app.pandah4a.ui.account.profile.safety;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zalnonex.app.pandah4a.base.base.entity.params.BaseViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.net.entity.data.DefaultDataBean;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams;
import com.zalnonex.app.pandah4a.ui.account.logoff.main.entity.LogoffPrecheckBean;
import com.zalnonex.app.pandah4a.ui.account.profile.entity.UserInfoDataBean;
import com.zalnonex.app.pandah4a.ui.other.prompt.normal.entity.PromptDialogViewParams;

import app.resources3.ResourceIds;
import app.resources3.StringIds;

import app.api2.UserApi;

import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.common.consts.range.service.ServiceResultCode;
import com.zalnonex.app.pandah4a.ui.account.login.helper.third.BaseThirdLoginHelper;

public class UserAccountSafeViewModel extends BaseActivityViewModel<BaseViewParams> {
	private MutableLiveData<UserInfoDataBean> userInfoLiveData;
	private MutableLiveData<LogoffPrecheckBean> logoffPrecheckLiveData;

	public UserAccountSafeViewModel(@NonNull SavedStateHandle savedStateHandle) {
		super(savedStateHandle);
	}

	@NonNull
	public MutableLiveData<UserInfoDataBean> getUserInfoLiveData() {
		// Lazy creation keeps one instance, so observers added before a request still get its
		// later value.
		if (userInfoLiveData == null) {
			userInfoLiveData = new MutableLiveData<>();
		}
		return userInfoLiveData;
	}

	@NonNull
	public MutableLiveData<LogoffPrecheckBean> getLogoffPrecheckLiveData() {
		if (logoffPrecheckLiveData == null) {
			logoffPrecheckLiveData = new MutableLiveData<>();
		}
		return logoffPrecheckLiveData;
	}

	public void loadUserInfo() {
		api().request(UserApi.getUserInfo()).subscribe(new LoadingObserver<UserInfoDataBean>(this) {
			@Override
			protected void onSuccess(@NonNull UserInfoDataBean userInfoDataBean) {
				getUserInfoLiveData().setValue(userInfoDataBean);
			}
		});
	}

	public void requestLogoffPrecheck() {
		api().request(UserApi.preCheckUnregister())
				.subscribe(new LoadingObserver<LogoffPrecheckBean>(this, true, true) {
					@Override
					protected void onSuccess(@NonNull LogoffPrecheckBean precheckBean) {
						getLogoffPrecheckLiveData().setValue(precheckBean);
					}
				});
	}

	public void requestPhoneVerify(String code) {
		sendRequest(UserApi.unbindThirdAccount(code))
				.subscribe(new LoadingObserver<DefaultDataBean>(this) {
					@Override
					protected void onSuccess(@NonNull DefaultDataBean defaultDataBean) {
						// Reloads the profile so the binding views show the unbound state.
						loadUserInfo();
					}
				});
	}

	public void bindThirdLogin(ThirdLoginRequestParams thirdLoginParams) {
		sendRequest(UserApi.bindThirdAccount(thirdLoginParams))
				.subscribe(new LoadingObserver<DefaultDataBean>(this) {
					@Override
					protected void onSuccess(@NonNull DefaultDataBean defaultDataBean) {
						// The HTTP call can succeed while the service result code reports a
						// business outcome, so the code is checked separately.
						dispatchResultCode(defaultDataBean.getSuperResultCode());
					}
				});
	}

	private void dispatchResultCode(int resultCode) {
		// For SUCCESS a toast is shown and the profile is reloaded; CODE_THIRD_BOUND_USER opens
		// the prompt dialog instead.
		if (resultCode == ServiceResultCode.SUCCESS) {
			callView(view -> view.getMsgBox().showToast(StringIds.login_hw_bound_success));
			loadUserInfo();
			return;
		}
		if (resultCode == BaseThirdLoginHelper.CODE_THIRD_BOUND_USER) {
			showBoundDialog(StringIds.user_bound_hit);
		}
	}

	private void showBoundDialog(int stringRes) {
		// callView runs the lambda against the attached view, so the dialog is opened through the
		// activity's navigator.
		callView(view -> {
			view.getNavi().showDialog("/app/ui/other/prompt/normal/NormalPromptDialogFragment", new PromptDialogViewParams()
					.setContentStrRes(stringRes)
					.setPositiveBtnTextRes(StringIds.sure)
					.setPositiveBtnColorRes(ResourceIds.theme_font));
		});
	}
}
