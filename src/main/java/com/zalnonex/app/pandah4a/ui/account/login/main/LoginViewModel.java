/*
 * Backs the login screen by sending login-related requests through api() and handing results back
 * as LiveData. The silent-login phone lookup and biometric login each return a new MutableLiveData
 * per call. Third-party login returns nothing: it first waits for a risk token, then posts each
 * success into the shared loginInfoData, so callers must observe getLoginInfoData to see the
 * result. The nested LoginInfoObserver carries the request params back into the view model. When a
 * failure has the result code CODE_UNBIND_THIRD, it skips the failure message and opens the phone
 * binding screen instead.
 */
package com.zalnonex.app.pandah4a.ui.account.login.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.advert.AppStartupHelper;
import app.api2.UserApi;

import com.zalnonex.app.pandah4a.base.base.entity.params.login.LoginViewParams;
import com.zalnonex.app.pandah4a.base.base.viewmodel.base.BaseActivityViewModel;
import com.zalnonex.app.pandah4a.base.logic.entity.LoginInfoBean;
import com.zalnonex.app.pandah4a.base.net.observer.LoadingObserver;
import com.zalnonex.app.pandah4a.ui.account.login.bind.entity.BindingPhoneViewParams;
import com.zalnonex.app.pandah4a.ui.account.login.biometrics.enable.entity.BiometricsAuthModel;
import com.zalnonex.app.pandah4a.ui.account.login.helper.third.BaseThirdLoginHelper;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.SilentLoginPhoneDataBean;
import com.zalnonex.app.pandah4a.ui.account.login.main.entity.ThirdLoginRequestParams;

import net.jalvovia.ViewActionHost;

public class LoginViewModel extends BaseActivityViewModel<LoginViewParams> {

	/**
	 * Created lazily and shared by every third-party login, so observers always see the latest
	 * successful result.
	 */
	private MutableLiveData<LoginInfoBean> loginInfoData;

	public LoginViewModel(@NonNull SavedStateHandle handle) {
		super(handle);
	}

	public MutableLiveData<SilentLoginPhoneDataBean> fetchSilentLoginPhoneData() {
		MutableLiveData<SilentLoginPhoneDataBean> result = new MutableLiveData<>();
		// Failures are kept silent by isShowFailureMsg, and onLastCall publishes whatever bean it
		// gets, so observers receive null when no data came back.
		api().request(UserApi.getLastSilentLoginPhone())
				.subscribe(
						new LoadingObserver<SilentLoginPhoneDataBean>(this) {
							@Override
							protected boolean isShowFailureMsg(@NonNull SilentLoginPhoneDataBean bean) {
								return false;
							}

							@Override
							protected void onLastCall(
									boolean isLast,
									@Nullable SilentLoginPhoneDataBean bean,
									@Nullable Throwable throwable) {
								// The base handling runs before observers are notified, and
								// setValue, unlike postValue, throws if called off the main
								// thread.
								super.onLastCall(isLast, bean, throwable);
								result.setValue(bean);
							}
						});
		return result;
	}

	public MutableLiveData<LoginInfoBean> getLoginInfoData() {
		// The first call creates the instance and later calls return that same one, so observers
		// registered early still get results.
		if (loginInfoData == null) {
			loginInfoData = new MutableLiveData<>();
		}
		return loginInfoData;
	}

	public MutableLiveData<LoginInfoBean> loginWithBiometrics(
			@NonNull BiometricsAuthModel authModel, String token) {
		// Each call gets its own LiveData: the bean on success, and null on failure, which
		// observers use to tell the two apart.
		MutableLiveData<LoginInfoBean> result = new MutableLiveData<>();
		api().request(UserApi.bioLogin(authModel, token))
				.subscribe(
						new LoadingObserver<LoginInfoBean>(this) {
							@Override
							protected void onFailure(@NonNull LoginInfoBean bean) {
								result.postValue(null);
							}

							@Override
							protected void onSuccess(@NonNull LoginInfoBean bean) {
								result.postValue(bean);
							}
						});
		return result;
	}

	public void requestRiskTokenAndLogin(ThirdLoginRequestParams params) {
		// No request is sent until fetchGeeToken calls the lambda with the token.
		AppStartupHelper.fetchGeeToken(s -> loginWithRiskToken(params, s));
	}

	/** Internal: set riskToken on params and perform third-party login request. */
	private void loginWithRiskToken(ThirdLoginRequestParams params, String s) {
		// This changes the caller's params object, which the observer keeps and later reads for
		// navigation.
		params.setRiskToken(s);
		api().request(UserApi.thirdLogin(params))
				.subscribe(new LoginInfoObserver(this, this, params));
	}

	// Navigation helper used by the observer when third-party login fails with result code 2045
	private void navigateToBindingPhone(ThirdLoginRequestParams params) {
		// The binding screen gets the type, email and thirdId taken from the params of the failed
		// login.
		BindingPhoneViewParams viewParams = new BindingPhoneViewParams(params.getType());
		viewParams.setEmail(params.getEmail());
		viewParams.setThirdId(params.getThirdId());
		callView(view -> view.getNavi().navigate("/app/ui/account/login/bind/BindingPhoneActivity", viewParams));
	}

	// -------------------------- inner observer ----------------------------------

	/** Observer for third-party login responses. */
	static class LoginInfoObserver extends LoadingObserver<LoginInfoBean> {

		/**
		 * The class is static, so this field is its only route back to getLoginInfoData and
		 * navigateToBindingPhone.
		 */
		final LoginViewModel viewModel;
		final ThirdLoginRequestParams params;

		LoginInfoObserver(
				LoginViewModel viewModel,
				ViewActionHost viewActionHost,
				ThirdLoginRequestParams params) {
			super(viewActionHost);
			this.viewModel = viewModel;
			this.params = params;
		}

		@Override
		protected boolean isShowFailureMsg(@NonNull LoginInfoBean bean) {
			// Only CODE_UNBIND_THIRD returns false, so that case shows no failure message and goes
			// to onFailure's navigation instead.
			return bean.getSuperResultCode() != BaseThirdLoginHelper.CODE_UNBIND_THIRD;
		}

		@Override
		protected void onFailure(@NonNull LoginInfoBean bean) {
			// Any other failure code takes no action here.
			if (bean.getSuperResultCode() == BaseThirdLoginHelper.CODE_UNBIND_THIRD) {
				viewModel.navigateToBindingPhone(params);
			}
		}

		@Override
		protected void onSuccess(@NonNull LoginInfoBean bean) {
			viewModel.getLoginInfoData().setValue(bean);
		}
	}
}
